/*
 * Wraps a story as a Watch show unit with optional header and footer profile cards. The
 * constructor requires the story's root story to carry media, and it records that media's id as
 * the video id. The stable id is the story id joined to the default title. Instances are never
 * changed in place: withStory and withPageData each build a new item from the current fields. They
 * pass the card models back in, so new cards are built. withPageData also replaces the unit tree
 * with one from buildUnitMetadata, where the owner's subscription and follow flags come from the
 * given page data. A non-null content key is stored in the base class and replaces the default
 * title as the header title.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.BadgedItem;
import app.feed.GraphQLServiceHolder;
import app.feed.ItemCallbacks;
import app.feed.ItemChildren;
import app.feed.ItemMetadata;
import app.feed.MediaHelper;
import app.feed.OwnerModel;
import app.feed.PageData;
import app.feed.ParentItem;
import app.feed.ProfileCard;
import app.feed.StoryUtils2;
import app.feed.TitledItem;
import app.feed.UnitType;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public class WatchShowUnitItem extends BaseVideoHomeItem implements TitledItem, ParentItem, BadgedItem, ItemMetadata {
   public final GSTModelShape1S0000000 metadataTree;
   public final GraphQLStory storyModel;
   public final GSTModelShape1S0000000 unitModel;
   public final String defaultTitle;
   public final String shortTitle;
   public final boolean enabled;
   public final String mediaVideoId;
   public final UnitType unitType;
   public final ProfileCard headerCard;
   public final ProfileCard footerCard;
   /**
    * Story id concatenated with the default title, e.g. id "123" and title "Shows" give
    * "123Shows"; a null title yields "123null".
    */
   public final String cacheKey;
   public final int position;
   public final ItemCallbacks itemCallbacks;
   public final String trackingTag;

   public WatchShowUnitItem(GraphQLStory story, GSTModelShape1S0000000 unitModel, String defaultTitle, String shortTitle, UnitType unitType, Object headerModel, Object footerModel, int position, ItemCallbacks itemCallbacks, GSTModelShape1S0000000 metadataTree, String trackingTag, boolean enabled, String contentKey) {
      super();
      this.storyModel = story;
      this.unitModel = unitModel;
      this.defaultTitle = defaultTitle;
      this.shortTitle = shortTitle;
      this.enabled = enabled;
      GraphQLMedia media = MediaHelper.getMedia(StoryUtils2.getRootStory(story));
      // The story must be non-null, because its id is read eagerly for the message. If its root
      // story has no media, checkNotNull throws with that id in the text.
      Preconditions.checkNotNull(media, "Null media for story %s", story.getStoryId());
      this.mediaVideoId = media.getMediaId();
      this.unitType = unitType;
      ProfileCard header;
      if (headerModel == null) {
         header = null;
      } else {
         // Header and footer cards are built from the raw models and differ only in the boolean
         // passed.
         header = new ProfileCard(headerModel, true, 42);
      }

      this.headerCard = header;
      ProfileCard footer;
      if (footerModel != null) {
         footer = new ProfileCard(footerModel, false, 42);
      } else {
         footer = null;
      }

      this.footerCard = footer;
      this.cacheKey = this.storyModel.getStoryId() + this.defaultTitle;
      this.position = position;
      this.itemCallbacks = itemCallbacks;
      this.metadataTree = metadataTree;
      this.trackingTag = trackingTag;
      // Only a non-null key overwrites the base class field, so passing null keeps the base class
      // value.
      if (contentKey != null) {
         super.contentKey = contentKey;
      }
   }

   @Override
   public final String getStableId() {
      return this.cacheKey;
   }

   @Override
   public final GraphQLStory getStory() {
      return this.storyModel;
   }

   @Override
   public final String getShortTitle() {
      return this.shortTitle;
   }

   @Override
   public final boolean hasChildren() {
      return false;
   }

   @Override
   public final ItemChildren getChildren() {
      return null;
   }

   @Override
   public final PageData getPageData() {
      // Reads the owner subtree of the unit tree, so after withPageData it returns the owner with
      // the updated flags.
      return (OwnerModel)this.unitModel.getTreeField(106164915, OwnerModel.class, 1411481180);
   }

   @Override
   public final String getHeaderTitle() {
      // The content key, when present, wins over the default title.
      return super.contentKey == null ? this.defaultTitle : super.contentKey;
   }

   @Override
   public final boolean isBadged() {
      return this.enabled;
   }

   @Override
   public final int getPosition() {
      return this.position;
   }

   @Override
   public final String getVideoId() {
      return this.mediaVideoId;
   }

   @Override
   public final ArrayNode toArrayNode() {
      throw new UnsupportedOperationException();
   }

   @Override
   public VideoHomeItem withStory(GraphQLStory story) {
      // Rebuilds with a new story, passing the underlying card models so fresh ProfileCards are
      // made. The new story must also have media, or the constructor throws.
      return new WatchShowUnitItem(story, this.unitModel, this.defaultTitle, this.shortTitle, this.unitType, this.headerCard == null ? null : this.headerCard.model.getModel(), this.footerCard == null ? null : this.footerCard.model.getModel(), this.position, this.itemCallbacks, this.metadataTree, this.trackingTag, this.enabled, super.contentKey);
   }

   @Override
   public VideoHomeItem withPageData(PageData pageData) {
      // Same as withStory, but keeps the story and swaps the unit tree for one whose owner
      // reflects pageData.
      return new WatchShowUnitItem(this.getStory(), this.buildUnitMetadata(pageData), this.defaultTitle, this.shortTitle, this.unitType, this.headerCard == null ? null : this.headerCard.model.getModel(), this.footerCard == null ? null : this.footerCard.model.getModel(), this.position, this.itemCallbacks, this.metadataTree, this.trackingTag, this.enabled, super.contentKey);
   }

   // Copies the unit metadata with its owner's subscription and follow state taken from the given page data.
   public final GSTModelShape1S0000000 buildUnitMetadata(PageData pageData) {
      // Same owner lookup as getPageData.
      OwnerModel owner = (OwnerModel)this.unitModel.getTreeField(106164915, OwnerModel.class, 1411481180);
      GSMBuilderShape0S0000000 ownerBuilder = null;
      if (owner != null) {
         String typeName = owner.getTypeName();
         // The builder is seeded from the existing owner tree, so fields not overwritten below
         // keep their values. It is created only when the owner has a type name and is a valid
         // tree.
         if (typeName != null && owner instanceof Tree && ((Tree)owner).isValid()) {
            ownerBuilder = (GSMBuilderShape0S0000000)GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, 1411481180, (Tree)owner);
         }
      }

      // Overwrites the owner's live subscription status and its saved, followable, hidden and
      // notifiable flags with the page data's values.
      ownerBuilder.setEnumByKey("live_video_subscription_status", pageData.getLiveVideoSubscriptionStatus());
      ownerBuilder.setBooleanByKey(pageData.isSaved(), 25);
      ownerBuilder.setBooleanByKey(pageData.isFollowable(), 22);
      ownerBuilder.setBooleanByKey(pageData.isHidden(), 24);
      ownerBuilder.setBooleanByKey(pageData.isNotifiable(), 23);
      OwnerModel updatedOwner = (OwnerModel)ownerBuilder.getResult(OwnerModel.class, 1411481180);
      GSTModelShape1S0000000 unitTree = this.unitModel;
      GSMBuilderShape0S0000000 metadataBuilder = null;
      // Seeds a copy of the current unit tree, so only the owner subtree is replaced and
      // this.unitModel itself stays unchanged.
      if (unitTree != null && unitTree instanceof Tree && ((Tree)unitTree).isValid()) {
         metadataBuilder = (GSMBuilderShape0S0000000)GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("VideoHomeUnitMetadata", GSMBuilderShape0S0000000.class, 1420044249, (Tree)unitTree);
      }

      metadataBuilder.setTree("owner", updatedOwner);
      return (GSTModelShape1S0000000)metadataBuilder.getResult(GSTModelShape1S0000000.class, 1420044249);
   }

   @Override
   public final GSTModelShape1S0000000 getUnitModel() {
      return this.unitModel;
   }
}
