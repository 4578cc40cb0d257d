// Stand-in for appcompat's ActionMenuPresenter.
package unnamed;

public class MenuPresenter {
    public PopupProvider actionButtonPopup;
    public PopupProvider overflowPopup;
    public Runnable postedOpenRunnable;

    public boolean showOverflowMenu() {
        // Shows at once, while appcompat posts an open runnable.
        if (overflowPopup == null || overflowPopup.getPopup().isShowing()) return false;
        overflowPopup.getPopup().show();
        return true;
    }

    public boolean hideOverflowMenu() {
        if (overflowPopup == null || !overflowPopup.getPopup().isShowing()) return false;
        overflowPopup.getPopup().dismiss();
        return true;
    }
}
