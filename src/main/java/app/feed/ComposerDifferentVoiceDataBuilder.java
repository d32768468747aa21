/*
 * Public fields for another voice: its name, profile picture URI, user id and viewer context.
 */
package app.feed;

/** Builder of ComposerDifferentVoiceData. */
public final class ComposerDifferentVoiceDataBuilder {
    public String name;
    public String profilePicUri;
    public String userId;
    public com.facebook.auth.viewercontext.ViewerContext viewerContext;
}
