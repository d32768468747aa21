/*
 * Configures a share-dialog button for external sharing: it sets the share icon, uses one string
 * resource for both the caption and the accessibility description, and installs its own click
 * listener.
 */
package com.facebook.facecast.display.sharedialog;

import X.ExternalShareClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.facebook.lasso.R;

public class FacecastExternalShareButton extends FacecastShareDialogButton {
    public FacecastExternalShareButton(Context context) {
        this(context, null);
    }

    public FacecastExternalShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastExternalShareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources resources = getResources();
        setCaption(resources.getString(R.string.live_external_share_button));
        setButtonContentDescription(resources.getString(R.string.live_external_share_button));
        setGlyphIcon(R.drawable.fb_ic_share_android_outline_24);
        // The click listener receives this button as its only constructor argument.
        setOnGlyphClickListener(new ExternalShareClickListener(this));
    }
}
