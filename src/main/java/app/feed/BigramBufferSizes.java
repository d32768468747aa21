package app.feed;

/** The read buffer size for a bigram model file, per size index; a load that outgrows it raises it. */
public final class BigramBufferSizes {
    public static final int[] initialSizes = {4096, 65536};

    private BigramBufferSizes() {
    }
}
