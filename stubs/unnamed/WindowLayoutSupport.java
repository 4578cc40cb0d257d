/* Stand-in for androidx.window's class whose class loader finds the device's extensions. */
package unnamed;

public final class WindowLayoutSupport {
}
