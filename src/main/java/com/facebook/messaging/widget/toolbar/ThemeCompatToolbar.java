/*
 * Builds an AppCompat toolbar that can take its own theme and navigation content description from
 * XML attributes. The theme is resolved in a static helper before the superclass constructor runs,
 * because the toolbar's views are created from whatever context reaches super. The description is
 * applied afterwards, at most once per instance.
 */
package com.facebook.messaging.widget.toolbar;

import app.feed.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.Toolbar;

public class ThemeCompatToolbar extends Toolbar {
    public boolean initialized;

    // Index 1 holds a theme that wraps the context the toolbar is built with.
    private static Context getThemedContext(Context context, AttributeSet attributeSet, int i) {
        int resourceId = 0;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.THEME_COMPAT_TOOLBAR_ATTRS, i, 0);
            resourceId = obtainStyledAttributes.getResourceId(1, 0);
            obtainStyledAttributes.recycle();
        }
        // A zero id means no theme attribute was given, or there was no attribute set, so the
        // caller's context is passed through unchanged.
        if (resourceId != 0) {
            return new ContextThemeWrapper(context, resourceId);
        }
        return context;
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        if (!this.initialized) {
            this.initialized = true;
            // Reads from the caller's unwrapped context, not the themed one; with a null attribute
            // set, as from the one-argument constructor, values can come only from that context's
            // theme.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.THEME_COMPAT_TOOLBAR_ATTRS);
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            if (resourceId != 0) {
                setNavigationContentDescription(resourceId);
            }
            obtainStyledAttributes.recycle();
        }
    }

    public ThemeCompatToolbar(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public ThemeCompatToolbar(Context context, AttributeSet attributeSet) {
        super(getThemedContext(context, attributeSet, 0), attributeSet);
        applyAttributes(context, attributeSet);
    }

    public ThemeCompatToolbar(Context context, AttributeSet attributeSet, int i) {
        super(getThemedContext(context, attributeSet, i), attributeSet, i);
        applyAttributes(context, attributeSet);
    }
}
