package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskSourceCallback extends ClientOperation {
    public final RegistrationKey key;
    public final TaskResultSource taskSource;

    public TaskSourceCallback(RegistrationKey s, TaskResultSource taskSource) {
        super(4);
        this.key = s;
        this.taskSource = taskSource;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection request) {
        ListenerRegistration entry = (ListenerRegistration) request.registrations.get(key);
        return null;
    }

    @Override
    public final boolean isAvailable(ClientConnection request) {
        ListenerRegistration entry = (ListenerRegistration) request.registrations.get(key);
        return false;
    }

    @Override
    public final int getMinimumVersion(ClientConnection request) {
        ListenerRegistration entry = (ListenerRegistration) request.registrations.get(key);
        return -1;
    }

    @Override
    public final void failWithStatus(Status status) {
        StatusException d = new StatusException(status);
        taskSource.complete(d);
    }

    @Override
    public final void failWithException(Exception e) {
        taskSource.complete(e);
    }

    @Override
    public final void onComplete(PendingResults y, boolean z) {
    }

    @Override
    public final void doExecute(ClientConnection request) throws DeadObjectException {
        try {
            if (false) {
                throw (DeadObjectException) null;
            }
            unregisterListener(request);
            return;
        } catch (DeadObjectException e) {
            failWithStatus(ClientOperation.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ClientOperation.toStatus(e));
            return;
        } catch (RuntimeException e) {
            taskSource.complete(e);
            return;
        }
    }

    public final void unregisterListener(ClientConnection request) {
        request.registrations.remove(key);
        taskSource.setResult(Boolean.FALSE);
    }
}
