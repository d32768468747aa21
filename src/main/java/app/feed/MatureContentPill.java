/*
 * Adds a rounded, semi-transparent text label to a video player plugin and fills it from the
 * player params on load. onLoad sets the text and the accessibility description only for rated
 * content and otherwise hides the label. The two subscribers added in the constructor react to
 * player events. dismissed is cleared only when new params load, so reloading the same params
 * keeps it.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The mature-content rating pill over a video (the params' MatureContentRatingTextKey, e.g.
 * "18+", and MatureContentRatingIntKey): each playback event shows it for 7.5 seconds, and it
 * hides while the player's controls show. Its description tells the age the rating stands for.
 */
public class MatureContentPill extends BasePlugin {
    public final TextView pillView;
    public boolean dismissed;

    public MatureContentPill(Context context) {
        super(context);
        pillView = new TextView(context);
        pillView.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        // Sizes are given in dp and scaled by screen density: a 12dp radius is 24px at density
        // 2.0.
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        pillView.setBackground(background);
        // At density 2.0 the padding is 12px top and bottom, 24px at the sides, with 24px margins
        // from the top and start.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        pillView.setPadding(2 * padding, padding, 2 * padding, padding);
        // Starts hidden; nothing in this class makes it visible.
        pillView.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        lp.setMargins(2 * padding, 2 * padding, 0, 0);
        addView(pillView, lp);
        addSubscribers(new MatureContentShowSubscriber(this), new MatureContentVisibilitySubscriber(this));
    }

    public static boolean hasMatureRating(MatureContentPill pill) {
        return MatureContentUtil.isMatureContentRated(pill.richVideoPlayerParams);
    }

    public static void hide(MatureContentPill pill) {
        pill.pillView.setVisibility(View.GONE);
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        if (isNewParams) {
            dismissed = false;
        }
        // Unrated params hide the pill and skip the text, so a label left from an earlier rated
        // video is not shown.
        if (!MatureContentUtil.isMatureContentRated(params)) {
            hide(this);
            return;
        }
        pillView.setText((String) params.getExtra("MatureContentRatingTextKey"));
        // Reached only for rated params. The int rating feeds the description provider, and the
        // text key gives the visible label.
        int rating = (Integer) params.getExtra("MatureContentRatingIntKey");
        pillView.setContentDescription(new MatureContentDescriptionProvider(this, rating).get());
    }

    @Override
    public void onUnload() {
        hide(this);
    }
}
