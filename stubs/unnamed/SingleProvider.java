/* Stand-in for a library provider slot that may be filled only once. */
package unnamed;

public final class SingleProvider {
    public static final ki0 UNSET = () -> null;
    public ki0 provider = UNSET;
    public Preconditions pending = new Preconditions();
}
