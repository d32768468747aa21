package app.feed;

/** Reads an experiment's numeric parameter as an int, capped to the int range. */
public final class ExperimentParamReader {
    private ExperimentParamReader() {
    }

    public static int read(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
