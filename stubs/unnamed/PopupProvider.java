// Stand-in for appcompat's popup callback that hands out the current popup.
package unnamed;

public final class PopupProvider {
    public final Popup popup;

    public PopupProvider(Popup popup) {
        this.popup = popup;
    }

    public Popup getPopup() {
        return popup;
    }
}
