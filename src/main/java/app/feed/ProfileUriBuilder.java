package app.feed;

import android.net.Uri;

/** The in-app link of a profile (fb://profile/<id>) with its source and extra parameters. */
public final class ProfileUriBuilder {
    private final Uri.Builder uri;

    public ProfileUriBuilder(String profileId, String source) {
        this.uri = new Uri.Builder().scheme("fb").authority("profile").appendPath(profileId)
                .appendQueryParameter("source", source);
    }

    public static void addParam(ProfileUriBuilder builder, String key, String value) {
        builder.uri.appendQueryParameter(key, value);
    }

    public String toUriString() {
        return uri.build().toString();
    }
}
