package app.feed;

/** Applies the voice chosen in the switcher to the switcher's model. */
public final class VoiceSwitcherDelegate {
    public final VoiceSwitcherController controller;

    public VoiceSwitcherDelegate(VoiceSwitcherController controller) {
        this.controller = controller;
    }

    public void onVoiceSelected(VoiceOption voice) {
        if (controller.model != null) {
            controller.model.select(voice);
        }
    }
}
