package app.feed;

import android.net.Uri;

/** Which picture an avatar shows: its kind and its uri. */
public class AvatarParams {
    public final AvatarType type;
    public final Uri uri;

    public AvatarParams(AvatarParamsBuilder builder) {
        type = builder.type;
        uri = builder.uri;
    }
}
