/*
 * Decides whether an autoplay request becomes an AutoplayEvent on the stored handler. While either
 * gated readiness check on the autoplay state manager fails, the event is held back and the
 * manager re-requests its pending state instead. dispatch and onBind cast the view and defer to
 * the base class, while handleValue and autoplay do nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.autoplay.AutoplayStateManager;

public final class AutoplayVisibilityBinder extends AutoplayTarget {

    public AutoplayStateManager autoplayManager;
    /**
     * The target of the autoplay event. While it is null, autoplayInternal does nothing.
     */
    public EventHandler handle;
    public ExperimentConfig2 videoConfig;

    public AutoplayVisibilityBinder(String userSessionId, ExperimentConfig2 videoConfig, AutoplayStateManager autoplayManager) {
        super(userSessionId);
        this.videoConfig = videoConfig;
        this.autoplayManager = autoplayManager;
    }

    @Override
    public final void dispatch(Object view, PlaybackReason reason) {
        super.dispatch((View) view, reason);
    }

    @Override
    public final void onBind(Object view) {
        super.onBind((View) view);
    }

    @Override
    public final void handleValue(Object view) {

    }

    @Override
    public final void autoplay(Object view) {

    }

    @Override
    public final void autoplayInternal(Object view, boolean z) {
        // Without a state manager, both checks are skipped and the event is sent straight away.
        if (handle != null) {
            boolean shouldDispatch = true;
            // Both gates are read once from config and cached on videoConfig.
            if (autoplayManager != null) {
                ExperimentConfig2 config = videoConfig;
                if (config.stateCheckEnabled == null) {
                    config.stateCheckEnabled = ((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, config.provider)).getBoolean(288110701649469L);
                }
                // When the first gate is on and the manager is not autoplay-ready, the pending
                // state is requested again. The second check is then skipped because
                // shouldDispatch is already false.
                if (config.stateCheckEnabled && !autoplayManager.isAutoplayReady()) {
                    autoplayManager.requestState(autoplayManager.pendingState);
                    shouldDispatch = false;
                }
            }
            if (shouldDispatch && autoplayManager != null) {
                ExperimentConfig2 config = videoConfig;
                if (config.playbackCheckEnabled == null) {
                    config.playbackCheckEnabled = ((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, config.provider)).getBoolean(288110701715006L);
                }
                // This check runs only if the first one let the event through, and it blocks in
                // the same way when playback is not ready.
                if (config.playbackCheckEnabled && !autoplayManager.isPlaybackReady()) {
                    autoplayManager.requestState(autoplayManager.pendingState);
                    shouldDispatch = false;
                }
            }
            if (shouldDispatch) {
                EventHandler eventHandler = handle;
                AutoplayEvent dvn = new AutoplayEvent();
                dvn.reason = 1;
                // The event goes through the dispatcher of the handler's own component instance,
                // not through this binder.
                eventHandler.instance.getEventDispatcher().onEvent(eventHandler, dvn);
            }
        }
    }
}
