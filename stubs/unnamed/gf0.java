/* Stand-in for an obfuscated Kotlin pair: l is the first value, m the second. */
package unnamed;

public final class gf0 {
    public final Object l;
    public final Object m;

    public gf0(Object l, Object m) {
        this.l = l;
        this.m = m;
    }
}
