package X;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** An intent action to start on a URI (viewing a link...), from any context. */
public final class IntentAction {
    public final String action;

    public IntentAction(String action) {
        this.action = action;
    }

    public void launch(Context context, Uri uri) {
        Intent intent = new Intent(action, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
