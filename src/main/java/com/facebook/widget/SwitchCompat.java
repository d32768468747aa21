/*
 * Subclass of the AndroidX SwitchCompat of the same simple name; it adds nothing but two
 * pass-through constructors.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The app's on/off switch. */
public class SwitchCompat extends androidx.appcompat.widget.SwitchCompat {
    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
