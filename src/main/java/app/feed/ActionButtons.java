/*
 * Plain holder whose three public Button fields callers set and read directly.
 */
package app.feed;

import android.widget.Button;

public final class ActionButtons {
    public Button positiveButton;
    public Button neutralButton;
    public Button negativeButton;

    public ActionButtons() {
    }
}
