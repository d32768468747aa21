package app.feed;

/**
 * Gives callers the percent sizing data without knowing the concrete type.
 */
public interface PercentLayoutInfoProvider {
    /**
     * Returns the percentage-based layout information.
     */
    public PercentLayoutInfo getPercentLayoutInfo();
}
