/*
 * Builds its row in code: a square thumbnail 40dp on each side, then a vertical text column that
 * takes the remaining width. The setters change the thumbnail's image or size, and each text
 * line's content or style.
 */
package com.facebook.fbui.widget.contentview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.fbpipeline.FbDraweeView;

/**
 * A list row's content: a thumbnail at the start, then a title over a subtitle. A subtitle shows
 * only while it has text.
 */
public class ContentView extends LinearLayout {
    private final FbDraweeView thumbnail;
    protected final TextView title;
    private final TextView subtitle;

    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 40dp in pixels. At density 2.0 it is 80 px, and a quarter of that (20 px) pads
        // the text column away from the thumbnail.
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        thumbnail = new FbDraweeView(context);
        addView(thumbnail, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPaddingRelative(size / 4, 0, 0, 0);
        title = new TextView(context);
        subtitle = new TextView(context);
        // The subtitle stays hidden until setSubtitleText gets non-empty text.
        subtitle.setVisibility(GONE);
        texts.addView(title);
        texts.addView(subtitle);
        // A width of 0 with weight 1 lets the text column fill whatever width the thumbnail
        // leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setThumbnailUri(Uri uri) {
        thumbnail.setImageURI(uri);
    }

    public void setThumbnailDrawable(android.graphics.drawable.Drawable drawable) {
        thumbnail.setImageDrawable(drawable);
    }

    /** The thumbnail's width and height, in pixels. */
    public void setThumbnailSize(int size) {
        // The cast holds because the constructor added the thumbnail with LinearLayout params. The
        // text column's padding keeps the value it got from the initial size.
        LayoutParams params = (LayoutParams) thumbnail.getLayoutParams();
        params.width = size;
        params.height = size;
        thumbnail.setLayoutParams(params);
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setTitleText(int textRes) {
        title.setText(textRes);
    }

    public CharSequence getTitleText() {
        return title.getText();
    }

    public void setSubtitleText(CharSequence text) {
        subtitle.setText(text);
        // Null or empty text makes the subtitle GONE, so the title is centred vertically on its
        // own.
        subtitle.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setSubtitleText(int textRes) {
        setSubtitleText(getContext().getText(textRes));
    }

    public CharSequence getSubtitleText() {
        return subtitle.getText();
    }

    public void setTitleTextAppearance(int styleRes) {
        title.setTextAppearance(styleRes);
    }

    public void setSubtitleTextAppearance(int styleRes) {
        subtitle.setTextAppearance(styleRes);
    }
}
