package com.ralvira.milo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BooleanFlag;
import unnamed.ChannelWrapper;
import unnamed.CommonUtils;
import unnamed.ContextSource;
import unnamed.EngineHolder;
import unnamed.HostActivity;
import unnamed.MainChannelHandler;
import unnamed.MessengerHandle;
import unnamed.SecureWindowController;

/**
 * Actividad principal: aloja la app de Flutter y atiende sus canales (widgets, dispositivo,
 * arranque y privacidad de la sesión).
 */
public final class MainActivity extends HostActivity {
    // Acción con la que la hoja rápida pide abrir la app para anotar.
    public static final String ACTION_QUICK_RECORD = "com.ralvira.milo.QUICK_RECORD";
    public static final String EXTRA_ROUTE = "route";
    public static final String EXTRA_NOTICE_ID = "notice_id";
    public static final String[] CHANNELS = {
        "com.ralvira.milo/widgets",
        "com.ralvira.milo/device",
        "com.ralvira.milo/launch",
        "com.ralvira.milo/session_privacy",
    };

    public boolean pendingLaunch;
    public String pendingRoute;
    public final BooleanFlag sheetController;

    public MainActivity() {
        sheetController = new BooleanFlag(new ContextSource(this, 5));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        readIntent(getIntent());
        super.onCreate(savedInstanceState);
        SecureWindowController secureWindow = (SecureWindowController) sheetController.get();
        secureWindow.applyFlags(secureWindow.prefs.getBoolean("secure", false), false, false);
    }

    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
    }

    private void readIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_QUICK_RECORD.equals(intent.getAction())) pendingLaunch = true;
        String route = intent.getStringExtra(EXTRA_ROUTE);
        if (route != null) {
            String id = intent.getStringExtra(EXTRA_NOTICE_ID);
            pendingRoute = id != null ? route + ":" + id : route;
        }
    }

    @Override
    public final void configureFlutterEngine(@NonNull EngineHolder flutterEngine) {
        CommonUtils.registerPlugins(flutterEngine);
        MessengerHandle messenger = flutterEngine.runner.messenger;
        for (int kind = 0; kind < CHANNELS.length; kind++) {
            new ChannelWrapper(messenger, CHANNELS[kind]).setHandler(new MainChannelHandler(this, kind));
        }
    }
}
