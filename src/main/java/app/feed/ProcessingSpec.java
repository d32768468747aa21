/*
 * Immutable value holding four edge coordinates, a label and an enabled flag, copied once from a
 * ProcessingSpecBuilder at construction, so later builder changes do not reach it.
 */
package app.feed;

public final class ProcessingSpec {
    public final float left;
    public final float top;
    public final float right;
    public final String label;
    public final float bottom;
    public final boolean enabled;
    public ProcessingSpec(ProcessingSpecBuilder builder) {
        this.left = builder.left;
        this.top = builder.top;
        this.right = builder.right;
        this.label = builder.label;
        this.bottom = builder.bottom;
        this.enabled = builder.enabled;
    }
}
