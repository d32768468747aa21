/*
 * Merges locally pending story uploads, held as CreateMutationPayload objects, into a story bucket
 * tree and rebuilds that bucket with GraphQL tree builders. buildOptimisticBucket drives the
 * merge: it reduces the payloads to one upload state, derives a retry behavior from that state,
 * joins the bucket's existing story edges with the payloads, builds a summary story from the
 * highest-ranked payload, and copies the source tree's other fields into a new bucket tree.
 * resolveUploadState must run before resolveRetryBehavior, because the second depends on the
 * first's answer. removeBucketStories takes stored payloads out of an OptimisticBucketStore, and
 * buildBucketOwner builds an owner tree from bucket data.
 */
package app.feed;

import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticRetryBehavior;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only the service provider: buildOptimisticBucket is the one instance method and needs the
 * provider for a service lookup, while every other method is static and takes what it needs as
 * arguments.
 */
public final class OptimisticStoryBucketBuilder {
    /**
     * Created once in the constructor; buildOptimisticBucket hands it to ServiceLocator2 to fetch
     * the string that decides whether the bucket owner is eligible.
     */
    public ScopedProvider2 serviceContext;

    public OptimisticStoryBucketBuilder(InjectorContext context) {
        this.serviceContext = new ScopedProvider2(1, context);
    }

