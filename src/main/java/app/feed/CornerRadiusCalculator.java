package app.feed;

import android.content.Context;

/**
 * Radii of a message bubble's corners: flags 1 top start, 2 top end, 4 bottom end, 8 bottom start
 * get the large radius, the others the small one. Gives the 8 values of a rounded-rect path
 * (top-left, top-right, bottom-right, bottom-left; x and y each).
 */
public class CornerRadiusCalculator {
    public final float radius;
    private final float smallRadius;
    public final boolean rtl;
    /** Start and end are swapped: the layout runs right to left. */
    public final boolean inverted;

    public CornerRadiusCalculator(Context context, boolean rtl) {
        this(context, 18 * context.getResources().getDisplayMetrics().density,
                4 * context.getResources().getDisplayMetrics().density, rtl);
    }

    public CornerRadiusCalculator(Context context, float largeRadius, float smallRadius, boolean rtl) {
        this.radius = largeRadius;
        this.smallRadius = smallRadius;
        this.rtl = rtl;
        this.inverted = rtl;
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

    /**
     * The radii of a message at position type of its group (ComponentTypes.TYPE_FIRST ..
     * TYPE_END): the side away from the sender stays round; on the sender's side (end for sent,
     * start for received) a corner is squared where the message joins its neighbour. An audio
     * bubble is round all over.
     */
    public float[] computeRadii(boolean sent, Integer type, boolean audio) {
        if (audio) {
            return calculate(1 | 2 | 4 | 8);
        }
        int senderTop = sent ? 2 : 1;
        int senderBottom = sent ? 4 : 8;
        int corners = sent ? (1 | 8) : (2 | 4);
        if (type == ComponentTypes.TYPE_FIRST || type == ComponentTypes.TYPE_SECOND) {
            corners |= senderTop;
        }
        if (type == ComponentTypes.TYPE_END || type == ComponentTypes.TYPE_SECOND) {
            corners |= senderBottom;
        }
        return calculate(corners);
    }

    private float radius(int corners, int flag) {
        return (corners & flag) != 0 ? radius : smallRadius;
    }
}
