package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ForwardingMenuItemListener extends PopupForwardingListener {
    public final int kind;
    public final View view;

    public ForwardingMenuItemListener(ActionMenuItemView view) {
        super(view);
        kind = 0;
        this.view = view;
    }

    @Override
    public final ForwardingPopup getPopup() {
        Popup popup = null;
        switch (kind) {
            case 0:
                {
                    ItemHolder item = ((ActionMenuItemView) view).mPopupCallback;
                    if (item != null) {
                        PopupProvider provider = ((ItemHolderImpl) item).presenter.actionButtonPopup;
                        if (provider != null) {
                            popup = provider.getPopup();
                        }
                    }
                    return popup;
                }
            default:
                {
                    PopupProvider provider = ((MenuHost) view).presenter.overflowPopup;
                    return provider != null ? provider.getPopup() : popup;
                }
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (kind) {
            case 0:
                {
                    ActionMenuItemView item = (ActionMenuItemView) view;
                    ItemInvoker invoker = item.mItemInvoker;
                    if (invoker != null && invoker.invokeItem(item.mItemData)) {
                        ForwardingPopup forwardingPopup = getPopup();
                        if (forwardingPopup != null && forwardingPopup.isShowing()) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                {
                    ((MenuHost) view).presenter.showOverflowMenu();
                    return true;
                }
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (kind) {
            case 1:
                {
                    MenuPresenter presenter = ((MenuHost) view).presenter;
                    boolean hidden;
                    if (presenter.postedOpenRunnable != null) {
                        hidden = false;
                    } else {
                        presenter.hideOverflowMenu();
                        hidden = true;
                    }
                    return hidden;
                }
            default:
                return super.onForwardingStopped();
        }
    }

    public ForwardingMenuItemListener(MenuHost view, MenuHost popup) {
        super(popup);
        kind = 1;
        this.view = view;
    }
}
