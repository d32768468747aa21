package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;

/** Shows the share sheet for one feed item (binding 41624, one per call). */
public final class ShareSheetUtils {
    public final ScopedProvider2 scope;

    public ShareSheetUtils(InjectorContext injector) {
        this.scope = new ScopedProvider2(9, injector);
    }

    /** Offers the item's message and link to the apps that take shared text. */
    public final void showShareSheet(ShareConfig config, SharingGraphQLUtils sharingUtils) {
        StringBuilder text = new StringBuilder();
        if (config.message != null) {
            text.append(config.message);
        }
        if (config.url != null) {
            text.append(text.length() > 0 ? " " : "").append(config.url);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        if (config.title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, config.title);
        }
        Context context = (Context) ServiceLocator2.get(0, 8222, scope);
        context.startActivity(Intent.createChooser(send, config.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
