/*
 * Immutable option record with nullable Integer values, a label, tag, enabled flag, description
 * and priority. The constructor takes its arguments in a different order from the fields, with
 * description sixth, so check positions when calling.
 */
package app.feed;

public final class Option {
    public final String description;
    public final Integer firstValue;
    public final Integer secondValue;
    public final String label;
    public final String tag;
    public final boolean enabled;
    public final int priority;

    public Option(
            Integer firstValue,
            Integer secondValue,
            String label,
            String tag,
            boolean enabled,
            String description,
            int priority) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        this.tag = tag;
        this.enabled = enabled;
        this.description = description;
        this.priority = priority;
    }
}
