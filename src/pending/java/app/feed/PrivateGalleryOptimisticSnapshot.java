/*
 * Mutable snapshot of the fields of a PrivateGalleryOptimisticModel, built empty or copied from a
 * model. changedFields holds names of fields set through setters; setOptimisticState is the one
 * setter here and records "optimisticState".
 */
package app.feed;

import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.ipc.media.data.LocalMediaData;

import java.util.HashSet;
import java.util.Set;

public final class PrivateGalleryOptimisticSnapshot {
    public long timestampMs;
    public String uploadTag;
    public LocalMediaData localMediaData;
    public PrivateGalleryOptimisticState optimisticState;
    public PrivateGalleryPublishParams publishParams;
    public String waterfallId;
    public Set changedFields;

    /**
     * The empty form starts with no changed fields and a non-null waterfallId; the other fields
     * keep Java defaults of 0 and null.
     */
    public PrivateGalleryOptimisticSnapshot() {
        changedFields = new HashSet();
        waterfallId = "";
    }

    /**
     * changedFields is created first because setOptimisticState adds to it.
     */
    public PrivateGalleryOptimisticSnapshot(PrivateGalleryOptimisticModel privateGalleryOptimisticModel) {
        changedFields = new HashSet();
        Preconditions6.checkNotNull(privateGalleryOptimisticModel);
        if (privateGalleryOptimisticModel instanceof PrivateGalleryOptimisticModel) {
            this.timestampMs = privateGalleryOptimisticModel.timestampMs;
            this.uploadTag = privateGalleryOptimisticModel.uploadTag;
            this.localMediaData = privateGalleryOptimisticModel.localMediaData;
            this.optimisticState = privateGalleryOptimisticModel.optimisticState;
            this.publishParams = privateGalleryOptimisticModel.publishParams;
            this.waterfallId = privateGalleryOptimisticModel.waterfallId;
            // The model's names are copied into a new HashSet, so later additions here leave the
            // model's set unchanged.
            this.changedFields = new HashSet(privateGalleryOptimisticModel.changedFields);
            return;
        }
        this.timestampMs = privateGalleryOptimisticModel.timestampMs;
        this.uploadTag = privateGalleryOptimisticModel.uploadTag;
        this.localMediaData = privateGalleryOptimisticModel.localMediaData;
        // Goes through the setter, so this path checks the state and adds "optimisticState" to
        // changedFields, unlike the direct copy above.
        setOptimisticState(privateGalleryOptimisticModel.getOptimisticState());
        this.publishParams = privateGalleryOptimisticModel.publishParams;
        this.waterfallId = privateGalleryOptimisticModel.waterfallId;
        Preconditions6.checkNotNull(this.waterfallId, "waterfallId");
    }

    public final void setOptimisticState(PrivateGalleryOptimisticState optimisticState) {
        this.optimisticState = optimisticState;
        // The check runs after assignment and before the name is recorded, so "optimisticState" is
        // added only once the check returns.
        Preconditions6.checkNotNull(this.optimisticState, "optimisticState");
        this.changedFields.add("optimisticState");
    }
}
