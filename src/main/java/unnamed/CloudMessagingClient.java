/*
 * Connects to the cloud messaging service through a base client class from the Play services
 * library, which calls these overrides to get the service interface name, the start action, a
 * feature list and a fixed number. a() turns the binder returned on connection into a service
 * proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends com.google.android.gms.common.internal.a {

    @Override
    public final IInterface a(IBinder iBinder) {
        // No binder means no service object; null is returned.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder
                .queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        // In-process binders already expose the proxy and are reused; any other binder is wrapped
        // in a new CloudMessagingServiceProxy.
        return queryLocalInterface instanceof CloudMessagingServiceProxy
                ? (CloudMessagingServiceProxy) queryLocalInterface
                : new CloudMessagingServiceProxy(iBinder);
    }

    @Override
    public final pr[] d() {
        return CloudMessagingFeatures.FEATURES;
    }

    @Override
    public final int f() {
        return 261200000;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }

    public CloudMessagingClient(Context context, Looper looper, int i,
                                c5 clientSettings, n10 connectionCallbacks,
                                ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener);
    }

}
