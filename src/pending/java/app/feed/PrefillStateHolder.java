/*
 * Wraps a single LeadGenComponentState that cannot be replaced.
 */
package app.feed;

public final class PrefillStateHolder {
    public final LeadGenComponentState state;

    public PrefillStateHolder(LeadGenComponentState componentState) {
        this.state = componentState;
    }
}