    /**
     * Any state other than PUBLISHING_FAILED gives UNSET_OR_UNRECOGNIZED_ENUM_VALUE without
     * reading the payloads. For a failed state, the first FATAL payload returns at once, otherwise
     * any MANUAL payload gives MANUAL, and everything else, including payloads whose value reads
     * as unset, gives AUTOMATIC. For example [AUTOMATIC, MANUAL] gives MANUAL, [MANUAL, FATAL]
     * gives FATAL, and an empty collection gives AUTOMATIC.
     */
    public static GraphQLOptimisticRetryBehavior resolveRetryBehavior(Collection<CreateMutationPayload> collection, GraphQLOptimisticUploadState state) {
        if (!GraphQLOptimisticUploadState.PUBLISHING_FAILED.equals(state)) {
            return GraphQLOptimisticRetryBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        boolean hasManual = false;
        for (CreateMutationPayload payload : collection) {
            GraphQLOptimisticRetryBehavior retryBehavior = (GraphQLOptimisticRetryBehavior) payload.getEnumField(1324760585, GraphQLOptimisticRetryBehavior.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (GraphQLOptimisticRetryBehavior.FATAL.equals(retryBehavior)) {
                return GraphQLOptimisticRetryBehavior.FATAL;
            }
            if (GraphQLOptimisticRetryBehavior.MANUAL.equals(retryBehavior)) {
                hasManual = true;
            }
        }
        return hasManual ? GraphQLOptimisticRetryBehavior.MANUAL : GraphQLOptimisticRetryBehavior.AUTOMATIC;
    }

    /**
     * Reduces every payload's state to one: the first PUBLISHING returns immediately; if every
     * payload is either published-and-waiting or created-waiting, the result is
     * published-and-waiting; otherwise any failure gives PUBLISHING_FAILED and the rest gives
     * unset. For example [PUBLISHING_FAILED, CREATED_WAITING_FOR_PUBLISH] counts 1 of 2 and
     * returns PUBLISHING_FAILED.
     */
    public static GraphQLOptimisticUploadState resolveUploadState(Collection<CreateMutationPayload> collection) {
        boolean hasFailure = false;
        int publishingStatesCount = 0;
        for (CreateMutationPayload payload : collection) {
            GraphQLOptimisticUploadState uploadState = payload.getUploadState();
            if (uploadState == GraphQLOptimisticUploadState.PUBLISHING) {
                return GraphQLOptimisticUploadState.PUBLISHING;
            }
            if (uploadState == GraphQLOptimisticUploadState.PUBLISHING_FAILED) {
                hasFailure = true;
            } else if (uploadState == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH || uploadState == GraphQLOptimisticUploadState.CREATED_WAITING_FOR_PUBLISH) {
                publishingStatesCount++;
            }
        }
        // An empty collection counts 0 of 0 and so is reported as published and waiting for
        // refresh.
        if (publishingStatesCount == collection.size()) {
            return GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH;
        }
        return hasFailure ? GraphQLOptimisticUploadState.PUBLISHING_FAILED : GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Writes the bucket's name twice, once as a plain string and once inside a nested Name tree
     * stored as structured_name, and puts the image URI in a nested Image tree. Each nested
     * builder's result is read with the same type id it was created with.
     */
    public static GSTModelShape0S0100000 buildBucketOwner(OptimisticBucketData optimisticBucketData) {
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("CameraPostBucketOwnerUnion", GSMBuilderShape0S0000000.class, -727719520);
        builder.setStringByKey(optimisticBucketData.id, 6);
        builder.setStringByKey(optimisticBucketData.name, 13);
        GSMBuilderShape0S0000000 name = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Name", GSMBuilderShape0S0000000.class, 1140133227);
        name.setStringByKey(optimisticBucketData.name, 19);
        builder.setTree("structured_name", (GSTModelShape1S0000000) name.getResult(GSTModelShape1S0000000.class, 1140133227));
        GSMBuilderShape0S0000000 image = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Image", GSMBuilderShape0S0000000.class, -1410192511);
        image.setStringByKey(optimisticBucketData.imageUri, 22);
        builder.setTreeByKey((GSTModelShape1S0000000) image.getResult(GSTModelShape1S0000000.class, -1410192511), 29);
        return (GSTModelShape0S0100000) builder.getResult(GSTModelShape0S0100000.class, -727719520);
    }

    /**
     * With no payloads, the story held by storyHolder is copied through a new Story builder, and a
     * null holder or story gives null. Otherwise a fresh Story tree is built from the payload that
     * ranks highest under StoryUtils.storyComparator.
     */
    public static GSTModelShape1S0000000 buildStory(StoryHolder storyHolder, Collection<CreateMutationPayload> collection) {
        if (collection.isEmpty()) {
            GSTModelShape1S0000000 orig;
            if (storyHolder != null) {
                orig = storyHolder.getStory();
            } else {
                orig = null;
            }
            GSTModelShape1S0000000 result = null;
            if (orig != null) {
                GSMBuilderShape0S0000000 storyBuilder = null;
                if (orig instanceof Tree && orig.isValid()) {
                    storyBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 704330587, orig);
                }
                result = storyBuilder.getNestedShape1ByIndex(3);
            }
            return result;
        } else {
            // Collections.max throws on an empty collection; the isEmpty branch above keeps this
            // line from seeing one.
            CreateMutationPayload maxPayload = (CreateMutationPayload) Collections.max(collection, StoryUtils.storyComparator);
            GSTModelShape1S0000000 optimisticModel = maxPayload.getStoryModel();
            GSTModelShape1S0000000 optimisticInfo = (GSTModelShape1S0000000) maxPayload.getTreeField(1495277802, GSTModelShape1S0000000.class, -35660046);
            GSTModelShape1S0000000 story;
            // When the payload's card info lacks the nested object checked here, a card is
            // assembled from the payload's image URL, portal color and card type; otherwise the
            // existing card info is copied as it is.
            if (optimisticInfo == null || optimisticInfo.getNestedModel(1744) == null || optimisticInfo.getNestedModel(1744).getNestedObject(500) == null) {
                String imageUrl = StoryUtils.getImageUrl(maxPayload);
                String color = maxPayload != null ? StoryUtils.getPortalColor(CreateMutationPayload.getStoryRef(maxPayload)) : null;
                // A payload without a story model falls back to the unset card type instead of
                // reading a null model.
                GraphQLStoryCardTypes storyCardType = maxPayload.getStoryModel() == null ? GraphQLStoryCardTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : maxPayload.getStoryModel().getCardType();
                GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.createBuilder(3);
                GSMBuilderShape0S0000000 imageBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Image", GSMBuilderShape0S0000000.class, 1504845987);
                imageBuilder.setStringByKey(imageUrl, 22);
                builder.setTreeByKey((GSTModelShape1S0000000) imageBuilder.getResult(GSTModelShape1S0000000.class, 1504845987), 39);

                GSMBuilderShape0S0000000 infoBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("FBStoryPortalInfo", GSMBuilderShape0S0000000.class, -168825552);
                // The current session id, turned into a string, is written into the portal info
                // tree.
                infoBuilder.setStringByKey(SessionIdProvider.getSessionId().toString(), 6);

                GSMBuilderShape0S0000000 colorBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("FBStoryColorInfo", GSMBuilderShape0S0000000.class, -1560535440);
                colorBuilder.setStringByKey(color, 2);

                // The single color tree is wrapped in a one-element list because the portal info
                // stores its colors as a tree list.
                infoBuilder.setTreeListByKey(ImmutableList.of((GSTModelShape1S0000000) colorBuilder.getResult(GSTModelShape1S0000000.class, -1560535440)), 4);
                builder.setTreeByKey((GSTModelShape1S0000000) infoBuilder.getResult(GSTModelShape1S0000000.class, -168825552), 1);

                builder.setEnumByKey("story_card_type", storyCardType);
                story = builder.getNestedShape1ByIndex(4);
            } else {
                GSMBuilderShape0S0000000 builder2 = null;
                if (optimisticInfo != null && (optimisticInfo instanceof Tree) && optimisticInfo.isValid()) {
                    builder2 = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("StoryCardStoryInfo", GSMBuilderShape0S0000000.class, -35660046, optimisticInfo);
                }
                story = builder2.getNestedShape1ByIndex(4);
            }

            // The outer Story tree takes its creation time and story id from the chosen payload,
            // then gets the thread status tree and the card tree built above.
            GSMBuilderShape0S0000000 storyBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 704330587);
            storyBuilder.setTime_2("creation_time", maxPayload.getTimeValue(1932333101));
            storyBuilder.setStringByKey(maxPayload.getStoryId(), 6);


            GSMBuilderShape0S0000000 infoBuilder2 = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("StoryCardStoryInfo", GSMBuilderShape0S0000000.class, 1211084279);
            // The thread status is written as null when the payload has no story model.
            infoBuilder2.setEnumByKey("thread_status", optimisticModel != null ? optimisticModel.getThreadStatus() : null);

            storyBuilder.setTreeByKey((GSTModelShape1S0000000) infoBuilder2.getResult(GSTModelShape1S0000000.class, 1211084279), 37);
            storyBuilder.setTreeByKey(story, 40);
            return storyBuilder.getNestedShape1ByIndex(3);
        }
    }

    /**
     * Existing stories come first, in the order given, and the payloads follow, sorted ascending
     * by StoryUtils.storyComparator. For example 3 existing stories, one from a posted session,
     * plus 2 payloads give 4 edges, and that count is written with the list.
     */
    public static GSTModelShape1S0000000 buildBucketEdges(ImmutableList<GSTModelShape1S0000000> existingStories, Collection<CreateMutationPayload> newStories, ImmutableSet<String> postedSessionId) {
        GSMBuilderShape0S0000000 edgesBuilder = GSTModelShape1S0000000.createBuilder(31);
        List<GSTModelShape1S0000000> edges = new ArrayList<>();

        Iterator iterator = existingStories.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            GSTModelShape1S0000000 story = (GSTModelShape1S0000000) iterator.next();
            // A null story, or one missing the nested object that the session check reads, is
            // dropped without a log line.
            if (!(story == null || story.getObjectField(87) == null)) {
                // Stories already posted in one of the given sessions are left out
                if (postedSessionId.contains(StoryUtils.getSessionIdOf(story.getObjectField(87)))) {
                    // The debug line records the post id and session of each story that is
                    // skipped.
                    Logger2.logDebug("OptimisticPosting", String.format(Locale.US, "Skipping story %s posted with session %s", new Object[]{CreateMutationPayload.getPostId((StoryNode) story.getObjectField(87)), StoryUtils.getSessionIdOf(story.getObjectField(87))}));
                } else {
                    GSMBuilderShape0S0000000 b = null;
                    if (story != null && (story instanceof Tree) && story.isValid()) {
                        b = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("UnifiedStoryBucketToUnifiedStoriesEdge", GSMBuilderShape0S0000000.class, -1649506580, story);
                    }
                    edges.add(b.getNestedShape1ByIndex(57));
                }
            }
        }

        // Sorting a new ArrayList copy leaves the caller's collection in its original order.
        ArrayList<CreateMutationPayload> sortedStories = new ArrayList(newStories);
        Collections.sort(sortedStories, StoryUtils.storyComparator);
        for (CreateMutationPayload payload : sortedStories) {
            // Null payloads are skipped, so they count toward neither the edges nor the count.
            if (payload != null) {
                GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("UnifiedStoryBucketToUnifiedStoriesEdge", GSMBuilderShape0S0000000.class, -1649506580);
                builder.setTree("node", payload);
                // The list returned by the builder replaces edges, so later payloads and the final
                // count both work on it.
                edges = edgesBuilder.getTreeListByAddingTreeToList(builder.getNestedShape1ByIndex(57), edges);
            }
        }

        // The count reflects both phases: kept existing stories plus non-null payloads.
        edgesBuilder.setIntByKey(edges.size(), 0);
        edgesBuilder.setTreeListByKey(ImmutableList.copyOf(edges), 5);
        edgesBuilder.setIntByKey(edges.size(), 0);
        return edgesBuilder.getNestedShape1ByIndex(56);
    }

