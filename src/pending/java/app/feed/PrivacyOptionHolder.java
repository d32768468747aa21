/*
 * Holds one StoryTrayPerfLogger, given at construction and never reassigned.
 */
package app.feed;

public final class PrivacyOptionHolder {
    public final StoryTrayPerfLogger logger;

    public PrivacyOptionHolder(final StoryTrayPerfLogger storyTrayPerfLogger) {
        this.logger = storyTrayPerfLogger;
    }
}
