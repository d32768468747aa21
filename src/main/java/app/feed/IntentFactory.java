/*
 * Builds ACTION_VIEW intents for link strings and keeps the app's own fb and fbinternal links
 * inside this app's package. getIntent and canHandleUri both go through getIntentForUri. The check
 * that takes extras fills the intent, tests whether any activity resolves it and, if one does,
 * starts it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.intent.feed.IFeedIntentBuilder;

import java.util.Map;

/**
 * Makes the intent that opens a link (binding 24983, and UriIntentFactory's base for 41987): the
 * app's own fb:// links stay in the app.
 */
public class IntentFactory implements IFeedIntentBuilder {
    @Override
    public Intent getIntentForUri(Context context, String uri) {
        Uri target = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, target);
        if ("fb".equals(target.getScheme()) || "fbinternal".equals(target.getScheme())) {
            intent.setPackage(context.getPackageName());
        }
        return intent;
    }

    /** The intent that opens the link of params. */
    public Intent getIntent(Context context, IntentParams params) {
        return getIntentForUri(context, params.uri);
    }

    @Override
    public boolean canHandleUri(Context context, String uri) {
        return canHandleUriWithExtras(context, uri, null, null);
    }

    @Override
    public boolean canHandleUriWithExtras(Context context, String uri, Bundle extras, Map<String, ?> values) {
        // The test for null stops Uri.parse from getting null. canHandleUri passes null extras and
        // values, so both fill steps are skipped.
        if (uri == null) {
            return false;
        }
        Intent intent = getIntentForUri(context, uri);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (values != null) {
            for (Map.Entry<String, ?> value : values.entrySet()) {
                // Each value is stored as text, so 3 becomes "3" and a null value becomes "null".
                intent.putExtra(value.getKey(), String.valueOf(value.getValue()));
            }
        }
        // If no activity resolves the intent, the method returns false without starting anything.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
