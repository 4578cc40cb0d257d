// Stand-in for appcompat's menu popup: shown or not.
package unnamed;

public class Popup implements ForwardingPopup {
    public boolean showing;

    public void show() {
        showing = true;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        showing = false;
    }
}
