// Stand-in for appcompat's ActionMenuItemView.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

import unnamed.ItemHolder;
import unnamed.ItemInvoker;

/**
 * Extends View here; appcompat's ActionMenuItemView extends AppCompatTextView and shows the item's
 * title and icon.
 */
public class ActionMenuItemView extends View {
    public ItemHolder mPopupCallback;
    public ItemInvoker mItemInvoker;
    public Object mItemData;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
