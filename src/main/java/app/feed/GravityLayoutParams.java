package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * FrameLayout LayoutParams whose gravity and size follow a gravity mode, either the default one
 * or the one read from XML attributes.
 */
public final class GravityLayoutParams extends FrameLayout.LayoutParams {
    /**
     * Holds the mode last applied. Both constructors set it, so it is never null once construction
     * finishes.
     */
    public Integer gravityMode;

    public GravityLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
        // Fills the parent in both directions first, so the mode only overrides the gravity and
        // the size of the axis it handles.
        applyGravityMode(Constants.FIRST);
    }

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.GravityLayoutParams);
        // A missing attribute reads as 0, the first entry. A value beyond the array throws
        // ArrayIndexOutOfBoundsException.
        Integer mode = Constants.values(4)[typedArray.getInteger(0, 0)];
        typedArray.recycle();
        applyGravityMode(mode);
    }

    // Pins the view to one side and stretches it along that side.
    private void applyGravityMode(Integer mode) {
        gravityMode = mode;
        // Modes whose mapped value is not 2, 3 or 4 leave gravity, width and height as they were.
        switch (GravityModeSwitchMap.ORDINALS[mode.intValue()]) {
            case 2: {
                // Clearing the opposite edge's bits first keeps TOP and BOTTOM from combining into
                // a different vertical gravity.
                gravity = (gravity & ~Gravity.BOTTOM) | Gravity.TOP;
                height = MATCH_PARENT;
                break;
            }
            case 3: {
                gravity = (gravity & ~Gravity.TOP) | Gravity.BOTTOM;
                height = MATCH_PARENT;
                break;
            }
            case 4: {
                gravity = (gravity & ~Gravity.LEFT) | Gravity.RIGHT;
                width = MATCH_PARENT;
                break;
            }
        }
    }
}
