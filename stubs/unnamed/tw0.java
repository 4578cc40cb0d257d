/* Stand-in for an obfuscated unit value. */
package unnamed;

public final class tw0 {
    public static final tw0 a = new tw0();
}
