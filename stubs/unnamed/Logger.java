/* Stand-in for androidx.window's debug logger. */
package unnamed;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
}
