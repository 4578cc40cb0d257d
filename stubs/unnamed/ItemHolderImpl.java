// Stand-in for appcompat's ActionButtonSubmenu popup callback.
package unnamed;

public final class ItemHolderImpl implements ItemHolder {
    public final MenuPresenter presenter;

    public ItemHolderImpl(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
