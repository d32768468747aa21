/*
 * Single-method callback with no arguments, invoked through onDismiss.
 */
package app.feed;

public interface DismissListener {
    void onDismiss();
}
