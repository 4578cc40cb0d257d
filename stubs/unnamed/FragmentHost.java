/* Stand-in for Flutter's FlutterFragment; engineInjected tells the engine came from outside. */
package unnamed;

public final class FragmentHost {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public boolean engineInjected;
    }
}
