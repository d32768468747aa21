/*
 * Listens for TaggedEvent playback updates on a media gallery video page. On PREPARED or ERROR it
 * marks loading finished for the page's mediaId. On every event it tells the listener held by
 * PlayingStateProvider, if one is set, whether the new state counts as playing.
 */
package app.feed;

public final class PlaybackStateSubscriber2 extends EventSubscriber {
    public final MediaGalleryVideoPageFragment owner;

    public PlaybackStateSubscriber2(MediaGalleryVideoPageFragment fragment) {
        owner = fragment;
    }

    @Override // EventSubscriber
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override // EventSubscriber
    public final void onEvent(Event event) {
        TaggedEvent taggedEvent = (TaggedEvent) event;
        PlaybackState2 playbackState = taggedEvent.source;
        // Both readiness and failure close the load, so a failed load is still marked finished.
        if ((playbackState == PlaybackState2.PREPARED || playbackState == PlaybackState2.ERROR)) {
            PlaybackLogger playbackLogger = (PlaybackLogger) ServiceLocator2.lookup(1, 25817, owner.serviceProvider);
            playbackLogger.markLoadFinished(owner.mediaId);
        }

        MediaGalleryVideoPageFragment mediaGalleryVideoPageFragment = owner;
        PlayingStateListener playingStateListener = ((PlayingStateProvider) ServiceLocator2.lookup(2, 41883, mediaGalleryVideoPageFragment.serviceProvider)).listener;
        if (playingStateListener != null) {
            playingStateListener.onPlayingStateChanged(mediaGalleryVideoPageFragment.mediaId, taggedEvent.source.isPlayingState());
        }
    }
}
