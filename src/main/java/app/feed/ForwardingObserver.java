/*
 * Observer that copies every value it receives, unchanged, into the result state of the switch-map
 * observer that owns it.
 */
package app.feed;

public final class ForwardingObserver implements ValueObserver {
    public final SwitchMapObserver owner;

    public ForwardingObserver(SwitchMapObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        this.owner.result.setValue(value);
    }
}
