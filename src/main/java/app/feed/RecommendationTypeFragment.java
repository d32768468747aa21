/*
 * Asks whether the viewer recommends the page, names the page in the question, and offers a Yes
 * and a No button. Each button reports its type string to the navigation host. The question is
 * filled from the host's composer model at the end of view creation and again on each bindModel
 * call.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.lasso.R;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

/** The composer's first page when the type is unset: does the viewer recommend the page? Yes or No. */
public final class RecommendationTypeFragment extends PageRecommendationsBaseFragment {
    private TextView question;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        question = new TextView(getContext());
        layout.addView(question);
        // Each loop value is a fresh, effectively final variable, so each click lambda keeps its
        // own type: Yes sends POSITIVE and No sends NEGATIVE.
        for (String type : new String[] {"POSITIVE", "NEGATIVE"}) {
            Button button = new Button(getContext());
            button.setText(type.equals("POSITIVE") ? R.string.page_recommendations_yes : R.string.page_recommendations_no);
            button.setOnClickListener(view -> navigationHost.onRecommendationTypeSelected(type));
            layout.addView(button);
        }
        bindModel(actionHost.getComposerModel());
        return layout;
    }

    @Override
    protected void bindModel(PageRecommendationsModalComposerModel model) {
        ComposerPageRecommendationModel recommendation = model.pageRecommendationModel;
        // A missing recommendation or page name fills the question with an empty string instead of
        // the text null.
        question.setText(getString(R.string.page_recommendations_question, recommendation == null || recommendation.pageName == null ? "" : recommendation.pageName));
    }
}
