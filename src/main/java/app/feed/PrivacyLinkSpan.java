/*
 * Clickable text span that opens the address of a wrapped URLSpan through the activity's browser
 * launcher and draws the link without an underline.
 */
package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final PnuQpAddPhoneNumberActivity activity;
    public final URLSpan urlSpan;

    public PrivacyLinkSpan(PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity, URLSpan uRLSpan) {
        this.activity = pnuQpAddPhoneNumberActivity;
        this.urlSpan = uRLSpan;
    }

    @Override
    public final void onClick(View view) {
        // The launcher gets the application context rather than the activity itself, together with
        // the wrapped span's URL string.
        this.activity.browserLauncher.openUrl(this.activity.getApplicationContext(), this.urlSpan.getURL());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // This runs after the superclass has applied the default link styling, so only the
        // underline is turned off and the rest of that styling stays.
        textPaint.setUnderlineText(false);
    }
}
