package app.feed;

import android.content.Context;
import android.widget.TextView;

import com.facebook.lasso.R;

/** Says whether the review recommends the page (POSITIVE) or not (NEGATIVE); empty while unset. */
public final class RecommendationTypeView extends TextView {
    public RecommendationTypeView(Context context) {
        super(context);
        setId(R.id.page_recommendation_type);
    }

    public void setRecommendationType(String recommendationType) {
        setText("POSITIVE".equals(recommendationType) ? R.string.page_recommendations_type_positive
                : "NEGATIVE".equals(recommendationType) ? R.string.page_recommendations_type_negative : R.string.page_recommendations_type_unset);
    }
}
