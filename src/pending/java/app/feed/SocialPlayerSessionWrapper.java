/*
 * Immutable holder for one session reference fixed at construction.
 */
package app.feed;

public final class SocialPlayerSessionWrapper {
    public final SocialPlayerSession session;

    public SocialPlayerSessionWrapper(SocialPlayerSession session) {
        this.session = session;
    }
}
