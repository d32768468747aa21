/*
 * Builds a cache key for a story body by joining eight parts with colons. The parts are a fixed
 * prefix, the cache id (or else the id), a feedback integer (or 0 when there is no feedback), the
 * finalCache flag, maxLength, the metadata, an empty part and the sort key.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryBodyKeyBuilder {
   public static String buildCacheKey(GraphQLStory story, boolean finalCache, Integer maxLength, StoryMetadata metadata) {
      Object[] parts = new Object[8];
      parts[0] = "story:body:content";
      parts[1] = story.getCacheId() != null ? story.getCacheId() : String.valueOf(story.getId());
      parts[2] = String.valueOf(story.getFeedback() == null ? 0 : story.getFeedback().getIntValue(45));
      parts[3] = finalCache;
      // A null maxLength gives an empty part instead of null.
      parts[4] = maxLength == null ? "" : maxLength;
      parts[5] = metadata;
      StoryValidator.validate(story);
      parts[6] = "";
      parts[7] = story.getSortKey();
      return StringUtil.join(":", parts);
   }
}
