/*
 * Turns a page wrapper into a Watch feed item that shows one profile card and, when available, a
 * show card. The constructor builds a channel tree from the page model's id, title string and
 * follow, save, notify and hidden flags, attaches a copy of the page's curator subtree, and pairs
 * the result with the live video subscription status. It builds a show card only when the wrapper
 * supplies a show card model whose string field is non-empty, and a tooltip helper only when the
 * wrapper has a stable id. The item has no story or children. Story, video id, child and
 * array-node accessors throw, and page data updates leave the item unchanged.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.GraphQLServiceHolder;
import app.feed.ItemCallbacks;
import app.feed.ItemChildren;
import app.feed.ItemMetadata;
import app.feed.ItemType;
import app.feed.PageData;
import app.feed.PageModel;
import app.feed.PageWrapper;
import app.feed.ParentItem;
import app.feed.ProfileCard;
import app.feed.TitledItem;
import app.feed.TooltipHelper;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class WatchProfileUnitItem extends BaseVideoHomeItem implements VideoHomeItem, TitledItem, ParentItem, ItemMetadata {
   public final int position;
   public final PageWrapper pageWrapper;
   public final String unitName;
   public final ProfileCard profileCard;
   /**
    * Null when the wrapper has no show card model, or when that model's string field is null or
    * empty.
    */
   public final ProfileCard showCard;
   public final String displayName;
   public final ItemCallbacks itemCallbacks;
   /**
    * Null when the wrapper's stable id is null.
    */
   public final TooltipHelper tooltipHelper;

   /**
    * The page wrapper must return a non-null page model. Otherwise checkNotNull throws after the
    * plain fields are assigned but before any card is built.
    */
   public WatchProfileUnitItem(PageWrapper pageWrapper, String unitName, int position, String displayName, ItemCallbacks itemCallbacks) {
      super();
      this.pageWrapper = pageWrapper;
      this.unitName = unitName;
      this.position = position;
      this.displayName = displayName;
      this.itemCallbacks = itemCallbacks;
      PageModel pageModel = pageWrapper.getPageModel();
      Preconditions.checkNotNull(pageModel);
      // Curator profile tree, attached to the channel model below
      GSMBuilderShape0S0000000 curatorBuilder = (GSMBuilderShape0S0000000)GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Page", GSMBuilderShape0S0000000.class, 1835214585);
      // Copies the page model's subtree into a fresh "Page" tree, so the curator profile is a
      // separate tree from the page model.
      curatorBuilder.setTreeByKey(GSTModelShape1S0000000.toTreeModel((GSTModelShape1S0000000)pageModel.getTree(-1673953604, GSTModelShape1S0000000.class, 537206042), 1), 29);
      GSTModelShape1S0000000 curatorProfile = (GSTModelShape1S0000000)curatorBuilder.getResult(GSTModelShape1S0000000.class, 1835214585);
      // A second "Page" tree that becomes the channel model; it is built from scratch, and only
      // the keys set below are filled.
      GSMBuilderShape0S0000000 channelBuilder = (GSMBuilderShape0S0000000)GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Page", GSMBuilderShape0S0000000.class, -1930652683);
      channelBuilder.setStringByKey(pageModel.getId(), 6);
      GSMBuilderShape0S0000000 titleBuilder = GSTModelShape2S0000000.newBuilder();
      titleBuilder.setStringByKey(pageModel.getString(3373707), 19);
      // The title string goes inside its own subtree rather than as a plain string on the channel.
      channelBuilder.setTree("video_channel_title", titleBuilder.getShape2Model());
      channelBuilder.setBooleanByKey(pageModel.isFollowable(), 22);
      channelBuilder.setBooleanByKey(pageModel.isSaved(), 25);
      channelBuilder.setBooleanByKey(pageModel.isNotifiable(), 23);
      channelBuilder.setBooleanByKey(pageModel.isHidden(), 24);
      // Attached last, after the flags, so the finished channel tree carries both the page's state
      // and the curator copy.
      channelBuilder.setTree("video_channel_curator_profile", curatorProfile);
      GSTModelShape1S0000000 channelModel = (GSTModelShape1S0000000)channelBuilder.getResult(GSTModelShape1S0000000.class, -1930652683);
      GraphQLLiveVideoSubscriptionStatus status = pageModel.getLiveVideoSubscriptionStatus();
      this.profileCard = new ProfileCard(channelModel, status);
      Object showCardModel = pageWrapper.getShowCardModel();
      ProfileCard card;
      if (showCardModel != null) {
         // Type-checked before the cast to read the string field.
         GSTModelShape1S0000000.verifyType(showCardModel, -1133116546);
         // TextUtils.isEmpty treats both null and "" as empty, so either value yields no show
         // card.
         if (!TextUtils.isEmpty(((GSTModelShape1S0000000)showCardModel).getStringField(199))) {
            card = new ProfileCard(showCardModel);
         } else {
            card = null;
         }
      } else {
         card = null;
      }

      this.showCard = card;
      // Passes this item to the helper, so the helper sees a partly built object: all fields are
      // assigned except tooltipHelper.
      this.tooltipHelper = this.pageWrapper.getStableId() != null ? new TooltipHelper(this) : null;
   }

   @Override
   public final ItemType getItemType() {
      return ItemType.PAGE;
   }

   @Override
   public final int getPosition() {
      return this.position;
   }

   /**
    * Returns the same instance, so later page data changes never rebuild the profile or show
    * cards.
    */
   @Override
   public final VideoHomeItem withPageData(PageData pageData) {
      return this;
   }

   @Override
   public final PageData getPageData() {
      // The same page model the constructor read, so it may hold newer state than the cards built
      // from it.
      return this.pageWrapper.getPageModel();
   }

   @Override
   public final String getHeaderTitle() {
      return this.unitName;
   }

   @Override
   public final String getShortTitle() {
      return this.displayName;
   }

   @Override
   public final ArrayNode toArrayNode() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ItemChildren getChildren() {
      // Callers should check hasChildren, which is always false here, before asking for children.
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasChildren() {
      return false;
   }

   @Override
   public final GraphQLStory getStory() {
      return null;
   }

   @Override
   public final VideoHomeItem withStory(GraphQLStory story) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String getVideoId() {
      throw new UnsupportedOperationException();
   }
}
