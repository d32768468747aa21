/*
 * Holds the state of VideoDirectResponseAttachmentComponent: its log context, autoplay manager,
 * playback info and event subscriber. applyUpdate acts on a single update type.
 */
package app.feed;

import com.facebook.feed.autoplay.AutoplayStateManager;

public final class VideoDirectResponseState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 attachment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AutoplayStateManager autoplayManager;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackInfo2 playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoDirectResponseEventSubscriber subscriber;

    @Override
    public final void applyUpdate(StateUpdate update) {
        // Only params[0] is read, and only for type 0. Any other type leaves all four fields
        // unchanged. The component posts type 0 with its own current playerOrigin.
        Object[] objArr = update.params;
        // Update type 0 replaces the stored playback info.
        if (update.type == 0) {
            StateHolder2 holder = new StateHolderImpl();
            holder.add(this.playerOrigin);
            holder.add((PlaybackInfo2) objArr[0]);
            this.playerOrigin = (PlaybackInfo2) holder.value;
        }
    }
}
