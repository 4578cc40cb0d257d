// Stand-in for appcompat's ActionMenuItemView.PopupCallback.
package unnamed;

public interface ItemHolder {}
