package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A scroll view whose content may hold Litho views (they mount as they scroll into view). */
public class LithoAwareScrollView extends ScrollView {
    public LithoAwareScrollView(Context context) {
        super(context);
    }

    public LithoAwareScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LithoAwareScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
