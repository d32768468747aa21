/*
 * Gathers one story's playback collaborators and flags into a single object whose final fields are
 * each assigned once from the constructor arguments.
 */
package app.feed;

import java.lang.ref.WeakReference;

/**
 * Holds the values used for story video playback. The player is held weakly, so a reader may find
 * the reference already cleared.
 */
public final class VideoPlayerParams2 {
    /**
     * Read through get(), which returns null once the player has been collected.
     */
    public final WeakReference playerRef;
    public final StoryEligibilityManager storyEligibilityManager;
    public final PlaybackOptions2 playbackOptions;
    public final PlayerMetrics playerMetrics;
    public final PlaybackTracker playbackTracker;
    public final ErrorReporter2 errorReporter;
    public final RichTextRenderer2 richTextRenderer;
    public final TranslationStore translationStore;
    /**
     * Comes after showLabel in the constructor's argument list, although declared before it here.
     */
    public final boolean isInline;
    public final boolean showLabel;
    public final StoryHolder story;
    public final FeedToggleConfig toggleConfig;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public VideoPlayerParams2(WeakReference weakReference, StoryHolder storyProps, boolean showLabel, boolean isInline, TranslationStore translationStore, StoryEligibilityManager storyEligibilityManager, PlaybackOptions2 playbackOptions, PlaybackTracker playbackTracker, FeedToggleConfig toggleConfig, RichTextRenderer2 richTextRenderer, PlayerMetrics playerMetrics, ErrorReporter2 errorReporter) {
        this.playerRef = weakReference;
        this.story = storyProps;
        // Both flags share a type, so swapping showLabel and isInline at a call site compiles
        // without error and inverts the two flags.
        this.showLabel = showLabel;
        this.isInline = isInline;
        // Fields are assigned in parameter order rather than declaration order, which has no
        // effect because each field is set exactly once.
        this.translationStore = translationStore;
        this.storyEligibilityManager = storyEligibilityManager;
        this.playbackOptions = playbackOptions;
        this.playbackTracker = playbackTracker;
        this.toggleConfig = toggleConfig;
        this.richTextRenderer = richTextRenderer;
        this.playerMetrics = playerMetrics;
        this.errorReporter = errorReporter;
    }
}
