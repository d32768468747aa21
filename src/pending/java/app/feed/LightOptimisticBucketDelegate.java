/*
 * Adapts LightBucket models to the optimistic bucket contract: it reads a bucket's owner id and
 * type, builds a new bucket from composer data and pending media items, or rebuilds an existing
 * bucket with those items folded in. Both build paths get the stories connection, upload state and
 * related values from OptimisticStoryBucketBuilder helpers and set them on a LoadingStateMutation
 * builder. Every service is resolved from the shared scope where it is used, so no service is held
 * between calls. The two log methods send one analytics entry per story id, and logDataMismatch
 * reuses getOwnerId and getBucketType to describe each bucket.
 */
package app.feed;

import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticRetryBehavior;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Builds and merges optimistic story buckets for LightBucket models and logs under the
 * "OptimisticFbStoryLightBucketDelegate" tag.
 */
public final class LightOptimisticBucketDelegate implements OptimisticBucketDelegate {
    /**
     * Injector scope that every method resolves its services from through ServiceLocator2.get; no
     * service is kept in a field.
     */
    public ScopedProvider2 scope;

    @Override
    public String getOwnerId(Object obj) {
        // Returns null when the bucket has no owner, otherwise the owner's A14(2) value;
        // logDataMismatch appends this straight into its message, so a missing owner shows as the
        // text null.
        GSTModelShape0S0100000 owner = ((LightBucket) obj).getStoryBucketOwner();
        if (owner == null) {
            return null;
        }
        return owner.A14(2);
    }

    @Override
    public GraphQLCameraPostTypesEnum getBucketType(Object obj) {
        return ((LightBucket) obj).getStoryBucketType();
    }

    @Override
    public Object createOptimisticBucket(OptimisticBucketData optimisticBucketData, Collection collection) {
        // The owner comes from the composer data alone, while the stories and upload state come
        // from the pending items; the stories connection gets null because no bucket exists yet.
        GSTModelShape0S0100000 owner = OptimisticStoryBucketBuilder.createOwner(optimisticBucketData);
        GSTModelShape1S0000000 stories = OptimisticStoryBucketBuilder.createStoryConnection(null, collection);
        GraphQLOptimisticUploadState uploadState = OptimisticStoryBucketBuilder.getUploadState(collection);
        // The kind depends on a string service from the scope plus the data's A02 and A00()
        // values, and it is used only to choose the id below.
        int i = BucketIdResolver.getBucketKind((String) ServiceLocator2.get(2, 8855, this.scope), optimisticBucketData.A02, optimisticBucketData.A00());
        GSMBuilderShape0S0000000 builder = LoadingStateMutation.newBuilder();
        // Kind 0 gets the fixed id "placeholder_my_bucket_id"; any other kind gets a fresh random
        // UUID, so repeated calls give different ids.
        builder.A0D(i == 0 ? "placeholder_my_bucket_id" : UuidGenerator.generate().toString(), 6);
        builder.A00("upload_state", uploadState);
        builder.setTree("story_bucket_owner", owner);
        builder.A00("story_bucket_type", optimisticBucketData.A00());
        builder.A0B(stories, 41);
        // Fields 7 and 8 always match: true only when there are pending items.
        builder.A0E(!collection.isEmpty(), 7);
        builder.A0E(!collection.isEmpty(), 8);
        return builder.A03();
    }

