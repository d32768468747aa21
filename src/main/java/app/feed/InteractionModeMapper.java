package app.feed;

/** The interaction mode of a 360 video from its media field: 1 is drag only, anything else drag and motion. */
public final class InteractionModeMapper {
    private InteractionModeMapper() {
    }

    public static InteractionMode fromValue(double value) {
        return value == 1 ? InteractionMode.DRAG_ONLY : InteractionMode.DRAG_AND_MOTION;
    }
}
