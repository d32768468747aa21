package app.feed;

/**
 * Yoga edge constants; each names the sides (left, top, right, bottom) that a padding, margin or
 * border set on it reaches.
 */
public enum Edge {
    LEFT(1, 0, 0, 0), TOP(0, 1, 0, 0), RIGHT(0, 0, 1, 0), BOTTOM(0, 0, 0, 1),
    START(1, 0, 0, 0), END(0, 0, 1, 0), HORIZONTAL(1, 0, 1, 0), VERTICAL(0, 1, 0, 1), ALL(1, 1, 1, 1);

    public final int[] sides;

    Edge(int... sides) {
        this.sides = sides;
    }

    /** Writes value into each side of box (left, top, right, bottom) that this edge covers. */
    public void apply(int[] box, int value) {
        for (int i = 0; i < 4; i++) {
            if (sides[i] != 0) {
                box[i] = value;
            }
        }
    }

    public void apply(float[] box, float value) {
        for (int i = 0; i < 4; i++) {
            if (sides[i] != 0) {
                box[i] = value;
            }
        }
    }
}
