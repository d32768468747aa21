/*
 * Wraps one story tree, held as either a CreateMutationPayload or a GSTModelNode, and answers each
 * StoryCard getter by reading fields out of it. Reads go through CreateMutationPayload's static
 * lookups (story node, media node, text node, owners, attachments) or through paired instanceof
 * branches that make the same keyed read on whichever type the model is. The constructor fixes the
 * upload state once. Text models, background, location, inline activity, actions, tags, media and
 * content key are built on first request and kept in public fields for later calls. A getter whose
 * result comes out null stores nothing usable, so it reads the tree again on the next call;
 * missing nodes mostly become null, zero, false, UNKNOWN or an empty list.
 */
package com.facebook.audience.snacks.model;

import app.feed.Preconditions6;
import app.feed.AttachmentFactory;
import app.feed.AttachmentItem;
import app.feed.AttachmentNode;
import app.feed.AttributeConverter;
import app.feed.AudienceOptionData;
import app.feed.BackgroundInfoBuilder;
import app.feed.ColorUtils;
import app.feed.ExperimentOption;
import app.feed.CreateMutationPayload;
import app.feed.DelightRangeModel;
import app.feed.GatekeeperStore;
import app.feed.GraphQLObject;
import app.feed.InlineActivityBuilder;
import app.feed.MediaType;
import app.feed.ObjectionableContentInfo;
import app.feed.RangeListConverter;
import app.feed.StoryAction;
import app.feed.StoryActionBuilder;
import app.feed.StoryAttachmentInfo;
import app.feed.StoryCardTextBuilder;
import app.feed.StoryLocation;
import app.feed.StoryLocationBuilder;
import app.feed.StoryMedia;
import app.feed.StoryMediaBuilder;
import app.feed.StoryOwner;
import app.feed.StoryUtils;
import app.feed.TextStyleConverter;
import app.feed.GraphQLServiceHolder;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLAttachmentAttributionType;
import com.facebook.graphql.enums.GraphQLCameraPostSourceEnum;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLOptimisticRetryBehavior;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphql.enums.GraphQLStoryProducerSupportedFeature;
import com.facebook.graphql.enums.GraphQLThreadReviewStatus;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMTreeBuilder;
import com.facebook.graphservice.modelutil.GSTMediaInfoModel;
import com.facebook.graphservice.modelutil.GSTMediaModel;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.graphservice.modelutil.GSTUnionModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.stories.model.InlineActivityInfo;
import com.facebook.ipc.stories.model.StoryBackgroundInfo;
import com.facebook.ipc.stories.model.StoryCard;
import com.facebook.ipc.stories.model.StoryCardTextModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * The instanceof branches cast anything that is not a CreateMutationPayload to GSTModelNode, and
 * most getters also cast the model to GraphQLObject, so a model of any other type throws
 * ClassCastException at the first such cast. The generated serializer writes the getters marked
 * with JsonProperty under the names given there.
 */
@AutoGenJsonSerializer
public class RegularStoryCard extends StoryCard {
  /**
   * Set once by either constructor and never null afterwards, because the constructor rejects
   * null; every getter derives its answer from this tree, and getModel hands it back unchanged.
   */
  public final Object model;
  /**
   * Filled by getContentKey; if StoryUtils yields null the field stays null and the next call
   * computes it again.
   */
  public String contentKey;
  /**
   * Filled by getTags and never null after the first call, because a missing tag container still
   * stores an empty map.
   */
  public ImmutableMap<String, String> tags;
  /**
   * Filled by getActions; a missing or empty action container stores an empty list, so after the
   * first call this is never null.
   */
  public ImmutableList<StoryAction> actions;
  /**
   * getTextModel fills this from the media model's overlay text, and getRichTextModel fills
   * richTextModel from the story's text node; each stays null when its source is missing.
   */
  public StoryCardTextModel textModel;
  public StoryCardTextModel richTextModel;
  /**
   * These caches are filled lazily by their getters; a getter that finds its data missing leaves
   * its field null and repeats the lookup on later calls.
   */
  public StoryAttachmentInfo attachmentInfo;
  public StoryLocation locationInfo;
  public StoryBackgroundInfo backgroundInfo;
  public StoryMedia media;
  public InlineActivityInfo inlineActivityInfo;

  /**
   * Decided once in the constructor and only read back by getUploadState; null means the card
   * carries no optimistic upload state.
   */
  public GraphQLOptimisticUploadState uploadState;

  /**
   * Without a GatekeeperStore, a model whose state is CREATED_WAITING_FOR_PUBLISH ends up with a
   * null uploadState.
   */
  public RegularStoryCard(Object model) {
    // A null model throws NullPointerException here, before the upload state is computed.
    this.model = Preconditions.checkNotNull(model);
    this.initUploadState(model, null);
  }

  /**
   * Same as the one-argument form, except that the gatekeeper check can let
   * CREATED_WAITING_FOR_PUBLISH through.
   */
  public RegularStoryCard(Object model, GatekeeperStore gatekeeperStore) {
    this.model = Preconditions.checkNotNull(model);
    this.initUploadState(model, gatekeeperStore);
  }

