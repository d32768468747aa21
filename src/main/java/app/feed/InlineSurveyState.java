/*
 * Holds the survey card's showingNextQuestion flag and applies the state updates sent to it.
 */
package app.feed;

public final class InlineSurveyState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showingNextQuestion;

    @Override
    public final void A00(StateUpdate stateUpdate) {
        // Update type 0 always leaves showingNextQuestion false, whatever value it had before.
        if (stateUpdate.type == 0) {
            StateValue stateHolder = new StateHolderImpl();
            stateHolder.set(Boolean.valueOf(this.showingNextQuestion));
            stateHolder.set(Boolean.FALSE);
            this.showingNextQuestion = (Boolean) stateHolder.value;
        }
    }
}
