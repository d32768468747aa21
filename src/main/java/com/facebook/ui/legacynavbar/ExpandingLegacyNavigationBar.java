package com.facebook.ui.legacynavbar;

import android.content.Context;
import android.util.AttributeSet;

/** The legacy navigation bar as screens place it in their layouts, growing with its content. */
public class ExpandingLegacyNavigationBar extends LegacyNavigationBar {
    public ExpandingLegacyNavigationBar(Context context) {
        super(context);
    }

    public ExpandingLegacyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
