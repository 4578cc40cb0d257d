// Stand-in for appcompat's ShowableListMenu.
package unnamed;

public interface ForwardingPopup {
    boolean isShowing();

    void dismiss();
}
