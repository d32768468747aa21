package app.feed;

/** Builder of a list row with what a screen reader says for it and what it shows at its end. */
public class BaseListItemBuilder extends ComponentLayoutBuilder2 {
    public BaseListItemBuilder accessibility(AccessibilityBuilder accessibility) {
        accessibility.applyTo(target);
        return this;
    }

    public BaseListItemBuilder trailingAccessory(TrailingIcon icon) {
        ((ListItemContainer) target).trailingAccessory = icon.component;
        return this;
    }
}
