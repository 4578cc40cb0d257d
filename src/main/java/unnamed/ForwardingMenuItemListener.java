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
        int kind = this.kind;
        Popup popup = null;
        View view = this.view;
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
        int kind = this.kind;
        boolean z = true;
        View view = this.view;
        switch (kind) {
            case 0:
                {
                    ActionMenuItemView item = (ActionMenuItemView) view;
                    ItemInvoker invoker = item.mItemInvoker;
                    if (invoker != null && invoker.invokeItem(item.mItemData)) {
                        ForwardingPopup forwardingPopup = getPopup();
                        if (forwardingPopup != null && forwardingPopup.isShowing()) {
                            return z;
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
                    boolean z;
                    if (presenter.postedOpenRunnable != null) {
                        z = false;
                    } else {
                        presenter.hideOverflowMenu();
                        z = true;
                    }
                    return z;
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
