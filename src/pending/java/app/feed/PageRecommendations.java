/*
 * Static helpers that read page-recommendation data for the composer. They pick the recommendation
 * attachment out of a story and turn a node's tag model into selected-tag entries. They also map a
 * node's sentiment to a string and check a page for a review count above zero. A null input at any
 * level yields null, an empty list, "POSITIVE" or false rather than an exception.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageRecommendationsTag;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.ipc.composer.model.ComposerPageRecommendationSelectedTag;
import com.google.common.collect.ImmutableList;

public final class PageRecommendations {

  /**
   * Returns null both for a null story and when no attachment has the PAGE_RECOMMENDATION_V2
   * style.
   */
  public static GraphQLStoryAttachment getRecommendationAttachment(GraphQLStory story) {
    if (story == null) {
      return null;
    }
    
    GraphQLStoryAttachment attachment = findAttachment(
        story.getAttachments(), 
        GraphQLStoryAttachmentStyle.PAGE_RECOMMENDATION_V2);
    return attachment;
  }

  /** Finds the first attachment that matches the attachment type we requested.
   * Returns null if no attachment can be found with the request type. */
  public static GraphQLStoryAttachment findAttachment(
    ImmutableList<GraphQLStoryAttachment> attachments,
    GraphQLStoryAttachmentStyle requestedAttachmentStyle) {
    if (attachments == null) {
      return null;
    }

    // Scans in list order and returns the first match, so later attachments with the same style
    // are never returned.
    for (GraphQLStoryAttachment attachment : attachments) {
      if (AttachmentChecker.matchesStyle(attachment, requestedAttachmentStyle)) {
        return attachment;
      }
    }

    return null;
  }

  /**
   * Returns the selected tags from the argument node. If node is null, an empty list will
   * be returned.
   */
  public static ImmutableList<ComposerPageRecommendationSelectedTag> getSelectedTags (
      GraphQLNode suggestion) {
    if (suggestion == null || suggestion.getTagsModel() == null) {
      return ImmutableList.of();
    }

    GQLTypeModelWTreeShape1S0000000 tags = suggestion.getTagsModel();                                 
    ImmutableList.Builder<ComposerPageRecommendationSelectedTag> tagListBuilder =
        ImmutableList.builder();
    // Each tag in the model becomes one selected tag with sentiment "UNCHANGED", kept in the
    // model's order.
    for (GraphQLPageRecommendationsTag tag : tags.getList(272)) {
      SelectedTagBuilder builder = new SelectedTagBuilder();
      builder.tag = tag;
      builder.sentiment = "UNCHANGED";
      tagListBuilder.add(new ComposerPageRecommendationSelectedTag(builder));
    }

    return tagListBuilder.build();
  }

  public static String getSentiment(GraphQLNode suggestion) {
    if (suggestion == null || suggestion.getSentimentType() == null) {
      return "POSITIVE";
    }

    // Chooses by enum ordinal, so the result depends on the declaration order of the sentiment
    // enum: ordinal 2 gives "NEGATIVE", 3 gives "NEUTRAL", and every other ordinal gives
    // "POSITIVE", the same as a missing sentiment.
    switch(suggestion.getSentimentType().ordinal()) {
      case 2:
        return "NEGATIVE";
      case 3:
        return "NEUTRAL";
      default:
        return "POSITIVE";
    }
  }

  /** Returns true if the argument has an associated positive count. */
  public static boolean hasPositiveCount(GraphQLNode recommendation) {
    if (recommendation != null && recommendation.getPage() != null) {
      GraphQLPage page = recommendation.getPage();
      
      boolean hasReviewStats = false;
      // Each nested level is checked for null before the integer is read, and any missing level
      // leaves hasReviewStats false; the result is true only when the value read is 1 or more.
      if (page.getOctonaryTreeModel() != null
          && page.getOctonaryTreeModel().getObject(491) != null) {
        hasReviewStats = page.getOctonaryTreeModel().getObject(491).getInt(47) > 0;
      }
      
      if (hasReviewStats) {
        return true;
      }
    }
    return false;
  }
}
