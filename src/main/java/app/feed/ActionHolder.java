/*
 * Immutable holder that wraps one component renderer in a field.
 */
package app.feed;

public final class ActionHolder {

    public final ComponentRenderer action;

    public ActionHolder(ComponentRenderer action) {
        this.action = action;
    }
}
