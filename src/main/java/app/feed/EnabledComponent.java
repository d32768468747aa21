/*
 * A ButtonContainer that switches the inherited enabled flag on when it is constructed.
 */
package app.feed;

public final class EnabledComponent extends ButtonContainer {
    public EnabledComponent(ComponentContext2 componentContext) {
        super(componentContext);
        super.enabled = true;
    }
}