    // Removes and returns the optimistic stories stored for the bucket with the given id
    public static Collection<CreateMutationPayload> removeBucketStories(String bucketId, GraphQLCameraPostTypesEnum type, OptimisticBucketStore optimisticBucketStore) {
        // A null id or type returns an empty immutable list and leaves the store untouched.
        if (bucketId == null || type == null) {
            return ImmutableList.of();
        }
        Collection<CreateMutationPayload> bucketStories = null;
        // The ordinal of the type picks which map in the store is searched; ordinals 5 and 31
        // share the pending map. Keys are matched by their id, and only the first match is removed
        // and returned.
        switch (type.ordinal()) {
            case 4:
                // The loop breaks right after the map removal, so the iterator is never advanced
                // once the map has changed.
                Iterator iterator = optimisticBucketStore.feedBuckets.keySet().iterator();
                while (iterator.hasNext()) {
                    OptimisticBucketData bucketData = (OptimisticBucketData) iterator.next();
                    if (bucketData.id.equals(bucketId)) {
                        bucketStories = (Collection) optimisticBucketStore.feedBuckets.remove(bucketData);
                        break;
                    }
                }
                break;
            case 5:
            case 31:
                iterator = optimisticBucketStore.pendingBuckets.keySet().iterator();
                while (iterator.hasNext()) {
                    OptimisticBucketData bucketData = (OptimisticBucketData) iterator.next();
                    if (bucketData.id.equals(bucketId)) {
                        bucketStories = (Collection) optimisticBucketStore.pendingBuckets.remove(bucketData);
                        break;
                    }
                }
                break;
            case 30:
                iterator = optimisticBucketStore.reelBuckets.keySet().iterator();
                while (iterator.hasNext()) {
                    OptimisticBucketData bucketData = (OptimisticBucketData) iterator.next();
                    if (bucketData.id.equals(bucketId)) {
                        bucketStories = (Collection) optimisticBucketStore.reelBuckets.remove(bucketData);
                        break;
                    }
                }
                break;
            case 53:
                iterator = optimisticBucketStore.liveBuckets.keySet().iterator();
                while (iterator.hasNext()) {
                    OptimisticBucketData bucketData = (OptimisticBucketData) iterator.next();
                    if (bucketData.id.equals(bucketId)) {
                        bucketStories = (Collection) optimisticBucketStore.liveBuckets.remove(bucketData);
                        break;
                    }
                }
                break;
            // Every other type uses the store's single bucket slot: on an id match its stories are
            // returned and the slot is reset to an empty list, otherwise the switch falls through
            // to the empty result below.
            default:
                OptimisticBucketData singleData = optimisticBucketStore.singleBucketData;
                if (singleData != null && bucketId.equals(singleData.id)) {
                    ImmutableList<CreateMutationPayload> stories = optimisticBucketStore.singleBucketStories;
                    optimisticBucketStore.singleBucketStories = ImmutableList.of();
                    return stories;
                }
        }
        // No matching key, or a key mapped to null, yields an empty immutable list rather than
        // null.
        return bucketStories == null ? ImmutableList.of() : bucketStories;
    }

