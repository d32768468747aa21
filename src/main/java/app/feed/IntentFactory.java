package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Makes the intent that opens a link (binding 41987): the app's own fb:// links stay in the app. */
public class IntentFactory {
    public Intent getIntentForUri(Context context, String uri) {
        Uri target = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, target);
        if ("fb".equals(target.getScheme()) || "fbinternal".equals(target.getScheme())) {
            intent.setPackage(context.getPackageName());
        }
        return intent;
    }
}
