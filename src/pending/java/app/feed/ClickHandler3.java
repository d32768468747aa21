/*
 * Forwards each Android click to the wrapped ClickAction's perform method, ignoring which view was
 * clicked.
 */
package app.feed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {

    public final ClickAction target;

    public ClickHandler3(ClickAction action) {
        target = action;
    }

    @Override
    public final void onClick(View view) {
        target.perform();
    }
}
