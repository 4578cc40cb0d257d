/* Stand-in for a library holder of one finished result. */
package unnamed;

public final class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
