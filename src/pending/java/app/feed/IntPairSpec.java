/*
 * Stores a mutable width and height and turns them into a new FixedSizeSpec on each createSpec
 * call, so later field changes affect only later specs.
 */
package app.feed;

public final class IntPairSpec extends SizeSpecFactory {
    public int width;
    public int height;

    public IntPairSpec(int w, int h) {
        super();
        width = w;
        height = h;
    }

    @Override
    public final SizeSpec createSpec() {
        FixedSizeSpec spec = new FixedSizeSpec(width, height);

        return spec;
    }
}
