/*
 * Adapts StoryBucket models to the optimistic bucket contract. Creating a bucket fills a
 * DirectMessageThreadBucket tree with an owner, stories, threads and upload state taken from
 * composer data and pending media items, while merging hands the whole job to
 * OptimisticStoryBucketBuilder.merge. The owner, type and log methods work as in the LightBucket
 * delegate except for the log tag, and every service is resolved from the scope when it is used.
 */
package app.feed;

import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Same contract as LightOptimisticBucketDelegate, but for StoryBucket models, logged under
 * "OptimisticFbStoryBucketDelegate".
 */
public final class OptimisticStoryBucketDelegate implements OptimisticBucketDelegate {
    /**
     * Injector scope that every method resolves its services from; no service is kept in a field.
     */
    public ScopedProvider2 scope;

    @Override
    public String getOwnerId(Object obj) {
        // Null when the bucket has no owner.
        GSTModelShape0S0100000 owner = ((StoryBucket) obj).getStoryBucketOwner();
        if (owner == null) {
            return null;
        }
        return owner.A14(2);
    }

    @Override
    public GraphQLCameraPostTypesEnum getBucketType(Object obj) {
        return ((StoryBucket) obj).getStoryBucketType();
    }

    @Override
    public Object createOptimisticBucket(OptimisticBucketData optimisticBucketData, Collection collection) {
        GSTModelShape0S0100000 owner = OptimisticStoryBucketBuilder.createOwner(optimisticBucketData);
        GSTModelShape1S0000000 stories = OptimisticStoryBucketBuilder.createStoryConnection(null, collection);
        GraphQLOptimisticUploadState uploadState = OptimisticStoryBucketBuilder.getUploadState(collection);
        // Starts from an empty thread list and an empty id set, so only the pending items shape
        // the thread connection.
        GSTModelShape1S0000000 threads = OptimisticStoryBucketBuilder.createThreadConnection(ImmutableList.of(), collection, ImmutableSet.of());
        boolean z = !collection.isEmpty();
        // Used only to pick between the fixed placeholder id and a fresh UUID below.
        int i = BucketIdResolver.getBucketKind((String) ServiceLocator2.get(2, 8855, this.scope), optimisticBucketData.A02, optimisticBucketData.A00());
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("DirectMessageThreadBucket", GSMBuilderShape0S0000000.class, -928367788);
        // Kind 0 gets the fixed placeholder id; other kinds get a fresh UUID on each call.
        builder.A0D(i == 0 ? "placeholder_my_bucket_id" : UuidGenerator.generate().toString(), 6);
        builder.A00("upload_state", uploadState);
        builder.A0B(threads, 43);
        builder.setTree("story_bucket_owner", owner);
        builder.A00("story_bucket_type", optimisticBucketData.A00());
        builder.A0B(stories, 41);
        // Both fields are true only when there are pending items.
        builder.A0E(z, 7);
        builder.A0E(z, 8);
        return builder.A01();
    }

    @Override
    public void logDataMerged(String str, Collection collection) {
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
                ((AnalyticsLogger) ServiceLocator2.get(1, 8790, this.scope)).log(storyId, "OptimisticFbStoryBucketDelegate", "optimistic_data_merged", obj);
            }
        }
    }

    @Override
    public Object mergeOptimisticData(Object obj, Collection collection, ImmutableSet immutableSet) {
        return ((OptimisticStoryBucketBuilder) ServiceLocator2.get(0, 33272, this.scope)).merge((StoryBucket) obj, collection, immutableSet);
    }

    @Override
    public void logDataMismatch(String str, ImmutableSet immutableSet, ImmutableList immutableList) {
        String obj;
        StringBuilder sb = new StringBuilder();
        sb.append("buckets are: ");
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            StoryBucket storyBucket = (StoryBucket) it.next();
            sb.append("\nowner id = ");
            sb.append(getOwnerId(storyBucket));
            GraphQLCameraPostTypesEnum bucketType = getBucketType(storyBucket);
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
            ((AnalyticsLogger) ServiceLocator2.get(1, 8790, this.scope)).log((String) it2.next(), "OptimisticFbStoryBucketDelegate", "optimistic_data_mismatch", obj2);
        }
    }

    /**
     * Only builds the scope; no service is resolved during construction.
     */
    public OptimisticStoryBucketDelegate(InjectorContext injectorLike) {
        this.scope = new ScopedProvider2(4, injectorLike);
    }
}
