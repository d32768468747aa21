package app.feed;

import android.net.Uri;

/** What a screen recording left: the Uri of its file once it is finished (null while none is kept). */
public final class RecordingResult {
    public Uri uri;
}
