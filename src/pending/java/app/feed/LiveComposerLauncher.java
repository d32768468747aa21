/*
 * Checks the gates for the live-video composer and launches it. showUnsupportedIfBlocked picks a
 * gate by whether the composer speaks as a page (through the viewer context in its different-voice
 * data) or as the user. If the gate fails, it opens FacecastUnsupportedActivity with a
 * RuntimeException that holds the reason. Only when that check returns false does launch go on to
 * withLiveInspiration and then to the composer launcher from the scoped provider. The single
 * instance is created lazily from the application injector.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.facecast.launcher.FacecastUnsupportedActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.collect.ImmutableList;

public final class LiveComposerLauncher {
    /**
     * Volatile, so the unlocked null check in getInstance sees an instance that another thread has
     * published.
     */
    public static volatile LiveComposerLauncher instance;
    public ScopedProvider2 provider;

    // Opens the unsupported screen and returns true when the gatekeepers block going live.
    public static boolean showUnsupportedIfBlocked(LiveComposerLauncher liveComposerLauncher, Context context, ComposerConfiguration composerConfiguration) {
        ViewerContext viewerContext;
        boolean passesPageGate = false;
        String str = null;
        FacecastGatekeeper facecastGatekeeper = (FacecastGatekeeper) ServiceLocator2.get(0, 16690, liveComposerLauncher.provider);
        boolean isPageContext = false;
        ComposerDifferentVoiceData differentVoiceData = composerConfiguration.differentVoiceData;
        if (differentVoiceData != null) {
            viewerContext = differentVoiceData.viewerContext;
        } else {
            viewerContext = null;
        }
        // With no different-voice data or no viewer context, the user path is taken, not the page
        // path.
        if (viewerContext != null && viewerContext.mIsPageContext) {
            isPageContext = true;
        }
        if (isPageContext) {
            // The page path passes if either check is true. Only the page path reads these two
            // values; the user path relies on isEnabled alone.
            if (facecastGatekeeper.mobileConfig.getBoolean(282080567165810L) || facecastGatekeeper.gatekeeperStore.get(897, false)) {
                passesPageGate = true;
            }
            if (!passesPageGate) {
                str = "Does not pass facecast page gk";
            }
        } else if (!facecastGatekeeper.isEnabled()) {
            str = "Does not pass facecast gk";
        }
        // A null reason means no gate failed, so nothing is shown and the caller may go on.
        if (str == null) {
            return false;
        }
        RuntimeException exception = new RuntimeException(str);
        // The exception is only carried as an intent extra for the unsupported screen; it is never
        // thrown here.
        ActivityHost.get().getLauncher().start(new Intent(context, FacecastUnsupportedActivity.class).putExtra("error_exception", exception), context);
        return true;
    }

    public static final LiveComposerLauncher getInstance(InjectorContext injectorLike) {
        // Double-checked creation: once the instance is built, the outer check skips the lock, and
        // when InitGuard.acquire returns null nothing is constructed.
        if (instance == null) {
            synchronized (LiveComposerLauncher.class) {
                InitGuard initGuard = InitGuard.acquire(instance, injectorLike);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        // Built from the application injector, not from the caller's injector.
                        instance = new LiveComposerLauncher(applicationInjector);
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    public LiveComposerLauncher(InjectorContext injectorLike) {
        this.provider = new ScopedProvider2(4, injectorLike);
    }

    public static ComposerConfiguration withLiveInspiration(ComposerConfiguration composerConfiguration) {
        // If an inspiration config is already present, the same configuration object is returned
        // unchanged.
        if (composerConfiguration.inspirationConfig != null) {
            return composerConfiguration;
        }
        // Otherwise the code builds a live-only config at the publish stage, with Live as the only
        // surface and the initial one and a newsfeed go-live tag, and attaches it to a copy of the
        // given configuration.
        InspirationConfigBuilder inspirationConfigBuilder = InspirationConfiguration.newBuilder().setMode(ComposerMode.forStage(ComposerStage.PUBLISH));
        inspirationConfigBuilder.setComposerTag(ComposerTag.of("tap_composer_go_live", ComposerContext.NEWSFEED));
        inspirationConfigBuilder.setSurfaces(ImmutableList.of(ComposerSurface.LIVE));
        inspirationConfigBuilder.setInitialSurface(ComposerSurface.LIVE);
        inspirationConfigBuilder.liveOnly = true;
        InspirationConfiguration inspirationConfiguration = inspirationConfigBuilder.build();
        ComposerConfigurationBuilder builder = ComposerConfiguration.newBuilder(composerConfiguration);
        builder.inspirationConfig = inspirationConfiguration;
        return builder.build();
    }

    public final void launch(Context context, ComposerConfiguration composerConfiguration) {
        if (!showUnsupportedIfBlocked(this, context, composerConfiguration)) {
            withLiveInspiration(composerConfiguration);
            ((ComposerLauncher2) ServiceLocator2.get(1, 25177, this.provider)).launch();
        }
    }
}
