/*
 * Builds the review page in code: a type label, the review editor, a counter view, and a Next
 * button. Edits flow into the host's composer model through updateComposerModel, and models flow
 * back into the views through bindModel. bindModel also enables Next only when the host reports
 * the review as long enough. Text-equality checks on both paths stop each path from feeding the
 * other.
 */
package app.feed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

/** The review page: whether the page is recommended, the review's text and how much is still needed; Next once it is long enough. */
public final class RecommendationMainFragment extends PageRecommendationsBaseFragment {
    private RecommendationTypeView typeView;
    private EditText review;
    private Button next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        typeView = new RecommendationTypeView(getContext());
        layout.addView(typeView);
        review = new EditText(getContext());
        review.setId(R.id.page_recommendation_review);
        review.setHint(R.string.page_recommendations_review_hint);
        layout.addView(review);
        TextView counter = new TextView(getContext());
        counter.setVisibility(View.GONE);
        layout.addView(counter);
        next = new Button(getContext());
        next.setId(R.id.page_recommendation_next);
        next.setText(R.string.page_recommendations_next);
        next.setOnClickListener(view -> {
            navigationHost.hideKeyboard();
            navigationHost.goToNextPage();
        });
        layout.addView(next);
        // The counter is created GONE, and this class never touches it again after handing it to
        // the host.
        actionHost.attachReviewTextView(counter);
        // The first bind runs before the text watcher is added, so filling the editor from the
        // model is not sent back as an edit.
        bindModel(actionHost.getComposerModel());
        review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                PageRecommendationsModalComposerModel model = actionHost.getComposerModel();
                // Text that already equals the model's is skipped, so text set by bindModel is not
                // pushed to the host again as a new model.
                if (!text.toString().equals(model.reviewText)) {
                    ModalComposerModelBuilder builder = new ModalComposerModelBuilder(model);
                    builder.text = text.toString();
                    actionHost.updateComposerModel(new PageRecommendationsModalComposerModel(builder));
                }
            }
        });
        return layout;
    }

    @Override
    protected void bindModel(PageRecommendationsModalComposerModel model) {
        typeView.setRecommendationType(model.pageRecommendationModel == null ? null : model.pageRecommendationModel.recommendationType);
        // Setting text only when it differs keeps the cursor from jumping to the start while the
        // user types, and keeps the watcher from firing for no change.
        if (!review.getText().toString().equals(model.reviewText)) {
            review.setText(model.reviewText);
        }
        next.setEnabled(actionHost.isReviewLongEnough());
    }
}
