/*
 * Callback pair through which a leave-group dialog reports its outcome.
 */
package app.feed;

public interface LeaveGroupListener {
    void onConfirmed();

    void onCancel();
}
