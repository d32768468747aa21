package app.feed;

import android.net.Uri;

/** A part of a lead form that shows a picture (the advertiser's page picture). */
public interface UriLink {
    Uri getUri();
}
