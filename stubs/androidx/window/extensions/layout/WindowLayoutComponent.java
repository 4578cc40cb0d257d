/* Stand-in for the device's window extensions layout component; the device gives the real one. */
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
