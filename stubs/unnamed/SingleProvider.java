/* Stand-in for a library provider slot that may be filled only once. */
package unnamed;

public final class SingleProvider {
    public static final Provider UNSET = () -> null;
    public Provider provider = UNSET;
    public Preconditions pending = new Preconditions();
}
