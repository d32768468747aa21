/*
 * Builds an upsell banner in code as a vertical LinearLayout: a header row holding an icon and a
 * stacked title and subtitle, then a right-aligned row with the dismiss button before the
 * call-to-action button. The constructor builds the whole tree and applies style 0. Callers then
 * fill the parts through the setters, each of which writes only to a view kept in a final field.
 * setStyle can be called again at any time to switch between the light and dark card colours.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * An upsell banner: an icon, a title and a subtitle, a call-to-action button and a dismiss button.
 * Style 0 is the standard banner (a light card); the other styles show it on the dark card.
 */
public class UpsellBannerView extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView subtitle;
    private final Button ctaButton;
    private final Button dismissButton;

    public UpsellBannerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // One padding value serves as the outer padding on every side and as the gap between the
        // icon and the text column.
        int padding = getResources().getDimensionPixelSize(R.dimen.fbpay_upsell_banner_padding);
        setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        header.addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        title = new TextView(context);
        title.setId(R.id.fbpay_upsell_title);
        subtitle = new TextView(context);
        subtitle.setId(R.id.fbpay_upsell_subtitle);
        texts.addView(title);
        texts.addView(subtitle);
        header.addView(texts);
        addView(header);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        dismissButton = new Button(context);
        dismissButton.setId(R.id.fbpay_upsell_dismiss);
        dismissButton.setText(R.string.fbpay_upsell_dismiss);
        ctaButton = new Button(context);
        ctaButton.setId(R.id.fbpay_upsell_cta);
        buttons.addView(dismissButton);
        buttons.addView(ctaButton);
        addView(buttons);
        // Applying style 0 here means a banner whose caller never calls setStyle still gets the
        // light card with dark text.
        setStyle(0);
    }

    public void setStyle(int style) {
        // Any non-zero style, e.g. 1 or -1, takes the dark card with light text; only 0 gives the
        // light one.
        boolean standard = style == 0;
        setBackgroundResource(standard ? R.color.fbpay_upsell_banner_light : R.color.fbpay_upsell_banner_dark);
        // The getColor overload with a theme argument needs API 23 or later; null means the colour
        // is resolved without a theme.
        int text = getResources().getColor(standard ? R.color.fbpay_upsell_text_dark : R.color.fbpay_upsell_text_light, null);
        title.setTextColor(text);
        subtitle.setTextColor(text);
    }

    public void setBannerTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setBannerSubtitleText(CharSequence text) {
        subtitle.setText(text);
    }

    public void setIconDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /**
     * The label and listener are replaced together; a null listener leaves the button with no
     * click action.
     */
    public void setCTAButton(CharSequence text, View.OnClickListener listener) {
        ctaButton.setText(text);
        ctaButton.setOnClickListener(listener);
    }

    public void setDismissButton(View.OnClickListener listener) {
        dismissButton.setOnClickListener(listener);
    }
}
