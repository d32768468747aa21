/*
 * Shows the review text that will be shared and one button, labelled Save in edit mode and Next
 * otherwise, that moves to the post page in either mode. bind only stores the mode and model, and
 * refresh copies them into the views once both the views and a model exist. Because of that,
 * refresh runs after the views are built and again whenever the host pushes a new model.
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

/** The share page: the review as it will be shared (or saved, when editing); Next goes on to posting. */
public final class RecommendationEditFragment extends PageRecommendationsBaseFragment {
    private boolean isEdit;
    private PageRecommendationsModalComposerModel model;
    private TextView preview;
    private Button next;

    /** The composer's mode and model, shown at the next refresh. */
    public void bind(boolean isEdit, PageRecommendationsModalComposerModel model) {
        this.isEdit = isEdit;
        this.model = model;
    }

    public void refresh() {
        // Before onCreateView, or before any model arrives, this does nothing; the stored values
        // wait in the fields for the next call.
        if (preview != null && model != null) {
            preview.setText(model.reviewText);
            next.setText(isEdit ? R.string.page_recommendations_save : R.string.page_recommendations_next);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new TextView(getContext());
        preview.setId(R.id.page_recommendation_preview);
        layout.addView(preview);
        next = new Button(getContext());
        next.setOnClickListener(view -> navigationHost.goToPostPage());
        layout.addView(next);
        refresh();
        return layout;
    }

    @Override
    protected void bindModel(PageRecommendationsModalComposerModel model) {
        // Keeps the current edit mode and replaces only the model.
        bind(isEdit, model);
        refresh();
    }
}
