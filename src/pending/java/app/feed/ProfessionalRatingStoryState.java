/*
 * Holds the rating prompt's string resource id; a type 0 update request replaces it with the
 * after-rating string, while any other request type leaves it unchanged.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ProfessionalRatingStoryState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer textResId;

    @Override
    public final void updateStringRes(final StateUpdateRequest stateUpdate) {
        if (stateUpdate.type == 0) {
            StateHolder stateHolder = new StateHolderImpl();
            stateHolder.setStringRes(this.textResId);
            stateHolder.setStringRes(R.string.view_story_after_rating);
            this.textResId = (Integer) stateHolder.value;
        }
    }
}
