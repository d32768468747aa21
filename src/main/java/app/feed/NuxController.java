package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/**
 * The short-form video viewer's first-use hint (interstitial 7728): over the viewer's NUX
 * container, a note that swiping up brings the next video. A tap on it, the user's first
 * navigation, takes it away.
 */
public final class NuxController extends AbstractInterstitialController {
    public LithoView nuxContainer;
    public View.OnClickListener nuxNavigationListener;

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(ShortFormVideoViewerFragment.viewerTrigger);
    }

    @Override
    public String getInterstitialId() {
        return "7728";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        return Constants.ELIGIBLE;
    }

    /** Shows the hint in the NUX container, when the viewer handed one. */
    @Override
    public void onTrigger(Context context, InterstitialTrigger trigger, Object extra) {
        LithoView container = nuxContainer;
        if (container == null) {
            return;
        }
        container.removeAllViews();
        TextView hint = new TextView(container.getContext());
        hint.setText(R.string.sfv_viewer_nux_text);
        hint.setTextColor(0xFFFFFFFF);
        hint.setTextSize(18);
        hint.setGravity(Gravity.CENTER);
        hint.setBackgroundColor(0x99000000);
        container.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        nuxNavigationListener = view -> hide();
        container.setOnClickListener(nuxNavigationListener);
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (nuxContainer != null) {
            nuxContainer.setVisibility(View.GONE);
            nuxContainer.setOnClickListener(null);
        }
        nuxNavigationListener = null;
    }
}
