/*
 * Configures a share-dialog button for writing a post; the click listener is installed at
 * construction, while the icon, caption and description are applied only when setShareUtils is
 * called.
 */
package com.facebook.facecast.display.sharedialog;

import X.ShareDialogListener;
import X.ShareAsPostClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.facebook.lasso.R;

public class FacecastShareAsPostButton extends FacecastShareDialogButton {
    public FacecastShareAsPostButton(Context context) {
        this(context, null);
    }

    public FacecastShareAsPostButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastShareAsPostButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnGlyphClickListener(new ShareAsPostClickListener(this));
    }

    /**
     * The parent's setShareUtils runs first, then the compose icon and the shared caption and
     * description string are applied, so a button that never receives a listener shows no caption
     * or icon of its own.
     */
    @Override
    public void setShareUtils(ShareDialogListener shareDialogListener) {
        super.setShareUtils(shareDialogListener);
        setGlyphIcon(R.drawable.fb_ic_compose_20);
        Resources resources = getResources();
        setCaption(resources.getString(R.string.live_share_write_post_button));
        setButtonContentDescription(resources.getString(R.string.live_share_write_post_button));
    }
}
