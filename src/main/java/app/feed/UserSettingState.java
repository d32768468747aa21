package app.feed;

/** State of the settings screen: the spinner over it, and the video promotion toggle (update 0 flips it). */
public class UserSettingState extends StateContainer2 {
    public boolean showSpinner;
    public boolean videoPromotionEnabled;

    @Override
    public void applyStateUpdate(StateUpdate update) {
        if (update.type == 0) {
            videoPromotionEnabled = update.params.length > 0 ? (Boolean) update.params[0] : !videoPromotionEnabled;
        }
    }
}
