/*
 * A linear layout that inflates its banner content in every constructor and keeps the Litho view
 * found inside it in a public field for callers to fill.
 */
package com.facebook.feedback.comments.composer;

import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.widget.CustomLinearLayout;

public class PastRecommendationsComposerBannerView extends CustomLinearLayout {
    public LithoView recommendationsScrollView;

    public PastRecommendationsComposerBannerView(Context context) {
        super(context);
        initViews();
    }

    public PastRecommendationsComposerBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PastRecommendationsComposerBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Each constructor calls this. The children must be inflated before the lookup, or the Litho
     * view would not be found.
     */
    private void initViews() {
        setContentView(R.layout.past_recommendations_banner_content_layout);
        this.recommendationsScrollView = (LithoView) ViewFinder.findView(this, R.id.past_recommendations_hscroll_view);
    }
}
