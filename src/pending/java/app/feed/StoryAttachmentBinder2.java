/*
 * Keeps one attachment-cache handle for the bound story when that story is a single visual poll.
 * Each bound story either keeps the handle (same id), releases it and fetches anew (different id),
 * or clears it (null or non-poll story).
 */
package app.feed;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

/**
 * Keeps an attachment cache handle for the bound story.
 */
public final class StoryAttachmentBinder2 implements StoryBinder {
  public final AttachmentCache cache;
  public final Function mapper;

  public StoryAttachmentBinder2(
      final InjectorContext injector,
      final Function mapper) {
    this.cache = AttachmentCache.create(injector);
    this.mapper = mapper;
  }

  public volatile GraphQLStory story;
  public volatile AttachmentHandle cachedHandle;

  /**
   * Release cached handle, clear story.
   */
  public void clear() {
    if (cachedHandle != null) {
      cache.release(cachedHandle);
    }
    story = null;
    cachedHandle = null;
  }

  public void bindStory(GraphQLStory story) {
    if (story != null && StoryAttachmentUtils.isSingleVisualPoll(story)) {
      if (cachedHandle != null) {

        // Compares ids only; this.story is non-null here because it is stored just before any
        // handle is fetched and cleared together with it.
        if (!StringUtil.isEqual(story.getId(), this.story.getId())) {
          // The handle belongs to another story, release it.
          clear();
        }
      }

      if (cachedHandle == null) {
        this.story = story;

        GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) this.story.getAttachments().get(0);
        GraphQLNode node = storyAttachment.getNode();
        // With no poll on the first attachment's node the story is still stored but no handle is
        // taken, so the next bind tries the fetch again.
        if (node != null && node.getPoll() != null) {
          cachedHandle = cache.fetch(
              StoryAttachmentTag.class, node.getId(),
              new StoryAttachmentCallback(this, node, storyAttachment));
        }
      }
    } else {
      clear();
    }
  }

  @Override
  public void onNext(Object data) {
    bindStory((GraphQLStory) data);
  }
}
