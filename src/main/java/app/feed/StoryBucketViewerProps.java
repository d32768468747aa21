/*
 * Holds the launch properties of a stories bucket viewer and moves them to and from an Android
 * Bundle. fromBundle builds an instance through StoryBucketViewerPropsBuilder, marks bucketId,
 * bucketType and queryKey as set, and then runs the required-props check. toBundle writes the same
 * keys back and skips null object fields. getDataFetchParams derives fetch parameters from a
 * gatekeeper check and from the metadata parcel. equals, hashCode and toString cover the nine data
 * fields, and dataFetchSpec is left out of all of them.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.stories.model.BucketType;
import com.facebook.ipc.stories.model.DataFetchMetadata;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.stories.viewer.datalayer.datafetch.FbStoriesDataFetch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class StoryBucketViewerProps extends LaunchProps {
    @com.facebook.litho.annotations.Comparable(type = 3)
    @BucketType
    public int bucketType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String bucketId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String bucketOwnerId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLResult existingResult;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String initialStoryId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryBucketLaunchConfig launchConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Parcelable metadataParcelable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String queryKey;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldOpenViewerSheetOnDataAvailable;
    /**
     * Built in the constructor from the context's service locator, and read by getDataFetchParams
     * to resolve the gatekeeper store. It is not written by toBundle and takes no part in
     * equality, hashing or either stable id.
     */
    public ScopedProvider2 dataFetchSpec;

    @Override
    public final LaunchProps buildProps(ComponentContext2 componentContext4, Bundle bundle) {
        return fromBundle(componentContext4, bundle);
    }

    @Override
    public final DataFetchResult createDataFetchHandler(DataFetchContext dataFetchContext) {
        StoryBucketViewerProps storyBucketViewerProps = this;
        // Passes this props instance as the input from which the factory builds the fetch handler.
        return StoryDataFetchFactory.create(dataFetchContext, storyBucketViewerProps);
    }

    @Override
    public final Map getDataFetchParams(Context context) {
        StoryBucketViewerProps storyBucketViewerProps = this;
        new DataFetchContext(context, 0);
        Map hashMap = new HashMap();
        // The value is the negation of the gatekeeper check, so only_prepare_data is true when the
        // gate resolved through dataFetchSpec is off and false when it is on.
        hashMap.put("only_prepare_data", Boolean.valueOf(!((GatekeeperStore) ServiceLocator2.resolve(1, 41690, storyBucketViewerProps.dataFetchSpec)).isEnabled(287977557466146L)));
        Parcelable parcelable = storyBucketViewerProps.metadataParcelable;
        // A TTL entry is added only when the metadata parcel is a DataFetchMetadata whose A08 flag
        // is set. A null parcel fails instanceof, so in that case and for any other parcel the map
        // holds just the only_prepare_data entry.
        if ((parcelable instanceof DataFetchMetadata) && ((DataFetchMetadata) parcelable).A08) {
            int i = ((DataFetchMetadata) parcelable).A00;
            // A value of -1 adds no entry. Any other value is multiplied by 1000 after the cast to
            // long, so 30 becomes 30000, and 3,000,000 becomes 3,000,000,000 without int overflow.
            if (i != -1) {
                hashMap.put("DATA_TTL_MIILLI", Long.valueOf(((long) i) * 1000));
            }
        }
        return hashMap;
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext5) {
        StoryBucketViewerProps storyBucketViewerProps = this;
        return FbStoriesDataFetch.create(componentContext5, storyBucketViewerProps);
    }

    @Override
    public final Component3 buildPropsFromBundle(ComponentContext2 componentContext4, Bundle bundle) {
        return fromBundle(componentContext4, bundle);
    }

    @Override
    public final long computeStableHash() {
        StoryBucketViewerProps storyBucketViewerProps = this;
        // Only four fields feed the stable hash (bucketId, initialStoryId, launchConfig,
        // metadataParcelable). Two props that differ only in, say, queryKey get the same value
        // here. The int from Arrays.hashCode is widened to long, so the result stays within int
        // range.
        return (long) Arrays.hashCode(new Object[]{storyBucketViewerProps.bucketId, storyBucketViewerProps.initialStoryId, storyBucketViewerProps.launchConfig, storyBucketViewerProps.metadataParcelable});
    }

    @Override
    public final long computeStableId() {
        StoryBucketViewerProps storyBucketViewerProps = this;
        // The stable id uses eight fields, every data field except launchConfig. Two props that
        // differ only in launchConfig therefore share a stable id but get different stable hashes.
        return (long) Arrays.hashCode(new Object[]{storyBucketViewerProps.bucketId, storyBucketViewerProps.bucketOwnerId, Integer.valueOf(storyBucketViewerProps.bucketType), storyBucketViewerProps.existingResult, storyBucketViewerProps.initialStoryId, storyBucketViewerProps.metadataParcelable, storyBucketViewerProps.queryKey, Boolean.valueOf(storyBucketViewerProps.shouldOpenViewerSheetOnDataAvailable)});
    }

    /**
     * Reads every field from the bundle keys that toBundle writes, so the two methods round-trip.
     * A null field that toBundle omitted comes back null, and a missing primitive comes back at
     * its Bundle default.
     */
    public static final StoryBucketViewerProps fromBundle(ComponentContext2 componentContext4, Bundle bundle) {
        StoryBucketViewerPropsBuilder storyBucketViewerPropsBuilder = new StoryBucketViewerPropsBuilder();
        // A new props object is created from the context so that its constructor sets
        // dataFetchSpec. initBuilder clears the set-props bits before any field is read.
        StoryBucketViewerPropsBuilder.initBuilder(storyBucketViewerPropsBuilder, componentContext4, new StoryBucketViewerProps(componentContext4.context));
        storyBucketViewerPropsBuilder.props.bucketId = bundle.getString("bucketId");
        // Bits 0, 1 and 2 stand for bucketId, bucketType and queryKey, in the order of
        // requiredPropNames. Each bit is set whether or not its key is in the bundle, so a missing
        // string reads as null and a missing bucketType reads as 0.
        storyBucketViewerPropsBuilder.setPropsBitSet.set(0);
        storyBucketViewerPropsBuilder.props.bucketOwnerId = bundle.getString("bucketOwnerId");
        storyBucketViewerPropsBuilder.props.bucketType = bundle.getInt("bucketType");
        storyBucketViewerPropsBuilder.setPropsBitSet.set(1);
        // Optional parcelables are read only when their key is present, and otherwise the field
        // stays null. The cast throws ClassCastException if the stored parcel has a different
        // type.
        if (bundle.containsKey("existingResult")) {
            storyBucketViewerPropsBuilder.props.existingResult = (GraphQLResult) bundle.getParcelable("existingResult");
        }
        storyBucketViewerPropsBuilder.props.initialStoryId = bundle.getString("initialStoryId");
        if (bundle.containsKey("launchConfig")) {
            storyBucketViewerPropsBuilder.props.launchConfig = (StoryBucketLaunchConfig) bundle.getParcelable("launchConfig");
        }
        // The metadata parcel is stored under the key "metadata", not under the field name, and
        // toBundle uses the same key.
        if (bundle.containsKey("metadata")) {
            StoryBucketViewerProps storyBucketViewerProps = storyBucketViewerPropsBuilder.props;
            storyBucketViewerProps.metadataParcelable = bundle.getParcelable("metadata");
        }
        storyBucketViewerPropsBuilder.props.queryKey = bundle.getString("queryKey");
        storyBucketViewerPropsBuilder.setPropsBitSet.set(2);
        storyBucketViewerPropsBuilder.props.shouldOpenViewerSheetOnDataAvailable = bundle.getBoolean("shouldOpenViewerSheetOnDataAvailable");
        // Runs after every field has been read. The count 3 matches the size of setPropsBitSet and
        // the length of requiredPropNames.
        PropsBuilderBase.checkRequiredProps(3, storyBucketViewerPropsBuilder.setPropsBitSet, storyBucketViewerPropsBuilder.requiredPropNames);
        return storyBucketViewerPropsBuilder.props;
    }

    public StoryBucketViewerProps(Context context) {
        super("FbStoriesProps");
        // Creates dataFetchSpec here, because getDataFetchParams dereferences it without a null
        // check.
        this.dataFetchSpec = new ScopedProvider2(8, ServiceLocator2.get(context));
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.bucketId != null) {
            bundle.putString("bucketId", this.bucketId);
        }
        if (this.bucketOwnerId != null) {
            bundle.putString("bucketOwnerId", this.bucketOwnerId);
        }
        bundle.putInt("bucketType", this.bucketType);
        Parcelable parcelable = this.existingResult;
        if (parcelable != null) {
            bundle.putParcelable("existingResult", parcelable);
        }
        if (this.initialStoryId != null) {
            bundle.putString("initialStoryId", this.initialStoryId);
        }
        Parcelable parcelable2 = this.launchConfig;
        if (parcelable2 != null) {
            bundle.putParcelable("launchConfig", parcelable2);
        }
        Parcelable parcelable3 = this.metadataParcelable;
        if (parcelable3 != null) {
            bundle.putParcelable("metadata", parcelable3);
        }
        if (this.queryKey != null) {
            bundle.putString("queryKey", this.queryKey);
        }
        bundle.putBoolean("shouldOpenViewerSheetOnDataAvailable", this.shouldOpenViewerSheetOnDataAvailable);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal props always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.bucketId, this.bucketOwnerId, Integer.valueOf(this.bucketType), this.existingResult, this.initialStoryId, this.launchConfig, this.metadataParcelable, this.queryKey, Boolean.valueOf(this.shouldOpenViewerSheetOnDataAvailable)});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Null fields are omitted and the two primitives are always printed, giving for example
        // "<name> bucketId=b1 bucketType=2 shouldOpenViewerSheetOnDataAvailable=false".
        stringBuilder.append(this.name);
        if (this.bucketId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("bucketId");
            stringBuilder.append("=");
            stringBuilder.append(this.bucketId);
        }
        if (this.bucketOwnerId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("bucketOwnerId");
            stringBuilder.append("=");
            stringBuilder.append(this.bucketOwnerId);
        }
        stringBuilder.append(" ");
        stringBuilder.append("bucketType");
        stringBuilder.append("=");
        stringBuilder.append(this.bucketType);
        if (this.existingResult != null) {
            stringBuilder.append(" ");
            stringBuilder.append("existingResult");
            stringBuilder.append("=");
            stringBuilder.append(this.existingResult.toString());
        }
        if (this.initialStoryId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("initialStoryId");
            stringBuilder.append("=");
            stringBuilder.append(this.initialStoryId);
        }
        if (this.launchConfig != null) {
            stringBuilder.append(" ");
            stringBuilder.append("launchConfig");
            stringBuilder.append("=");
            stringBuilder.append(this.launchConfig.toString());
        }
        if (this.metadataParcelable != null) {
            stringBuilder.append(" ");
            stringBuilder.append("metadata");
            stringBuilder.append("=");
            stringBuilder.append(this.metadataParcelable.toString());
        }
        if (this.queryKey != null) {
            stringBuilder.append(" ");
            stringBuilder.append("queryKey");
            stringBuilder.append("=");
            stringBuilder.append(this.queryKey);
        }
        stringBuilder.append(" ");
        stringBuilder.append("shouldOpenViewerSheetOnDataAvailable");
        stringBuilder.append("=");
        stringBuilder.append(this.shouldOpenViewerSheetOnDataAvailable);
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryBucketViewerProps)) {
            return false;
        }
        StoryBucketViewerProps storyBucketViewerProps = (StoryBucketViewerProps) obj;
        // Each object field matches when both references are the same (null included) or when this
        // side is non-null and equals the other. Any single mismatch falls through to the final
        // return false.
        if ((this.bucketId == storyBucketViewerProps.bucketId || (this.bucketId != null && this.bucketId.equals(storyBucketViewerProps.bucketId))) && (this.bucketOwnerId == storyBucketViewerProps.bucketOwnerId || (this.bucketOwnerId != null && this.bucketOwnerId.equals(storyBucketViewerProps.bucketOwnerId)))) {
            if (this.bucketType == storyBucketViewerProps.bucketType && (this.existingResult == storyBucketViewerProps.existingResult || (this.existingResult != null && this.existingResult.equals(storyBucketViewerProps.existingResult)))) {
                if ((this.initialStoryId == storyBucketViewerProps.initialStoryId || (this.initialStoryId != null && this.initialStoryId.equals(storyBucketViewerProps.initialStoryId))) && (this.launchConfig == storyBucketViewerProps.launchConfig || (this.launchConfig != null && this.launchConfig.equals(storyBucketViewerProps.launchConfig)))) {
                    if ((this.metadataParcelable == storyBucketViewerProps.metadataParcelable || (this.metadataParcelable != null && this.metadataParcelable.equals(storyBucketViewerProps.metadataParcelable))) && (this.queryKey == storyBucketViewerProps.queryKey || (this.queryKey != null && this.queryKey.equals(storyBucketViewerProps.queryKey)))) {
                        if (this.shouldOpenViewerSheetOnDataAvailable == storyBucketViewerProps.shouldOpenViewerSheetOnDataAvailable) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
