/*
 * Click listener that calls dismissDialogs on its RequestToJoinController for every click.
 */
package app.feed;

import android.view.View;

public final class RequestToJoinClickListener implements View.OnClickListener {
    public final RequestToJoinController controller;

    public RequestToJoinClickListener(RequestToJoinController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.dismissDialogs();
    }
}
