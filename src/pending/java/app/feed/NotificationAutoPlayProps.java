/*
 * Holds the launch properties for notification autoplay of a story bucket, moves them to and from
 * a Bundle, and hands itself to FbStoriesNotificationAutoPlayDataFetch. buildPropsFromBundle fills
 * a fresh instance through NotificationAutoPlayPropsBuilder, and toBundle writes the same keys
 * back. equals, hashCode, computeStableId and toString all cover the same five data fields, and
 * dataFetchSpec is excluded.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.ipc.stories.model.BucketType;
import com.facebook.ipc.stories.model.DataFetchMetadata;
import com.facebook.stories.viewer.datalayer.datafetch.FbStoriesNotificationAutoPlayDataFetch;

import java.util.Arrays;

public final class NotificationAutoPlayProps extends Component3 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    @BucketType
    public int bucketType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String bucketId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String initialStoryId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DataFetchMetadata metadata;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldOpenViewerSheetOnDataAvailable;
    /**
     * Built in the constructor from the context's service locator, and kept out of the bundle,
     * equality and both hashes.
     */
    public ScopedProvider2 dataFetchSpec;

    @Override
    public final Component3 buildPropsFromBundle(ComponentContext4 componentContext4, Bundle bundle) {
        // A fresh props object is created from the context so that its constructor sets
        // dataFetchSpec, and initBuilder clears the set-props bits.
        NotificationAutoPlayPropsBuilder notificationAutoPlayPropsBuilder = new NotificationAutoPlayPropsBuilder();
        NotificationAutoPlayPropsBuilder.initBuilder(notificationAutoPlayPropsBuilder, componentContext4, new NotificationAutoPlayProps(componentContext4.context));
        notificationAutoPlayPropsBuilder.props.bucketId = bundle.getString("bucketId");
        // The bits for bucketId and bucketType are set even when the key is absent, so a missing
        // id reads as null and a missing type reads as 0.
        notificationAutoPlayPropsBuilder.setPropsBitSet.set(0);
        notificationAutoPlayPropsBuilder.props.bucketType = bundle.getInt("bucketType");
        notificationAutoPlayPropsBuilder.setPropsBitSet.set(1);
        notificationAutoPlayPropsBuilder.props.initialStoryId = bundle.getString("initialStoryId");
        // Unlike the other two required props, bit 2 for metadata is set only when the key is
        // present. A bundle without metadata therefore leaves that bit clear for
        // checkRequiredProps.
        if (bundle.containsKey("metadata")) {
            notificationAutoPlayPropsBuilder.props.metadata = (DataFetchMetadata) bundle.getParcelable("metadata");
            notificationAutoPlayPropsBuilder.setPropsBitSet.set(2);
        }
        notificationAutoPlayPropsBuilder.props.shouldOpenViewerSheetOnDataAvailable = bundle.getBoolean("shouldOpenViewerSheetOnDataAvailable");
        // The count 3 matches the bit-set size and requiredPropNames, whose order gives bit 0
        // bucketId, bit 1 bucketType and bit 2 metadata.
        ComponentBuilder3.checkRequiredProps(3, notificationAutoPlayPropsBuilder.setPropsBitSet, notificationAutoPlayPropsBuilder.requiredPropNames);
        return notificationAutoPlayPropsBuilder.props;
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext5) {
        NotificationAutoPlayProps notificationAutoPlayProps = this;
        return FbStoriesNotificationAutoPlayDataFetch.create(componentContext5, notificationAutoPlayProps);
    }

    @Override
    public final long computeStableId() {
        NotificationAutoPlayProps notificationAutoPlayProps = this;
        // Uses the same five fields, in the same order, as hashCode, so this stable id equals
        // hashCode widened to long.
        return (long) Arrays.hashCode(new Object[]{notificationAutoPlayProps.bucketId, Integer.valueOf(notificationAutoPlayProps.bucketType), notificationAutoPlayProps.initialStoryId, notificationAutoPlayProps.metadata, Boolean.valueOf(notificationAutoPlayProps.shouldOpenViewerSheetOnDataAvailable)});
    }

    public NotificationAutoPlayProps(Context context) {
        super("FbStoriesNotificationAutoPlayProps");
        this.dataFetchSpec = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Bundle toBundle() {
        // Null object fields get no key and the two primitives are always written, matching the
        // reads in buildPropsFromBundle.
        Bundle bundle = new Bundle();
        if (this.bucketId != null) {
            bundle.putString("bucketId", this.bucketId);
        }
        bundle.putInt("bucketType", this.bucketType);
        if (this.initialStoryId != null) {
            bundle.putString("initialStoryId", this.initialStoryId);
        }
        Parcelable parcelable = this.metadata;
        if (parcelable != null) {
            bundle.putParcelable("metadata", parcelable);
        }
        bundle.putBoolean("shouldOpenViewerSheetOnDataAvailable", this.shouldOpenViewerSheetOnDataAvailable);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Covers the same five fields that equals compares, which keeps equal props at equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.bucketId, Integer.valueOf(this.bucketType), this.initialStoryId, this.metadata, Boolean.valueOf(this.shouldOpenViewerSheetOnDataAvailable)});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Null fields are omitted, giving for example "<name> bucketId=b1 bucketType=2
        // shouldOpenViewerSheetOnDataAvailable=true".
        stringBuilder.append(this.name);
        if (this.bucketId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("bucketId");
            stringBuilder.append("=");
            stringBuilder.append(this.bucketId);
        }
        stringBuilder.append(" ");
        stringBuilder.append("bucketType");
        stringBuilder.append("=");
        stringBuilder.append(this.bucketType);
        if (this.initialStoryId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("initialStoryId");
            stringBuilder.append("=");
            stringBuilder.append(this.initialStoryId);
        }
        if (this.metadata != null) {
            stringBuilder.append(" ");
            stringBuilder.append("metadata");
            stringBuilder.append("=");
            stringBuilder.append(this.metadata.toString());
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
        if (!(obj instanceof NotificationAutoPlayProps)) {
            return false;
        }
        NotificationAutoPlayProps notificationAutoPlayProps = (NotificationAutoPlayProps) obj;
        // Each object field matches when both references are the same (null included) or when this
        // side is non-null and equals the other. bucketType and the boolean are compared by value.
        if ((this.bucketId == notificationAutoPlayProps.bucketId || (this.bucketId != null && this.bucketId.equals(notificationAutoPlayProps.bucketId))) && this.bucketType == notificationAutoPlayProps.bucketType && ((this.initialStoryId == notificationAutoPlayProps.initialStoryId || (this.initialStoryId != null && this.initialStoryId.equals(notificationAutoPlayProps.initialStoryId))) && (this.metadata == notificationAutoPlayProps.metadata || (this.metadata != null && this.metadata.equals(notificationAutoPlayProps.metadata))))) {
            if (this.shouldOpenViewerSheetOnDataAvailable == notificationAutoPlayProps.shouldOpenViewerSheetOnDataAvailable) {
                return true;
            }
        }
        return false;
    }
}
