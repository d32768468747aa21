/*
 * Channel-feed callbacks that also expose an EntityPresenceController through getComposerModel.
 */
package app.feed;

public interface ComposerStateSource extends ChannelFeedCallbacks {
    EntityPresenceController getComposerModel();
}
