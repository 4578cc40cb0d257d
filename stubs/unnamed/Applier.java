// Stand-in for Kotlin's Function1 as the DataStore edit block.
package unnamed;

public interface Applier {
    Object apply(Object obj);
}
