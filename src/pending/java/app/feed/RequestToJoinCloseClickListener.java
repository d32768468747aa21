/*
 * Click listener that calls performRequestToJoin on its RequestToJoinController for every click,
 * whatever view was clicked.
 */
package app.feed;

import android.view.View;

public final class RequestToJoinCloseClickListener implements View.OnClickListener {
    public final RequestToJoinController controller;

    public RequestToJoinCloseClickListener(RequestToJoinController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.performRequestToJoin();
    }
}
