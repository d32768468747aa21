package app.feed;

import com.facebook.composer.publish.api.model.PublishPostParams;

/** Reads the composer type of a post from its publish params. */
public final class PublishParamsMapper {
    /** The composer that made the post, or null for an upload that is not a post (an edit, a profile picture). */
    public static String getComposerType(PublishPostParams params) {
        return params == null ? null : params.composerSource;
    }
}
