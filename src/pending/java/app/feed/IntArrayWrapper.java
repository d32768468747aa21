package app.feed;

public final class IntArrayWrapper extends GraphQLNode2 implements ModelValue {
    public IntArrayWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
