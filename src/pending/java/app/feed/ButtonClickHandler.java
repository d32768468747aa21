/*
 * Click listener that calls performSupportClick on its BonusButtonController2 for every click,
 * ignoring which view was clicked.
 */
package app.feed;

import android.view.View;

public final class ButtonClickHandler implements View.OnClickListener {
    public final BonusButtonController2 controller;

    public ButtonClickHandler(BonusButtonController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.performSupportClick();
    }
}
