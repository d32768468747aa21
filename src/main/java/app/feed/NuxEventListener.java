/*
 * Receives NUX dialog events: the confirm click calls onConfirm, the show listener calls onShow,
 * and the dismiss click and dialog dismiss listeners call onDismiss.
 */
package app.feed;

public interface NuxEventListener {
    void onConfirm();

    void onShow();

    void onDismiss();
}
