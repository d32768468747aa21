/*
 * Mutable settings, with measuring on and reverse layout off by default, that build copies into a
 * LinearLayoutInfo.
 */
package app.feed;

/** Builds a LinearLayoutInfo. */
public final class LinearLayoutInfoBuilder {
    public boolean measureEnabled = true;
    public boolean reverseLayout;

    public LinearLayoutInfo build() {
        return new LinearLayoutInfo(this);
    }
}
