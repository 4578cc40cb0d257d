// Stand-in for Kotlin's Unit as a coroutine result.
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {}
}
