package app.feed;

/**
 * Holds the component's three state values. updateState changes only the button text (index 0) and
 * the offline flag (index 1). isEnabled changes only through populateState or transferState.
 */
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
        // Any other update index leaves state unchanged.
        if (updateType == 0) {
            StateHolder buttonTextHolder = new StateHolderImpl();
            buttonTextHolder.A00(this.buttonTextResourceId);
            buttonTextHolder.A00(((Integer) params[0]).intValue());
            this.buttonTextResourceId = (Integer) buttonTextHolder.A00;
        } else if (updateType == 1) {
            StateHolder submittedOfflineHolder = new StateHolderImpl();
            submittedOfflineHolder.A00(this.isSubmittedOffline);
            submittedOfflineHolder.A00(((Boolean) params[0]).booleanValue());
            this.isSubmittedOffline = (Boolean) submittedOfflineHolder.A00;
        }
    }
}