    @Override
    public void logDataMerged(String str, Collection collection) {
        // One message is built first and shared by every log entry; then each distinct, non-null
        // story id gets exactly one entry, so items with ids a, a, b give two entries and an empty
        // collection gives none.
        String str2;
        StringBuilder sb = new StringBuilder("surface = ");
        sb.append(str);
        sb.append(", isStoryTrayVisible = ");
        // Tray visibility is not read here; it is always logged as null.
        synchronized ((StoryTrayState) ServiceLocator2.get(3, 25038, this.scope)) {
            str2 = null;
        }
        sb.append(str2);
        String obj = sb.toString();
        AbstractCollection hashSet = new HashSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            String storyId = StoryCardUtil.getStoryId((MediaItem) it.next());
            if (storyId != null && hashSet.add(storyId)) {
                ((AnalyticsLogger) ServiceLocator2.get(1, 8790, this.scope)).log(storyId, "OptimisticFbStoryLightBucketDelegate", "optimistic_data_merged", obj);
            }
        }
    }

    @Override
    public Object mergeOptimisticData(Object obj, Collection collection, ImmutableSet immutableSet) {
        LightBucket lightBucket = (LightBucket) obj;
        // With no pending items there is nothing to merge, so the same bucket object comes back
        // without a rebuild.
        if (collection.isEmpty()) {
            return lightBucket;
        }
        GraphQLOptimisticUploadState uploadState = OptimisticStoryBucketBuilder.getUploadState(collection);
        // Derived from the pending items together with the upload state computed on the line
        // above, so that line must run first.
        GraphQLOptimisticRetryBehavior retryBehavior = OptimisticStoryBucketBuilder.getRetryBehavior(collection, uploadState);
        GSTModelShape1S0000000 storiesModel = lightBucket.getStoriesModel();
        Object firstStory = lightBucket.getFirstStory();
        GSTModelShape0S0100000 owner = lightBucket.getStoryBucketOwner();
        // Passes the existing bucket, where createOptimisticBucket passes null.
        GSTModelShape1S0000000 stories = OptimisticStoryBucketBuilder.createStoryConnection(lightBucket, collection);
        boolean z = false;
        // Fields 7 and 8 are true when isViewerBucket holds with pending items, or when the bucket
        // already has unseen content.
        if ((BucketIdResolver.isViewerBucket((String) ServiceLocator2.get(0, 8855, ((OptimisticStoryBucketBuilder) ServiceLocator2.get(0, 33272, this.scope)).scope), lightBucket) && !collection.isEmpty()) || lightBucket.hasUnseenContent()) {
            z = true;
        }
        GSMBuilderShape0S0000000 builder = LoadingStateMutation.newBuilder();
        // Reply ability, id, mute state, latest published time, type, reply snippet and type name
        // are carried over from the existing bucket unchanged, while upload state and retry
        // behavior come from the pending items.
        builder.A0E(lightBucket.canViewerReply(), 1);
        builder.A0D(lightBucket.getId(), 6);
        builder.A0E(z, 7);
        builder.A0E(z, 8);
        builder.setBoolean_2("is_bucket_muted_for_viewer", lightBucket.isMutedForViewer());
        // Field 9 is always reset to false on merge.
        builder.A0E(false, 9);
        builder.A0D(lightBucket.getLatestPublishedTime(), 17);
        builder.A00("story_bucket_type", lightBucket.getStoryBucketType());
        builder.A0D(lightBucket.getReplySnippet(), 20);
        builder.A0D(lightBucket.getTypeName(), 21);
        builder.A00("upload_state", uploadState);
        builder.A00("retry_behavior", retryBehavior);
        builder.A0B(storiesModel != null ? GSTModelShape1S0000000.A0h(storiesModel, 10).A06(62) : null, 21);
        GSTModelShape1S0000000 firstStoryToShow;
        // The first story is copied only when it is a valid Tree; a null, non-Tree or invalid
        // value leaves first_story_to_show null.
        if (firstStory != null) {
            TreeBuilderJNI treeBuilder;
            if (firstStory instanceof Tree && ((Tree) firstStory).isValid()) {
                treeBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 475768074, (Tree) firstStory);
            } else {
                treeBuilder = null;
            }
            firstStoryToShow = treeBuilder != null ? (GSTModelShape1S0000000) treeBuilder.getResult(GSTModelShape1S0000000.class, 475768074) : null;
        } else {
            firstStoryToShow = null;
        }
        builder.setTree("first_story_to_show", firstStoryToShow);
        // The owner is copied through a tree builder; a missing owner stays null.
        builder.setTree("story_bucket_owner", owner != null ? (GSTModelShape0S0100000) GSTModelShape0S0100000.A09(owner).getResult(GSTModelShape0S0100000.class, -727719520) : null);
        // The merged stories connection, built from the existing bucket plus the pending items, is
        // set last, and the finished model is returned from A03().
        builder.A0B(stories, 41);
        return builder.A03();
    }

    @Override
    public void logDataMismatch(String str, ImmutableSet immutableSet, ImmutableList immutableList) {
        // The text lists every bucket in immutableList on its own line with its owner id and type,
        // writing null for a missing type; an empty list leaves only "buckets are: ". That same
        // text is then logged once for each id in immutableSet.
        String obj;
        StringBuilder sb = new StringBuilder();
        sb.append("buckets are: ");
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            LightBucket lightBucket = (LightBucket) it.next();
            sb.append("\nowner id = ");
            sb.append(getOwnerId(lightBucket));
            GraphQLCameraPostTypesEnum bucketType = getBucketType(lightBucket);
            sb.append(", bucket type = ");
            if (bucketType == null) {
                obj = "null";
            } else {
                obj = bucketType.toString();
            }
            sb.append(obj);
        }
        String obj2 = sb.toString();
        Iterator it2 = immutableSet.iterator();
        while (it2.hasNext()) {
            ((AnalyticsLogger) ServiceLocator2.get(1, 8790, this.scope)).log((String) it2.next(), "OptimisticFbStoryLightBucketDelegate", "optimistic_data_mismatch", obj2);
        }
    }

    /**
     * Only creates the scope; services are first resolved when a method runs.
     */
    public LightOptimisticBucketDelegate(InjectorContext injectorLike) {
        this.scope = new ScopedProvider2(4, injectorLike);
    }
}
