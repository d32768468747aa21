/*
 * Captures callbacks, a render context, an Android context and Messenger params; createFunction
 * returns a new MessengerUserIdSendFunction over them on each call.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessengerUserIdSendFactory implements ComponentInstance {
    public final Context context;
    public final ActionBarCallbacks helper;
    /**
     * The id of its A0B is the user whose thread the function opens.
     */
    public final FreddieMessengerParams params;
    public final RenderContext state;

    public MessengerUserIdSendFactory(ActionBarCallbacks actionBarCallbacks, RenderContext renderContext, Context context, FreddieMessengerParams freddieMessengerParams) {
        this.helper = actionBarCallbacks;
        this.state = renderContext;
        this.context = context;
        this.params = freddieMessengerParams;
    }

    @Override
    public final AsyncFunction createFunction() {
        return new MessengerUserIdSendFunction(this);
    }
}
