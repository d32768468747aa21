package app.feed;

/** Up to 100 frame samples handed to the logging thread at once; pooled through next. */
public final class FrameSampleBatch {
    public int size;
    public final int[] durations = new int[100];
    public final boolean[] flags = new boolean[100];
    public final long[] stateMasks;
    public FrameSampleBatch next;

    public FrameSampleBatch(boolean recordStateMasks) {
        this.stateMasks = recordStateMasks ? new long[100] : null;
    }
}