  /**
   * Keeps the model's optimistic upload state only when it is something the card should show. For
   * example, PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH gives null, and CREATED_WAITING_FOR_PUBLISH
   * gives null unless a store is present and reports the gate enabled.
   */
  private void initUploadState(Object model, @Nullable GatekeeperStore gatekeeperStore) {
    GraphQLOptimisticUploadState uploadState =
        CreateMutationPayload.getUploadState((GraphQLObject) model);
    // Each clause removes one case: missing, unrecognised, already published, or
    // created-but-waiting without the gate; the gate is consulted only in that last case because
    // of short-circuit evaluation.
    boolean shouldSetUploadState =
        uploadState != null
            && uploadState != GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            && uploadState != GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH
            && (uploadState != GraphQLOptimisticUploadState.CREATED_WAITING_FOR_PUBLISH
                || (gatekeeperStore != null
                    && gatekeeperStore.isEnabled(285353332183605L, ExperimentOption.DEFAULTS)));
    if (shouldSetUploadState) {
      // The state is read from the model a second time rather than reusing the local, so both
      // reads must agree for the checks above to hold.
      this.uploadState = CreateMutationPayload.getUploadState((GraphQLObject) model);
      // The retry behaviour is read but not kept.
      if (model instanceof CreateMutationPayload) {
        ((CreateMutationPayload) model).getEnumValue(1324760585, GraphQLOptimisticRetryBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      } else {
        ((GSTModelNode) model).getEnumValue(1324760585, GraphQLOptimisticRetryBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      }
    } else {
      // Written explicitly so that a rejected state always leaves the field null.
      this.uploadState = null;
    }
  }

  /**
   * Returns the string at index 461 of the node, or "" when the node or that string is missing, so
   * callers can fill builder fields that must not be null.
   */
  public static String stringOrEmpty(@Nullable GSTModelNode node) {
    return (node != null && node.stringAt(461) != null) ? node.stringAt(461) : "";
  }

  /**
   * Only the first entry of the range's list is checked. A range whose first entry lacks a colour
   * counts as empty even if later entries have one, and a null or empty range also counts as
   * empty.
   */
  public static boolean hasNoColors(@Nullable GSTModelNode colorRange) {
    if (colorRange == null || colorRange.listAt(400).isEmpty()) {
      return true;
    }
    return ((GSTModelNode) colorRange.listAt(400).get(0)).stringAt(81) == null;
  }

  /**
   * Always null for this card type.
   */
  @Override
  public final GraphQLPage getPage() {
    return null;
  }

  /**
   * Returns 0 when the model has no story node.
   */
  @Override
  public final int getIntAttribute() {
    TreeJNI node = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    if (node == null) {
      return 0;
    } else {
      return node.getIntValue(1121583132);
    }
  }

  /**
   * Reads child 1590 of the story node and returns its int at 15, or 0 when either the story node
   * or that child is missing.
   */
  @Override
  public final int getPreviewWidth() {
    GSTModelNode dimensionsNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (dimensionsNode != null && dimensionsNode.nodeAt(1590) != null) ?
        dimensionsNode.nodeAt(1590).intAt(15) : 0;
  }

  /**
   * This and the three getters after it read a different child of the media node (1645 to 1648)
   * and return that child's int at 15, falling back to 0 when the media node or the child is
   * missing.
   */
  @Override
  public final int getPreviewHeight() {
    GSTModelNode dimensionsNode =
        CreateMutationPayload.getMediaNode((GraphQLObject) model);
    return (dimensionsNode != null && dimensionsNode.nodeAt(1645) != null) ?
        dimensionsNode.nodeAt(1645).intAt(15) : 0;
  }

  @Override
  public final int getMediaWidth() {
    GSTModelNode dimensionsNode =
        CreateMutationPayload.getMediaNode((GraphQLObject) model);
    return (dimensionsNode != null && dimensionsNode.nodeAt(1646) != null) ?
        dimensionsNode.nodeAt(1646).intAt(15) : 0;
  }

  @Override
  public final int getMediaHeight() {
    GSTModelNode dimensionsNode =
        CreateMutationPayload.getMediaNode((GraphQLObject) model);
    return (dimensionsNode != null && dimensionsNode.nodeAt(1647) != null) ?
        dimensionsNode.nodeAt(1647).intAt(15) : 0;
  }

  @Override
  public final int getMediaPadding() {
    GSTModelNode dimensionsNode =
        CreateMutationPayload.getMediaNode((GraphQLObject) model);
    return (dimensionsNode != null && dimensionsNode.nodeAt(1648) != null) ?
        dimensionsNode.nodeAt(1648).intAt(15) : 0;
  }

  /**
   * The stored creation time is in seconds; multiplying by SECOND_IN_MILLIS gives milliseconds, so
   * 1,500 s becomes 1,500,000 ms.
   */
  @Override
  public final long getCreatedAtMs() {
    return CreateMutationPayload.getCreationTime((GraphQLObject) model) * DateUtils.SECOND_IN_MILLIS;
  }

  /**
   * The expiry is stored as a decimal string of seconds: a missing story node or an empty or null
   * string gives 0, "120" gives 120,000 ms, and a non-numeric string makes Long.parseLong throw
   * NumberFormatException.
   */
  @Override
  public final long getExpiresAtMs() {
    if (CreateMutationPayload.getStoryNode((GraphQLObject) model) == null ||
        TextUtils.isEmpty(CreateMutationPayload.getStoryNode((GraphQLObject) model).stringAt(386))) {
      return 0;
    }
    return Long.parseLong(CreateMutationPayload.getStoryNode((GraphQLObject) model).stringAt(386)) *
        DateUtils.SECOND_IN_MILLIS;
  }

  /**
   * Always false for this card type.
   */
  @Override
  public final boolean isLive() {
    return false;
  }

  /**
   * Reads the same owner tree key on whichever of the two model types is present; a missing owner
   * comes back as whatever getTreeValue returns.
   */
  @Override
  public final StoryOwner getOwner() {
    if (model instanceof CreateMutationPayload) {
      return (StoryOwner) ((CreateMutationPayload) model).getTreeValue(
          486896598,
          StoryOwner.class,
          -684097254);
    }
    return (StoryOwner) ((GSTModelNode) model).getTreeValue(
        486896598,
        StoryOwner.class,
        -684097254);
  }

  /**
   * When the model has no attribution type, the UNSET_OR_UNRECOGNIZED_ENUM_VALUE default passed to
   * the read is returned.
   */
  @Override
  public final GraphQLAttachmentAttributionType getAttributionType() {
    if (model instanceof CreateMutationPayload) {
      return (GraphQLAttachmentAttributionType) ((CreateMutationPayload) model).getEnumValue(
          1035676345,
          GraphQLAttachmentAttributionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    return (GraphQLAttachmentAttributionType) ((GSTModelNode) model).getEnumValue(
        1035676345,
        GraphQLAttachmentAttributionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Null when StoryUtils finds no camera post node; when the node exists but lacks the field, the
   * read falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
   */
  @Override
  @Nullable
  public final GraphQLCameraPostSourceEnum getCameraPostSource() {
    AudienceOptionData sourceModel = StoryUtils.getCameraPostNode(model);
    return sourceModel == null ? null :
        (GraphQLCameraPostSourceEnum) sourceModel.getEnumValue(
            -896505829,
            GraphQLCameraPostSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE both when the story node is missing and when
   * its child 1401 is missing, so callers never receive null.
   */
  @Override
  public final GraphQLCameraPostTypesEnum getCameraPostType() {
    GSTModelNode mediaProperties = CreateMutationPayload.getStoryNode((GraphQLObject) model);

    return (mediaProperties != null && mediaProperties.nodeAt(1401) != null) ?
        (GraphQLCameraPostTypesEnum) mediaProperties.nodeAt(1401).getEnumValue(
            -2095847713,
            GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) :
        GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  /**
   * Goes through getAuthor, so the gender may come from the first owner when there is no direct
   * author tree; null only when neither exists.
   */
  @Override
  @Nullable
  public final GraphQLGender getAuthorGender() {
    AudienceOptionData owner = getAuthor();
    return (owner != null) ?
        (GraphQLGender) owner.getEnumValue(
            -1249512767,
            GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
  }

  /**
   * Maps both a missing story node and a missing card type to UNKNOWN, so the result is never
   * null.
   */
  @Override
  public final GraphQLStoryCardTypes getCardType() {
    GSTModelNode node = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    if (node == null || node.getStoryCardType() == null) {
      return GraphQLStoryCardTypes.UNKNOWN;
    } else {
      return node.getStoryCardType();
    }
  }

  /**
   * Falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the story node is missing.
   */
  @Override
  public final GraphQLThreadReviewStatus getReviewStatus() {
    AudienceOptionData producer = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (producer != null) ?
        (GraphQLThreadReviewStatus) producer.getEnumValue(
            -1984763580,
            GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) :
        GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  /**
   * Prefers the author tree stored directly on the model, then the first entry of the owners list.
   * Null means neither is present. getAuthorGender, getAuthorLabel, getAuthorUrl, isSwipeable,
   * getAuthorId and getAuthorName all build on this result.
   */
  @Nullable
  @Override
  public final GSTModelNode getAuthor() {
    GSTModelNode data;

    if (model == null) {
      return null;
    }

    if (model instanceof CreateMutationPayload) {
      data = (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
          116750,
          GSTModelNode.class,
          -513290010);
    } else {
      data = (GSTModelNode) ((GSTModelNode) model).getTreeValue(
          116750,
          GSTModelNode.class,
          -513290010);
    }
    // The owners list is fetched even when the direct author is found; isEmpty is called on it
    // below, so the lookup must return a list rather than null.
    ImmutableList<GSTModelNode> owners = CreateMutationPayload.getOwners((GraphQLObject) model);

    if (data != null) {
      return data;
    }

    // Only the first owner is used; later owners never influence the author fields.
    return (owners.isEmpty()) ? null : owners.get(0);
  }

  /**
   * Cover, profile, preview and secondary images come from the story node and are null when it is
   * missing; thumbnail, primary and fallback images are read directly from the model.
   */
  @Override
  @Nullable
  public final GSTModelNode getCoverPhoto() {
    AudienceOptionData actor = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (actor == null) ?
        null : (GSTModelNode) actor.getTreeValue(
            -2032212756,
            GSTModelNode.class,
            952048307);
  }

  @Override
  @Nullable
  public final GSTModelNode getProfilePhoto() {
    AudienceOptionData actor = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (actor == null) ?
        null : (GSTModelNode) actor.getTreeValue(
            257497477,
            GSTModelNode.class,
            -59929843);
  }

  /**
   * Direct read on either model type with no null guard beyond what getTreeValue itself returns.
   */
  @Override
  @Nullable
  public final GSTModelNode getThumbnail() {
    if (model instanceof CreateMutationPayload) {
      return (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
          714215497,
          GSTModelNode.class,
          366126690);
    } else {
      return (GSTModelNode) ((GSTModelNode) model).getTreeValue(
          714215497,
          GSTModelNode.class,
          366126690);
    }
  }

  @Override
  @Nullable
  public final GSTModelNode getPreviewImage() {
    AudienceOptionData data = CreateMutationPayload.getStoryNode((GraphQLObject) model);

    return (data == null) ?
        null : (GSTModelNode) data.getTreeValue(
            1657309607,
            GSTModelNode.class,
            64200499);
  }

  @Override
  @Nullable
  public final GSTModelNode getPrimaryImage() {
    if (model instanceof CreateMutationPayload) {
      return (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
          139106665,
          GSTModelNode.class,
          566048040);
    } else {
      return (GSTModelNode) ((GSTModelNode) model).getTreeValue(
          139106665,
          GSTModelNode.class,
          566048040);
    }
  }

  @Override
  @Nullable
  public final GSTModelNode getSecondaryImage() {
    AudienceOptionData data = CreateMutationPayload.getStoryNode((GraphQLObject) model);

    return (data == null) ?
        null : (GSTModelNode) data.getTreeValue(
            -907859004,
            GSTModelNode.class,
            -1444825274);
  }

  @Override
  @Nullable
  public final GSTModelNode getFallbackImage() {
    if (model instanceof CreateMutationPayload) {
      return (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
          1934545495,
          GSTModelNode.class,
          -1412386228);
    } else {
      return (GSTModelNode) ((GSTModelNode) model).getTreeValue(
          1934545495,
          GSTModelNode.class,
          -1412386228);
    }
  }

  /**
   * Builds the inline activity from the first attachment of the tree under key -817986221. It
   * needs an activity description and a fallback object name; without them it returns null, and
   * because null is not stored, every later call repeats the lookup.
   */
  @Nullable
  @Override
  public final InlineActivityInfo getInlineActivityInfo() {
    if (inlineActivityInfo == null) {
      GSTModelNode attachmentDataNode;

      if (model instanceof CreateMutationPayload) {
        attachmentDataNode = (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
            -817986221,
            GSTModelNode.class,
            1868115397);
      } else {
        attachmentDataNode = (GSTModelNode) ((GSTModelNode) model).getTreeValue(
            -817986221,
            GSTModelNode.class,
            1868115397);
      }

      // Tracer.end sits in the finally block so that the early returns inside the try still close
      // the traced section.
      Tracer.begin("StoryCardModelFactory.getStoryInlineActivityInfo");
      try {
        // Only the first entry of list 153 is used; an empty list or missing tree yields null.
        if (attachmentDataNode == null || attachmentDataNode.listAt(153).isEmpty()) {
          return null;
        }
        AttachmentNode attachment =
            (AttachmentNode) ((GSTModelNode) attachmentDataNode.listAt(153).get(0)).getTreeValue(
                3386882,
                AttachmentNode.class,
                1823532100);
        // The fallback object name is required here even when the linked object supplies the name
        // below, so an attachment without a fallback name never produces an activity.
        if (attachment == null ||
            attachment.getFallbackObject() == null ||
            attachment.getFallbackObject().stringAt(283) == null ||
            attachment.getActivity() == null ||
            attachment.getActivity().stringAt(350) == null) {
          return null;
        }
        InlineActivityBuilder inlineActivityBuilder = new InlineActivityBuilder();
        inlineActivityBuilder.activityDescription = attachment.getActivity().stringAt(350);
        Preconditions6.checkNotNull(inlineActivityBuilder.activityDescription, "activityDescription");
        // Prefer the linked object; otherwise use the attachment's own target.
        if (attachment.getObject() != null && attachment.getObject().stringAt(283) != null) {
          inlineActivityBuilder.objectName = attachment.getObject().stringAt(283);
          Preconditions6.checkNotNull(inlineActivityBuilder.objectName, "objectName");
          inlineActivityBuilder.objectUrl = attachment.getObject().stringAt(68);
          inlineActivityBuilder.objectId = attachment.getObject().stringAt(199);
          // In the linked-object branch the image comes from the object's node 1534 and the icon
          // from the image set's node 739; either stays null when its node is missing.
          inlineActivityBuilder.imageUri = attachment.getObject().nodeAt(1534) == null ?
              null : attachment.getObject().nodeAt(1534).stringAt(500);
          if (attachment.getImageSet() != null) {
            inlineActivityBuilder.iconUri = attachment.getImageSet().nodeAt(739) == null ?
                null : attachment.getImageSet().nodeAt(739).stringAt(500);
          }
        } else {
          // Without a linked name, only the fallback object's name is used, so objectUrl, objectId
          // and iconUri stay unset; the image prefers node 740 of the image set over node 739.
          inlineActivityBuilder.objectName = attachment.getFallbackObject().stringAt(283);
          Preconditions6.checkNotNull(inlineActivityBuilder.objectName, "objectName");
          if (attachment.getImageSet() != null) {
            if (attachment.getImageSet().nodeAt(740) != null) {
              inlineActivityBuilder.imageUri = attachment.getImageSet().nodeAt(740).stringAt(500);
            } else if (attachment.getImageSet().nodeAt(739) != null) {
              inlineActivityBuilder.imageUri = attachment.getImageSet().nodeAt(739).stringAt(500);
            }
          }
        }
        // The cache is written only on this success path, after all required fields passed their
        // checks.
        inlineActivityInfo = new InlineActivityInfo(inlineActivityBuilder);
      } finally {
        Tracer.end();
      }
    }

    return inlineActivityInfo;
  }

  /**
   * Uses only the first attachment. When the list is empty the field stays null and the
   * attachments are read again on each call.
   */
  @Nullable
  @Override
  public final StoryAttachmentInfo getAttachmentInfo() {
    if (attachmentInfo == null &&
        !CreateMutationPayload.getAttachments((GraphQLObject) model).isEmpty()) {
      attachmentInfo =
          AttachmentFactory.create(
              (AttachmentItem) CreateMutationPayload.getAttachments((GraphQLObject) model).get(0));
    }
    return attachmentInfo;
  }

  /**
   * Builds the location from the tree under key -589485252, and only when both the name (283) and
   * the id (199) are present; otherwise it returns null and repeats the work next call.
   */
  @Nullable
  @Override
  public final StoryLocation getLocationInfo() {
    if (locationInfo == null) {
      GSTModelNode attachmentDataNode;

      if (model instanceof CreateMutationPayload) {
        attachmentDataNode = (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
            -589485252,
            GSTModelNode.class,
            1338736151);
      } else {
        attachmentDataNode = (GSTModelNode) ((GSTModelNode) model).getTreeValue(
            -589485252,
            GSTModelNode.class,
            1338736151);
      }

      // Paired with Tracer.end in the finally block so the early return below still ends the
      // trace.
      Tracer.begin("StoryCardModelFactory.getStoryLocationInfo");
      try {
        if (attachmentDataNode == null ||
            attachmentDataNode.stringAt(283) == null ||
            attachmentDataNode.stringAt(199) == null) {
          return null;
        }
        StoryLocationBuilder slBuilder = new StoryLocationBuilder();
        slBuilder.id = attachmentDataNode.stringAt(199);
        Preconditions6.checkNotNull(slBuilder.id, "id");
        slBuilder.name = attachmentDataNode.stringAt(283);
        Preconditions6.checkNotNull(slBuilder.name, "name");
        // When coordinate node 889 is missing, latitude and longitude both default to 0.0, which
        // is indistinguishable from a real point at 0,0.
        slBuilder.latitude = attachmentDataNode.nodeAt(889) != null ?
            attachmentDataNode.nodeAt(889).doubleAt(5) : 0.0D;
        slBuilder.longitude = attachmentDataNode.nodeAt(889) != null ?
            attachmentDataNode.nodeAt(889).doubleAt(6) : 0.0D;
        slBuilder.url = attachmentDataNode.stringAt(68);
        // City name comes from node 237's string at 283 and is null when that node is missing.
        slBuilder.cityName = attachmentDataNode.nodeAt(237) == null ?
            null : attachmentDataNode.nodeAt(237).stringAt(283);

        locationInfo = new StoryLocation(slBuilder);
      } finally {
        Tracer.end();
      }
    }
    return locationInfo;
  }

  /**
   * Tries three sources in order: a two-colour gradient from the story node's list 51, then a
   * colour range from node 565 of the model's colour tree, then that tree's single colour at 81.
   * If none applies, null is stored, so the field stays null and the next call tries again.
   */
  @Nullable
  @Override
  public final StoryBackgroundInfo getBackgroundInfo() {
    if (backgroundInfo == null) {
      AudienceOptionData sourceModel = CreateMutationPayload.getStoryNode((GraphQLObject) model);
      GSTModelNode node = (sourceModel == null) ?
          null : (GSTModelNode) sourceModel.getTreeValue(
              1811196859,
              GSTModelNode.class,
              -1315010290);

      GSTModelNode bgColorsNode;
      if (model instanceof CreateMutationPayload) {
        bgColorsNode = (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
            1624934774,
            GSTModelNode.class,
            -129057156);
      } else {
        bgColorsNode = (GSTModelNode) ((GSTModelNode) model).getTreeValue(
            1624934774,
            GSTModelNode.class,
            -129057156);
      }

      StoryBackgroundInfo info = null;
      // Only the first entry of list 51 is used, and both colours must survive
      // ColorUtils.normalize. If the left colour normalises but the right does not, info stays
      // null and the fallback below runs.
      if (node != null && !node.listAt(51).isEmpty()) {
        String left = ColorUtils.normalize(((GSTModelNode) node.listAt(51).get(0)).getStringValue(102907897));
        if (left != null) {
          String right = ColorUtils.normalize(((GSTModelNode) node.listAt(51).get(0)).getStringValue(-1713266609));
          if (right != null) {
            ImmutableList<String> colors = ImmutableList.of(left, right);
            BackgroundInfoBuilder builder = new BackgroundInfoBuilder();
            builder.colors = colors;
            Preconditions6.checkNotNull(colors, "colors");
            // The text colour is normalised the same way but may be null; the gradient is still
            // built without it.
            builder.textColor = ColorUtils.normalize(((GSTModelNode) node.listAt(51).get(0)).getStringValue(2076612460));
            // The primary gradient always runs top to bottom, and recording "direction" in
            // setFields marks it as explicitly set.
            builder.direction = GraphQLPostGradientDirection.TOP_BOTTOM;
            Preconditions6.checkNotNull(builder.direction, "direction");
            builder.setFields.add("direction");
            info = new StoryBackgroundInfo(builder);
          }
        }
      }

      // Fall back to the colour range, or to the single colour.
      if (info == null && bgColorsNode != null &&
          (bgColorsNode.stringAt(81) != null || !hasNoColors(bgColorsNode.nodeAt(565)))) {
        // Entries without a colour are skipped, so a range of three entries whose second lacks a
        // colour yields a two-colour list; the first entry is known to have one because
        // hasNoColors returned false.
        if (!hasNoColors(bgColorsNode.nodeAt(565))) {
          ImmutableList.Builder<String> colors = ImmutableList.builder();
          for (Object item : Preconditions.checkNotNull(bgColorsNode.nodeAt(565)).listAt(400)) {
            GSTModelNode color = (GSTModelNode) item;
            if (color.stringAt(81) != null) {
              colors.add(color.stringAt(81));
            }
          }

          BackgroundInfoBuilder builder = new BackgroundInfoBuilder();
          builder.colors = colors.build();
          Preconditions6.checkNotNull(builder.colors, "colors");

          // The direction is copied and recorded in setFields only when the read gives a non-null
          // value; otherwise the builder keeps its own default.
          GraphQLPostGradientDirection direction = (GraphQLPostGradientDirection) bgColorsNode.nodeAt(565)
              .getEnumValue(-962590849, GraphQLPostGradientDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
          if (direction != null) {
            builder.direction = direction;
            Preconditions6.checkNotNull(direction, "direction");
            builder.setFields.add("direction");
          }
          info = new StoryBackgroundInfo(builder);
        } else {
          BackgroundInfoBuilder builder = new BackgroundInfoBuilder();
          // A single-element list; no direction is set, so the builder's default direction
          // applies.
          builder.colors = ImmutableList.of(bgColorsNode.stringAt(81));
          Preconditions6.checkNotNull(builder.colors, "colors");
          info = new StoryBackgroundInfo(builder);
        }
      }

      backgroundInfo = info;
    }
    return backgroundInfo;
  }

  /**
   * Needs a media model with an overlay node and a non-null text at node 22; any gap returns null
   * without caching. The range list comes from list 360 of that same node 22.
   */
  @Override
  @Nullable
  public final StoryCardTextModel getTextModel() {
    if (textModel == null) {
      GSTMediaModel mediaMetaData = StoryUtils.getMediaModel(model);

      if (mediaMetaData == null ||
          StoryUtils.getOverlayNode(mediaMetaData) == null ||
          mediaMetaData.getNode(22) == null ||
          mediaMetaData.getNode(22).stringAt(461) == null) {
        return null;
      }

      StoryCardTextBuilder textModelBuilder = new StoryCardTextBuilder();
      textModelBuilder.text = mediaMetaData.getNode(22).stringAt(461);
      Preconditions6.checkNotNull(textModelBuilder.text, "text");
      textModelBuilder.rangeList =
          RangeListConverter.convert(
              StoryUtils.toRanges(mediaMetaData.getNode(22).listAt(360)));

      textModel = new StoryCardTextModel(textModelBuilder);
    }
    return textModel;
  }

  /**
   * Built only when the story's text node has text and a story node exists. Caption entities
   * become range trees, which are then reread as DelightRangeModel links. A missing source stores
   * null, so the check runs again on the next call.
   */
  @Override
  @Nullable
  public final StoryCardTextModel getRichTextModel() {
    if (richTextModel == null) {
      GSTModelNode text = CreateMutationPayload.getTextNode((GraphQLObject) model);
      GSTModelNode mediaMetaData = null;
      // The text node lookup runs again in the condition; the story node is fetched only once the
      // text is known to exist.
      if (text != null && CreateMutationPayload.getTextNode((GraphQLObject) model).stringAt(461) != null) {
        mediaMetaData = CreateMutationPayload.getStoryNode((GraphQLObject) model);
      }
      if (mediaMetaData != null) {
        StoryCardTextBuilder builder = new StoryCardTextBuilder();
        builder.text = CreateMutationPayload.getTextNode((GraphQLObject) model).stringAt(461);
        Preconditions6.checkNotNull(builder.text, "text");
        // primaryColor is taken from the story node's boolean at 124, not from the text node.
        builder.primaryColor = mediaMetaData.booleanAt(124);
        builder.textStyle =
            TextStyleConverter.convert(CreateMutationPayload.getTextFormat((GraphQLObject) model));

        // A null entity list is tolerated and simply yields no links.
        ImmutableList captionEntities = CreateMutationPayload.getTextNode((GraphQLObject) model)
            .getTreeList(-1510456032, GSTModelNode.class, 430066825);
        ImmutableList.Builder entitiesBuilder = new ImmutableList.Builder();
        if (captionEntities != null) {
          for (Object item : captionEntities) {
            GSTModelNode entity = (GSTModelNode) item;
            if (entity != null) {
              // Each range tree holds the entity at slot 0 and the two ints read from 47 and 61 at
              // slots 8 and 10; an entity without a nested node still produces a range, with a
              // null tree at slot 0.
              GQLTypeModelMBuilder rangeBuilder = GQLTypeModelWTree.createBuilder(1);
              GSTModelNode entityNode = (GSTModelNode) entity.getTreeValue(
                  -139919088,
                  GSTModelNode.class,
                  843241910);
              GQLTypeModelWTree entityModel;
              if (entityNode == null) {
                entityModel = null;
              } else {
                // The entity model carries the id from 199, the converted value at 117 and the
                // converted list at 342, placed at slots 155, 12 and 16.
                GQLTypeModelMBuilder entityBuilder = GQLTypeModelWTree.createBuilder(16);
                entityBuilder.setString(entityNode.stringAt(199), 155);
                entityBuilder.setTree(AttributeConverter.convert(entityNode.valueAt(117)), 12);
                entityBuilder.setList(AttributeConverter.convertList(entityNode.listAt(342)), 16);
                entityModel = entityBuilder.build(45);
              }
              rangeBuilder.setTree(entityModel, 0);
              rangeBuilder.setInt(entity.intAt(47), 8);
              rangeBuilder.setInt(entity.intAt(61), 10);
              entitiesBuilder.add(rangeBuilder.build(3));
            }
          }
        }

        ImmutableList langRangeModels = entitiesBuilder.build();
        ImmutableList links;
        if (langRangeModels != null && !langRangeModels.isEmpty()) {
          ImmutableList.Builder linksBuilder = new ImmutableList.Builder();
          // Read each range again as a DelightRangeModel tree.
          for (Object objectModel : langRangeModels) {
            TreeJNI treeJNIModel;
            DelightRangeModel delightModel;
            // A valid TreeJNI is reinterpreted in place. Another valid Tree is copied through a
            // new tree builder typed "DelightAtRange". Anything invalid gets no builder and is
            // dropped.
            if (objectModel instanceof TreeJNI && (treeJNIModel = (TreeJNI) objectModel).isValid()) {
              delightModel = (DelightRangeModel) treeJNIModel.reinterpret(DelightRangeModel.class, -1699100550);
            } else {
              TreeBuilderJNI treeBuilder = null;
              if (objectModel instanceof Tree && ((Tree) objectModel).isValid()) {
                treeBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance().newTreeBuilder(
                    "DelightAtRange", GSMTreeBuilder.class, -1699100550, (Tree) objectModel);
              }

              if (treeBuilder == null) {
                delightModel = null;
              } else {
                delightModel = (DelightRangeModel) treeBuilder.getResult(DelightRangeModel.class, -1699100550);
              }
            }

            // Dropped entries make links shorter than the range list, so callers cannot pair links
            // and ranges by index.
            if (delightModel != null) {
              linksBuilder.add(delightModel);
            }
          }

          links = linksBuilder.build();
        } else {
          links = ImmutableList.of();
        }

        builder.links = links;
        // The plain range list comes from the text node's list 360, separately from the
        // entity-based links above.
        builder.rangeList =
            RangeListConverter.convert(
                StoryUtils.toRanges(CreateMutationPayload.getTextNode((GraphQLObject) model).listAt(360)));
        richTextModel = new StoryCardTextModel(builder);
      } else {
        richTextModel = null;
      }
    }

    return richTextModel;
  }

  /**
   * Returns whatever getTreeList gives for the overlay key on either model type, with no
   * empty-list substitution.
   */
  @Override
  @Nullable
  public final ImmutableList<GSTModelNode> getOverlays() {
    return (model instanceof CreateMutationPayload) ?
        (ImmutableList<GSTModelNode>) ((CreateMutationPayload) model).getTreeList(
                1843998832,
                GSTModelNode.class,
                -2031491028) :
        (ImmutableList<GSTModelNode>) ((GSTModelNode) model).getTreeList(
                1843998832,
                GSTModelNode.class,
                -2031491028);
  }

  /**
   * Substitutes an empty list when the story node, its child 1742 or that child's list 80 is
   * missing, so callers never see null.
   */
  @Override
  public final ImmutableList<GSTModelNode> getMentions() {
    GSTModelNode textMetaData = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (textMetaData == null || textMetaData.nodeAt(1742) == null ||
        textMetaData.nodeAt(1742).listAt(80) == null) ?
            ImmutableList.of() :
            (ImmutableList<GSTModelNode>) textMetaData.nodeAt(1742).listAt(80);
  }

  /**
   * Empty when the model has no story node; otherwise unknown feature values come back as
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE entries.
   */
  @Override
  public final ImmutableList<GraphQLStoryProducerSupportedFeature> getProducerFeatures() {
    if (CreateMutationPayload.getStoryNode((GraphQLObject) model) == null) {
      return ImmutableList.of();
    }

    return CreateMutationPayload.getStoryNode((GraphQLObject) model).getEnumList(-221512069, GraphQLStoryProducerSupportedFeature.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Like getOverlays, returns the raw getTreeList result for the reactions key.
   */
  @Override
  @Nullable
  public final ImmutableList<GSTModelNode> getReactions() {
    return (model instanceof CreateMutationPayload) ?
        (ImmutableList<GSTModelNode>) ((CreateMutationPayload) model).getTreeList(
                -913391059,
                GSTModelNode.class,
                -1988710836) :
        (ImmutableList<GSTModelNode>) ((GSTModelNode) model).getTreeList(
                -913391059,
                GSTModelNode.class,
                -1988710836);
  }

  /**
   * Builds one StoryAction per entry of list 317 that has an action type, an id (199) and a title
   * node (1853). Entries missing any of these are skipped silently, and the result is stored even
   * when empty.
   */
  @Nullable
  @Override
  public final ImmutableList<StoryAction> getActions() {
    GSTModelNode actionsContainer;

    if(actions == null) {
      if(model instanceof CreateMutationPayload) {
        actionsContainer = (GSTModelNode) ((CreateMutationPayload) model).
            getTreeValue(-1138217715, GSTModelNode.class, -1329937725);
      } else {
        actionsContainer = (GSTModelNode) ((GSTModelNode) model).
            getTreeValue(-1138217715, GSTModelNode.class, -1329937725);
      }

      if (actionsContainer == null || actionsContainer.listAt(317).isEmpty()) {
        actions = ImmutableList.of();
      } else {
        ImmutableList.Builder<StoryAction> actionsBuilder =
                new ImmutableList.Builder<StoryAction>();

        for(Object item : actionsContainer.listAt(317)) {
          GSTModelNode node = (GSTModelNode) item;
          // This filter is what lets the three checkNotNull calls for actionType, id and title
          // pass for every kept entry.
          if(node.getActionType() != null && node.stringAt(199) != null &&
                  node.nodeAt(1853) != null) {
            StoryActionBuilder actionBuilder = new StoryActionBuilder();
            actionBuilder.actionType = node.getActionType();
            Preconditions6.checkNotNull(actionBuilder.actionType, "actionType");
            actionBuilder.id = node.stringAt(199);
            Preconditions6.checkNotNull(actionBuilder.id, "id");
            // Each text field goes through stringOrEmpty, so a missing title or confirmation tree
            // becomes "" instead of failing the following checkNotNull.
            actionBuilder.title = RegularStoryCard.stringOrEmpty(node.nodeAt(1853));
            Preconditions6.checkNotNull(actionBuilder.title, "title");
            // The confirmation and completion texts share one tree type id and differ only in the
            // key read from the action node.
            actionBuilder.confirmationHeader = RegularStoryCard.stringOrEmpty((GSTModelNode) node.getTreeValue(
                    602873303,
                    GSTModelNode.class,
                    -59999438));
            Preconditions6.checkNotNull(actionBuilder.confirmationHeader, "confirmationHeader");
            actionBuilder.confirmationMessage = RegularStoryCard.stringOrEmpty((GSTModelNode) node.getTreeValue(
                    1668820477,
                    GSTModelNode.class,
                    -59999438));
            Preconditions6.checkNotNull(actionBuilder.confirmationMessage, "confirmationMessage");
            actionBuilder.confirmationButtonLabel = RegularStoryCard.stringOrEmpty((GSTModelNode) node.getTreeValue(
                    537622385,
                    GSTModelNode.class,
                    -59999438));
            Preconditions6.checkNotNull(actionBuilder.confirmationButtonLabel, "confirmationButtonLabel");
            actionBuilder.completedTitle = RegularStoryCard.stringOrEmpty((GSTModelNode) node.getTreeValue(
                    1232361316,
                    GSTModelNode.class,
                    -59999438));
            Preconditions6.checkNotNull(actionBuilder.completedTitle, "completedTitle");
            actionBuilder.completedSubtitle = RegularStoryCard.stringOrEmpty((GSTModelNode) node.getTreeValue(
                    -294884468,
                    GSTModelNode.class,
                    -59999438));
            Preconditions6.checkNotNull(actionBuilder.completedSubtitle, "completedSubtitle");
            actionsBuilder.add(new StoryAction(actionBuilder));
          }
        }

        actions = actionsBuilder.build();
      }
    }

    return actions;
  }

  /**
   * Maps each tag id (199) to the URI at 500 under node 1521, with "" when that URI is missing.
   * Tags without an id are skipped. A missing tag container stores an empty map.
   */
  @Override
  public final ImmutableMap<String, String> getTags() {
    if (tags == null) {
      GSTModelNode mediaMetaData =
          (model instanceof CreateMutationPayload) ?
              (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
                  912705522,
                  GSTModelNode.class,
                  2092558347) :
                      (GSTModelNode) ((GSTModelNode) model).getTreeValue(
                          912705522,
                          GSTModelNode.class,
                          2092558347);
      // Ended in the finally block so the trace closes even if building the map throws.
      Tracer.begin("StoryCardModelFactory.getStoryWithTags");
      try {
        if (mediaMetaData == null) {
          tags = (ImmutableMap) ImmutableMap.of();
        } else {
          final ImmutableMap.Builder<String, String> tagsBuilder = ImmutableMap.builder();
          ImmutableList<GSTModelNode> storyTags =
              mediaMetaData.getTreeList(
                  104993457,
                  GSTModelNode.class,
                  1365527022);
          for (GSTModelNode tagModel : storyTags) {
            if (tagModel.stringAt(199) != null) {
              if (tagModel.nodeAt(1521) != null && tagModel.nodeAt(1521).stringAt(500) != null) {
                tagsBuilder.put(tagModel.stringAt(199),
                    tagModel.nodeAt(1521).stringAt(500));
              } else {
                tagsBuilder.put(tagModel.stringAt(199), "");
              }
            }
          }
          // Guava's ImmutableMap builder throws IllegalArgumentException on duplicate keys, so two
          // tags with the same id make this call fail instead of keeping one.
          tags = tagsBuilder.build();
        }
      } finally {
        Tracer.end();
      }
    }
    return tags;
  }

  @Override
  public final Object getModel() {
    return model;
  }

  /**
   * Null when the story node is missing; otherwise the nested tree under key 368705273.
   */
  @Nullable
  @Override
  public final Object getSourceModel() {
    AudienceOptionData sourceModel = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (sourceModel == null) ?
        null : (GSTModelNode) sourceModel.getTreeValue(
            368705273,
            GSTModelNode.class,
            8102497);
  }

  /**
   * Computed from the model's content node through StoryUtils and cached; a null key is not
   * remembered.
   */
  @Override
  public final String getContentKey() {
    if (contentKey == null) {
      contentKey = (model != null) ?
          StoryUtils.getContentKey(CreateMutationPayload.getContentNode((GraphQLObject) model)) :
            null;
    }
    return contentKey;
  }

  /**
   * Both title and subtitle are null when the story node is missing.
   */
  @Override
  public final String getTitle() {
    AudienceOptionData data = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (data != null) ? data.getStringValue(-702289319) : null;
  }

  @Override
  public final String getSubtitle() {
    return (CreateMutationPayload.getStoryNode((GraphQLObject) model) != null) ?
        CreateMutationPayload.getStoryNode((GraphQLObject) model).stringAt(434) : null;
  }

  /**
   * Reads the id of the first owner, the same list getAuthor falls back to; an empty list gives
   * null.
   */
  @Override
  public final String getFirstItemId() {
    ImmutableList<GSTModelNode> sections =
        (ImmutableList<GSTModelNode>) CreateMutationPayload.getOwners((GraphQLObject) model);
    GSTModelNode firstSection = sections.isEmpty() ? null : sections.get(0);
    return (firstSection != null) ? firstSection.stringAt(199) : null;
  }

  @Override
  public final String getStoryKey() {
    return StoryUtils.getStoryKey(model);
  }

  /**
   * Uses getAuthor, so the label may be the first owner's when there is no direct author.
   */
  @Nullable
  @Override
  public final String getAuthorLabel() {
    GSTModelNode owner = getAuthor();
    return (owner != null) ? owner.stringAt(411) : null;
  }

  /**
   * Null when there is no author or its node 1516 is missing.
   */
  @Override
  @Nullable
  public final String getAuthorUrl() {
    GSTModelNode owner = getAuthor();
    return (owner != null && owner.nodeAt(1516) != null) ?
        owner.nodeAt(1516).stringAt(500) : null;
  }

  /**
   * Walks profile tree, node 923, node 733 and takes the string at 500; any missing level gives
   * null.
   */
  @Nullable
  @Override
  public final String getAuthorAvatarUrl() {
    GSTModelNode profilePhoto;

    if (model instanceof CreateMutationPayload) {
      profilePhoto = (GSTModelNode) ((CreateMutationPayload) model).getTreeValue(
          2121427030,
          GSTModelNode.class,
          2079028776);
    } else {
      profilePhoto = (GSTModelNode) ((GSTModelNode) model).getTreeValue(
          2121427030,
          GSTModelNode.class,
          2079028776);
    }

    return (profilePhoto != null && profilePhoto.nodeAt(923) != null &&
        profilePhoto.nodeAt(923).nodeAt(733) != null) ?
            profilePhoto.nodeAt(923).nodeAt(733).stringAt(500) : null;
  }

  @Nullable
  @Override
  public final String getImageUrl() {
    return StoryUtils.getImageUrl(model);
  }

  /**
   * Flags read from the model itself use the same key on both model types; flags read from the
   * story node return false when it is missing.
   */
  @Override
  public final boolean isPinned() {
    return (model instanceof CreateMutationPayload) ?
        ((CreateMutationPayload) model).getBooleanValue(1525994146) :
          ((GSTModelNode) model).getBooleanValue(1525994146);
  }

  @Override
  public final boolean isSponsored() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (storyNode == null) ? false : storyNode.getBooleanValue(-1460300349);
  }

  @Override
  public final boolean isHidden() {
    return (model instanceof CreateMutationPayload) ?
        ((CreateMutationPayload) model).getBooleanValue(-1647288755) :
          ((GSTModelNode) model).getBooleanValue(-1647288755);
  }

  @Override
  public final boolean isMuted() {
    return (model instanceof CreateMutationPayload) ?
        ((CreateMutationPayload) model).getBooleanValue(752194180) :
          ((GSTModelNode) model).getBooleanValue(752194180);
  }

  @Override
  public final boolean isViewed() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return storyNode == null ? false : storyNode.getBooleanValue(1724169264);
  }

  /**
   * Unlike the other story-node flags, this one defaults to true when the story node is missing.
   */
  @Override
  public final boolean isCommentable() {
    return (CreateMutationPayload.getStoryNode((GraphQLObject) model) != null) ?
        CreateMutationPayload.getStoryNode((GraphQLObject) model).getBooleanValue(956223814) : true;
  }

  @Override
  public final boolean isReadOnly() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (storyNode == null) ? false : storyNode.getBooleanValue(-1007812884);
  }

  /**
   * The two model types are read differently here: a keyed boolean on CreateMutationPayload and
   * the positional boolean at 22 on GSTModelNode.
   */
  @Override
  public final boolean isSaveable() {
    if (model instanceof CreateMutationPayload) {
      return ((CreateMutationPayload) model).getBooleanValue(-1891131831);
    }
    return ((GSTModelNode) model).booleanAt(22);
  }

  @Override
  public final boolean isSeen() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (storyNode == null) ? false : storyNode.getBooleanValue(-186618228);
  }

  @Override
  public final boolean isDeleted() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return storyNode == null ? false : storyNode.getBooleanValue(1677786870);
  }

  @Override
  public final boolean isLocked() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (storyNode != null) ? storyNode.getBooleanValue(423027653) : false;
  }

  /**
   * False when getAuthor finds no author; otherwise the author's boolean at 152.
   */
  @Override
  public final boolean isSwipeable() {
    GSTModelNode owner = getAuthor();
    return (owner != null) ? (owner.booleanAt(152)) : false;
  }

  @Override
  public final boolean isEditable() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return (storyNode == null) ? false : storyNode.getBooleanValue(260584889);
  }

  @Override
  public final boolean isPublic() {
    return (model instanceof CreateMutationPayload) ?
        ((CreateMutationPayload) model).getBooleanValue(-159694830) :
          ((GSTModelNode) model).getBooleanValue(-159694830);
  }

  /**
   * Reads the media node's boolean at 136 and defaults to false when there is no media node.
   */
  @Override
  public final boolean isVerified() {
    GSTModelNode profilePhoto = CreateMutationPayload.getMediaNode((GraphQLObject) model);
    return (profilePhoto != null) ? profilePhoto.booleanAt(136) : false;
  }

  @Override
  public final boolean isFeatured() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return storyNode == null ? false : storyNode.getBooleanValue(-1478906091);
  }

  @Override
  public final boolean isPromoted() {
    TreeJNI storyNode = CreateMutationPayload.getStoryNode((GraphQLObject) model);
    return storyNode == null ? false : storyNode.getBooleanValue(514885006);
  }

  /**
   * Serialised as "id"; unlike most getters it is not final, so a subclass may override it.
   */
  @Override
  @JsonProperty("id")
  public String getId() {
    return CreateMutationPayload.getId((GraphQLObject) model);
  }

  @Override
  @Nullable
  public final String getAuthorId() {
    GSTModelNode author = getAuthor();
    return (author != null) ? author.stringAt(199) : null;
  }

  @Override
  @Nullable
  public final String getAuthorName() {
    GSTModelNode author = getAuthor();
    return (author != null) ? author.stringAt(283) : null;
  }

  /**
   * Cached when StoryUtils supplies a builder; a null builder leaves media null, and the next call
   * tries again.
   */
  @JsonProperty("media")
  @Override
  public StoryMedia getMedia() {
    if (media == null) {
      GSTMediaModel mediaMetaDataNode = StoryUtils.getMediaModel(model);

      StoryMediaBuilder builder = StoryUtils.newMediaBuilder(mediaMetaDataNode);
      if (builder == null) {
        this.media = null;
      } else {
        // When field 3 is absent and node 26 exists, both dimensions come from node 26 (height at
        // 108, width at 37); otherwise from the keyed ints. A model with field 3 set always uses
        // the keyed values even if node 26 exists.
        builder.height =
                (mediaMetaDataNode.getField(3) == null && mediaMetaDataNode.getNode(26) != null) ?
                    mediaMetaDataNode.getNode(26).intAt(108) :
                        mediaMetaDataNode.getIntValue(-420303688);
        builder.width =
            (mediaMetaDataNode.getField(3) == null && mediaMetaDataNode.getNode(26) != null) ?
                mediaMetaDataNode.getNode(26).intAt(37) :
                    mediaMetaDataNode.getIntValue(-577507211);
        this.media = new StoryMedia(builder);
      }
    }
    return this.media;
  }

  /**
   * Prefers the photo info's shape node 39. When there is no photo info it falls back to the older
   * shape-0 node, where three union types hold the info as a nested tree and any other object is
   * converted directly.
   */
  @JsonProperty("objectionable_content_info")
  @Override
  @Nullable
  public ObjectionableContentInfo getObjectionableContentInfo() {
    ObjectionableContentInfo objectionableContentInfo = null;
    GSTMediaModel mediaMetaDataNode = StoryUtils.getMediaModel(model);
    if (mediaMetaDataNode != null) {
      GSTMediaInfoModel objectionableContentInfoNode = mediaMetaDataNode.getPhotoInfo();
      if (objectionableContentInfoNode != null) {
        objectionableContentInfo =
            objectionableContentInfoNode.getShape1Node(39).toObjectionableContentInfo();
      } else {
        GSTMediaInfoModel oldObjectionableContentInfoNode =
            GSTMediaInfoModel.findShape0Node(mediaMetaDataNode);
        if (oldObjectionableContentInfoNode != null) {
          Object objectionableContentNode = oldObjectionableContentInfoNode.getObjectByIndex(7);
          if (GSTUnionModel.isOfType(objectionableContentNode, -415025862) ||
              GSTUnionModel.isOfType(objectionableContentNode, 447559301) ||
              GSTUnionModel.isOfType(objectionableContentNode, 2060012993)) {
            objectionableContentInfo = (ObjectionableContentInfo)
                ((GSTUnionModel)objectionableContentNode).
                    getTreeValue(156936752, ObjectionableContentInfo.class,
                        -1378521345
                    );
          } else {
            objectionableContentInfo = ((GSTModelNode) objectionableContentNode).toObjectionableContentInfo();
          }
        }
      }
    }
    return objectionableContentInfo;
  }

  /**
   * Serialised as "upload_state"; null unless the constructor accepted the model's state.
   */
  @JsonProperty("upload_state")
  @Override
  @Nullable
  public GraphQLOptimisticUploadState getUploadState() {
    return uploadState;
  }

  /**
   * The two model types store the cache id differently: a keyed string on CreateMutationPayload
   * and the positional string at 55 on GSTModelNode.
   */
  @Override
  @JsonProperty("cache_id")
  public String getCacheId() {
    return (model instanceof CreateMutationPayload) ?
        ((CreateMutationPayload) model).getStringValue(-433489160) :
          ((GSTModelNode) model).stringAt(55);
  }

  @Override
  @JsonProperty("preview_url")
  public String getPreviewUrl() {
    return StoryUtils.getPreviewUrl(model);
  }

  /**
   * Always null for this card type.
   */
  @Override
  public final String getOverlayText() {
    return null;
  }

  /**
   * Photos take the warning screen from the photo info. Videos take it from the older shape-0
   * node, branching on its type. Any other media type, or a missing link on the way, gives null.
   */
  @Nullable
  @Override
  @JsonProperty("overlay_warning_screen_info")
  public GSTModelNode getStoryWarningScreenInformation() {
    GSTMediaModel mediaMetaData = StoryUtils.getMediaModel(model);
    if (mediaMetaData == null) {
      return null;
    }

    final GSTModelNode result;
    // Photo and video are tested in turn; a media type that matches neither falls through to a
    // null result.
    if(StoryUtils.getMediaType(model).equals(MediaType.PHOTO)) {
      GSTMediaInfoModel mediaInformation = mediaMetaData.getPhotoInfo();
      if(mediaInformation == null) {
        return null;
      }

      GSTModelNode warningScreenInfo =
          (GSTModelNode) mediaInformation.getShape1Node(39).getTreeValue(
              1700465785,
              GSTModelNode.class,
              825366780);

      if(warningScreenInfo == null) {
        return null;
      }

      result = ((GSTMediaInfoModel) warningScreenInfo.getTreeValue(
          -1525135089,
          GSTMediaInfoModel.class,
          165215765)).getShape1Node(40);
    } else if(StoryUtils.getMediaType(model).equals(MediaType.VIDEO)) {
      GSTMediaInfoModel oldMediaInformation = GSTMediaInfoModel.findShape0Node(mediaMetaData);

      if(oldMediaInformation == null) {
        return null;
      }

      final AudienceOptionData warningScreenInfo;
      Object oldGenericMediaInformation = oldMediaInformation.getObjectByIndex(7);
      // These three union types keep the warning tree at position 0.
      if (GSTUnionModel.isOfType(oldGenericMediaInformation, -415025862) ||
          GSTUnionModel.isOfType(oldGenericMediaInformation, 447559301) ||
          GSTUnionModel.isOfType(oldGenericMediaInformation, 2060012993)) {
        warningScreenInfo =
            ((GSTUnionModel)oldGenericMediaInformation).getTreeAt(0);
      } else if (GSTModelNode.isOfType(oldGenericMediaInformation, 104447906) ||
          GSTModelNode.isOfType(oldGenericMediaInformation, 1476311843)) {
        warningScreenInfo =
            ((GSTModelNode)oldGenericMediaInformation).nodeAt(239);
      } else if(GSTModelNode.isOfType(oldGenericMediaInformation, -1492054369)) {
        warningScreenInfo =
            ((GSTModelNode)oldGenericMediaInformation).nodeAt(239);
      } else {
        warningScreenInfo =
            ((GSTModelNode)oldGenericMediaInformation).nodeAt(239);
      }

      if(warningScreenInfo == null) {
        return null;
      }

      // The video path reads the same key as the photo path but with a different tree type id
      // before taking shape node 40.
      result = ((GSTMediaInfoModel) warningScreenInfo.getTreeValue(
          -1525135089,
          GSTMediaInfoModel.class,
          -1728186526)).getShape1Node(40);

    } else {
      result = null;
    }

    return result;
  }

  /**
   * Serialised as "timestamp". The stored value is in seconds, so 90 becomes 90,000 ms.
   */
  @JsonProperty("timestamp")
  @Override
  public long getTimestamp() {
    if (model != null) {
      long timestampInSeconds = (model instanceof CreateMutationPayload) ?
          ((CreateMutationPayload) model).getTimeValue(1932333101) :
            ((GSTModelNode) model).timeAt(3);
      return timestampInSeconds * DateUtils.SECOND_IN_MILLIS;
    }
    return 0;
  }
}
