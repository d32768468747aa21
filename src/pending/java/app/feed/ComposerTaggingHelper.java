/*
 * Static builders that turn composer state (tagged users, a page, logging info, picked media) into
 * GraphQL model trees. Most of them get a builder from the tree builder factory or a newBuilder
 * call and set values under numeric keys or field names. Factory builders are then finished with
 * getResult, using the same type id they were created with. buildTaggedStatusEntities is the one
 * method that needs an instance: it reads ComposerStatusStrings through the instance's provider to
 * produce localized tag text. Several methods return null instead of an empty tree when there is
 * nothing to show.
 */
package app.feed;

import android.content.Context;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.enums.GraphQLCameraPostSourceEnum;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphql.enums.GraphQLThreadReviewStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeGeneric;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeGeneric;
import com.facebook.graphservice.modelutil.GSMBuilderShapeGeneric;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.graphservice.modelutil.GSTModelShapeMedia;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.lasso.R;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ComposerTaggingHelper {
    /**
     * Lazy provider of the logged-in user, taken from the injector context at construction.
     */
    @LoggedInUser
    public final LazyProvider2 loggedInUser;
    /**
     * Scoped provider through which buildTaggedStatusEntities looks up ComposerStatusStrings.
     */
    public ScopedProvider2 provider;

    /**
     * Builds a User-typed GraphQLActor with the id as a decimal string under key 155 and the name
     * as text under key 8. A null name becomes an empty string. A zero id fails checkArgument with
     * IllegalArgumentException.
     */
    public static GraphQLActor createActor(long userId, String name) {
        Preconditions.checkArgument(userId != 0);
        GQLTypeModelMBuilderShapeGeneric graphQLActor = GraphQLActor.newBuilder("User");
        graphQLActor.putString(String.valueOf(userId), 155);
        graphQLActor.putText(Strings.nullToEmpty(name), 8);
        return graphQLActor.buildActor();
    }

    /**
     * Maps each ComposerTaggedUser to an actor through createActor and keeps the input order. An
     * empty list gives an empty immutable list. A single user with id 0 makes the whole call
     * throw, and any element that is not a ComposerTaggedUser fails the cast.
     */
    public static ImmutableList toActors(ImmutableList immutableList) {
        AbstractCollection arrayList = new ArrayList(immutableList.size());
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            ComposerTaggedUser composerTaggedUser = (ComposerTaggedUser) it.next();
            arrayList.add(createActor(composerTaggedUser.userId, composerTaggedUser.name));
        }
        return ImmutableList.copyOf(arrayList);
    }

    /**
     * Builds a WithTagsConnection tree whose list under key 6 holds one Actor tree per tagged
     * user, in input order; for example, two users give one connection with a two-element list.
     * Returns null rather than an empty connection when no one is tagged.
     */
    public static GSTModelShapeGeneric buildTaggedUsersTree(ImmutableList immutableList) {
        if (immutableList.isEmpty()) {
            return null;
        }
        ImmutableList.Builder createTagsBuilder = new ImmutableList.Builder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            ComposerTaggedUser composerTaggedUser = (ComposerTaggedUser) it.next();
            GSMBuilderShapeGeneric actorBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Actor", GSMBuilderShapeGeneric.class, 1365527022);
            // Each Actor holds the user id as a string under key 6 and a nested Image tree
            // attached at key 29; that Image tree holds the user's imageUrl under key 22.
            actorBuilder.setStringByKey(String.valueOf(composerTaggedUser.userId), 6);
            GSMBuilderShapeGeneric createImageBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Image", GSMBuilderShapeGeneric.class, -517486356);
            createImageBuilder.setStringByKey(composerTaggedUser.imageUrl, 22);
            actorBuilder.setTreeByKey((GSTModelShapeGeneric) createImageBuilder.getResult(GSTModelShapeGeneric.class, -517486356), 29);
            createTagsBuilder.add((GSTModelShapeGeneric) actorBuilder.getResult(GSTModelShapeGeneric.class, 1365527022));
        }
        GSMBuilderShapeGeneric tagsConnectionBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("WithTagsConnection", GSMBuilderShapeGeneric.class, 2092558347);
        tagsConnectionBuilder.setTreeListByKey(createTagsBuilder.build(), 6);
        return (GSTModelShapeGeneric) tagsConnectionBuilder.getResult(GSTModelShapeGeneric.class, 2092558347);
    }

    /**
     * Builds a Page tree with the page's id, name, an optional city subtree and a Location
     * subtree. Returns null for a null page.
     */
    public static GSTModelShapeGeneric buildPageLocationTree(GraphQlTreeModel page) {
        GSTModelShapeGeneric city = null;
        if (page == null) {
            return null;
        }
        // Coordinates are read from fields 5 and 6 of the tree returned by getCoverPhoto; when
        // that tree is null, both default to 0.0.
        GSTModelShapeGeneric topLevelLocation = page.getCoverPhoto();
        GSMBuilderShapeGeneric pageBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Page", GSMBuilderShapeGeneric.class, 1338736151);
        pageBuilder.setStringByKey(page.getId(), 6);
        pageBuilder.setStringByKey(page.getName(), 13);
        // A city subtree is built only when getPhoto is non-null and its string at 73 is
        // non-empty. Otherwise city stays null and setTree stores null.
        if (!(page.getPhoto() == null || Strings.isNullOrEmpty(page.getPhoto().getStringAt(73)))) {
            // This inner builder is also typed Page but uses its own type id, separate from the
            // outer page's id. It stores its string under key 13, the same key the outer page uses
            // for its name.
            GSMBuilderShapeGeneric createCityBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Page", GSMBuilderShapeGeneric.class, 225284335);
            createCityBuilder.setStringByKey(page.getPhoto().getStringAt(73), 13);
            city = (GSTModelShapeGeneric) createCityBuilder.getResult(GSTModelShapeGeneric.class, 225284335);
        }
        pageBuilder.setTree("city", city);
        TreeBuilderJNI createLocationBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("Location", GSMBuilderShapeGeneric.class, -1194331075);
        createLocationBuilder.setDouble("latitude", topLevelLocation != null ? topLevelLocation.getDoubleField(5) : 0.0d);
        createLocationBuilder.setDouble("longitude", topLevelLocation != null ? topLevelLocation.getDoubleField(6) : 0.0d);
        pageBuilder.setTreeByKey((GSTModelShapeGeneric) createLocationBuilder.getResult(GSTModelShapeGeneric.class, -1194331075), 12);
        return (GSTModelShapeGeneric) pageBuilder.getResult(GSTModelShapeGeneric.class, 1338736151);
    }

    /**
     * Builds a story tree holding a StoryCardStoryInfoLogging subtree with the source enum and the
     * logging string. The remaining values are fixed (published, approved, not plain text), so
     * calls differ only in the two arguments.
     */
    public static GSTModelShapeGeneric buildStoryCardLoggingTree(String loggingInfo, GraphQLCameraPostSourceEnum graphQLCameraPostSourceEnum) {
        GSMBuilderShapeGeneric timelineOmegaStory = GSTModelShapeGeneric.newBuilder(35);
        GSMBuilderShapeGeneric singleLineCard = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("StoryCardStoryInfoLogging", GSMBuilderShapeGeneric.class, -92841289);
        singleLineCard.setEnum("source", graphQLCameraPostSourceEnum);
        singleLineCard.setStringByKey(loggingInfo, 18);
        timelineOmegaStory.setTreeByKey((GSTModelShapeGeneric) singleLineCard.getResult(GSTModelShapeGeneric.class, -92841289), 13);
        timelineOmegaStory.setEnum("thread_status", GraphQLDirectMessageThreadStatusEnum.PUBLISHED);
        timelineOmegaStory.setEnum("thread_review_status", GraphQLThreadReviewStatus.APPROVED);
        timelineOmegaStory.setBoolean("is_plain_text", false);
        timelineOmegaStory.setTreeByKey(null, 1);
        return timelineOmegaStory.buildNestedTree(61);
    }

    /**
     * Produces the localized tag line (tagged names and/or place) and its entities, converted to
     * TextWithEntitiesTreeModel. It is static but takes the helper to reach ComposerStatusStrings
     * through its provider. Returns null when there are neither tagged actors nor a page.
     */
    public static TextWithEntitiesTreeModel buildTaggedStatusEntities(ComposerTaggingHelper composerTaggingHelper, GraphQLActor graphQLActor, ImmutableList immutableList, GraphQlTreeModel page) {
        String taggedNames;
        ComposerStatusStrings composerStatusStrings = (ComposerStatusStrings) ServiceLocator2.getService(0, 25801, composerTaggingHelper.provider);
        GQLTypeModelWTreeShapeGeneric graphQLPlaceInfo;
        if (page == null) {
            graphQLPlaceInfo = null;
        } else {
            String typeName = page.getTypeName();
            // Place info is built only from the page's type name, id and name; the text later
            // reads it back with getStringField(666).
            GQLTypeModelMBuilderShapeGeneric placeBuilder = new GQLTypeModelMBuilderShapeGeneric(2073882631, null);
            placeBuilder.putString(typeName, 353);
            placeBuilder.putString(page.getId(), 155);
            placeBuilder.putText(page.getName(), 8);
            graphQLPlaceInfo = placeBuilder.buildTree(22);
        }
        // The names text depends on the count: none gives null, one gives that actor's name, and
        // two use the x_and_y string. Three or more use the first name plus getOthersText; for
        // example, actors A, B and C fill x_and_others with A and the others text.
        if (immutableList.isEmpty()) {
            taggedNames = null;
        } else if (immutableList.size() == 1) {
            taggedNames = ((GraphQLActor) immutableList.get(0)).getName();
        } else if (immutableList.size() == 2) {
            Context context = composerStatusStrings.context;
            int resId = R.string.composer_status_tagged_x_and_y;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = ((GraphQLActor) immutableList.get(0)).getName();
            formatArgs[1] = ((GraphQLActor) immutableList.get(1)).getName();
            taggedNames = context.getString(resId, formatArgs);
        } else {
            Context context = composerStatusStrings.context;
            int resId = R.string.composer_status_tagged_x_and_others;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = ((GraphQLActor) immutableList.get(0)).getName();
            formatArgs[1] = ComposerStatusStrings.getOthersText(composerStatusStrings, immutableList);
            taggedNames = context.getString(resId, formatArgs);
        }
        String text = null;
        // Four cases: names and place, names only, place only, or neither. In the last case text
        // stays null.
        if (taggedNames != null && graphQLPlaceInfo != null) {
            Context context = composerStatusStrings.context;
            int resId = R.string.composer_status_tagged_with_at;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = taggedNames;
            formatArgs[1] = graphQLPlaceInfo.getStringField(666);
            text = context.getString(resId, formatArgs);
        } else if (taggedNames != null && graphQLPlaceInfo == null) {
            text = composerStatusStrings.context.getString(R.string.composer_status_tagged_with, new Object[]{taggedNames});
        } else if (taggedNames == null && graphQLPlaceInfo != null) {
            Context context = composerStatusStrings.context;
            int resId = R.string.composer_status_tagged_at;
            Object[] formatArgs = new Object[1];
            formatArgs[0] = graphQLPlaceInfo.getStringField(666);
            text = context.getString(resId, formatArgs);
        }
        // A null or empty text skips buildEntities, so the method returns null.
        GraphQLTextWithEntities graphQLTextWithEntities = Strings.isNullOrEmpty(text) ? null : ComposerStatusStrings.buildEntities(composerStatusStrings, text, graphQLActor, immutableList, graphQLPlaceInfo);
        if (graphQLTextWithEntities != null) {
            return (TextWithEntitiesTreeModel) GraphQLConverter.convert(graphQLTextWithEntities, TextWithEntitiesTreeModel.class, -684097254);
        }
        return null;
    }

    /**
     * Returns a one-element list holding a media attachment tree. The tree holds a freshly
     * generated id, the int i under key 5, image subtrees keyed by mediaId and an optional
     * caption, plus a width and height from the limiter when the media was cropped. A non-null
     * videoUri selects the video branch.
     */
    public static ImmutableList buildMediaAttachments(ComposerMedia composerMedia, int i, String mediaId, DelightsFrequencyLimiter delightsFrequencyLimiter, String videoUri) {
        GraphQLTextWithEntities textWithEntities;
        GSMBuilderShapeGeneric graphQLMedia = GSTModelShapeMedia.newBuilder();
        graphQLMedia.setIntByKey(i, 5);
        graphQLMedia.setStringByKey(UuidGenerator.generate().toString(), 6);
        GSMBuilderShapeGeneric photoBuilder = GSTModelShapeGeneric.newBuilder(33);
        photoBuilder.setStringByKey(mediaId, 22);
        graphQLMedia.setTreeByKey(photoBuilder.buildNestedTree(59), 14);
        graphQLMedia.setStringByKey(videoUri, 15);
        // A caption counts only when it exists and has non-empty text. Only its plain text is
        // copied into the new TextWithEntities tree, so entities in the caption are not carried
        // over.
        if (composerMedia.mCaption == null || Strings.isNullOrEmpty(composerMedia.mCaption.getText())) {
            textWithEntities = null;
        } else {
            textWithEntities = composerMedia.mCaption;
        }
        GSTModelShapeGeneric graphQLTextWithEntities = null;
        if (!(textWithEntities == null || textWithEntities.getText() == null || Strings.isNullOrEmpty(textWithEntities.getText()))) {
            GSMBuilderShapeGeneric entitiesBuilder = (GSMBuilderShapeGeneric) GraphQLServiceHolder.getTreeBuilderFactory().newTreeBuilder("TextWithEntities", GSMBuilderShapeGeneric.class, 2002299530);
            entitiesBuilder.setStringByKey(textWithEntities.getText(), 19);
            graphQLTextWithEntities = (GSTModelShapeGeneric) entitiesBuilder.getResult(GSTModelShapeGeneric.class, 2002299530);
        }
        graphQLMedia.setTreeByKey(graphQLTextWithEntities, 15);
        // The video branch adds a low-res image subtree at key 35 and takes the media's own width
        // and height from MediaData. The photo branch adds a blur image subtree at key 34 instead.
        if (videoUri != null) {
            MediaData mediaData = composerMedia.mediaItem.getMediaData();
            GSMBuilderShapeGeneric lowResImageBuilder = GSTModelShapeGeneric.newBuilder(4);
            lowResImageBuilder.setStringByKey(mediaId, 22);
            graphQLMedia.setTreeByKey(lowResImageBuilder.buildNestedTree(5), 35);
            graphQLMedia.setIntByKey(mediaData.mWidth, 7);
            graphQLMedia.setIntByKey(mediaData.mHeight, 6);
        } else {
            GSMBuilderShapeGeneric blurImageBuilder = GSTModelShapeGeneric.newBuilder(34);
            blurImageBuilder.setStringByKey(mediaId, 22);
            graphQLMedia.setTreeByKey(blurImageBuilder.buildNestedTree(60), 34);
        }
        MediaItem mediaItem = composerMedia.mediaItem;
        OriginalMediaData originalMediaData = mediaItem.localMediaData.mOriginalMediaData;
        // the item no longer is the originally picked media
        boolean mediaWasReplaced = originalMediaData != null && !originalMediaData.mediaId.equals(mediaItem.getMediaData().mId);
        CreativeEditingData creativeEditingData = composerMedia.mCreativeEditingData;
        // Crop info is added only for media that was not replaced and whose editing ratio is not
        // 1.0 under FloatUtil.isEqual. For example, a ratio of 0.75 adds it, while a ratio of 1.0,
        // missing editing data or a replaced item do not.
        boolean mediaWasCropped = !mediaWasReplaced && creativeEditingData != null && !FloatUtil.isEqual(creativeEditingData.ratio, 1.0F);
        if (mediaWasCropped) {
            // Width and height come from the limiter, not from the media, and are stored under
            // keys 9 and 1 of the subtree placed at key 33.
            int width = delightsFrequencyLimiter.getWidth();
            int height = delightsFrequencyLimiter.getHeight();
            GSMBuilderShapeGeneric delightRangesBuilder = GSTModelShapeGeneric.newBuilder(30);
            delightRangesBuilder.setIntByKey(height, 1);
            delightRangesBuilder.setIntByKey(width, 9);
            graphQLMedia.setTreeByKey(delightRangesBuilder.buildNestedTree(55), 33);
        }
        GSMBuilderShapeGeneric createMediaBuilder = GSTModelShapeGeneric.newBuilder(32);
        // The media tree is wrapped under the name media in an outer tree, and that outer tree is
        // the single list element.
        createMediaBuilder.setTree("media", (GSTModelShapeMedia) graphQLMedia.getResult(GSTModelShapeMedia.class, 1616276231));
        return ImmutableList.of(createMediaBuilder.buildNestedTree(58));
    }

    /**
     * Both the provider and the logged-in user provider are resolved from the same injector
     * context.
     */
    public ComposerTaggingHelper(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(4, injectorContext);
        this.loggedInUser = ExperimentProvider.getLoggedInUserProvider(injectorContext);
    }
}
