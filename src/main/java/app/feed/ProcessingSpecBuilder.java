/*
 * Mutable holder whose fields are set directly and then copied into a ProcessingSpec.
 */
package app.feed;

public final class ProcessingSpecBuilder {
    public float left;
    public float top;
    public float right;
    public String label;
    public float bottom;
    public boolean enabled;
}
