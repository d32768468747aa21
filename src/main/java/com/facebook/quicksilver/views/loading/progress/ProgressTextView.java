/*
 * A TextView that shows a whole-number percentage, starting at "0%". setProgressText records the
 * value and sets the text, so 42 shows as "42%".
 */
package com.facebook.quicksilver.views.loading.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A loading percentage that counts up to its target. */
public class ProgressTextView extends TextView {
    public ValueAnimator animator;
    public int displayedProgress;
    public int targetProgress;

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgressText(0);
    }

    public void setProgressText(int progress) {
        // Keeps the value now on screen, apart from targetProgress.
        displayedProgress = progress;
        setText(progress + "%");
    }
}
