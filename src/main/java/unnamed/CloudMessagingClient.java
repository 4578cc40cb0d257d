/*
 * Connects to the cloud messaging service through a base client class from the Play services
 * library, which calls these overrides to get the service interface name, the start action, a
 * feature list and a fixed number. createServiceInterface turns the binder returned on connection
 * into a service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends com.google.android.gms.common.internal.GmsClient {

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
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
    public final Feature[] getApiFeatures() {
        return CloudMessagingFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }

    public CloudMessagingClient(Context context, Looper looper, int i,
                                ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
                                ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener);
    }

}
