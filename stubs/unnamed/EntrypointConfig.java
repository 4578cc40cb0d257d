/* Stand-in for Flutter's DartEntrypoint: bundle path, library and function to run. */
package unnamed;

public final class EntrypointConfig {
    public final String path;
    public final String library;
    public final String function;

    public EntrypointConfig(String path, String library, String function) {
        this.path = path;
        this.library = library;
        this.function = function;
    }
}
