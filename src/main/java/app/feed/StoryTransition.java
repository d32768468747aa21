package app.feed;

/** Something a playback or options delegate is asked to show or move to (a help tip, the next story). */
public interface StoryTransition {
}
