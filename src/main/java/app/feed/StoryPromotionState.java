/*
 * Holds the promotion button's text resource id, the offline-submission flag and the enabled flag
 * for the story promotion component, and applies queued state updates to the first two. The
 * component fills all three in populateState and reads them when building its layout.
 */
package app.feed;

public final class StoryPromotionState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isEnabled;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isSubmittedOffline;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer buttonTextResourceId;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        int updateType = stateUpdate.type;
        // The update type chooses the field: type 0 puts the Integer in params[0] into
        // buttonTextResourceId, and type 1 puts the Boolean in params[0] into isSubmittedOffline.
        // Any other type changes nothing, and isEnabled is never changed here.
        if (updateType == 0) {
            StateHolder buttonTextHolder = new StateHolderImpl();
            buttonTextHolder.set(this.buttonTextResourceId);
            buttonTextHolder.set(((Integer) params[0]).intValue());
            this.buttonTextResourceId = (Integer) buttonTextHolder.value;
        } else if (updateType == 1) {
            StateHolder submittedOfflineHolder = new StateHolderImpl();
            submittedOfflineHolder.set(this.isSubmittedOffline);
            submittedOfflineHolder.set(((Boolean) params[0]).booleanValue());
            this.isSubmittedOffline = (Boolean) submittedOfflineHolder.value;
        }
    }
}
