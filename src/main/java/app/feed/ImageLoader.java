package app.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an app's page in the app store, or its store web page when no store app is there. */
public class ImageLoader {
    public static ImageLoader get(InjectorContext injectorContext) {
        return new ImageLoader();
    }

    public void launchMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The intent that opens a store link: the store app's page of the link's app (a Play Store web
     * link becomes a market:// link), shown over the caller when overlay is asked for.
     */
    public Intent createIntent(String storeUrl, boolean overlay) {
        Uri uri = Uri.parse(storeUrl);
        String packageName = uri.getQueryParameter("id");
        if (packageName != null && !"market".equals(uri.getScheme())) {
            uri = Uri.parse("market://details?id=" + packageName);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (overlay) {
            intent.setPackage("com.android.vending");
        }
        return intent;
    }
}
