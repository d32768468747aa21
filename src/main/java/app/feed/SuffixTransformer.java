/*
 * Transformer that appends a fixed suffix: with suffix "px", "12" becomes "12px", and string
 * concatenation turns a null input into "nullpx".
 */
package app.feed;

public final class SuffixTransformer extends Transformer {
    public final String suffix;

    public SuffixTransformer(String str) {
        this.suffix = str;
    }

    @Override
    public final String transform(String str) {
        return str + this.suffix;
    }

    @Override
    public final String toString() {
        return "[SuffixTransformer('" + this.suffix + "')]";
    }
}
