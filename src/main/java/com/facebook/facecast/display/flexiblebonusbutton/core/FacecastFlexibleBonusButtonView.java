/*
 * A horizontal row container for flexible bonus buttons, built on CustomLinearLayout; apart from
 * the orientation set in its three-argument constructor, each constructor only forwards its
 * arguments to the superclass.
 */
package com.facebook.facecast.display.flexiblebonusbutton.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.widget.CustomLinearLayout;

public class FacecastFlexibleBonusButtonView extends CustomLinearLayout {
    public FacecastFlexibleBonusButtonView(Context context) {
        super(context);
    }

    public FacecastFlexibleBonusButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FacecastFlexibleBonusButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Only this constructor sets it, and the other two rely on LinearLayout's horizontal
        // default.
        setOrientation(LinearLayout.HORIZONTAL);
    }
}
