/*
 * Callback pair for a click and a dismissal, neither taking arguments.
 */
package app.feed;

public interface ClickListener2 {
    void onClick();

    void onDismiss();
}
