// Stand-in for Play services' ConnectionCallbacks.
package unnamed;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
