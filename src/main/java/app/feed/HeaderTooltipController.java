package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * The tooltip under the short-form video viewer's header (interstitial 7958): where to make short
 * videos of one's own. The viewer hands its header as the anchor, held weakly.
 */
public final class HeaderTooltipController extends AbstractInterstitialController {
    public WeakReference<LithoView> anchorViewRef;

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(ShortFormVideoViewerFragment.viewerTrigger);
    }

    @Override
    public String getInterstitialId() {
        return "7958";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        return Constants.ELIGIBLE;
    }

    /** Shows the tooltip below the anchor while the anchor is still on screen. */
    @Override
    public void onTrigger(Context context, InterstitialTrigger trigger, Object extra) {
        View anchor = anchorViewRef == null ? null : anchorViewRef.get();
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        TextView text = new TextView(anchor.getContext());
        text.setText(R.string.sfv_viewer_header_tooltip);
        text.setTextColor(0xFF1C1E21);
        text.setBackgroundColor(0xFFFFFFFF);
        int padding = Math.round(12 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        PopupWindow popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        text.setOnClickListener(view -> popup.dismiss());
        popup.showAsDropDown(anchor);
    }
}
