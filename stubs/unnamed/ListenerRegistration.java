// Stand-in for Play services' registered listener entry.
package unnamed;

public final class ListenerRegistration {
    public final Object listener;

    public ListenerRegistration(Object listener) {
        this.listener = listener;
    }
}
