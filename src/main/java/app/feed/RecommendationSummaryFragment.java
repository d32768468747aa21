/*
 * Shows the final recommendation before posting: its type, its review text, and a Post button that
 * asks the host to finish the composer with success. The first bind runs at the end of view
 * creation, after both views exist. Each later bindModel call replaces the kept composer model and
 * refreshes both views.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

/** The last page: the recommendation (its type and review) to post; Post ends the composer with success. */
public final class RecommendationSummaryFragment extends PageRecommendationsBaseFragment {
    public PageRecommendationsModalComposerModel composerModel;
    public RecommendationTypeView recommendationTypeView;
    private TextView review;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        recommendationTypeView = new RecommendationTypeView(getContext());
        layout.addView(recommendationTypeView);
        review = new TextView(getContext());
        layout.addView(review);
        Button post = new Button(getContext());
        post.setId(R.id.page_recommendation_post);
        post.setText(R.string.page_recommendations_post);
        // Post passes nothing from this page, because finishWithSuccess takes no arguments.
        post.setOnClickListener(view -> actionHost.finishWithSuccess());
        layout.addView(post);
        bindModel(actionHost.getComposerModel());
        return layout;
    }

    @Override
    protected void bindModel(PageRecommendationsModalComposerModel model) {
        composerModel = model;
        // A missing recommendation model passes null, which RecommendationTypeView shows as the
        // unset label.
        recommendationTypeView.setRecommendationType(model.pageRecommendationModel == null ? null : model.pageRecommendationModel.recommendationType);
        review.setText(model.reviewText);
    }
}
