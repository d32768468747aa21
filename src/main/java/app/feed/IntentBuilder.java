package app.feed;

import android.content.Intent;
import android.net.Uri;

/** Builds the intent of a feed action: its origin, its action name and the link it carries. */
public final class IntentBuilder {
    public String origin;
    public String actionName;
    public String url;

    public Intent build() {
        Intent intent = new Intent(actionName);
        intent.putExtra("origin", origin);
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        return intent;
    }
}
