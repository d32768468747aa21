/*
 * Shows a review dialog of the answers entered so far. It snapshots pagerState's input values and
 * current page into the form's argument bundle. It then shows a ReviewDialogFragment under the tag
 * reviewFragment and logs that the review screen was shown.
 */
package app.feed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableMap;

public final class ShowReviewDialogHandler extends ReviewDialogSubscriber {
    public final LeadGenUserInputFormFragment host;
    public ShowReviewDialogHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        // copyOf takes a snapshot, so later edits to inputValues do not change what the dialog
        // receives.
        ImmutableMap copyOf = ImmutableMap.copyOf(this.host.pagerState.inputValues);
        int i = this.host.pagerState.currentPage;
        StoryActionState storyActionState = this.host.formState;
        Bundle forModel;
        // Uses the same bundle choice as SendInfoMutationHandler: the model when usesModel is set,
        // otherwise the action link.
        if (storyActionState.usesModel) {
            forModel = LeadGenBundleFactory.forModel(storyActionState.storyModel, storyActionState.linkAdapter);
        } else {
            forModel = LeadGenBundleFactory.forState(storyActionState.storyActionLink, storyActionState.linkAdapter);
        }
        ReviewDialogFragment reviewDialog = new ReviewDialogFragment();
        forModel.putSerializable("review_question_data", copyOf);
        forModel.putInt("review_page_index", i);
        reviewDialog.setArguments(forModel);
        reviewDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ReviewDialog);
        reviewDialog.show(this.host.getFragmentManager(), "reviewFragment");
        this.host.funnelLogger.logEvent("review_screen_shown", LeadGenEventParams.create("review_screen", "navigate_form", "focus_check", "review_screen", null, null, null));
    }
}
