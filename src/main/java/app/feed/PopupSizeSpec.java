package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public final class PopupSizeSpec {
    public int heightMeasureSpec;
    public int widthMeasureSpec;

    public PopupSizeSpec(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 12dp margin on each side of the screen width
        int applyDimension = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics)) << 1;
        // AT_MOST lets the popup be smaller than these bounds.
        // At density 2.0 the width is 1080 - 48 = 1032 px.
        this.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels - applyDimension, View.MeasureSpec.AT_MOST);
        this.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST);
    }
}
