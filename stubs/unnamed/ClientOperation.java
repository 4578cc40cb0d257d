// Stand-in for Play services' zaf-style client operation: the base of calls run against a
// connected client; toStatus turns a remote failure into a Status.
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ClientOperation {
    public final int type;

    public ClientOperation(int type) {
        this.type = type;
    }

    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract ApiFeature[] getRequiredFeatures(ClientConnection request);

    public abstract boolean isAvailable(ClientConnection request);

    public abstract int getMinimumVersion(ClientConnection request);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception e);

    public abstract void onComplete(PendingResults results, boolean z);

    public abstract void doExecute(ClientConnection request) throws DeadObjectException;
}
