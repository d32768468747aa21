/*
 * Wraps a single BonusButtonBinding in a final field.
 */
package app.feed;

public final class BonusButtonBindingHolder {
    public final BonusButtonBinding binding;

    public BonusButtonBindingHolder(BonusButtonBinding binding) {
        this.binding = binding;
    }
}
