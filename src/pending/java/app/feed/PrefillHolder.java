/*
 * Holds one LeadGenComponentState, fixed at construction.
 */
package app.feed;

public final class PrefillHolder {
    public final LeadGenComponentState state;

    public PrefillHolder(LeadGenComponentState componentState) {
        this.state = componentState;
    }
}
