package com.ralvira.milo.ventana;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import unnamed.AppRuntime;
import unnamed.BooleanFlag;
import unnamed.BundleLoader;
import unnamed.ChannelCallback;
import unnamed.ChannelWrapper;
import unnamed.CommonUtils;
import unnamed.ContextSource;
import unnamed.DartRunner;
import unnamed.EngineHolder;
import unnamed.EngineRegistry;
import unnamed.EntrypointConfig;
import unnamed.FragmentHost;
import unnamed.HostActivity;
import unnamed.IntentParams;
import unnamed.ResultCallback;
import unnamed.SecureWindowController;

/**
 * Hoja de ingresos rápidos: corre en un engine de Flutter propio y cacheado
 * (entrypoint quickSheetMain) y habla con Dart por dos canales.
 */
public final class QuickSheetActivity extends HostActivity {
    public static final int DEFAULT_KIND = 0;
    private static final String CHANNEL = "com.ralvira.milo/quick_sheet";
    private static final String PRIVACY_CHANNEL = "com.ralvira.milo/session_privacy";
    private static final String ENGINE_ID = "milo_quick_sheet";

    public ChannelWrapper channel;
    public ChannelWrapper privacyChannel;
    // Argumentos del último intent; se reenvían al configurar el engine.
    public Map pendingArgs;
    public final BooleanFlag secureWindowLazy;

    public QuickSheetActivity() {
        ContextSource source = new ContextSource(this, 5);
        secureWindowLazy = new BooleanFlag(source);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        pendingArgs = IntentParams.parse(getIntent());
        super.onCreate(savedInstanceState);
        SecureWindowController secureWindow = (SecureWindowController) secureWindowLazy.get();
        secureWindow.applyFlags(secureWindow.prefs.getBoolean("secure", false), false, false);
    }

    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Solo un intent con argumentos reemplaza a los pendientes.
        Map args = IntentParams.parse(intent);
        if (args == null) return;
        pendingArgs = args;
        if (channel != null) channel.invoke("show", args, new ResultCallback(this, 3));
    }

    @Override
    public final void onPause() {
        ((SecureWindowController) secureWindowLazy.get()).release();
        super.onPause();
    }

    @Override
    public final void cleanUpFlutterEngine(@NonNull EngineHolder flutterEngine) {
        if (channel != null) channel.setHandler(null);
        channel = null;
        if (privacyChannel != null) privacyChannel.setHandler(null);
        privacyChannel = null;
    }

    @Override
    public final int getRenderMode() {
        return 2;
    }

    @Nullable
    @Override
    public final String getCachedEngineId() {
        // El engine cacheado se reutiliza; si no existe, se crea y se arranca acá.
        if (EngineRegistry.instance().engines.get(ENGINE_ID) != null) {
            return ENGINE_ID;
        }
        BundleLoader loader = AppRuntime.instance().loader;
        Context applicationContext = getApplicationContext();
        loader.startInitialization(applicationContext);
        loader.ensureInitializationComplete(applicationContext, null);
        EngineHolder engine = new EngineHolder(applicationContext);
        EntrypointConfig entrypoint = new EntrypointConfig(
            loader.appInfo.bundlePath, "package:milo/main.dart", "quickSheetMain");
        engine.runner.execute(entrypoint, null);
        EngineRegistry.instance().put(ENGINE_ID, engine);
        return ENGINE_ID;
    }

    @Override
    public final boolean shouldDestroyEngineWithHost() {
        return false;
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public final void configureFlutterEngine(@NonNull EngineHolder flutterEngine) {
        FragmentHost host = fragment;
        if (host == null) {
            host = (FragmentHost) fragmentManager().findByTag("flutter_fragment");
        }
        // Los plugins se registran salvo que el fragment ya traiga el engine inyectado.
        if (host == null || !host.delegate.engineInjected) {
            CommonUtils.registerPlugins(flutterEngine);
        }

        DartRunner runner = flutterEngine.runner;
        channel = new ChannelWrapper(runner.messenger, CHANNEL);
        channel.setHandler(new ChannelCallback(this, 0));

        privacyChannel = new ChannelWrapper(runner.messenger, PRIVACY_CHANNEL);
        privacyChannel.setHandler(new ChannelCallback(this, 1));

        if (pendingArgs != null) channel.invoke("show", pendingArgs, new ResultCallback(this, 3));
    }

}
