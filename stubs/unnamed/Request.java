/* Stand-in for a library request carrying one payload. */
package unnamed;

public final class Request {
    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }
}
