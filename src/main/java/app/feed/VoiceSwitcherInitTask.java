package app.feed;

import java.lang.ref.WeakReference;

/** Points the switcher at a story once its component is set up, unless the component's context is gone. */
public final class VoiceSwitcherInitTask implements Runnable {
    public final VoiceSwitcherController controller;
    public final StoryHolder story;
    public final WeakReference<?> contextRef;

    public VoiceSwitcherInitTask(VoiceSwitcherController controller, StoryHolder story, WeakReference<?> contextRef) {
        this.controller = controller;
        this.story = story;
        this.contextRef = contextRef;
    }

    @Override
    public void run() {
        if (contextRef.get() != null) {
            controller.props = story;
        }
    }
}
