/*
 * Listens for SubtitleEnabledEvent and applies its enabled flag to the holder's prompt view when
 * the event matches the holder.
 */
package app.feed;

public final class SubtitleVisibilitySubscriber extends EventSubscriber2 {
    public final TvPromptViewHolder holder;

    @Override
    public final Class getEventClass() {
        return SubtitleEnabledEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        SubtitleEnabledEvent subtitleEnabledEvent = (SubtitleEnabledEvent) event;
        String videoId = (String) this.holder.videoIdRef.get();
        // The match compares the holder's videoIdRef value with the event's language ignoring
        // case, so "EN" matches "en"; a null value skips the update.
        if (videoId != null && videoId.equalsIgnoreCase(subtitleEnabledEvent.language)) {
            this.holder.promptView.setIsSubtitleVisible(subtitleEnabledEvent.enabled);
        }
    }

    public SubtitleVisibilitySubscriber(TvPromptViewHolder tvPromptViewHolder) {
        this.holder = tvPromptViewHolder;
    }
}
