// Stand-in for Play services' OnFailureListener.
package unnamed;

public interface FailureListener {
    void onFailure(Exception exc);
}
