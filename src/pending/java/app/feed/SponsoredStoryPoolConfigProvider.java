/*
 * Declares a single accessor that supplies the StoryPoolSpec for sponsored stories.
 */
package app.feed;

public interface SponsoredStoryPoolConfigProvider {
   StoryPoolSpec getSponsoredStoryPoolConfig();
}
