// Stand-in for Play services' GmsClient base: it keeps what a client is made with and builds the
// service start intent from the subclass's answers; binding to Play services is not done here.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.ConnectionFailedListener;
import unnamed.c5;
import unnamed.n10;
import unnamed.pr;

public abstract class a {
    public final Context context;
    public final Looper looper;
    public final int apiId;
    public final c5 settings;
    public final n10 connectionCallbacks;
    public final ConnectionFailedListener failedListener;

    public a(Context context, Looper looper, int apiId, c5 settings, n10 connectionCallbacks,
             ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.apiId = apiId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract IInterface a(IBinder binder);

    public abstract pr[] d();

    public abstract int f();

    public abstract String i();

    public abstract String j();

    public abstract boolean o();

    public Intent startIntent() {
        return new Intent(j()).setPackage("com.google.android.gms");
    }
}
