/*
 * Builds Vpv logging items for video home feed entries and logs how long each one stayed in view.
 * createLoggingItem switches on the item's VpvLoggingItemType and packs story, profile, pill or
 * shelf data into the matching logging item class. Each item carries a feature flag that is read
 * once per call. logDuration turns tracking info into an analytics event through the fullscreen
 * controller, logs it, attaches it to the logging item, reports story durations separately, and
 * hands the event back to the controller. Services are looked up through the ScopedProvider2 on
 * each use.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoHomeFeedTopicType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.watch.model.wrappers.WatchAdaptiveChainingInjectedStoryItem;
import com.facebook.video.watch.model.wrappers.WatchFeedPillsUnitItem;
import com.facebook.video.watch.model.wrappers.WatchProfileUnitItem;
import com.facebook.video.watch.model.wrappers.WatchShowUnitItem;
import com.google.common.base.Preconditions;

import java.util.AbstractCollection;

public final class VideoHomeVpvLogger implements VpvLogger {
   public ScopedProvider2 injector;

   public VideoHomeVpvLogger(InjectorContext context) {
      this.injector = new ScopedProvider2(6, context);
   }

   /**
    * Throws IllegalArgumentException for unsupported profile items or unknown types, and
    * NullPointerException through Preconditions when a required story or page is null.
    */
   @Override
   public final VpvLoggingItem createLoggingItem(PlayerOrigin origin, VpvItem item) {
      VpvLoggingItemType itemType = item.getItemType();
      ScopedProvider2 provider = this.injector;
      // Evaluated once and passed into each item built below, so all items from one call agree on
      // the flag.
      boolean featureOn = ((ExperimentStore2)ServiceLocator2.getService(3, 16652, provider)).isFeatureOn(((ScopedInstanceFactory)ServiceLocator2.getService(4, 16639, provider)).isEnabled);
      // Stays -1 unless the item is a VideoHomeItem that also reports a position.
      int position = -1;
      switch(itemType.ordinal()) {
      // Story items need a non-null story. Video home items add their position, a
      // non-empty-metadata flag, the story target's string field and any show tracking tag, while
      // plain stories use the story itself as the feed unit.
      case 0: {
         GraphQLStory story = ((StoryItem)item).getStory();
         Preconditions.checkNotNull(story);
         StoryHolder feedProps = StoryHolder.of(story);
         boolean hasMetadataList = false;
         FeedUnit feedUnit;
         String showTrackingTag;
         String targetField;
         if(item instanceof VideoHomeItem) {
            VideoHomeItem videoHomeItem = (VideoHomeItem)item;
            feedUnit = videoHomeItem;
            if(item instanceof PositionedItem) {
               position = ((PositionedItem)item).getPosition();
            }

            if(item instanceof MetadataItem) {
               TreeModel metadata = ((MetadataItem)item).getMetadata();
               TreeModel typedField;
               AbstractCollection list;
               // The metadata counts only when the typed field exists and its list is non-null and
               // non-empty; any missing step nulls typedField, so hasMetadataList stays false.
               if(metadata == null
                     || (typedField = (GSTModelShape1S0000000)metadata.getTypedField(-823445795, GSTModelShape1S0000000.class, -53758303)) == null
                     || (list = typedField.getList(1592678690, GSTModelShape1S0000000.class, 1719415073)) == null
                     || list.isEmpty()) {
                  typedField = null;
               }

               if(typedField != null) {
                  hasMetadataList = true;
               }
            }

            showTrackingTag = null;
            if(item instanceof WatchShowUnitItem) {
               showTrackingTag = ((WatchShowUnitItem)item).trackingTag;
            }

            // The target is optional; without one the target field stays null.
            targetField = videoHomeItem.getStory().getTarget() != null ? videoHomeItem.getStory().getTarget().getStringField(23) : null;
         } else {
            feedUnit = story;
            targetField = null;
            showTrackingTag = null;
         }

         TreeModel showMetadata;
         String showMetadataString;
         // The show metadata string comes from any WatchShowUnitItem that has a metadata tree,
         // whether or not it is also a VideoHomeItem.
         if(item instanceof WatchShowUnitItem && (showMetadata = ((WatchShowUnitItem)item).metadataTree) != null) {
            showMetadataString = showMetadata.getString(987360198);
         } else {
            showMetadataString = null;
         }

         String itemId = item instanceof IdItem ? ((IdItem)item).getItemId() : null;
         // The tracking string, item id, injected id and playlist id are read now, so the playlist
         // id is whatever the PlaylistController holds at creation time.
         return new VpvStoryLoggingItem(origin, story, JsonNodeHelper.toTrackingString(feedProps), itemId, feedUnit, position, hasMetadataList, targetField, ((ExperimentStore2)ServiceLocator2.getService(3, 16652, this.injector)).gatekeepers.getBoolean(283875866249993L), showMetadataString, showTrackingTag, featureOn, item instanceof WatchAdaptiveChainingInjectedStoryItem ? ((WatchAdaptiveChainingInjectedStoryItem)item).injectedId : null, ((PlaylistController)ServiceLocator2.getService(5, 16580, this.injector)).playlistId);
      }
      // Profile items must be WatchProfileUnitItem with a page; other items throw
      // IllegalArgumentException, and a null page throws NullPointerException.
      case 1: {
         if(!(item instanceof WatchProfileUnitItem)) {
            throw new IllegalArgumentException("Logging item not supported: " + item);
         }

         WatchProfileUnitItem profileItem = (WatchProfileUnitItem)item;
         PageWrapper page = profileItem.pageWrapper.getPage();
         Preconditions.checkNotNull(page);
         String pageId = page.getId();
         return new VpvProfileLoggingItem(origin, pageId, profileItem.getPosition(), profileItem.getItemId(), profileItem.pageWrapper.getPageName(), profileItem.pageWrapper.getPageUrl(), featureOn);
      }
      // Pill sources are delegated to VpvLoggingItemFactory; any other item here is cast to
      // WatchFeedPillsUnitItem, which throws ClassCastException for other types.
      case 2: {
         if(item instanceof PillsSource) {
            return VpvLoggingItemFactory.create(origin, featureOn, (PillsSource)item);
         }

         WatchFeedPillsUnitItem pillsItem = (WatchFeedPillsUnitItem)item;
         // The gatekeeper chooses the pill style label passed to the item: large when on, regular
         // otherwise.
         boolean largePill = ((ExperimentStore2)ServiceLocator2.getService(3, 16652, this.injector)).gatekeepers.getBoolean(283875883158490L);
         TreeModel pill = pillsItem.pill;
         GraphQLVideoHomeFeedTopicType topicType;
         // A missing pill, or a null enum read from it, falls back to
         // UNSET_OR_UNRECOGNIZED_ENUM_VALUE before toString is called.
         if(pill != null && (GraphQLVideoHomeFeedTopicType)pill.getEnum(-834248630, GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != null) {
            topicType = (GraphQLVideoHomeFeedTopicType)pillsItem.pill.getEnum(-834248630, GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
         } else {
            topicType = GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
         }

         return new VpvPillLoggingItem(origin, topicType.toString(), largePill ? "topic_large_pill" : "topic_pill", "", featureOn);
      }
      // Shelf items must be both StoryItem and IdItem with a non-null story; the casts throw
      // ClassCastException otherwise.
      case 3: {
         GraphQLStory story = ((StoryItem)item).getStory();
         Preconditions.checkNotNull(story);
         StoryHolder feedProps = StoryHolder.of(story);
         return new VpvShelfLoggingItem(origin, ((IdItem)item).getItemId(), JsonNodeHelper.toTrackingString(feedProps), featureOn);
      }
      case 4:
      case 5:
         break;
      case 6:
      case 7:
      case 8:
         Preconditions.checkNotNull(item);
         break;
      // Ordinals outside the listed cases fail with an exception that names the type.
      default:
         throw new IllegalArgumentException("Invalid VpvLoggingItemType: " + itemType);
      }

      throw null;
   }

   /**
    * Stories log with their story id, tracking key and item key; PAGE, LIVING_ROOM, TOPIC_PILL,
    * ERROR_SCREEN, END_OF_FEED and BLINGSTRING_HSCROLL log without identifiers; any other
    * non-spinner type throws IllegalArgumentException before anything is logged.
    */
   @Override
   public final void logDuration(VpvTrackingInfo trackingInfo, long duration) {
      VpvLoggingItemType itemType = trackingInfo.itemType;
      boolean isSpinner;
      if(itemType != VpvLoggingItemType.HSCROLL_SPINNER) {
         isSpinner = itemType == VpvLoggingItemType.VSCROLL_SPINNER;
      } else {
         isSpinner = true;
      }

      if(isSpinner) {
         new AnalyticsEvent4("vpv_duration");
         throw null;
      }

      AnalyticsEvent4 event;
      if(itemType == VpvLoggingItemType.STORY) {
         VpvStoryLoggingItem storyItem = (VpvStoryLoggingItem)trackingInfo.loggingItem;
         // The tracking key and item key link the event to the item built by createLoggingItem;
         // the other arguments are fixed values.
         event = ((FullscreenController2)ServiceLocator2.getService(2, 24712, this.injector)).logVpv(((StoryLoggingItem)storyItem).storyId, duration, "video_home", storyItem.trackingKey, ((BaseVpvLoggingItem)storyItem).itemKey, null, 0, 3, -1);
      } else {
         if(itemType != VpvLoggingItemType.PAGE && itemType != VpvLoggingItemType.LIVING_ROOM && itemType != VpvLoggingItemType.TOPIC_PILL
               && itemType != VpvLoggingItemType.ERROR_SCREEN && itemType != VpvLoggingItemType.END_OF_FEED && itemType != VpvLoggingItemType.BLINGSTRING_HSCROLL) {
            throw new IllegalArgumentException("Invalid VpvTrackingInfo");
         }

         // Non-story types share one event shape with null ids and an item key of -1.
         event = ((FullscreenController2)ServiceLocator2.getService(2, 24712, this.injector)).logVpv(null, duration, "video_home", null, -1, null, 0, 3, -1);
      }

      ((ErrorLogger)ServiceLocator2.getService(0, 33210, this.injector)).log(event);
      // The same event instance is logged, attached to the item and finally passed to logEvent.
      trackingInfo.loggingItem.attachEvent(event);
      // Stories also report their duration to VpvStoryTracker under the tracking key from
      // createLoggingItem.
      if(trackingInfo.itemType == VpvLoggingItemType.STORY) {
         VpvStoryLoggingItem storyItem = (VpvStoryLoggingItem)trackingInfo.loggingItem;
         ((VpvStoryTracker)ServiceLocator2.getService(1, 33209, this.injector)).logStoryDuration(storyItem.trackingKey, duration);
      }

      ((FullscreenController2)ServiceLocator2.getService(2, 24712, this.injector)).logEvent(event);
   }
}
