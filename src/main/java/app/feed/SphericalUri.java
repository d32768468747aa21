package app.feed;

import android.net.Uri;

/**
 * A 360 video's stream address whose query names its projection and sound layout. Reading a key
 * takes it out of the address, so toString gives the address the player fetches. A manifest that is
 * no such address is kept as it is.
 */
public class SphericalUri {
    private Uri uri;
    private final String original;

    public SphericalUri(String uriString) {
        this.original = uriString;
        Uri parsed = Uri.parse(uriString);
        this.uri = parsed.isHierarchical() && parsed.getScheme() != null ? parsed : null;
    }

    private String take(String key) {
        if (uri == null) {
            return null;
        }
        String value = uri.getQueryParameter(key);
        if (value != null) {
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (String name : uri.getQueryParameterNames()) {
                if (!name.equals(key)) {
                    for (String kept : uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, kept);
                    }
                }
            }
            uri = builder.build();
        }
        return value;
    }

    /** The projection that key names, or null when the address names none. */
    public ProjectionType getProjectionType(String key) {
        String value = take(key);
        return value == null ? null : ProjectionType.fromString(value);
    }

    /** The sound layout that key names, or null when the address names none. */
    public AudioChannelLayout getAudioChannelLayout(String key) {
        String value = take(key);
        return value == null ? null : AudioChannelLayout.fromString(value);
    }

    @Override
    public String toString() {
        return uri == null ? original : uri.toString();
    }
}
