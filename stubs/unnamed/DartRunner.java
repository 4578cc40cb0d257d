/* Stand-in for Flutter's DartExecutor: holds the messenger and the entrypoint it was asked to run. */
package unnamed;

import java.util.List;

public final class DartRunner {
    public final MessengerHandle messenger = new MessengerHandle();
    public EntrypointConfig entrypoint;
    public List<String> arguments;

    public void execute(EntrypointConfig entrypoint, List<String> arguments) {
        if (this.entrypoint != null) throw new IllegalStateException("Dart is already running");
        this.entrypoint = entrypoint;
        this.arguments = arguments;
    }
}
