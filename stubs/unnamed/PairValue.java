/* Stand-in for a library value that PairHolder holds. */
package unnamed;

public final class PairValue {
}
