package com.facebook.spherical.video;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.FbImageView;

/**
 * The sound toggle's spatial audio indicator: shown in place of the toggle's icon (the two cross
 * fade) while a 360 video plays its spatial sound, and tapped as the toggle is.
 */
public class SpatialAudioAnimationView extends FbImageView {
    public SpatialAudioAnimationView(Context context) {
        super(context);
    }

    public SpatialAudioAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
