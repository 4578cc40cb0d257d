/* Stand-in for Kotlin's lambda base class, handing on to kotlin-stdlib. */
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
