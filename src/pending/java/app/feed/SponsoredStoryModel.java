/*
 * Turns a sponsored story model into flat fields for an ad view. The one-argument constructor
 * derives them: it converts the model to a GraphQLStory and takes its first attachment and action
 * link. From these it reads sponsorship data and picks the link URL, media, native ad type,
 * impression token, headline and feedback options, then packs several of these into an
 * AdStoryInfo. The two numbered constructors instead copy values straight from a model whose
 * accessors already hold them, and they leave hasMedia false. The empty constructor, like a null
 * model, leaves every field at its Java default.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class SponsoredStoryModel {
   /**
    * Set to 0.99 by the deriving constructor and read from A3j(19) by the copying ones. It stays
    * 0.0 when nothing sets it.
    */
   public double ranking;
   public boolean isSponsored;
   public boolean hasCallToAction;
   public String actionLinkUrl;
   public String ctaLabel;
   public String leadGenUrl;
   public String linkUrl;
   public String ctaUrl;
   public boolean hasMedia;
   public Object mediaPreviewUrl;
   public Object mediaUrl;
   public GraphQLDocumentVideoAutoplayStyle autoplayStyle;
   public GraphQLDocumentVideoControlStyle controlStyle;
   public GraphQLDocumentVideoLoopingStyle loopingStyle;
   public GraphQLDocumentNativeAdType nativeAdType;
   public Object sourceNode;
   public ImmutableList itemList;
   public Object photoUrl;
   public int impressionCount;
   public GraphQLFeedback feedback;
   public GraphQLDocumentFeedbackOptions feedbackOptions;
   public String targetUrl;
   public Object rawPayload;
   public String title;
   public String subtitle;
   public String linkTitle;
   public String attachmentTitle;
   public String storyId;
   public String actorName;
   public String displayText;
   /**
    * In the deriving constructor, set only when the model carries sponsorship data at AHr(137).
    */
   public String impressionToken;
   public String feedbackSummary;
   public String headline;
   public String pageName;
   public String categoryName;
   public String sponsorName;
   public AdStoryInfo adInfo;
   public Object bodyText;
   public Object videoUrl;
   public GSTModelShape1S0000000 treeModel;
   /**
    * Set only by the deriving constructor; the copying constructors leave it null.
    */
   public GraphQLStory story;

   public SponsoredStoryModel() {}

   /**
    * A null model skips all work, so every field keeps its default, including ranking at 0.0
    * rather than 0.99.
    */
   public SponsoredStoryModel(GSTModelShape1S0000000 model) {
      if (model != null) {
         this.title = model.AHs(191);
         this.subtitle = model.AHs(481);
         this.storyId = model.A08(503834339);
         this.feedback = model.A58();
         if (model.AHd(942) != null) {
            this.actorName = model.AHd(942).AHs(461);
         }

         String feedbackString;
         // The null check on A58 makes feedbackSummary null when the model has no feedback object.
         if (model.A58() != null) {
            feedbackString = model.A58().A0H(-1788389577, 141);
         } else {
            feedbackString = null;
         }

         this.feedbackSummary = feedbackString;
         GraphQLStory graphQLStory;
         if (model == null) {
            graphQLStory = null;
         } else {
            // A valid Tree is converted straight to GraphQLStory by TreeModelConverter. Any other
            // case goes through a Story tree builder, and its result is reinterpreted as
            // GraphQLStory.
            boolean isTree = model instanceof Tree;
            graphQLStory = (GraphQLStory) (isTree && model.isValid()
                  ? TreeModelConverter.convert(model, GraphQLStory.class, -541423194)
                  : ((GSTModelShape1S0000000) (model != null && isTree
                        ? (GSMBuilderShape0S0000000) GraphServiceFactories.getTreeFactory()
                              .newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 1053622622, model)
                        : null)
                        .getResult(GSTModelShape1S0000000.class, 1053622622)).reinterpret(GraphQLStory.class, -541423194));
         }

         this.story = graphQLStory;
         // May be null. Most of the steps below branch on it before reading attachment data.
         GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(this.story);

         SponsoredImpression impression;
         // Without sponsorship data, isSponsored, targetUrl, hasCallToAction and impressionCount
         // keep false, null, false and 0, and no impression token is built later.
         if (model.AHr(137) != null) {
            impression = SponsoredImpression.A00(model.AHr(137));
            // The sponsored data comes in one of two model shapes.
            Object sponsoredData = model.AHr(137);
            // Each of the four fields re-reads AHr(137) and repeats the same shape test, so a new
            // field taken from this data needs the same two-way branch.
            this.isSponsored = GSTModelShape1S0000000.A3i(sponsoredData, -1843079398)
                  ? ((GSTModelShape1S0000000) sponsoredData).getBooleanValue(-182616858)
                  : ((GQLTypeModelWTreeShape1S0000000) sponsoredData).AFO(662);
            sponsoredData = model.AHr(137);
            this.targetUrl = GSTModelShape1S0000000.A3i(sponsoredData, -1843079398)
                  ? ((GSTModelShape1S0000000) sponsoredData).AHs(8)
                  : ((GQLTypeModelWTreeShape1S0000000) sponsoredData).AFN(23);
            sponsoredData = model.AHr(137);
            this.hasCallToAction = GSTModelShape1S0000000.A3i(sponsoredData, -1843079398)
                  ? ((GSTModelShape1S0000000) sponsoredData).AHt(86)
                  : ((GQLTypeModelWTreeShape1S0000000) sponsoredData).AFO(435);
            sponsoredData = model.AHr(137);
            this.impressionCount = GSTModelShape1S0000000.A3i(sponsoredData, -1843079398)
                  ? ((GSTModelShape1S0000000) sponsoredData).getIntValue(-2021211953)
                  : ((GQLTypeModelWTreeShape1S0000000) sponsoredData).ADN(2);
         } else {
            impression = null;
         }

         GraphQLStoryActionLink actionLink = ActionLinks.getFirstActionLink(attachment);
         // Fixed in this constructor, whatever the story holds.
         this.ranking = 0.99D;
         String nodeUrl = null;
         String url;
         // Starts as the attachment's ADc URL; the labeled block below may replace it.
         if (attachment != null) {
            url = attachment.ADc();
         } else {
            url = null;
         }

         resolveUrl: {
            // Link-open and group-join links supply AFf, and lead-gen links supply AFH; either
            // ends the search. For example, a LeadGenActionLink yields AFH even when the
            // attachment's node has its own URL.
            if (actionLink != null) {
               if (Strings.nullToEmpty(actionLink.getTypeName()).equals("LinkOpenActionLink") || Strings.nullToEmpty(actionLink.getTypeName()).equals("GroupJoinActionLink")) {
                  url = actionLink.AFf();
                  break resolveUrl;
               }

               if (Strings.nullToEmpty(actionLink.getTypeName()).equals("LeadGenActionLink")) {
                  url = actionLink.AFH();
                  break resolveUrl;
               }
            }

            // Any other action link type, or no action link at all, falls through to the URL of
            // the attachment's node.
            GraphQLNode node;
            if (attachment != null) {
               node = attachment.ADN();
            } else {
               node = null;
            }

            if (node != null) {
               nodeUrl = node.AMa();
            }

            // Without a node URL, the attachment URL is kept only when hasSubattachments holds.
            if (nodeUrl != null || !StoryAttachmentUtils.hasSubattachments(this.story)) {
               // When nodeUrl is null here, url becomes null. With no action link, no node and no
               // subattachments, linkUrl therefore ends up null even if the attachment had its own
               // ADc URL.
               url = nodeUrl;
            }
         }

         this.linkUrl = url;
         boolean hasMediaAttachment;
         // hasMedia needs a non-empty linkUrl and an attachment. It also needs a SHARE or
         // MULTI_SHARE style, or a VIDEO style together with an action link. A PHOTO-only
         // attachment, or a VIDEO without an action link, gives false.
         if (!TextUtils.isEmpty(this.linkUrl) && attachment != null) {
            if (attachment.ADX().contains(GraphQLStoryAttachmentStyle.VIDEO) && actionLink != null
                  || attachment.ADX().contains(GraphQLStoryAttachmentStyle.SHARE)
                  || attachment.ADX().contains(GraphQLStoryAttachmentStyle.MULTI_SHARE)) {
               hasMediaAttachment = true;
            } else {
               attachment.ADX().contains(GraphQLStoryAttachmentStyle.PHOTO);
               hasMediaAttachment = false;
            }
         } else {
            hasMediaAttachment = false;
         }

         this.hasMedia = hasMediaAttachment;
         // ctaUrl is taken from any action link type. leadGenUrl is filled only for a
         // LeadGenActionLink, and linkTitle only when a link URL was found.
         if (actionLink != null) {
            this.ctaUrl = actionLink.AFD();
            if ("LeadGenActionLink".equals(Strings.nullToEmpty(actionLink.getTypeName()))) {
               this.leadGenUrl = actionLink.AFJ();
            }

            if (!TextUtils.isEmpty(this.linkUrl)) {
               this.linkTitle = actionLink.AFe();
            }
         }

         // When the story itself has no media, falls back to the first media of the story returned
         // by ADi. A null story leaves mediaUrl and mediaPreviewUrl null.
         GraphQLMedia media;
         if (this.story == null) {
            media = null;
         } else {
            media = MediaHelper.getFirstMedia(this.story);
            if (media == null) {
               GraphQLStory attachedStory = this.story.ADi();
               if (attachedStory != null) {
                  media = MediaHelper.getFirstMedia(attachedStory);
               }
            }
         }

         if (media != null) {
            Object mediaSource;
            // ADn is preferred; ADl is used only when ADn is null.
            if (media.ADn() != null) {
               mediaSource = media.ADn();
            } else {
               mediaSource = media.ADl();
            }

            this.mediaUrl = mediaSource;
            this.mediaPreviewUrl = media.ADk();
         }

         // The native ad fields are filled only when there is an attachment and AHq(29) has at
         // least one element, because the photo and video branches read its first element.
         if (attachment != null && !model.AHq(29).isEmpty()) {
            String subtitle;
            if (attachment.ADQ() != null) {
               subtitle = attachment.ADQ().B4S();
            } else {
               subtitle = null;
            }

            this.attachmentTitle = subtitle;
            // UNKNOWN stays when the attachment is neither multi-share, photo nor video.
            // MULTI_SHARE is tested first, so it wins when an attachment would match more than one
            // check.
            this.nativeAdType = GraphQLDocumentNativeAdType.UNKNOWN;
            if (AttachmentChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.MULTI_SHARE)) {
               this.nativeAdType = GraphQLDocumentNativeAdType.MULTI_SHARE;
            } else {
               if (AttachmentChecker.isPhoto(attachment)) {
                  this.nativeAdType = GraphQLDocumentNativeAdType.PHOTO;
                  this.photoUrl = ((GSTModelShape1S0000000)model.AHq(29).get(0)).AHd(927);
               } else if (AttachmentChecker.isVideo(attachment)) {
                  this.nativeAdType = GraphQLDocumentNativeAdType.VIDEO;
                  this.videoUrl = ((GSTModelShape1S0000000)model.AHq(29).get(0)).AHd(927);
                  GraphQLDocumentVideoAutoplayStyle graphQLDocumentVideoAutoplayStyle;
                  if (AttachmentChecker.isAutoplay(attachment)) {
                     graphQLDocumentVideoAutoplayStyle = GraphQLDocumentVideoAutoplayStyle.AUTOPLAY;
                  } else {
                     graphQLDocumentVideoAutoplayStyle = GraphQLDocumentVideoAutoplayStyle.NO_AUTOPLAY;
                  }

                  this.autoplayStyle = graphQLDocumentVideoAutoplayStyle;
                  Object video = this.videoUrl;
                  GraphQLDocumentVideoLoopingStyle looping;
                  // A null videoUrl gives NO_LOOPING; otherwise AHt(103) on the video model
                  // decides looping.
                  if (video != null) {
                     if (!GSTModelShape1S0000000.A3i(video, 289268540)) {
                        GSTModelShape1S0000000.A3i(video, 742459418);
                     }

                     if (((GSTModelShape1S0000000)video).AHt(103)) {
                        looping = GraphQLDocumentVideoLoopingStyle.LOOPING;
                     } else {
                        looping = GraphQLDocumentVideoLoopingStyle.NO_LOOPING;
                     }
                  } else {
                     looping = GraphQLDocumentVideoLoopingStyle.NO_LOOPING;
                  }

                  this.loopingStyle = looping;
                  // Video ads always get CONTROLS, while photo and multi-share ads leave
                  // controlStyle null.
                  this.controlStyle = GraphQLDocumentVideoControlStyle.CONTROLS;
               }

            }
         }

         // The tracking array is built from the converted story even when no impression exists;
         // only the impression branch below uses it.
         ArrayNode trackingNode = ActionTracker.toArrayNode(StoryHolder.getTrackingData(this.story));
         if (impression != null) {
            // The first element of the list returned by A0E is cast to String and becomes the
            // token.
            this.impressionToken = (String)impression.A0E(0, trackingNode, 0L, 0L, -1, null, null, null, null, null, null, null, null, null, null, false).get(0);
         }

         // headline and bodyText come from the first element of AHq(8). sourceNode is set from
         // that element only when SponsorCheck marks the story as sponsored.
         if (!model.AHq(8).isEmpty()) {
            this.headline = ((GSTModelShape1S0000000)model.AHq(8).get(0)).AHs(283);
            this.bodyText = ((GSTModelShape1S0000000)model.AHq(8).get(0)).AHr(131);
            if (SponsorCheck.isSponsoredStory(this.story)) {
               this.sourceNode = model.AHq(8).get(0);
            }
         }

         GraphQLDocumentFeedbackOptions options;
         // LIKES_AND_COMMENTS needs both canShowFeedback and a non-null story feedback whose AE1
         // is true; every other case gives NONE.
         if (FeedbackHelper.canShowFeedback(GraphQLComment.A09(this.story))) {
            GraphQLFeedback storyFeedback = GraphQLComment.A09(this.story);
            boolean enabled = storyFeedback != null && storyFeedback.AE1();

            if (enabled) {
               options = GraphQLDocumentFeedbackOptions.LIKES_AND_COMMENTS;
            } else {
               options = GraphQLDocumentFeedbackOptions.NONE;
            }
         } else {
            options = GraphQLDocumentFeedbackOptions.NONE;
         }

         this.feedbackOptions = options;
         // Has to stay last, because it reads linkUrl, attachmentTitle, hasCallToAction and
         // hasMedia, which are all computed above.
         this.adInfo = new AdStoryInfo(this.linkUrl, this.attachmentTitle, MediaHelper.getStoryDetail(this.story), this.hasCallToAction, this.hasMedia);
      }
   }

   /**
    * Copies values straight from the model's accessors with no derivation. model has to be
    * non-null, since it is read at once, and hasMedia is always false.
    */
   public SponsoredStoryModel(GSTModelShape1S0000000 model, int marker) {
      model.getTypeName();
      this.ranking = model.A3j(19);
      this.isSponsored = model.AHt(149);
      this.hasCallToAction = model.AHt(86);
      this.targetUrl = model.AHs(8);
      model.AHs(14);
      this.actorName = model.AHs(48);
      this.linkTitle = model.AHs(57);
      model.AHs(78);
      this.leadGenUrl = model.AHs(229);
      this.ctaLabel = model.AHs(286);
      this.title = model.AHs(191);
      this.storyId = model.AHs(154);
      this.feedbackSummary = model.AHs(409);
      this.actionLinkUrl = model.AHs(422);
      this.attachmentTitle = model.AHs(447);
      this.headline = model.AHs(476);
      this.subtitle = model.AHs(481);
      this.pageName = model.AHs(7);
      this.categoryName = model.AHs(75);
      this.sponsorName = model.AHs(82);
      this.impressionToken = model.AHs(205);
      model.AHs(513);
      model.AHs(514);
      this.feedbackOptions = model.A42();
      this.nativeAdType = model.A44();
      this.autoplayStyle = model.A46();
      this.controlStyle = model.A47();
      this.loopingStyle = model.A48();
      this.rawPayload = model.AHr(0);
      this.bodyText = model.AHr(48);
      this.mediaUrl = model.AHr(50);
      this.feedback = model.A58();
      this.sourceNode = model.AHr(104);
      this.photoUrl = model.AHr(115);
      this.videoUrl = model.AHr(157);
      this.treeModel = model.AHd(229);
      this.itemList = model.AHq(40);
      this.displayText = model.AHs(105);
      this.impressionCount = model.A3k(1);
      this.ctaUrl = model.AHs(131);
      this.linkUrl = model.AHs(234);
      this.hasMedia = false;
   }

   /**
    * Makes the same reads as the two-argument constructor, so a field added to one has to be added
    * to the other for both to give the same result.
    */
   public SponsoredStoryModel(GSTModelShape1S0000000 model, int marker, int extra) {
      model.getTypeName();
      this.ranking = model.A3j(19);
      this.isSponsored = model.AHt(149);
      this.hasCallToAction = model.AHt(86);
      this.targetUrl = model.AHs(8);
      model.AHs(14);
      this.actorName = model.AHs(48);
      this.linkTitle = model.AHs(57);
      model.AHs(78);
      this.leadGenUrl = model.AHs(229);
      this.ctaLabel = model.AHs(286);
      this.title = model.AHs(191);
      this.storyId = model.AHs(154);
      this.feedbackSummary = model.AHs(409);
      this.actionLinkUrl = model.AHs(422);
      this.attachmentTitle = model.AHs(447);
      this.headline = model.AHs(476);
      this.subtitle = model.AHs(481);
      this.pageName = model.AHs(7);
      this.categoryName = model.AHs(75);
      this.sponsorName = model.AHs(82);
      this.impressionToken = model.AHs(205);
      model.AHs(513);
      model.AHs(514);
      this.feedbackOptions = model.A42();
      this.nativeAdType = model.A44();
      this.autoplayStyle = model.A46();
      this.controlStyle = model.A47();
      this.loopingStyle = model.A48();
      this.rawPayload = model.AHr(0);
      this.bodyText = model.AHr(48);
      this.mediaUrl = model.AHr(50);
      this.feedback = model.A58();
      this.sourceNode = model.AHr(104);
      this.photoUrl = model.AHr(115);
      this.videoUrl = model.AHr(157);
      this.treeModel = model.AHd(229);
      this.itemList = model.AHq(40);
      this.displayText = model.AHs(105);
      this.impressionCount = model.A3k(1);
      this.ctaUrl = model.AHs(131);
      this.linkUrl = model.AHs(234);
      this.hasMedia = false;
   }
}
