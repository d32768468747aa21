/*
 * Composes two Transformers into one. With outer SuffixTransformer("!") and inner
 * SuffixTransformer("?"), "x" becomes "x?!"; toString names the outer one before the inner.
 */
package app.feed;

public final class ChainedTransformer extends Transformer {
    public final Transformer outer;
    public final Transformer inner;

    public ChainedTransformer(Transformer transformer, Transformer transformer2) {
        this.outer = transformer;
        this.inner = transformer2;
    }

    // Applies the inner transformer first, then the outer one.
    @Override
    public final String transform(String str) {
        return this.outer.transform(this.inner.transform(str));
    }

    @Override
    public final String toString() {
        return "[ChainedTransformer(" + this.outer + ", " + this.inner + ")]";
    }
}
