package com.facebook.photos.tagging.shared;

import app.feed.TagTypeaheadListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The search box over a photo that picks whom a tag names; hidden until a session shows it. */
public class TagTypeahead extends FrameLayout {
    public TagTypeaheadListener listener;
    public boolean isShowing;

    public TagTypeahead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        this.isShowing = false;
        setVisibility(GONE);
    }
}
