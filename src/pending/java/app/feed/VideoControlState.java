/*
 * Holds the video control's playback state, enabled flag and listener descriptor. updateState
 * chooses its branch by the update's type: 0 replaces playbackState and 1 replaces enabled, each
 * from the first parameter. Any other type leaves the state unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class VideoControlState extends StateContainer2 {
    @Comparable(type = 13)
    public PluginStateDescriptor descriptor;
    @Comparable(type = 13)
    public PlaybackState2 playbackState;
    @Comparable(type = 3)
    public boolean enabled;


    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        int i = stateUpdate.type;
        if (i != 0) {
            if (i == 1) {
                StateHolder2 enabledHolder = new StateValueHolder();
                enabledHolder.set(this.enabled);
                // params[0] must be a Boolean. VideoControlComponent sends true on a click and
                // false when the control becomes invisible.
                enabledHolder.set(((Boolean) objArr[0]).booleanValue());
                this.enabled = (Boolean) enabledHolder.value;
            }
            return;
        }
        StateHolder2 playbackStateHolder = new StateValueHolder();
        playbackStateHolder.set(this.playbackState);
        // params[0] must be a PlaybackState2, because it is cast before it is stored.
        PlaybackState2 playbackState2 = (PlaybackState2) objArr[0];
        playbackStateHolder.set(playbackState2);
        this.playbackState = (PlaybackState2) playbackStateHolder.value;
    }
}
