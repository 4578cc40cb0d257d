/* Stand-in for androidx.window's backend for devices whose extensions have no layout support. */
package unnamed;

public final class BackendV0 {
}
