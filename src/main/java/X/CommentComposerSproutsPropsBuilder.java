package X;

import app.feed.SproutType;

import java.util.HashSet;
import java.util.Set;

/**
 * The values of a comment composer's sprouts as they are set, before the props are built; the
 * props set on purpose are named in explicitlySetProps.
 */
public final class CommentComposerSproutsPropsBuilder {
    public boolean stickersEnabled;
    public boolean gifsEnabled;
    public boolean attachmentsEnabled;
    public boolean mentionsEnabled;
    public boolean voiceClipsEnabled;
    public String sproutsSourceId;
    public SproutType initialCommentSproutType;
    public final Set<String> explicitlySetProps = new HashSet<>();
}
