/*
 * Answers feed and sponsored-story questions. Static helpers read tracking nodes, sponsored story
 * ids and playable attachment URLs, returning null for null inputs. Instance methods read
 * gatekeeper flags on first use and memoize each one in a nullable Boolean field, so a null field
 * means the flag has not been read yet and later calls skip the gatekeeper.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.JsonNode;

public final class FeedGatingCache {
   public final GatekeeperStore gatekeeper;
   /**
    * Each cached field stays null until a getter first queries the gatekeeper for it. After that
    * the stored value is returned for the life of this instance.
    */
   public Boolean cachedFlagA;
   public Boolean cachedFlagB;
   public Boolean cachedFlagC;
   public Boolean cachedFlagD;
   public Boolean cachedFlagE;
   public Boolean cachedFlagF;
   public Boolean cachedFlagG;
   public Integer cachedCountA;
   public Integer cachedCountB;
   public Boolean cachedFlagH;

   public FeedGatingCache(InjectorContext context) {
      this.gatekeeper = GatekeeperProvider.get(context);
   }

   public static JsonNode getJsonNode(StoryHolder holder) {
      return holder == null?null:ActionTracker.getTrackingNodes(holder);
   }

   /**
    * Returns string field 23 of the sponsored data only when the story is sponsored and has
    * sponsored data. Every other case, including a null holder or value, returns null.
    */
   public static String getStoryId(StoryHolder holder) {
      String storyId = null;
      if(holder != null && holder.value != null && isSponsoredStory(holder)) {
         if(holder.value != null && ((GraphQLStory)holder.value).getSponsoredData() != null) {
            storyId = ((GraphQLStory)holder.value).getSponsoredData().getStringField(23);
         }

         return storyId;
      } else {
         return null;
      }
   }

   public static boolean isSponsoredStory(StoryHolder holder) {
      boolean sponsored;
      if(holder != null && SponsorCheck.isSponsored(holder)) {
         sponsored = true;
      } else {
         sponsored = false;
      }

      return sponsored;
   }

   /**
    * The first call reads the gatekeeper and stores the answer. Later calls return the stored
    * value even if the gatekeeper changes.
    */
   public final boolean isFlagCEnabled() {
      if(this.cachedFlagC == null) {
         this.cachedFlagC = Boolean.valueOf(this.gatekeeper.getBoolean(290288249742313L));
      }

      return this.cachedFlagC.booleanValue();
   }

   public final boolean isFlagAEnabled() {
      if(this.cachedFlagA == null) {
         this.cachedFlagA = Boolean.valueOf(this.gatekeeper.getBoolean(290288249807850L));
      }

      return this.cachedFlagA.booleanValue();
   }

   /**
    * Uses the same read-once-then-memoize pattern as the other flag getters.
    */
   public final boolean isFlagHEnabled() {
      if(this.cachedFlagG == null) {
         this.cachedFlagG = Boolean.valueOf(this.gatekeeper.getBoolean(290288250069998L));
      }

      return this.cachedFlagG.booleanValue();
   }

   public static String getAttachmentUrl(GraphQLStoryAttachment attachment) {
      // Returns null when the attachment or its media is null, otherwise the media's playable URL.
      return attachment != null && attachment.getMedia() != null?attachment.getMedia().getPlayableUrl():null;
   }

   /**
    * Returns false for a null context or any feed type other than FEED. In FEED with the cached
    * flag off, every story passes. With the flag on, a story passes when it or its attached story
    * has a direct or nested playable attachment. For example, a story without playable media whose
    * attached story has a video returns true. A null holder or value returns false.
    */
   public final boolean shouldShowInFeed(AdStoryState feedContext, StoryHolder holder) {
      boolean result = false;
      if(feedContext != null && feedContext.getFeedType() == FeedType4.FEED) {
         if(this.cachedFlagE == null) {
            this.cachedFlagE = Boolean.valueOf(this.gatekeeper.getBoolean(290288250004461L));
         }

         if(!this.cachedFlagE.booleanValue()) {
            return true;
         }

         if(holder != null && holder.value != null) {
            GraphQLStory story = (GraphQLStory)holder.value;
            boolean playable = StoryAttachmentUtils.hasPlayableAttachment(story) || StoryAttachmentUtils.hasNestedPlayableAttachment(story);
            // Without an attached story, only the outer story's own playability counts.
            if(story.getAttachedStory() == null) {
               return playable;
            }

            GraphQLStory attachedStory = story.getAttachedStory();
            if(StoryAttachmentUtils.hasPlayableAttachment(attachedStory) || StoryAttachmentUtils.hasNestedPlayableAttachment(attachedStory)) {
               result = true;
            }

            // OR-ing here makes either the outer story or the attached story enough to return
            // true.
            result |= playable;
         }
      }

      return result;
   }
}
