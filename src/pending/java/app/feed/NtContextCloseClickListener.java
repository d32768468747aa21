/*
 * Click listener that calls performSupportClick on its DismissibleButtonController for every
 * click, without reading the view.
 */
package app.feed;

import android.view.View;

public final class NtContextCloseClickListener implements View.OnClickListener {
    public final DismissibleButtonController controller;

    public NtContextCloseClickListener(DismissibleButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.performSupportClick();
    }
}
