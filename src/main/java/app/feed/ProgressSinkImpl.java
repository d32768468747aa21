package app.feed;

import android.graphics.Color;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;
import java.util.List;

/** The voice switcher's model: the voices offered and the one chosen, shown in the chosen voice's colour. */
public final class ProgressSinkImpl implements MediaGalleryController {
    public final List<VoiceOption> voices = new ArrayList<>();
    /** The controller of the current voice's picture. */
    public DraweeController pictureController;
    private final State state = new State();

    public State getState() {
        return state;
    }

    public void setVoices(List<VoiceOption> options) {
        voices.clear();
        voices.addAll(options);
    }

    @Override
    public void onControllerCreated(DraweeController controller, String id, DraweeImageRequest request, CallerContext callerContext) {
        pictureController = controller;
    }

    public void select(VoiceOption voice) {
        state.selected = voice;
    }

    /** The chosen voice; a page voice is shown in the link colour, the viewer's own in grey. */
    public static final class State {
        public VoiceOption selected;

        public int getColor() {
            return selected != null ? 0xFF1877F2 : Color.GRAY;
        }
    }
}
