/*
 * Decides whether a story's photo attachment gets a product tag, and otherwise announces the
 * attachment on an event bus. handleStoryAttachment resolves the story, checks the first
 * attachment (or its sub-attachments for multi-photo posts) for existing product tags, and calls
 * addUserPhotoTag, which sends a tag mutation when a gatekeeper allows it. If nothing was tagged,
 * it posts PhotoAttachmentEvent when the story has a cache id and reports an error otherwise. One
 * shared instance comes from getInstance, which guards a SingletonHolder under the class lock, and
 * services are looked up through the injector at the point of use.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

public final class PhotoAttachmentHelper {
  /**
   * Shared across all callers and only read or replaced inside getInstance's class-level lock.
   */
  public static SingletonHolder instanceCache;

  /**
   * Source for every ServiceLocator2.getService lookup made by this instance.
   */
  public ScopedProvider2 injector;

  public PhotoAttachmentHelper(InjectorContext context) {
    this.injector = new ScopedProvider2(6, context);
  }

  /**
   * The holder is acquired on entry and released on both the success and the error path, so a
   * constructor that throws does not leave it held.
   */
  public static final PhotoAttachmentHelper getInstance(InjectorContext context) {
    synchronized (PhotoAttachmentHelper.class) {
      SingletonHolder holder = instanceCache = SingletonHolder.acquire(instanceCache);

      SingletonHolder cache;
      PhotoAttachmentHelper helper;
      try {
        if (holder.needsCreate(context)) {
          // The new helper is built from the context stored in the holder, not from the argument.
          InjectorContext scopedContext = (InjectorContext) instanceCache.get();
          instanceCache.A00 = new PhotoAttachmentHelper(scopedContext);
        }

        cache = instanceCache;
        helper = (PhotoAttachmentHelper) cache.A00;
      } catch (Throwable e) {
        // Release the holder on error.
        instanceCache.release();
        throw e;
      }

      // Always release the holder on success
      cache.release();

      return helper;
    }
  }

  /**
   * Returns early when no story props can be found; a null taggableObjectProps skips tagging and
   * goes straight to the event step.
   */
  public final void handleStoryAttachment(StoryHolder feedProps, ProductTagsProps taggableObjectProps) {
    StoryHolder props = AttachmentConverter.findStoryProps(feedProps);
    if (props == null) {
      return;
    }

    GraphQLStory parentGraphQLStory = (GraphQLStory) props.story;
    Object feedUnitObject = props.getFeedUnit();
    FeedUnit parentFeedUnit = null;
    // Any feed unit that is not a FeedUnit is treated as absent.
    if (feedUnitObject != null && feedUnitObject instanceof FeedUnit) {
      parentFeedUnit = (FeedUnit) feedUnitObject;
    }

    boolean userAddedPhotoTag = false;
    if (taggableObjectProps != null) {
      boolean isTaggablePhoto = false;
      boolean isMultiPhoto = false;
      String photoUrl = null;
      ImmutableList<GraphQLStoryAttachment> posterAttachments = parentGraphQLStory.getAttachments();
      // Only the first attachment of the story is examined.
      if (posterAttachments != null && !parentGraphQLStory.getAttachments().isEmpty()) {
        if (parentGraphQLStory.getAttachments().get(0) != null) {
          GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment)
              parentGraphQLStory.getAttachments().get(0);
          GraphQLMedia photo = storyAttachment.getMedia();
          ImmutableList<GraphQLStoryAttachment> subAttachments = storyAttachment.getSubAttachments();

          if (photo != null && photo.getProductTags() != null && !photo.getProductTags().isEmpty()) {
            isTaggablePhoto = true;
          }
          // When sub-attachments exist, their result replaces the single-photo check: media with
          // product tags but untagged sub-attachments ends as false.
          if (subAttachments != null && !subAttachments.isEmpty()) {
            isTaggablePhoto = isSubattachmentTaggable(subAttachments);
            // Only multi-photo stories get a URL; single-photo tagging passes null.
            photoUrl = storyAttachment.getTarget() != null ? storyAttachment.getTarget().getUrl() : null;
            isMultiPhoto = true;
          }
        }
      }

      if (isTaggablePhoto) {
        userAddedPhotoTag = addUserPhotoTag(taggableObjectProps, parentGraphQLStory,
            photoUrl, isMultiPhoto);
      }
    }

    // A tag that was sent skips both the event post and the cache-id error report.
    if (userAddedPhotoTag) {
      return;
    }

    if (parentGraphQLStory.getCacheId() != null) {
      EventBus6 eventBus = (EventBus6) ServiceLocator2.getService(1, 24761, this.injector);
      parentGraphQLStory.getCacheId();
      if (parentFeedUnit != null) {
        parentFeedUnit.getCacheId();
      }
      eventBus.post(new PhotoAttachmentEvent());
    } else {
      ((ErrorReporter2) ServiceLocator2.getService(0, 41602, this.injector)).report("PhotoAttachmentHelper", "Parent story cache id is null");
    }
  }

  /**
   * Logs the params on every call, even when the gate is off, and returns true only when the gate
   * matching isMultiPhoto passes, the story has an id and it has at least one actor.
   */
  private boolean addUserPhotoTag(
      ProductTagsProps taggableObjectProps,
      GraphQLStory parentGraphQLStory,
      String photoUrl,
      boolean isMultiPhoto) {
    boolean userAddedPhotoTag = false;

    String parentStoryCacheId = parentGraphQLStory.getId();
    ((ProductTagLogger) ServiceLocator2.getService(5, 25811,
        this.injector)).logParams(taggableObjectProps);

    // Single- and multi-photo stories are gated separately.
    if (!isMultiPhoto
        && ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, ((ViewerHelper)
            ServiceLocator2.getService(4, 25810,
                this.injector)).injector)).isEnabled(281930243244852L)
        || isMultiPhoto
        && ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, ((ViewerHelper)
            ServiceLocator2.getService(4, 25810,
                this.injector)).injector)).isEnabled(281930243310389L)) {
      // The first actor of the story is taken as the user the tag is sent for.
      GraphQLActor viewer = null;
      if (parentGraphQLStory.getActors() != null && !parentGraphQLStory.getActors().isEmpty()) {
        viewer = (GraphQLActor) parentGraphQLStory.getActors().get(0);
      }
      if (parentStoryCacheId != null && viewer != null) {
        ProductTagger productTagger = ((ProductTagger) ServiceLocator2.getService(3, 24644,
            this.injector));
        String parentUserId = viewer.getId();
        String taggableId = taggableObjectProps.getTaggableId();
        String productId = taggableObjectProps.productId;
        String source = taggableObjectProps.sourceName;

        if (parentStoryCacheId != null) {
          ((ProductTagMutator) ServiceLocator2.getService(2, 24643, productTagger.injector)).productTag(
              parentStoryCacheId, parentUserId, taggableId, photoUrl, productId, 0, source);
        }

        // Counted as added once the mutation call returns normally.
        userAddedPhotoTag = true;
      }
    }

    return userAddedPhotoTag;
  }

  /**
   * Stops at the first sub-attachment whose media has product tags. Sub-attachments with no media,
   * image or uri are reported and skipped; for example [no media, tagged] gives one report and
   * then true.
   */
  private boolean isSubattachmentTaggable(ImmutableList<GraphQLStoryAttachment> subAttachments) {
    boolean isTaggablePhoto = false;
    ErrorReporter2 errorReporter = ((ErrorReporter2) ServiceLocator2.getService(0, 41602, this.injector));
    for (GraphQLStoryAttachment subAttachment : subAttachments) {
      GraphQLMedia subAttachmentMedia = subAttachment.getMedia();
      if (subAttachmentMedia == null
          || subAttachmentMedia.getImage() == null
          || subAttachmentMedia.getImage().getUri() == null) {
        errorReporter.report("ProductTagExperimentHelper",
            "Media or uri from Multi Photo subAttachment is null");
        continue;
      }

      if (subAttachmentMedia.getProductTags() != null && !subAttachmentMedia.getProductTags().isEmpty()) {
        isTaggablePhoto = true;
        break;
      }
    }
    return isTaggablePhoto;
  }
}
