package com.facebook.leadgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** The slide-to-submit bar of the lead form's new design: a label over a bar whose thumb the user slides to the end to send. */
public class LeadGenNewDesignSlideToSubmitView extends FrameLayout {
    public final SeekBar seekBar;
    public final TextView label;

    public LeadGenNewDesignSlideToSubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.seekBar = new SeekBar(context);
        this.seekBar.setMax(100);
        addView(this.seekBar);
        this.label = new TextView(context);
        this.label.setClickable(false);
        addView(this.label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void setSlideToSubmitLabel(String text) {
        this.label.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.seekBar.setEnabled(enabled);
    }
}