    /**
     * Returns the input tree untouched when there are no payloads. Otherwise it builds a new
     * bucket tree that carries the merged upload state, retry behavior, story edges and summary
     * story, and copies the rest from the input tree.
     */
    public final GraphQLTree buildOptimisticBucket(GraphQLTree graphQLTree, Collection<CreateMutationPayload> collection, ImmutableSet<String> postedSessionIds) {
        if (collection.isEmpty()) {
            return graphQLTree;
        }
        ImmutableList<GSTModelShape1S0000000> existingStories = StoryBucketUtils.getStories(graphQLTree);
        GraphQLOptimisticUploadState uploadState = resolveUploadState(collection);
        GraphQLOptimisticRetryBehavior retryBehavior = resolveRetryBehavior(collection, uploadState);
        GSTModelShape1S0000000 mergedEdges = buildBucketEdges(existingStories, collection, postedSessionIds);

        // These optional parts are read from the source tree before the new builder starts, and
        // each is copied below only when present.
        Tree animationAsset = graphQLTree.getAnimationAsset();
        Tree ctaCard = graphQLTree.getCtaCard();
        GSTModelShape1S0000000 ownerStoryModel = graphQLTree.getOwnerStoryModel();
        GSTModelShape0S0100000 bucketOwner = graphQLTree.getBucketOwner();
        Tree generatedCard = graphQLTree.getGeneratedCard();

        GSTModelShape1S0000000 mergedStoryInfo = buildStory(graphQLTree, collection);
        // The eligibility check combines the looked-up string with the source tree.
        boolean ownerEligible = StoryBucketUtils.isOwnerEligible((String) ServiceLocator2.get(0, 8855, this.serviceContext), graphQLTree);
        // The collection is known to be non-empty here, so the flag is simply ownerEligible or the
        // tree's own flag.
        boolean hasStoryFlag = (ownerEligible && !collection.isEmpty()) || graphQLTree.hasStoryFlag();

        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder(
                "DirectMessageThreadBucket", GSMBuilderShape0S0000000.class, -928367788);

        builder.setEnumByKey("upload_state", uploadState);
        builder.setEnumByKey("retry_behavior", retryBehavior);
        builder.setStringByKey(graphQLTree.getTypeName(), 21);
        builder.setBooleanByKey(graphQLTree.isSeen(), 1);
        // The same flag is written under two keys, and the next key is always set to false.
        builder.setBooleanByKey(hasStoryFlag, 7);
        builder.setBooleanByKey(hasStoryFlag, 8);
        builder.setBooleanByKey(false, 9);
        builder.setInt_2("prefetch_policy", graphQLTree.getPrefetchPolicy());
        builder.setStringByKey(graphQLTree.getId(), 6);
        builder.setStringByKey(graphQLTree.getBucketKey(), 17);
        builder.setStringByKey(graphQLTree.getBucketTitle(), 20);
        builder.setEnumByKey("story_bucket_type", graphQLTree.getBucketType());

        // When the asset is absent, a null is set explicitly, so the new bucket has no animation
        // asset.
        GSTModelShape1S0000000 animationAssetModel = null;
        if (animationAsset != null) {
            GSMBuilderShape0S0000000 animBuilder = null;
            if (animationAsset != null && (animationAsset instanceof Tree) && animationAsset.isValid()) {
                animBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("StoryBucketAnimationAsset", GSMBuilderShape0S0000000.class, -994957082, animationAsset);
            }
            animationAssetModel = (GSTModelShape1S0000000) animBuilder.getResult(GSTModelShape1S0000000.class, -994957082);
        }
        builder.setTree("story_animation_asset", animationAssetModel);

        GSTModelShape1S0000000 ctaCardModel = null;
        if (ctaCard != null) {
            GSMBuilderShape0S0000000 ctaBuilder = null;
            if (ctaCard != null && (ctaCard instanceof Tree) && ctaCard.isValid()) {
                ctaBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("StoryBucketCTACard", GSMBuilderShape0S0000000.class, -1602326608, ctaCard);
            }
            ctaCardModel = (GSTModelShape1S0000000) ctaBuilder.getResult(GSTModelShape1S0000000.class, -1602326608);
        }
        builder.setTree("bucket_cta_card", ctaCardModel);

        GSTModelShape1S0000000 ownerStoryNode = null;
        if (ownerStoryModel != null) {
            // The owner story is rebuilt through toBuilder rather than a named tree builder like
            // the other parts.
            ownerStoryNode = GSTModelShape1S0000000.toBuilder(ownerStoryModel, 10).getNestedShape1ByIndex(62);
        }
        builder.setTreeByKey(ownerStoryNode, 21);

        GSTModelShape0S0100000 bucketOwnerModel = null;
        if (bucketOwner != null) {
            // The bucket owner is copied through its own tree builder and read back with the owner
            // union type id used in buildBucketOwner.
            bucketOwnerModel = (GSTModelShape0S0100000) GSTModelShape0S0100000.toTreeBuilder(bucketOwner).getResult(GSTModelShape0S0100000.class, -727719520);
        }
        builder.setTree("story_bucket_owner", bucketOwnerModel);

        GSTModelShape1S0000000 generatedCardModel = null;
        if (generatedCard != null) {
            GSMBuilderShape0S0000000 cardBuilder = null;
            if (generatedCard != null && (generatedCard instanceof Tree) && generatedCard.isValid()) {
                cardBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("FBStoryGeneratedCard", GSMBuilderShape0S0000000.class, 997375335, generatedCard);
            }
            generatedCardModel = (GSTModelShape1S0000000) cardBuilder.getResult(GSTModelShape1S0000000.class, 997375335);
        }
        builder.setTree("story_generated_card", generatedCardModel);

        // The summary story and merged edges are attached last, after all copied fields, just
        // before the tree is built.
        builder.setTreeByKey(mergedStoryInfo, 41);
        builder.setTreeByKey(mergedEdges, 43);

        return builder.build();
    }
}
