/*
 * Event carrying one boolean, isActive, fixed at construction.
 */
package app.feed;

public final class BooleanEvent3 extends BaseEvent {
    public final boolean isActive;

    public BooleanEvent3(boolean z) {
        this.isActive = z;
    }
}
