/*
 * Binds a non-live ad break control plugin to the shared ad break subcontroller setup. Every
 * constructor argument except the plugin goes to the base class, and the plugin is kept in a final
 * field.
 */
package app.feed;

import android.content.Context;

public final class NonLiveAdBreakPluginHost extends AdBreakSubcontrollerBase {
    public final NonLiveAdBreakControlPlugin plugin;

    public NonLiveAdBreakPluginHost(NonLiveAdBreakControlPlugin plugin2,
                                    Context context, PlaybackInfo playbackInfo,
                                    RichVideoPlayerParams params,
                                    AdBreakStateMachine stateMachine,
                                    AdBreakType adBreakType,
                                    EventBus4 eventBus) {
        super(context, playbackInfo, params, stateMachine, adBreakType, eventBus);
        plugin = plugin2;
    }
}
