/* Stand-in for a dependency-injection provider (obfuscated name): get() gives the value. */
package unnamed;

public interface ki0 {
    Object get();
}
