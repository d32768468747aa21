/*
 * Click listener that calls performSubscribe on its SubscribeButtonController for every click,
 * without reading the clicked view.
 */
package app.feed;

import android.view.View;

public final class BonusButtonCloseClickListener implements View.OnClickListener {
    public final SubscribeButtonController controller;

    public BonusButtonCloseClickListener(SubscribeButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.performSubscribe();
    }
}
