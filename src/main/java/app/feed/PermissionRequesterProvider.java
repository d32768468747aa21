package app.feed;

import android.app.Activity;
import android.content.Context;

/** Gives the permission requester of the activity a context belongs to (binding 16808). */
public final class PermissionRequesterProvider {
    public PermissionRequester get(Context context) {
        return new PermissionRequester(ContextUtil.findContextOfType(context, Activity.class));
    }
}
