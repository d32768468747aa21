/*
 * Allocates a float buffer sized by the product of the shape's dimensions: shape {2,3} gives 6
 * floats, and an empty shape gives 1.
 */
package app.feed;

public final class FloatTensor {
    public float[] data;
    public int size;
    public int[] shape;

    public FloatTensor(int[] shape) {
        int count = 1;
        this.shape = shape;
        for (int i = 0; i < shape.length; i++) {
            count *= shape[i];
        }
        this.size = count;
        this.data = new float[this.size];
    }
}
