// Stand-in for Play services' GmsClient base: it keeps what a client is made with and builds the
// service start intent from the subclass's answers; binding to Play services is not done here.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.Feature;

public abstract class GmsClient {
    public final Context context;
    public final Looper looper;
    public final int apiId;
    public final ClientSettings settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener failedListener;

    public GmsClient(Context context, Looper looper, int apiId, ClientSettings settings,
                     ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.apiId = apiId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean o();

    public Intent startIntent() {
        return new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
    }
}
