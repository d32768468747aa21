/*
 * A clickable span that opens its url through a BrowserLauncher, using the tapped widget's
 * context, and paints its text in a fixed color.
 */
package app.feed;

import android.text.TextPaint;
import android.view.View;

public final class LinkSpan extends BaseClickableSpan {
    public final BrowserLauncher linkHandler;
    public final int linkColor;
    public final String url;

    public LinkSpan(BrowserLauncher linkhandler, String linkUrl, int linkColor) {
        this.linkHandler = linkhandler;
        this.url = linkUrl;
        this.linkColor = linkColor;
    }

    @Override
    public void onClick(View widget) {
        this.linkHandler.openUrl(widget.getContext(), this.url, null);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The base styling runs first so that the color set next replaces whatever color it
        // applied.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.linkColor);
    }
}
