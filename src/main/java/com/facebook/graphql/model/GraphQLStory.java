/*
 * Wraps one feed story record and exposes its fields through typed getters, each reading a value
 * from the field tree inherited from BaseModelWithTree by a numeric key and a slot index.
 * Convenience methods build on those reads: counts come from the feedback found through
 * GraphQLComment.getFeedbackOf, and the first actor falls back to the single actor. flatten writes
 * every stored slot into a FlatBufferBuilder, so the slot a getter passes must match the slot
 * flatten writes. Feed interfaces such as visibility, negative feedback, sponsored impressions and
 * unit type are answered by helper utilities that receive this story. Within this class, the
 * lazily created extras and setFetchTimeMs are the only writes.
 */
package com.facebook.graphql.model;

import app.feed.ActorFeedUnit;
import app.feed.ArrayNodeProvider;
import app.feed.ActorNameUtils;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedMarker;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import feed.FeedbackHelper;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.GraphQLTypeModelResolver;
import app.feed.NameProvider;
import app.feed.ImpressionSource;
import app.feed.ModelData;
import app.feed.NegativeFeedbackHelper;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryTreeUtil;
import app.feed.StoryVisibilityUtil;

import com.facebook.graphql.enums.GraphQLAttachedStoryRenderStyle;
import com.facebook.graphql.enums.GraphQLAttachmentAttributionType;
import com.facebook.graphql.enums.GraphQLConversationFirstStoryFormat;
import com.facebook.graphql.enums.GraphQLEditPostFeatureCapability;
import com.facebook.graphql.enums.GraphQLEditPostMediaCapability;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLOptimisticRetryBehavior;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLStoryTimestampStyle;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.GraphQLUnpublishedContentTypeApiEnum;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class GraphQLStory extends BaseModelWithTree implements ActorFeedUnit, NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, HideableUnit, FeedUnit, ImpressionSource, ExtrasAware, Sponsorable, ArrayNodeProvider, FeedMarker, GraphQLObject, FeedUnitEdgeModel, NameProvider {
    /**
     * Public and null until getExtras first runs; code that reads the field directly can see null
     * where getExtras would return an instance. flatten never writes it, so it is not part of the
     * serialized story.
     */
    public Extras extras = null;

    /**
     * Feedback is found through GraphQLComment.getFeedbackOf(this), not getFeedback, and the count
     * is computed by ActorNameUtils. A story with no feedback reports 0, so "no feedback" and
     * "zero total" look the same to callers.
     */
    public final int getTotalCount() {
        GraphQLFeedback feedback = GraphQLComment.getFeedbackOf(this);
        if (feedback != null) {
            return ActorNameUtils.getTotalCount(feedback);
        }
        return 0;
    }

    /**
     * Uses the same feedback lookup as getTotalCount and returns 0 when nothing is found. For
     * example, a story without feedback and a story whose feedback has no likes both give 0.
     */
    public final int getLikeCount() {
        GraphQLFeedback feedback = GraphQLComment.getFeedbackOf(this);
        if (feedback != null) {
            return ActorNameUtils.getLikeCount(feedback);
        }
        return 0;
    }

    /**
     * Read straight from this story's slot 224, unlike the like and total counts, which go through
     * feedback. flatten writes it back with addInt at the same slot 224.
     */
    public final int getShareCount() {
        return getIntValue(852856494, 224);
    }

    /**
     * Both the feedback and its seen-by object must be present, otherwise 0. The count itself is
     * slot 0 of the seen-by object. getSeenBy is called twice, once for the null check and once
     * for the read.
     */
    public final int getSeenByCount() {
        GraphQLFeedback feedback = GraphQLComment.getFeedbackOf(this);
        if (feedback == null || feedback.getSeenBy() == null) {
            return 0;
        }
        return feedback.getSeenBy().getIntValue(94851343, 0);
    }

    /**
     * Plain int in slot 102; flatten stores it with addInt(102, ...), so a changed slot here must
     * change there too.
     */
    public final int getTargetType() {
        return getIntValue(1055778621, 102);
    }

    /**
     * String slot 12. AgN returns the same value, toString prints it under "cache_id", and flatten
     * writes it as a string offset at slot 12.
     */
    @Override
    public final String getCacheId() {
        return getStringValue(-433489160, 12);
    }

    /**
     * Int slot 74, written back by flatten with addInt(74, getRank()).
     */
    public final int getRank() {
        return getIntValue(856701701, 74);
    }

    /**
     * Long slot 21, written by flatten with addLong and printed by toString as "creation_time".
     */
    public final long getCreationTime() {
        return getLongValue(1932333101, 21);
    }

    /**
     * Long slot 71, paired in flatten with addLong(71, getUpdateTime()).
     */
    public final long getUpdateTime() {
        return getLongValue(-1001203648, 71);
    }

    /**
     * Absent or unknown values come back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback passed
     * as the last argument, so callers compare against that constant rather than checking for
     * null. flatten writes this enum at slot 189 through createEnum.
     */
    public final GraphQLAttachedStoryRenderStyle getAttachedStoryRenderStyle() {
        return getEnumValue(1065754445, GraphQLAttachedStoryRenderStyle.class, 189, GraphQLAttachedStoryRenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Same fallback pattern as getAttachedStoryRenderStyle; flatten stores it at slot 245.
     */
    public final GraphQLConversationFirstStoryFormat getConversationFirstStoryFormat() {
        return getEnumValue(-1808486047, GraphQLConversationFirstStoryFormat.class, 245, GraphQLConversationFirstStoryFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Slot 64 enum; flatten turns it into an offset with createEnum and attaches it with
     * addOffset, not addInt.
     */
    public final GraphQLStorySeenState getSeenState() {
        return getEnumValue(-1687622195, GraphQLStorySeenState.class, 64, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Slot 105 holds a union, read with getUnionModel and cast to FeedUnit, so a stored member
     * that is not a FeedUnit throws ClassCastException here. flatten writes it through createUnion
     * with GraphQLTypeModelResolver.INSTANCE rather than writeModel.
     */
    public final FeedUnit getFeedUnit() {
        return (FeedUnit) getUnionModel(1039762417, 105);
    }

    /**
     * String slot 22. getTracking and B5U both end here, so the three names return the same value.
     */
    @Override
    public final String getTrackingToken() {
        return getStringValue(-1840544998, 22);
    }

    /**
     * The single actor in slot 209, separate from the actors list in slot 3 and the actor list in
     * slot 63. ADf reads this one only when the slot-3 list is null or empty.
     */
    public final GraphQLActor getActor() {
        return getModel(-2016430276, GraphQLActor.class, 482887193, 209);
    }

    /** The story's first actor (of its actors, else its single actor); null when it has none. */
    public final GraphQLActor ADf() {
        ImmutableList actors = getActors();
        // Example: actors [A, B] gives A; a null or empty list falls through to getActor(), which
        // has its own slot and may hold a different actor from A.
        return actors != null && !actors.isEmpty() ? (GraphQLActor) actors.get(0) : getActor();
    }

    /**
     * Slot 63 is a different list from getActors (slot 3). ADf and toString read getActors, so
     * values placed here do not affect them.
     */
    public final ImmutableList getActorList() {
        return getModelList(1273423353, GraphQLActor.class, 482887193, 63);
    }

    public final GraphQLAlbum getAlbum() {
        return getModel(92896879, GraphQLAlbum.class, -990365378, 106);
    }

    public final GraphQLEntity getEntity() {
        return getModel(-1581654599, GraphQLEntity.class, 440617967, 65);
    }

    /**
     * The feedback in slot 27. The count and follow helpers above do not call this; they go
     * through GraphQLComment.getFeedbackOf.
     */
    public final GraphQLFeedback getFeedback() {
        return getModel(-191501435, GraphQLFeedback.class, -1096498488, 27);
    }

    /**
     * Same model type and type id as getFeedback, but stored in its own slot 159, so the two can
     * differ.
     */
    public final GraphQLFeedback getTopLevelFeedback() {
        return getModel(1783819519, GraphQLFeedback.class, -1096498488, 159);
    }

    public final GraphQLImage getImage() {
        return getModel(1167501271, GraphQLImage.class, -1101815724, 6);
    }

    public final GraphQLInlineActivitiesConnection getInlineActivities() {
        return getModel(-817986221, GraphQLInlineActivitiesConnection.class, 1292144731, 39);
    }

    public final GraphQLPrivacyScope getPrivacyScope() {
        return getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 57);
    }

    /**
     * Slot 81; getTargetProfile returns this same model.
     */
    public final GraphQLProfile getProfile() {
        return getModel(3707, GraphQLProfile.class, -857105319, 81);
    }

    /** The profile the story was posted to (its "to" field). */
    public final GraphQLProfile getTargetProfile() {
        return getProfile();
    }

    /** What sharing the story shares: the story itself or what it links to. */
    public final GraphQLEntity getShareable() {
        // Unlike the slot getters, the key is computed at each call from the String "shareable"
        // with hashCode() and no slot index is given. getShareableEntity returns the same result.
        return getTreeField("shareable".hashCode(), GraphQLEntity.class, 440617967);
    }

    public final GraphQLEntity getShareableEntity() {
        return getShareable();
    }

    public final String getTracking() {
        return getTrackingToken();
    }

    @Override
    public final GraphQLStory copy() {
        // Builds the result through GQLTypeModelMBuilder.from(this) and buildStory rather than a
        // constructor; what the copy shares with this story is decided by that builder.
        return GQLTypeModelMBuilder.from(this).buildStory();
    }

    public final GraphQLStory getParentStory() {
        // Slot 9, also returned by getAttachedStory. getSponsoredImpression reads its sponsored
        // tree, so an ad attached to a shared story counts toward this story's impression.
        return getModel(-1842344294, GraphQLStory.class, -541423194, 9);
    }

    /** The story this one shares (its "attached_story", the slot getParentStory reads). */
    public final GraphQLStory getAttachedStory() {
        return getParentStory();
    }

    public final GraphQLStory getRootStory() {
        // Slot 252 is the highest slot flatten writes; see the startObject(253) call there.
        return getModel(-6025953, GraphQLStory.class, -541423194, 252);
    }

    public final GraphQLStory getSubStory() {
        // Sub story in slot 77; getSubStoryId reads a separate string from slot 211.
        return getModel(185313118, GraphQLStory.class, -541423194, 77);
    }

    public final GraphQLStoryActionLink getActionLink() {
        // Single action link in slot 248; getActionLinks (slot 1) and getActionLinkList (slot 8)
        // are two more lists of the same type with distinct slots.
        return getModel(1111462848, GraphQLStoryActionLink.class, 196141461, 248);
    }

    public final GraphQLStoryHeader getHeader() {
        return getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 70);
    }

    public final GraphQLTextWithEntities getHeadline() {
        // Text getters from here on share the GraphQLTextWithEntities type id and differ only by
        // key and slot, for example headline slot 23, message 50, title 78. Mixing up a slot
        // number silently returns another field's text.
        return getModel(-1257360868, GraphQLTextWithEntities.class, -618821372, 23);
    }

    public final GraphQLTextWithEntities getMessage() {
        return getModel(954925063, GraphQLTextWithEntities.class, -618821372, 50);
    }

    public final GraphQLTextWithEntities getSubMessage() {
        return getModel(908081859, GraphQLTextWithEntities.class, -618821372, 51);
    }

    public final GraphQLTextWithEntities getStoryBanner() {
        return getModel(273042140, GraphQLTextWithEntities.class, -618821372, 231);
    }

    public final GraphQLTextWithEntities getCaption() {
        return getModel(-359729270, GraphQLTextWithEntities.class, -618821372, 66);
    }

    public final GraphQLTextWithEntities getSponsoredCaption() {
        return getModel(-2119163851, GraphQLTextWithEntities.class, -618821372, 171);
    }

    public final GraphQLTextWithEntities getAnnotation() {
        return getModel(-2060497896, GraphQLTextWithEntities.class, -618821372, 198);
    }

    public final GraphQLTextWithEntities getBody() {
        return getModel(-891422895, GraphQLTextWithEntities.class, -618821372, 75);
    }

    public final GraphQLTextWithEntities getSummary() {
        return getModel(-1857640538, GraphQLTextWithEntities.class, -618821372, 76);
    }

    public final GraphQLTextWithEntities getTitle() {
        // getDisplayTitle and toString use this slot-78 text, not getTitleTree (slot 28).
        return getModel(110371416, GraphQLTextWithEntities.class, -618821372, 78);
    }

    public final GraphQLTextWithEntities getSubtitle() {
        return getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 79);
    }

    public final GraphQLTextWithEntities getDescription() {
        return getModel(-531006931, GraphQLTextWithEntities.class, -618821372, 80);
    }

    public final GraphQLTranslation getTranslation() {
        return getModel(-1840647503, GraphQLTranslation.class, 1842382964, 85);
    }

    public final GQLTypeModelWithTree getPrimaryTree() {
        // The tree getters below all pass GQLTypeModelWithTree with a type id and a slot; the slot
        // ties each to flatten. For example, slot 4 here is written by addOffset(4,
        // primaryTreeOffset).
        return getModel(-2008524943, GQLTypeModelWithTree.class, 1760303708, 4);
    }

    public final GQLTypeModelWithTree getFollowUpTree() {
        // Same type id as getMessageTree and getLabelTree, but its own slot 232.
        return getModel(2069927685, GQLTypeModelWithTree.class, 1206575380, 232);
    }

    public final GQLTypeModelWithTree getStoryTree() {
        return getModel(1554253136, GQLTypeModelWithTree.class, -459770721, 7);
    }

    public final GQLTypeModelWithTree getFeedbackTree() {
        return getModel(-1666065010, GQLTypeModelWithTree.class, -1869465652, 208);
    }

    public final GQLTypeModelWithTree getActorTree() {
        return getModel(1197993757, GQLTypeModelWithTree.class, -1760022620, 11);
    }

    public final GQLTypeModelWithTree getLinkTree() {
        return getModel(-1061829302, GQLTypeModelWithTree.class, 1713526024, 150);
    }

    public final GQLTypeModelWithTree getImageTree() {
        return getModel(-2107349417, GQLTypeModelWithTree.class, 880474975, 175);
    }

    public final GQLTypeModelWithTree getVideoTree() {
        return getModel(691829980, GQLTypeModelWithTree.class, -1935814600, 145);
    }

    public final GQLTypeModelWithTree getPhotoTree() {
        return getModel(1558369882, GQLTypeModelWithTree.class, -1954025168, 132);
    }

    public final GQLTypeModelWithTree getLocationTree() {
        return getModel(139106665, GQLTypeModelWithTree.class, 2018285585, 126);
    }

    public final GQLTypeModelWithTree getSourceTree() {
        return getModel(-33245032, GQLTypeModelWithTree.class, -1567452104, 104);
    }

    public final GQLTypeModelWithTree getBannerTree() {
        return getModel(-33774840, GQLTypeModelWithTree.class, -1192965181, 151);
    }

    public final GQLTypeModelWithTree getMediaTree() {
        return getModel(-1138949035, GQLTypeModelWithTree.class, -1341787646, 116);
    }

    public final GQLTypeModelWithTree getTargetTree() {
        return getModel(1465732959, GQLTypeModelWithTree.class, -218251728, 24);
    }

    public final GQLTypeModelWithTree getStyleTree() {
        // Same type id as getThumbnailTree and the model read inline in flatten at slot 54, yet
        // each keeps a separate slot (25, 38, 54).
        return getModel(-589485252, GQLTypeModelWithTree.class, 2073882631, 25);
    }

    public final GQLTypeModelWithTree getExtraTree() {
        return getModel(-2020953226, GQLTypeModelWithTree.class, 115014596, 96);
    }

    public final GQLTypeModelWithTree getSubtitleTree() {
        return getModel(-368733048, GQLTypeModelWithTree.class, -956272513, 26);
    }

    public final GQLTypeModelWithTree getTitleTree() {
        return getModel(776958709, GQLTypeModelWithTree.class, 1250120425, 28);
    }

    public final GQLTypeModelWithTree getIconTree() {
        return getModel(306938868, GQLTypeModelWithTree.class, -1801515531, 221);
    }

    public final GQLTypeModelWithTree getPreviewTree() {
        return getModel(821260588, GQLTypeModelWithTree.class, 936438780, 119);
    }

    public final GQLTypeModelWithTree getThumbnailTree() {
        return getModel(615713325, GQLTypeModelWithTree.class, 2073882631, 38);
    }

    public final GQLTypeModelWithTree getOverviewTree() {
        return getModel(545142747, GQLTypeModelWithTree.class, -1410772274, 40);
    }

    public final GQLTypeModelWithTree getCaptionTree() {
        return getModel(-432589186, GQLTypeModelWithTree.class, 2057041437, 206);
    }

    public final GQLTypeModelWithTree getFooterTree() {
        return getModel(-2142101438, GQLTypeModelWithTree.class, 853965893, 199);
    }

    public final GQLTypeModelWithTree getMenuTree() {
        return getModel(1430553771, GQLTypeModelWithTree.class, 1314353429, 118);
    }

    public final GQLTypeModelWithTree getHeaderTree() {
        return getModel(-208916506, GQLTypeModelWithTree.class, -2096842763, 249);
    }

    public final GQLTypeModelWithTree getBodyTree() {
        return getModel(-756644132, GQLTypeModelWithTree.class, 1028337215, 135);
    }

    public final GQLTypeModelWithTree getDescriptionTree() {
        return getModel(1635548845, GQLTypeModelWithTree.class, 817432669, 133);
    }

    public final GQLTypeModelWithTree getAttributionTree() {
        return getModel(1792912933, GQLTypeModelWithTree.class, -68384857, 103);
    }

    public final GQLTypeModelWithTree getCategoryTree() {
        return getModel(1765835930, GQLTypeModelWithTree.class, 1864669438, 190);
    }

    public final GQLTypeModelWithTree getSourceUrlTree() {
        return getModel(714215497, GQLTypeModelWithTree.class, 485016088, 56);
    }

    public final GQLTypeModelWithTree getSeenTree() {
        return getModel(-1667213448, GQLTypeModelWithTree.class, 1045005758, 215);
    }

    public final GQLTypeModelWithTree getInfoTree() {
        return getModel(-1610033909, GQLTypeModelWithTree.class, -1793285140, 204);
    }

    public final GQLTypeModelWithTree getMessageTree() {
        // Shares its type id with getFollowUpTree and getLabelTree; only slot 229 tells them
        // apart.
        return getModel(870252966, GQLTypeModelWithTree.class, 1206575380, 229);
    }

    public final GQLTypeModelWithTree getTagTree() {
        return getModel(703762122, GQLTypeModelWithTree.class, -1568598034, 58);
    }

    public final GQLTypeModelWithTree getSecondaryTree() {
        return getModel(-1948516489, GQLTypeModelWithTree.class, -1481586832, 247);
    }

    public final GQLTypeModelWithTree getNameTree() {
        return getModel(947624312, GQLTypeModelWithTree.class, 1090048553, 93);
    }

    public final GQLTypeModelWithTree getStatusTree() {
        return getModel(-725855447, GQLTypeModelWithTree.class, -868521919, 107);
    }

    public final GQLTypeModelWithTree getOwnerTree() {
        return getModel(-1468018313, GQLTypeModelWithTree.class, 192385373, 61);
    }

    public final GQLTypeModelWithTree getLabelTree() {
        return getModel(-40648884, GQLTypeModelWithTree.class, 1206575380, 243);
    }

    public final GQLTypeModelWithTree getQuoteTree() {
        return getModel(183812656, GQLTypeModelWithTree.class, -538392495, 62);
    }

    public final GQLTypeModelWithTree getSponsorTree() {
        return getModel(343709267, GQLTypeModelWithTree.class, -671355649, 235);
    }

    public final GQLTypeModelWithTree getSponsoredTree() {
        // Slot 68. isSponsored and getSponsoredData both read this; getSponsoredImpression also
        // needs isValid() on it to count it.
        return getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 68);
    }

    /** The story's own sponsored data (its sponsored tree); null when it is no ad. */
    public final GQLTypeModelWithTree getSponsoredData() {
        return getSponsoredTree();
    }

    public final GQLTypeModelWithTree getPlaceTree() {
        return getModel(1597958163, GQLTypeModelWithTree.class, -1969328107, 120);
    }

    public final GQLTypeModelWithTree getEventTree() {
        // Same type id as getPhotoTree (slot 132), read here from slot 195.
        return getModel(-385241825, GQLTypeModelWithTree.class, -1954025168, 195);
    }

    public final GQLTypeModelWithTree getCoverTree() {
        return getModel(1375442118, GQLTypeModelWithTree.class, 1635361038, 216);
    }

    public final GQLTypeModelWithTree getAudioTree() {
        return getModel(-1071752347, GQLTypeModelWithTree.class, 1670815897, 94);
    }

    public final GQLTypeModelWithTree getTimeTree() {
        return getModel(188764564, GQLTypeModelWithTree.class, 302255598, 82);
    }

    public final GQLTypeModelWithTree getUrlTree() {
        return getModel(2094718644, GQLTypeModelWithTree.class, 7090198, 84);
    }

    public final GQLTypeModelWithTree getPollTree() {
        return getModel(-516759957, GQLTypeModelWithTree.class, -355912864, 130);
    }

    public final GQLTypeModelWithTree getAlbumTree() {
        return getModel(912705522, GQLTypeModelWithTree.class, 78437685, 90);
    }

    /**
     * List getters can return null; the code here checks before use in ADf, toString and
     * getAttachmentsOrEmpty. Each passes the element class, a type id and a slot.
     */
    public final ImmutableList getHighlightModels() {
        return getModelList(2057970429, GQLTypeModelWithTree.class, 143832812, 173);
    }

    public final ImmutableList getActionLinks() {
        return getModelList(1843998832, GraphQLStoryActionLink.class, 196141461, 1);
    }

    public final ImmutableList getAttachedModels() {
        return getModelList(-1161803523, GQLTypeModelWithTree.class, -1305938750, 2);
    }

    public final ImmutableList getActors() {
        // Slot 3. ADf and toString take their first actor from this list.
        return getModelList(-1422944994, GraphQLActor.class, 482887193, 3);
    }

    public final ImmutableList getActionLinkList() {
        return getModelList(-613128405, GraphQLStoryActionLink.class, 196141461, 8);
    }

    public final ImmutableList getAttachments() {
        // Slot 10. Four more attachment lists exist: getAttachmentList (slot 217) and the unnamed
        // lists that flatten reads inline at slots 52, 156 and 177.
        return getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 10);
    }

    public final ImmutableList getMenuItems() {
        return getModelList(-1192180202, GQLTypeModelWithTree.class, 1314353429, 117);
    }

    public final ImmutableList getReactionModels() {
        return getModelList(709069928, GQLTypeModelWithTree.class, 1261774110, 146);
    }

    public final ImmutableList getTagModels() {
        return getModelList(-1106660399, GQLTypeModelWithTree.class, -1552901595, 142);
    }

    public final ImmutableList getSectionModels() {
        return getModelList(-160421567, GQLTypeModelWithTree.class, -1759677061, 92);
    }

    public final ImmutableList getAttachmentList() {
        // A different slot (217) from getAttachments, so getAttachmentsOrEmpty and toString do not
        // see this list.
        return getModelList(-148204599, GraphQLStoryAttachment.class, 23431254, 217);
    }

    public final ImmutableList getMediaModels() {
        return getModelList(-618102957, GQLTypeModelWithTree.class, 1554779868, 115);
    }

    public final ImmutableList getTopicModels() {
        return getModelList(1154571395, GQLTypeModelWithTree.class, 166574835, 147);
    }

    public final ImmutableList getSecondaryModels() {
        return getModelList(104350658, GQLTypeModelWithTree.class, -1481586832, 174);
    }

    public final ImmutableList getPages() {
        return getModelList(-1676707298, GraphQLPage.class, 423427227, 100);
    }

    public final ImmutableList getTimestampStyles() {
        // Enum lists pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their fallback constant; flatten
        // writes them with createEnumList (slots 72, 73, 88, 158).
        return getEnumList(-162876865, GraphQLStoryTimestampStyle.class, 72, GraphQLStoryTimestampStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final ImmutableList getGroupingReasons() {
        return getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 73, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final ImmutableList getFeatureCapabilities() {
        return getEnumList(-2043023754, GraphQLEditPostFeatureCapability.class, 88, GraphQLEditPostFeatureCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final ImmutableList getBadgeModels() {
        return getModelList(2078644113, GQLTypeModelWithTree.class, -958840806, 223);
    }

    public final String getStoryUrl() {
        return getStringValue(362602769, 19);
    }

    public final String getGraphQLId() {
        // Same value as getId, getStoryId and AFA: string slot 37.
        return getId();
    }

    public final String getId() {
        // String slot 37, the id that toString prints and flatten writes at slot 37.
        return getStringValue(3355, 37);
    }

    public final String getPostId() {
        // Returns the legacy API story id from slot 42, not getId, so a story's post id and its id
        // are separate values.
        return getLegacyApiStoryId();
    }

    public final String getLegacyApiStoryId() {
        return getStringValue(-291507744, 42);
    }

    public final String getSubStoryId() {
        return getStringValue(-391211750, 211);
    }

    public final String getVisibilityHint() {
        return getStringValue(116079, 86);
    }

    public final String getUrlToken() {
        return getStringValue(-774569896, 125);
    }

    public final List getAttachmentsOrEmpty() {
        // Never returns null: a missing list becomes ImmutableList.of(), so callers can iterate
        // without checking. A missing list and an empty one are indistinguishable here.
        ImmutableList attachments = getAttachments();
        return attachments == null ? ImmutableList.of() : attachments;
    }

    public final boolean isFollowed() {
        GraphQLFeedback feedback = GraphQLComment.getFeedbackOf(this);
        // false when no feedback is found, otherwise the feedback's own follow state.
        return feedback != null && feedback.isFollowed();
    }

    public final boolean isFeedbackFlagged() {
        // No null check: the lookup result, which can be null, is passed straight to
        // FeedbackHelper.isFlagged. This is separate from isFlagged below, which reads a boolean
        // stored on the story.
        return FeedbackHelper.isFlagged(GraphQLComment.getFeedbackOf(this));
    }

    public final boolean doesViewerLike() {
        GraphQLFeedback feedback = GraphQLComment.getFeedbackOf(this);
        // false when no feedback is found.
        return feedback != null && feedback.doesViewerLike();
    }

    public final boolean isCollapsible() {
        // Boolean getters read one slot each; flatten writes them back with addBoolean at the same
        // index, here slot 14.
        return getBooleanValue(-1891131831, 14);
    }

    public final boolean isSaveable() {
        return getBooleanValue(-283503064, 15);
    }

    public final boolean isHiddenFromFeed() {
        // Slot 178, written by flatten as addBoolean(178, isHiddenFromFeed()).
        return getBooleanValue(1525994146, 178);
    }

    public final boolean isMarkedForBlock() {
        return getBooleanValue(888049560, 205);
    }

    public final boolean isSponsoredSeen() {
        // Slot 169. This boolean is not consulted by isSponsored or getSponsoredImpression.
        return getBooleanValue(-1748081561, 169);
    }

    public final boolean isSticky() {
        return getBooleanValue(-435533915, 41);
    }

    public final boolean isDisabledForViewer() {
        return getBooleanValue(-228776778, 95);
    }

    public final boolean isSuppressed() {
        return getBooleanValue(1029463268, 112);
    }

    // Writes every field into the builder; the slot numbers match the field indices used by the getters.
    @Override
    public final int flatten(FlatBufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // All offsets are produced before startObject and only attached after it; no string, list,
        // enum, union or nested model is created between startObject and endObject. New non-scalar
        // fields belong in this first group, while scalars are read inline in the second.
        int actionLinksOffset = FlattenableWriter.writeModelList(builder, getActionLinks());
        int attachedModelsOffset = FlattenableWriter.writeModelList(builder, getAttachedModels());
        int actorsOffset = FlattenableWriter.writeModelList(builder, getActors());
        int primaryTreeOffset = FlattenableWriter.writeModel(builder, getPrimaryTree());
        // A string list with no getter in this class, read by key and slot 5 so it still
        // round-trips.
        int stringListOffset = builder.createStringList(getStringList(-991618892, 5));
        int imageOffset = FlattenableWriter.writeModel(builder, getImage());
        int storyTreeOffset = FlattenableWriter.writeModel(builder, getStoryTree());
        int actionLinkListOffset = FlattenableWriter.writeModelList(builder, getActionLinkList());
        int parentStoryOffset = FlattenableWriter.writeModel(builder, getParentStory());
        int attachmentsOffset = FlattenableWriter.writeModelList(builder, getAttachments());
        int actorTreeOffset = FlattenableWriter.writeModel(builder, getActorTree());
        int cacheIdOffset = builder.createString(getCacheId());
        int storyUrlOffset = builder.createString(getStoryUrl());
        int trackingTokenOffset = builder.createString(getTrackingToken());
        int headlineOffset = FlattenableWriter.writeModel(builder, getHeadline());
        int targetTreeOffset = FlattenableWriter.writeModel(builder, getTargetTree());
        int styleTreeOffset = FlattenableWriter.writeModel(builder, getStyleTree());
        int subtitleTreeOffset = FlattenableWriter.writeModel(builder, getSubtitleTree());
        int feedbackOffset = FlattenableWriter.writeModel(builder, getFeedback());
        int titleTreeOffset = FlattenableWriter.writeModel(builder, getTitleTree());
        // Slots without a getter, such as 31, 36, 54 and 59, are read inline with getModel and the
        // same slot number they are written to below.
        int model31Offset = FlattenableWriter.writeModel(builder, getModel(366290337, GQLTypeModelWithTree.class, -1967147955, 31));
        int hideableTokenOffset = builder.createString(getHideableToken());
        int model36Offset = FlattenableWriter.writeModel(builder, getModel(3226745, GQLTypeModelWithTree.class, -2123090903, 36));
        int idOffset = builder.createString(getId());
        int thumbnailTreeOffset = FlattenableWriter.writeModel(builder, getThumbnailTree());
        int inlineActivitiesOffset = FlattenableWriter.writeModel(builder, getInlineActivities());
        int overviewTreeOffset = FlattenableWriter.writeModel(builder, getOverviewTree());
        int legacyApiStoryIdOffset = builder.createString(getLegacyApiStoryId());
        // The local fields in slots 47 and 48 are stored like server fields, so they survive
        // flattening.
        int negativeFeedbackActionTypeOffset = builder.createString(getLocalLastNegativeFeedbackActionType());
        int storyVisibilityOffset = builder.createString(getLocalStoryVisibility());
        int messageOffset = FlattenableWriter.writeModel(builder, getMessage());
        int subMessageOffset = FlattenableWriter.writeModel(builder, getSubMessage());
        int attachments52Offset = FlattenableWriter.writeModelList(builder, getModelList(422406181, GraphQLStoryAttachment.class, 23431254, 52));
        int shapeModelOffset = FlattenableWriter.writeModel(builder, getShapeModel());
        int model54Offset = FlattenableWriter.writeModel(builder, getModel(106748167, GQLTypeModelWithTree.class, 2073882631, 54));
        int sourceUrlTreeOffset = FlattenableWriter.writeModel(builder, getSourceUrlTree());
        int privacyScopeOffset = FlattenableWriter.writeModel(builder, getPrivacyScope());
        int tagTreeOffset = FlattenableWriter.writeModel(builder, getTagTree());
        int model59Offset = FlattenableWriter.writeModel(builder, getModel(-1988768945, GQLTypeModelWithTree.class, 1056620371, 59));
        int ownerTreeOffset = FlattenableWriter.writeModel(builder, getOwnerTree());
        int quoteTreeOffset = FlattenableWriter.writeModel(builder, getQuoteTree());
        int actorListOffset = FlattenableWriter.writeModelList(builder, getActorList());
        // Enums become offsets through createEnum and are attached with addOffset, e.g. the seen
        // state at slot 64.
        int seenStateOffset = builder.createEnum(getSeenState());
        int entityOffset = FlattenableWriter.writeModel(builder, getEntity());
        int captionOffset = FlattenableWriter.writeModel(builder, getCaption());
        int string67Offset = builder.createString(getStringValue(457799218, 67));
        int sponsoredTreeOffset = FlattenableWriter.writeModel(builder, getSponsoredTree());
        int headerOffset = FlattenableWriter.writeModel(builder, getHeader());
        int timestampStylesOffset = builder.createEnumList(getTimestampStyles());
        int groupingReasonsOffset = builder.createEnumList(getGroupingReasons());
        int bodyOffset = FlattenableWriter.writeModel(builder, getBody());
        int summaryOffset = FlattenableWriter.writeModel(builder, getSummary());
        int subStoryOffset = FlattenableWriter.writeModel(builder, getSubStory());
        int titleOffset = FlattenableWriter.writeModel(builder, getTitle());
        int subtitleOffset = FlattenableWriter.writeModel(builder, getSubtitle());
        int descriptionOffset = FlattenableWriter.writeModel(builder, getDescription());
        int profileOffset = FlattenableWriter.writeModel(builder, getProfile());
        int timeTreeOffset = FlattenableWriter.writeModel(builder, getTimeTree());
        int dedupeKeyOffset = builder.createString(getDedupeKey());
        int urlTreeOffset = FlattenableWriter.writeModel(builder, getUrlTree());
        int translationOffset = FlattenableWriter.writeModel(builder, getTranslation());
        int visibilityHintOffset = builder.createString(getVisibilityHint());
        int actor87Offset = FlattenableWriter.writeModel(builder, getModel(116750, GraphQLActor.class, 482887193, 87));
        int featureCapabilitiesOffset = builder.createEnumList(getFeatureCapabilities());
        int albumTreeOffset = FlattenableWriter.writeModel(builder, getAlbumTree());
        int sectionModelsOffset = FlattenableWriter.writeModelList(builder, getSectionModels());
        int nameTreeOffset = FlattenableWriter.writeModel(builder, getNameTree());
        int audioTreeOffset = FlattenableWriter.writeModel(builder, getAudioTree());
        int extraTreeOffset = FlattenableWriter.writeModel(builder, getExtraTree());
        int text99Offset = FlattenableWriter.writeModel(builder, getModel(-678516356, GraphQLTextWithEntities.class, -618821372, 99));
        int pagesOffset = FlattenableWriter.writeModelList(builder, getPages());
        int attributionTreeOffset = FlattenableWriter.writeModel(builder, getAttributionTree());
        int sourceTreeOffset = FlattenableWriter.writeModel(builder, getSourceTree());
        // The only union: it goes through createUnion with GraphQLTypeModelResolver.INSTANCE
        // instead of FlattenableWriter.writeModel.
        int feedUnitOffset = builder.createUnion(getFeedUnit(), GraphQLTypeModelResolver.INSTANCE);
        int albumOffset = FlattenableWriter.writeModel(builder, getAlbum());
        int statusTreeOffset = FlattenableWriter.writeModel(builder, getStatusTree());
        int text108Offset = FlattenableWriter.writeModel(builder, getModel(-775506228, GraphQLTextWithEntities.class, -618821372, 108));
        int model114Offset = FlattenableWriter.writeModel(builder, getModel(-2096186285, GQLTypeModelWithTree.class, -960809342, 114));
        int mediaModelsOffset = FlattenableWriter.writeModelList(builder, getMediaModels());
        int mediaTreeOffset = FlattenableWriter.writeModel(builder, getMediaTree());
        int menuItemsOffset = FlattenableWriter.writeModelList(builder, getMenuItems());
        int menuTreeOffset = FlattenableWriter.writeModel(builder, getMenuTree());
        int previewTreeOffset = FlattenableWriter.writeModel(builder, getPreviewTree());
        int placeTreeOffset = FlattenableWriter.writeModel(builder, getPlaceTree());
        int model122Offset = FlattenableWriter.writeModel(builder, getModel(-537985995, GQLTypeModelWithTree.class, -699892568, 122));
        int urlTokenOffset = builder.createString(getUrlToken());
        int locationTreeOffset = FlattenableWriter.writeModel(builder, getLocationTree());
        int pollTreeOffset = FlattenableWriter.writeModel(builder, getPollTree());
        int photoTreeOffset = FlattenableWriter.writeModel(builder, getPhotoTree());
        int descriptionTreeOffset = FlattenableWriter.writeModel(builder, getDescriptionTree());
        int bodyTreeOffset = FlattenableWriter.writeModel(builder, getBodyTree());
        int model136Offset = FlattenableWriter.writeModel(builder, getModel(1114622442, GQLTypeModelWithTree.class, -46467133, 136));
        int text140Offset = FlattenableWriter.writeModel(builder, getModel(1624406921, GraphQLTextWithEntities.class, -618821372, 140));
        int tagModelsOffset = FlattenableWriter.writeModelList(builder, getTagModels());
        int videoTreeOffset = FlattenableWriter.writeModel(builder, getVideoTree());
        int reactionModelsOffset = FlattenableWriter.writeModelList(builder, getReactionModels());
        int topicModelsOffset = FlattenableWriter.writeModelList(builder, getTopicModels());
        int model149Offset = FlattenableWriter.writeModel(builder, getModel(1919591120, GQLTypeModelWithTree.class, 595577145, 149));
        int linkTreeOffset = FlattenableWriter.writeModel(builder, getLinkTree());
        int bannerTreeOffset = FlattenableWriter.writeModel(builder, getBannerTree());
        int text153Offset = FlattenableWriter.writeModel(builder, getModel(486896598, GraphQLTextWithEntities.class, -618821372, 153));
        int model154Offset = FlattenableWriter.writeModel(builder, getModel(-1841954030, GQLTypeModelWithTree.class, -67860326, 154));
        int models155Offset = FlattenableWriter.writeModelList(builder, getModelList(1014553961, GQLTypeModelWithTree.class, -1491698010, 155));
        int attachments156Offset = FlattenableWriter.writeModelList(builder, getModelList(1007000374, GraphQLStoryAttachment.class, 23431254, 156));
        int feedback157Offset = FlattenableWriter.writeModel(builder, getModel(2071481872, GraphQLFeedback.class, -1096498488, 157));
        // Media capabilities have no getter here; the enum list is read inline from slot 158 with
        // its own fallback.
        int mediaCapabilitiesOffset = builder.createEnumList(getEnumList(-660208120, GraphQLEditPostMediaCapability.class, 158, GraphQLEditPostMediaCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int topLevelFeedbackOffset = FlattenableWriter.writeModel(builder, getTopLevelFeedback());
        int model161Offset = FlattenableWriter.writeModel(builder, getModel(-2034953805, GQLTypeModelWithTree.class, -378194740, 161));
        int string162Offset = builder.createString(getStringValue(-1425323301, 162));
        int model164Offset = FlattenableWriter.writeModel(builder, getModel(1091909064, GQLTypeModelWithTree.class, 485016088, 164));
        int sponsoredCaptionOffset = FlattenableWriter.writeModel(builder, getSponsoredCaption());
        int highlightModelsOffset = FlattenableWriter.writeModelList(builder, getHighlightModels());
        int secondaryModelsOffset = FlattenableWriter.writeModelList(builder, getSecondaryModels());
        int imageTreeOffset = FlattenableWriter.writeModel(builder, getImageTree());
        int attachments177Offset = FlattenableWriter.writeModelList(builder, getModelList(708775369, GraphQLStoryAttachment.class, 23431254, 177));
        int uploadStateOffset = builder.createEnum(getEnumValue(-1345392429, GraphQLOptimisticUploadState.class, 180, GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int renderStyleOffset = builder.createEnum(getAttachedStoryRenderStyle());
        int categoryTreeOffset = FlattenableWriter.writeModel(builder, getCategoryTree());
        int string193Offset = builder.createString(getStringValue(503834339, 193));
        int profile194Offset = FlattenableWriter.writeModel(builder, getModel(-666837542, GraphQLProfile.class, -857105319, 194));
        int eventTreeOffset = FlattenableWriter.writeModel(builder, getEventTree());
        int string196Offset = builder.createString(getStringValue(202431520, 196));
        int annotationOffset = FlattenableWriter.writeModel(builder, getAnnotation());
        int footerTreeOffset = FlattenableWriter.writeModel(builder, getFooterTree());
        int model203Offset = FlattenableWriter.writeModel(builder, getModel(1495277802, GQLTypeModelWithTree.class, -378194740, 203));
        int infoTreeOffset = FlattenableWriter.writeModel(builder, getInfoTree());
        int captionTreeOffset = FlattenableWriter.writeModel(builder, getCaptionTree());
        int feedbackTreeOffset = FlattenableWriter.writeModel(builder, getFeedbackTree());
        int actorOffset = FlattenableWriter.writeModel(builder, getActor());
        int subStoryIdOffset = builder.createString(getSubStoryId());
        int model212Offset = FlattenableWriter.writeModel(builder, getModel(-599957165, GQLTypeModelWithTree.class, 553850700, 212));
        int string214Offset = builder.createString(getStringValue(74951690, 214));
        int seenTreeOffset = FlattenableWriter.writeModel(builder, getSeenTree());
        int coverTreeOffset = FlattenableWriter.writeModel(builder, getCoverTree());
        int attachmentListOffset = FlattenableWriter.writeModelList(builder, getAttachmentList());
        int iconTreeOffset = FlattenableWriter.writeModel(builder, getIconTree());
        int attributionTypeOffset = builder.createEnum(getEnumValue(1035676345, GraphQLAttachmentAttributionType.class, 222, GraphQLAttachmentAttributionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int badgeModelsOffset = FlattenableWriter.writeModelList(builder, getBadgeModels());
        int messageTreeOffset = FlattenableWriter.writeModel(builder, getMessageTree());
        int string230Offset = builder.createString(getStringValue(-457152462, 230));
        int storyBannerOffset = FlattenableWriter.writeModel(builder, getStoryBanner());
        int followUpTreeOffset = FlattenableWriter.writeModel(builder, getFollowUpTree());
        int sponsorTreeOffset = FlattenableWriter.writeModel(builder, getSponsorTree());
        int retryBehaviorOffset = builder.createEnum(getEnumValue(1324760585, GraphQLOptimisticRetryBehavior.class, 237, GraphQLOptimisticRetryBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int contentTypeOffset = builder.createEnum(getEnumValue(-65800246, GraphQLUnpublishedContentTypeApiEnum.class, 241, GraphQLUnpublishedContentTypeApiEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int user242Offset = FlattenableWriter.writeModel(builder, getModel(420156292, GraphQLUser.class, -1885602147, 242));
        int labelTreeOffset = FlattenableWriter.writeModel(builder, getLabelTree());
        int storyFormatOffset = builder.createEnum(getConversationFirstStoryFormat());
        int model246Offset = FlattenableWriter.writeModel(builder, getModel(-130691706, GQLTypeModelWithTree.class, 2018676732, 246));
        int secondaryTreeOffset = FlattenableWriter.writeModel(builder, getSecondaryTree());
        int actionLinkOffset = FlattenableWriter.writeModel(builder, getActionLink());
        int headerTreeOffset = FlattenableWriter.writeModel(builder, getHeaderTree());
        int rootStoryOffset = FlattenableWriter.writeModel(builder, getRootStory());
        // 253 covers slots 0 through 252; the highest written is 252 (root story), so a field at
        // slot 253 or above needs this count raised. Slots never written, such as 0, 20, 29, 32
        // and 35, stay absent.
        builder.startObject(253);
        builder.addOffset(1, actionLinksOffset);
        builder.addOffset(2, attachedModelsOffset);
        builder.addOffset(3, actorsOffset);
        builder.addOffset(4, primaryTreeOffset);
        builder.addOffset(5, stringListOffset);
        builder.addOffset(6, imageOffset);
        builder.addOffset(7, storyTreeOffset);
        builder.addOffset(8, actionLinkListOffset);
        builder.addOffset(9, parentStoryOffset);
        builder.addOffset(10, attachmentsOffset);
        builder.addOffset(11, actorTreeOffset);
        builder.addOffset(12, cacheIdOffset);
        // Booleans without a getter are read inline by key and slot, and written to that same
        // slot.
        builder.addBoolean(13, getBooleanValue(-43188504, 13));
        builder.addBoolean(14, isCollapsible());
        builder.addBoolean(15, isSaveable());
        builder.addBoolean(16, getBooleanValue(-739096619, 16));
        builder.addBoolean(17, getBooleanValue(-1441805828, 17));
        builder.addBoolean(18, getBooleanValue(443766688, 18));
        builder.addOffset(19, storyUrlOffset);
        // Longs are written with addLong: slots 21, 30, 71 and the unnamed 139 and 219.
        builder.addLong(21, getCreationTime());
        builder.addOffset(22, trackingTokenOffset);
        builder.addOffset(23, headlineOffset);
        builder.addOffset(24, targetTreeOffset);
        builder.addOffset(25, styleTreeOffset);
        builder.addOffset(26, subtitleTreeOffset);
        builder.addOffset(27, feedbackOffset);
        builder.addOffset(28, titleTreeOffset);
        // Fetch time from slot 30; setFetchTimeMs writes under the same key that getFetchTimeMs
        // reads.
        builder.addLong(30, getFetchTimeMs());
        builder.addOffset(31, model31Offset);
        builder.addBoolean(33, getBooleanValue(-2046051448, 33));
        builder.addOffset(34, hideableTokenOffset);
        builder.addOffset(36, model36Offset);
        builder.addOffset(37, idOffset);
        builder.addOffset(38, thumbnailTreeOffset);
        builder.addOffset(39, inlineActivitiesOffset);
        builder.addOffset(40, overviewTreeOffset);
        builder.addBoolean(41, isSticky());
        builder.addOffset(42, legacyApiStoryIdOffset);
        builder.addBoolean(43, getBooleanValue(-370298375, 43));
        builder.addBoolean(44, getBooleanValue(822641133, 44));
        builder.addBoolean(45, getBooleanValue(-925985215, 45));
        builder.addBoolean(46, getBooleanValue(-808789496, 46));
        builder.addOffset(47, negativeFeedbackActionTypeOffset);
        builder.addOffset(48, storyVisibilityOffset);
        builder.addOffset(50, messageOffset);
        builder.addOffset(51, subMessageOffset);
        builder.addOffset(52, attachments52Offset);
        builder.addOffset(53, shapeModelOffset);
        builder.addOffset(54, model54Offset);
        builder.addOffset(56, sourceUrlTreeOffset);
        builder.addOffset(57, privacyScopeOffset);
        builder.addOffset(58, tagTreeOffset);
        builder.addOffset(59, model59Offset);
        builder.addOffset(61, ownerTreeOffset);
        builder.addOffset(62, quoteTreeOffset);
        builder.addOffset(63, actorListOffset);
        builder.addOffset(64, seenStateOffset);
        builder.addOffset(65, entityOffset);
        builder.addOffset(66, captionOffset);
        builder.addOffset(67, string67Offset);
        builder.addOffset(68, sponsoredTreeOffset);
        builder.addOffset(70, headerOffset);
        builder.addLong(71, getUpdateTime());
        builder.addOffset(72, timestampStylesOffset);
        builder.addOffset(73, groupingReasonsOffset);
        // Ints use addInt: slots 74, 102, 124, 167 and 224.
        builder.addInt(74, getRank());
        builder.addOffset(75, bodyOffset);
        builder.addOffset(76, summaryOffset);
        builder.addOffset(77, subStoryOffset);
        builder.addOffset(78, titleOffset);
        builder.addOffset(79, subtitleOffset);
        builder.addOffset(80, descriptionOffset);
        builder.addOffset(81, profileOffset);
        builder.addOffset(82, timeTreeOffset);
        builder.addOffset(83, dedupeKeyOffset);
        builder.addOffset(84, urlTreeOffset);
        builder.addOffset(85, translationOffset);
        builder.addOffset(86, visibilityHintOffset);
        builder.addOffset(87, actor87Offset);
        builder.addOffset(88, featureCapabilitiesOffset);
        builder.addBoolean(89, getBooleanValue(-1936836914, 89));
        builder.addOffset(90, albumTreeOffset);
        builder.addBoolean(91, getBooleanValue(-1820133959, 91));
        builder.addOffset(92, sectionModelsOffset);
        builder.addOffset(93, nameTreeOffset);
        builder.addOffset(94, audioTreeOffset);
        builder.addBoolean(95, isDisabledForViewer());
        builder.addOffset(96, extraTreeOffset);
        builder.addOffset(99, text99Offset);
        builder.addOffset(100, pagesOffset);
        builder.addBoolean(101, getBooleanValue(202199423, 101));
        builder.addInt(102, getTargetType());
        builder.addOffset(103, attributionTreeOffset);
        builder.addOffset(104, sourceTreeOffset);
        builder.addOffset(105, feedUnitOffset);
        builder.addOffset(106, albumOffset);
        builder.addOffset(107, statusTreeOffset);
        builder.addOffset(108, text108Offset);
        builder.addBoolean(109, getBooleanValue(1875196529, 109));
        builder.addBoolean(112, isSuppressed());
        builder.addOffset(114, model114Offset);
        builder.addOffset(115, mediaModelsOffset);
        builder.addOffset(116, mediaTreeOffset);
        builder.addOffset(117, menuItemsOffset);
        builder.addOffset(118, menuTreeOffset);
        builder.addOffset(119, previewTreeOffset);
        builder.addOffset(120, placeTreeOffset);
        builder.addOffset(122, model122Offset);
        builder.addInt(124, getIntValue(-156308297, 124));
        builder.addOffset(125, urlTokenOffset);
        builder.addOffset(126, locationTreeOffset);
        builder.addOffset(130, pollTreeOffset);
        builder.addOffset(132, photoTreeOffset);
        builder.addOffset(133, descriptionTreeOffset);
        builder.addBoolean(134, getBooleanValue(480235106, 134));
        builder.addOffset(135, bodyTreeOffset);
        builder.addOffset(136, model136Offset);
        builder.addLong(139, getLongValue(767170141, 139));
        builder.addOffset(140, text140Offset);
        builder.addOffset(142, tagModelsOffset);
        builder.addOffset(145, videoTreeOffset);
        builder.addOffset(146, reactionModelsOffset);
        builder.addOffset(147, topicModelsOffset);
        builder.addOffset(149, model149Offset);
        builder.addOffset(150, linkTreeOffset);
        builder.addOffset(151, bannerTreeOffset);
        builder.addBoolean(152, getBooleanValue(2078547317, 152));
        builder.addOffset(153, text153Offset);
        builder.addOffset(154, model154Offset);
        builder.addOffset(155, models155Offset);
        builder.addOffset(156, attachments156Offset);
        builder.addOffset(157, feedback157Offset);
        builder.addOffset(158, mediaCapabilitiesOffset);
        builder.addOffset(159, topLevelFeedbackOffset);
        builder.addBoolean(160, getBooleanValue(-810776059, 160));
        builder.addOffset(161, model161Offset);
        builder.addOffset(162, string162Offset);
        builder.addBoolean(163, getBooleanValue(180399722, 163));
        builder.addOffset(164, model164Offset);
        builder.addBoolean(165, getBooleanValue(1109561504, 165));
        builder.addBoolean(166, getBooleanValue(1925748236, 166));
        builder.addInt(167, getIntValue(2144815545, 167));
        builder.addBoolean(169, isSponsoredSeen());
        builder.addBoolean(170, getBooleanValue(848684330, 170));
        builder.addOffset(171, sponsoredCaptionOffset);
        builder.addBoolean(172, getBooleanValue(563912448, 172));
        builder.addOffset(173, highlightModelsOffset);
        builder.addOffset(174, secondaryModelsOffset);
        builder.addOffset(175, imageTreeOffset);
        builder.addBoolean(176, getBooleanValue(795587770, 176));
        builder.addOffset(177, attachments177Offset);
        builder.addBoolean(178, isHiddenFromFeed());
        builder.addOffset(180, uploadStateOffset);
        builder.addBoolean(183, getBooleanValue(-1953746628, 183));
        builder.addBoolean(185, getBooleanValue(1810859744, 185));
        builder.addBoolean(186, getBooleanValue(-1825426225, 186));
        builder.addBoolean(187, getBooleanValue(-661351315, 187));
        builder.addOffset(189, renderStyleOffset);
        builder.addOffset(190, categoryTreeOffset);
        builder.addBoolean(192, getBooleanValue(1498647481, 192));
        builder.addOffset(193, string193Offset);
        builder.addOffset(194, profile194Offset);
        builder.addOffset(195, eventTreeOffset);
        builder.addOffset(196, string196Offset);
        builder.addBoolean(197, getBooleanValue(-159694830, 197));
        builder.addOffset(198, annotationOffset);
        builder.addOffset(199, footerTreeOffset);
        builder.addOffset(203, model203Offset);
        builder.addOffset(204, infoTreeOffset);
        builder.addBoolean(205, isMarkedForBlock());
        builder.addOffset(206, captionTreeOffset);
        builder.addBoolean(207, getBooleanValue(752194180, 207));
        builder.addOffset(208, feedbackTreeOffset);
        builder.addOffset(209, actorOffset);
        builder.addBoolean(210, getBooleanValue(-1052049296, 210));
        builder.addOffset(211, subStoryIdOffset);
        builder.addOffset(212, model212Offset);
        builder.addBoolean(213, getBooleanValue(231759640, 213));
        builder.addOffset(214, string214Offset);
        builder.addOffset(215, seenTreeOffset);
        builder.addOffset(216, coverTreeOffset);
        builder.addOffset(217, attachmentListOffset);
        builder.addBoolean(218, getBooleanValue(2019141036, 218));
        builder.addLong(219, getLongValue(488122959, 219));
        builder.addBoolean(220, getBooleanValue(-890049001, 220));
        builder.addOffset(221, iconTreeOffset);
        builder.addOffset(222, attributionTypeOffset);
        builder.addOffset(223, badgeModelsOffset);
        builder.addInt(224, getShareCount());
        builder.addOffset(229, messageTreeOffset);
        builder.addOffset(230, string230Offset);
        builder.addOffset(231, storyBannerOffset);
        builder.addOffset(232, followUpTreeOffset);
        builder.addOffset(235, sponsorTreeOffset);
        builder.addOffset(237, retryBehaviorOffset);
        builder.addBoolean(238, getBooleanValue(-1647288755, 238));
        builder.addOffset(241, contentTypeOffset);
        builder.addOffset(242, user242Offset);
        builder.addOffset(243, labelTreeOffset);
        builder.addBoolean(244, getBooleanValue(2125411562, 244));
        builder.addOffset(245, storyFormatOffset);
        builder.addOffset(246, model246Offset);
        builder.addOffset(247, secondaryTreeOffset);
        builder.addOffset(248, actionLinkOffset);
        builder.addOffset(249, headerTreeOffset);
        builder.addBoolean(250, getBooleanValue(-1652915294, 250));
        builder.addBoolean(251, getBooleanValue(1160395945, 251));
        builder.addOffset(252, rootStoryOffset);
        // Returns the builder's offset for the finished story object.
        return builder.endObject();
    }

    @Override
    public final String getToken() {
        // Returns the hideable token from slot 34, the same value getHideableToken returns.
        return getHideableToken();
    }

    @Override
    public final GQLTypeModelWithTree getShape() {
        // Returns the slot-53 shape model through getShapeModel.
        return getShapeModel();
    }

    @Override
    public final GraphQLTextWithEntities getDisplayTitle() {
        // Uses the slot-78 text, not the title tree in slot 28.
        return getTitle();
    }

    @Override
    public final long getFetchTimeMs() {
        // Slot 30, written by flatten with addLong and printed by toString.
        return getLongValue(571038893, 30);
    }

    @Override
    public final String getStoryId() {
        // Same value as getId (slot 37).
        return getId();
    }

    @Override
    public final String getHideableToken() {
        // String slot 34; toString includes it only when it is non-null.
        return getStringValue(33847702, 34);
    }

    @Override
    public final List getItems() {
        // Always returns an empty immutable list, whatever the story holds, so list callers get no
        // items from a story.
        return ImmutableList.of();
    }

    @Override
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Computed by NegativeFeedbackHelper from this story and returned as an enum, while the
        // locally stored action type in slot 47 stays a raw String.
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        // String slot 47, written by flatten and printed by toString.
        return getStringValue(1949247774, 47);
    }

    @Override
    public final String getLocalStoryVisibility() {
        // String slot 48; getVisibility does not read this directly but passes the whole story to
        // StoryVisibilityUtil.
        return getStringValue(494463728, 48);
    }

    @Override
    public final GQLTypeModelWithTree getShapeModel() {
        // Slot 53, written by flatten as shapeModelOffset; getShape returns it.
        return getModel(-1138217715, GQLTypeModelWithTree.class, -104850569, 53);
    }

    @Override
    public final Extras getExtras() {
        // Created on first call and the same instance returned afterwards.
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final SponsoredImpression getImpression() {
        // Delegates to SponsoredImpressionUtil with this story; it does not call
        // getSponsoredImpression itself.
        return SponsoredImpressionUtil.getSponsoredImpression(this);
    }

    @Override
    public final StoryVisibility getVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getDedupeKey() {
        // String slot 83; getName returns this same value.
        return getStringValue(1270488759, 83);
    }

    /** The story's tracking (the tracking codes' first entry). */
    @Override
    public final String getName() {
        // Returns getDedupeKey, string slot 83.
        return getDedupeKey();
    }

    @Override
    public final int getUnitType() {
        // Computed by FeedUnitUtils from the whole story rather than stored in a slot.
        return FeedUnitUtils.getUnitType(this);
    }

    @Override
    public final boolean isSponsored() {
        // true whenever the sponsored tree exists, even if isValid() is false, and only this
        // story's own tree is checked. Example: an invalid own tree and no other ads gives
        // isSponsored true while getSponsoredImpression returns EMPTY.
        return getSponsoredTree() != null;
    }

    // Collects the sponsored data of this story, its parent story and its substories.
    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // First pass only decides whether any valid sponsored tree exists among this story, its
        // parent story and the stories in the container's list 282; the flag is 0 or 1.
        int sponsored = 0;
        if (this != null) {
            if (getSponsoredTree() != null && getSponsoredTree().isValid()) {
                sponsored = 1;
            }
            if (getParentStory() != null && getParentStory().getSponsoredTree() != null && getParentStory().getSponsoredTree().isValid()) {
                sponsored |= 1;
            }
            if (StoryTreeUtil.getStoryContainer(this) != null) {
                // Each element of list 282 is cast to GraphQLStory, so a non-story entry throws
                // ClassCastException. getStoryContainer is called again for each use rather than
                // stored.
                Iterator it = StoryTreeUtil.getStoryContainer(this).getListAt(282).iterator();
                while (it.hasNext()) {
                    GraphQLStory story = (GraphQLStory) it.next();
                    if (story.getSponsoredTree() != null && story.getSponsoredTree().isValid()) {
                        sponsored |= 1;
                    }
                }
            }
        }
        SponsoredImpression sponsoredImpression;
        // Second pass merges every tree, including null or invalid ones, in a fixed order: own,
        // parent, then container stories. Example: own tree invalid and parent tree valid gives
        // flag 1, so both are passed to merge in that order.
        if (sponsored != 0) {
            sponsoredImpression = new SponsoredImpression();
            if (this != null) {
                SponsoredImpression.merge(sponsoredImpression, getSponsoredTree());
                if (getParentStory() != null) {
                    SponsoredImpression.merge(sponsoredImpression, getParentStory().getSponsoredTree());
                }
                if (StoryTreeUtil.getStoryContainer(this) != null) {
                    Iterator it2 = StoryTreeUtil.getStoryContainer(this).getListAt(282).iterator();
                    while (it2.hasNext()) {
                        SponsoredImpression.merge(sponsoredImpression, ((GraphQLStory) it2.next()).getSponsoredTree());
                    }
                }
            }
        } else {
            // Nothing valid found: the shared SponsoredImpression.EMPTY is returned instead of a
            // new object.
            sponsoredImpression = SponsoredImpression.EMPTY;
        }
        return sponsoredImpression;
    }

    @Override
    public final ArrayNode toArrayNode() {
        // Always throws UnsupportedOperationException; the message names
        // TrackableFeedProps.getTrackingCodes as the way to get tracking codes.
        throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes");
    }

    @Override
    public final void setFetchTimeMs(long fetchTimeMs) {
        // Writes by key only, the key getFetchTimeMs reads, so the new value is what flatten
        // writes at slot 30.
        setLongValue(571038893, fetchTimeMs);
    }

    @Override
    public final String toString() {
        // Seven entries are always added, even when their values are null. Title text, the first
        // actor's name, message text, summary text, the first attachment's title and the hideable
        // token appear only when present, so a bare story prints just the seven.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(GraphQLStory.class);
        helper.add("id", getId());
        helper.add("cache_id", getCacheId());
        helper.add("legacy_api_story_id", getLegacyApiStoryId());
        helper.add("fetchTimeMs", getFetchTimeMs());
        helper.add("local_story_visibility", getLocalStoryVisibility());
        helper.add("local_last_negative_feedback_action_type", getLocalLastNegativeFeedbackActionType());
        helper.add("creation_time", getCreationTime());
        GraphQLTextWithEntities title = getTitle();
        if (title != null) {
            helper.add("title.text", title.getText());
        }
        ImmutableList actors = getActors();
        if (actors != null && !actors.isEmpty()) {
            helper.add("actors[0].name", ((GraphQLActor) actors.get(0)).getName());
        }
        GraphQLTextWithEntities message = getMessage();
        if (message != null) {
            helper.add("message.text", message.getText());
        }
        GraphQLTextWithEntities summary = getSummary();
        if (summary != null) {
            helper.add("summary.text", summary.getText());
        }
        ImmutableList attachments = getAttachments();
        if (attachments != null && !attachments.isEmpty()) {
            helper.add("attachments[0].title:", ((GraphQLStoryAttachment) attachments.get(0)).getTitle());
        }
        if (getHideableToken() != null) {
            helper.add("hideable_token", getHideableToken());
        }
        return helper.toString();
    }

    @Override
    public final String getTypeName() {
        // Constant "Story", independent of the stored fields.
        return "Story";
    }

    public GraphQLStory(int typeId, int[] fieldData) {
        // The caller supplies the type id; the ModelData constructor below fixes it instead.
        super(typeId, fieldData);
    }

    public GraphQLStory(ModelData modelData) {
        // Fixes the type id -541423194, the same id newBuilder, A09 and the parent, root and sub
        // story getters pass.
        super(-541423194, modelData);
    }

    public static GQLTypeModelMBuilder newBuilder() {
        // Builder with the story type id and a null second argument; A09 builds the same type with
        // a different builder class.
        return new GQLTypeModelMBuilder(-541423194, null);
    }

    /** A new, empty story builder. */
    public static com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000 A09() {
        return new com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000(-541423194, null);
    }

    /** The story's cache id. */
    public final String AgN() {
        // Returns getCacheId, string slot 12.
        return getCacheId();
    }

  /** The story's id (its ad story id when it is an ad). */
  public final String AFA() {
    // Returns getId (slot 37), the same value as getGraphQLId and getStoryId.
    return getId();
  }

  /** The sticker the story posts: its image (12), its image uri (1192) and its label (553). */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AEc() {
    // Read by a key computed from the String "sticker" with hashCode(), with no slot index, so
    // flatten writes nothing for it.
    return getTreeValue("sticker".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The in-stream ad of the story: its ad id, its call-to-action text and the offset at which it starts. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AEg() {
    // Same key-only pattern; AEc, AEg, getFlags and getAdMetadata all return
    // GQLTypeModelWTreeShape1S0000000, so the static type does not tell these trees apart.
    return getTreeValue("instream_ad_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The story's tracking codes. */
  public final String B5U() {
    // Returns getTracking, which returns getTrackingToken: one string from slot 22.
    return getTracking();
  }

  /** The story's ad flags, read by slot. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getFlags() {
    // Key-only read like AEc; flatten writes nothing for this key.
    return getTreeValue("ad_flags".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** Whether the story was flagged (reported) by the viewer. */
  public final boolean isFlagged() {
    // A boolean read by key alone from the story itself, separate from isFeedbackFlagged, which
    // asks FeedbackHelper about the story's feedback.
    return getBooleanValue("is_flagged".hashCode());
  }

  /** The story's ad metadata, read by field. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getAdMetadata() {
    // Key-only tree read; flatten writes nothing for this key.
    return getTreeValue("ad_metadata".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }
}
