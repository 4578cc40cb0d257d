// Stand-in for the cloud messaging service's binder proxy: it wraps the remote binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class CloudMessagingServiceProxy implements IInterface {
    public final IBinder remote;

    public CloudMessagingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
