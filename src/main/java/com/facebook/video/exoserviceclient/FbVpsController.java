package com.facebook.video.exoserviceclient;

import android.content.Context;

import app.feed.AppContextProvider;
import app.feed.ExperimentGate;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * The app's video player service controller (binding 16887, one per application). Its warm-up
 * builds a player once, ahead of the first video, so that video's player starts without the cost
 * of loading the player's classes and codecs.
 */
public final class FbVpsController {
    private static FbVpsController instance;

    /** The configuration parameters the controller reads. */
    public static final class ConfigHolder {
        public final ExperimentGate config;

        ConfigHolder(ExperimentGate config) {
            this.config = config;
        }
    }

    public final ConfigHolder configHolder;
    private final Context context;
    private boolean warmedUp;

    public FbVpsController(Context context, ExperimentGate config) {
        this.context = context;
        this.configHolder = new ConfigHolder(config);
    }

    public static synchronized FbVpsController getInstance(InjectorContext injector) {
        if (instance == null) {
            InjectorContext app = injector.getApplicationInjector();
            instance = new FbVpsController(AppContextProvider.getContext(app), (ExperimentGate) ServiceLocator2.getInstance(8227, app));
        }
        return instance;
    }

    /** Warms the player up once; it runs on a thread with a looper (the UI thread). */
    public static void startWarmup(FbVpsController controller) {
        if (controller.warmedUp) {
            return;
        }
        controller.warmedUp = true;
        new ExoPlayer.Builder(controller.context).build().release();
    }
}
