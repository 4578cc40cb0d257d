// Stand-in for Play services' ConnectionCallbacks.
package unnamed;

public interface n10 {
    void onConnected();

    void onConnectionSuspended(int cause);
}
