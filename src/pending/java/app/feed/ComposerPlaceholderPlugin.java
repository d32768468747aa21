/*
 * Keeps the composer hint state in step with each loaded thread. When a thread finishes loading
 * and the logging entry point is one of two story-viewer paths, the plugin rewrites the hint to a
 * reply prompt naming the participant that findParticipant returns for the viewer id. Then, if a
 * hint exists and refers to another thread, it points the hint at the loaded thread. Each update
 * reads the latest state from the store and writes a new ComposerHint, so the second step sees the
 * result of the first.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.google.common.base.Objects;

public final class ComposerPlaceholderPlugin implements ThreadViewPlugin {
    public FreddieMessengerParams params;
    public Resources resources;

    @Override
    public final void onDetach(PluginDispatcher dispatcher) {
    }

    public ComposerPlaceholderPlugin(ComposerPlaceholderPluginBuilder pluginBuilder) {
        this.params = pluginBuilder.params;
        this.resources = pluginBuilder.resources;
    }

    @Override
    public final void onEvent(PluginDispatcher dispatcher, PluginEvent event, PluginStateStore stateStore) {
        if (event instanceof ThreadLoadedEvent) {
            Object obj = ((ThreadLoadedEvent) event).data;
            if (obj instanceof ThreadInfo) {
                ThreadInfo threadInfo = (ThreadInfo) obj;
                String entryPoint = this.params.loggingParams.getEntryPoint();
                boolean isStoryReply = false;
                if ("fb_story:stories_viewer_consumer_reply".equals(entryPoint) || "fb_story:stories_viewer_consumer_artifact".equals(entryPoint)) {
                    isStoryReply = true;
                }
                if (isStoryReply) {
                    Participant participant = ParticipantUtils.findParticipant(threadInfo, this.params.viewerId);
                    if (!(participant == null || participant.name == null)) {
                        ComposerHint composerHint = (ComposerHint) stateStore.getState(ComposerHint.class);
                        String hint = this.resources.getString(R.string.freddie_composer_placeholder_with_name_reply, participant.name);
                        CharSequence charSequence = composerHint.inputTextHint;
                        // The hint is replaced only when one is already set and differs ignoring
                        // case. For example, an existing hint equal to the new text except for
                        // letter case leaves the state untouched and avoids a store write.
                        if (charSequence != null && !hint.equalsIgnoreCase(charSequence.toString())) {
                            ComposerHintBuilder hintBuilder = new ComposerHintBuilder(composerHint);
                            hintBuilder.inputTextHint = hint;
                            ModelUtils.checkNotNull(hint, "inputTextHint");
                            stateStore.setState(new ComposerHint(hintBuilder));
                        }
                    }
                }
                ComposerHint currentHint = (ComposerHint) stateStore.getState(ComposerHint.class);
                // This re-reads the store so it sees any hint written above. Because the loaded
                // thread is never null here, a hint that has no thread yet is always updated.
                if (currentHint != null && !Objects.equal(currentHint.threadKey, threadInfo)) {
                    ComposerHintBuilder threadBuilder = new ComposerHintBuilder(currentHint);
                    threadBuilder.threadKey = threadInfo;
                    stateStore.setState(new ComposerHint(threadBuilder));
                }
            }
        }
    }
}
