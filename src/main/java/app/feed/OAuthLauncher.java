package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an integration's OAuth page in the browser; the user signs in there and comes back to the
 * activity that launched it.
 */
public class OAuthLauncher {
    public void launch(Uri oauthUri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, oauthUri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        activity.startActivity(intent);
    }
}
