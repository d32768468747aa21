/*
 * Mutable holder of share intent fields; the tag set starts empty and the other fields start at
 * their defaults.
 */
package app.feed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class ShareIntentData {
    public Uri fallbackUri;
    public int duration;
    public Uri uri;
    public String title;
    public Set<String> tags = new HashSet<>();
    public int position;
}
