/*
 * Rebuilds its children on each setFaces call: one fixed-size image per face, left to right, each
 * one after the first pulled left so it overlaps its neighbour. Every face gets an oval outline.
 * Whether a face clips to that outline follows showRoundFaces, which setShowRoundFaces also
 * applies to the faces already shown.
 */
package com.facebook.fbui.widget.facepile;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import app.feed.FaceModel;

import com.facebook.drawee.fbpipeline.FbDraweeView;

import java.util.List;

/** A row of small face pictures (friends'), square or round, slightly overlapping. */
public class FacepileView extends LinearLayout {
    private static final int FACE_SIZE_DP = 28;
    /**
     * Each face after the first gets a negative left margin of this many dp. At density 2, the 56
     * px faces overlap by 12 px.
     */
    private static final int OVERLAP_DP = 6;
    private boolean showRoundFaces;

    public FacepileView(Context context) {
        this(context, null);
    }

    public FacepileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setShowRoundFaces(boolean showRoundFaces) {
        this.showRoundFaces = showRoundFaces;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClipToOutline(showRoundFaces);
        }
    }

    /** Shows these faces, in order (none for null). */
    public void setFaces(List<FaceModel> faces) {
        // Old faces are removed first, so a null or empty list leaves the row blank.
        removeAllViews();
        if (faces == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(FACE_SIZE_DP * density);
        for (int i = 0; i < faces.size(); i++) {
            FbDraweeView face = new FbDraweeView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = -Math.round(OVERLAP_DP * density);
            }
            face.setLayoutParams(params);
            face.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The oval spans the whole view, so a square face is drawn as a circle when
                    // clipping is on.
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            face.setClipToOutline(showRoundFaces);
            // Fills the face's area behind its image.
            face.setBackgroundColor(0xFFDADDE1);
            face.setImageURI(faces.get(i).uri, null);
            addView(face);
        }
    }
}
