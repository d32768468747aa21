package app.feed;

import android.content.Context;

/**
 * Radii of a message bubble's corners: flags 1 top start, 2 top end, 4 bottom end, 8 bottom start
 * get the large radius, the others the small one. Gives the 8 values of a rounded-rect path
 * (top-left, top-right, bottom-right, bottom-left; x and y each).
 */
public class CornerRadiusCalculator {
    private final float largeRadius;
    private final float smallRadius;
    private final boolean rtl;

    public CornerRadiusCalculator(Context context, boolean rtl) {
        float density = context.getResources().getDisplayMetrics().density;
        this.largeRadius = 18 * density;
        this.smallRadius = 4 * density;
        this.rtl = rtl;
    }

    public float[] calculate(int corners) {
        float topStart = radius(corners, 1);
        float topEnd = radius(corners, 2);
        float bottomEnd = radius(corners, 4);
        float bottomStart = radius(corners, 8);
        float topLeft = rtl ? topEnd : topStart;
        float topRight = rtl ? topStart : topEnd;
        float bottomRight = rtl ? bottomStart : bottomEnd;
        float bottomLeft = rtl ? bottomEnd : bottomStart;
        return new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    private float radius(int corners, int flag) {
        return (corners & flag) != 0 ? largeRadius : smallRadius;
    }
}
