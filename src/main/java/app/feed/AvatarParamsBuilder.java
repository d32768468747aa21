package app.feed;

import android.net.Uri;

/** The values of an AvatarParams before it is made. */
public class AvatarParamsBuilder {
    public AvatarType type;
    public Uri uri;
}
