/*
 * Pauses the plugin's ad break by calling onAdBreakPause on its state machine, and does nothing if
 * no state machine is set when it runs.
 */
package app.feed;

public final class PluginStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.NonLiveAdBreakTransitionPlugin$2";
    public final NonLiveAdBreakTransitionPlugin plugin;

    public PluginStopRunnable(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final void run() {
        // The state machine is read at run time, not at construction, so the call reaches whatever
        // machine the plugin holds at that moment.
        AdBreakStateMachine adBreakStateMachine = this.plugin.adBreakStateMachine;
        if (adBreakStateMachine != null) {
            adBreakStateMachine.onAdBreakPause();
        }
    }
}
