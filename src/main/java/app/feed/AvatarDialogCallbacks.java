/*
 * Confirm-or-dismiss outcome that several dialog click listeners here forward their clicks to.
 */
package app.feed;

public interface AvatarDialogCallbacks {
    void onConfirm();

    void onDismiss();
}
