/*
 * Configures a share-dialog button for creating a living room: it sets the watch-party icon, uses
 * one string resource for both the caption and the accessibility description, and installs its own
 * click listener.
 */
package com.facebook.facecast.display.sharedialog;

import X.CreateLivingRoomClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.facebook.lasso.R;

public class FacecastCreateLivingRoomButton extends FacecastShareDialogButton {
    public FacecastCreateLivingRoomButton(Context context) {
        this(context, null);
    }

    public FacecastCreateLivingRoomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastCreateLivingRoomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGlyphIcon(R.drawable.fb_ic_watch_party_24);
        Resources resources = getResources();
        setCaption(resources.getString(R.string.live_share_create_living_room_button));
        setButtonContentDescription(resources.getString(R.string.live_share_create_living_room_button));
        // The listener gets this button, so a click can act through it.
        setOnGlyphClickListener(new CreateLivingRoomClickListener(this));
    }
}
