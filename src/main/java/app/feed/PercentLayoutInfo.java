/*
 * Holds percentage and aspect-ratio settings for one view's LayoutParams and applies them against
 * a parent size. applyPercentSizes overwrites width and height from parentWidth, parentHeight and
 * aspectRatio, remembering the originals and which sides came from the ratio.
 * restoreOriginalParams writes those originals back and clears the marks, so it relies on an
 * earlier apply.
 */
package app.feed;

import android.view.ViewGroup;

/**
 * Container for information about percent-based dimensions.
 */
public final class PercentLayoutInfo {

    /**
     * widthPercent, heightPercent and aspectRatio are tested only by sign, so any negative value
     * means unset and 0 is a real value.
     */
    public float widthPercent = -1f;
    public float heightPercent = -1f;
    public float leftMarginPercent = -1f;
    public float topMarginPercent = -1f;
    public float rightMarginPercent = -1f;
    public float bottomMarginPercent = -1f;
    public float startMarginPercent = -1f;
    public float endMarginPercent = -1f;
    public float aspectRatio = -1f;

    /**
     * Saved sizes start at 0 from PercentLayoutParams' constructor until applyPercentSizes first
     * runs.
     */
    public final PercentLayoutParams layoutParams = new PercentLayoutParams();

    public final void restoreOriginalParams(ViewGroup.LayoutParams params) {
        // A side computed from the ratio keeps its computed value instead of being restored.
        if (!layoutParams.widthFromRatio) {
            params.width = layoutParams.width;
        }
        if (!layoutParams.heightFromRatio) {
            params.height = layoutParams.height;
        }
        layoutParams.widthFromRatio = false;
        layoutParams.heightFromRatio = false;
    }

    public final void applyPercentSizes(ViewGroup.LayoutParams layoutParams, int parentWidth, int parentHeight) {
        // The incoming sizes are saved before any override so restoreOriginalParams can put them
        // back; the ratio flags read next carry over from the previous call unless restore cleared
        // them.
        this.layoutParams.width = layoutParams.width;
        this.layoutParams.height = layoutParams.height;

        // A dimension is taken from the aspect ratio only when it was computed from it before or
        // is zero, and no percentage is set for it.
        boolean weightedWidth = this.layoutParams.widthFromRatio || layoutParams.width == 0;
        weightedWidth = (weightedWidth && widthPercent < 0);
        boolean weightedHeight = this.layoutParams.heightFromRatio || layoutParams.height == 0;
        weightedHeight = (weightedHeight && heightPercent < 0);

        // Percent width and/or height overrides what is already stored in layoutParams.
        if (widthPercent >= 0) {
            layoutParams.width = Math.round(parentWidth * widthPercent);
        }
        if (heightPercent >= 0) {
            layoutParams.height = Math.round(parentHeight * heightPercent);
        }
        // Ratio overrides prior values of layoutParams.
        if (aspectRatio >= 0) {
            // Example: parentWidth 1000, widthPercent 0.5, height 0 and aspectRatio 2 give width
            // 500, then height round(500 / 2) = 250 with heightFromRatio set.
            if (weightedWidth) {
                layoutParams.width = Math.round(layoutParams.height * aspectRatio);
                this.layoutParams.widthFromRatio = true;
            }
            if (weightedHeight) {
                // Runs after the width step, so when both sides come from the ratio the height
                // uses the width just computed.
                layoutParams.height = Math.round(layoutParams.width / aspectRatio);
                this.layoutParams.heightFromRatio = true;
            }
        }
    }

    @Override
    public final String toString() {
        // aspectRatio is not part of this text.
        return String.format(
                "PercentLayoutInformation width: %f height %f, margins (%f, %f,  %f, %f, %f, %f)",
                widthPercent, heightPercent,
                leftMarginPercent, topMarginPercent,
                rightMarginPercent, bottomMarginPercent,
                startMarginPercent, endMarginPercent);
    }
}
