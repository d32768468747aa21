/*
 * Registers for the heading-indicator-shown trigger and, when it fires with a View, shows a
 * callout tooltip anchored to that view. The tooltip text comes from a string resource, it never
 * times out, and it is pushed down by a dimension resource offset. Eligibility is a constant and
 * repeat display is spaced by a fixed interval.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class HeadingIndicatorGuideInterstitialController extends AbstractInterstitialController implements InterstitialTriggerListener {
    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.HEADING_INDICATOR_SHOWN));
    }

    @Override
    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return Constants.FIRST;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // A null or non-View payload does nothing; the builder uses the view's own context while
        // the text is read through the passed context.
        if (obj != null && (obj instanceof View)) {
            View view = (View) obj;
            TooltipBuilder2 newBuilder = TooltipPresenter.newBuilder(view.getContext());
            newBuilder.setTheme(TooltipTheme.CALLOUT);
            newBuilder.setTimeout(TooltipTimeout.NEVER);
            newBuilder.setText(context.getString(R.string.spherical_video_guide_NUX_body));
            newBuilder.build(CallerContext.fromTag("HeadingIndicatorGuideInterstitialController")).positionAt(view, 0, (int) context.getResources().getDimension(R.dimen.guide_nux_y_offset));
        }
    }

    @Override
    public final String getNuxId() {
        return "4320";
    }

    @Override
    public final long getDisplayIntervalMs() {
        // 86,400,000 ms is 24 hours.
        return 86400000;
    }
}
