/*
 * Holds the three privacy fields a FacecastFormPrivacyModel is made from. The no-argument form
 * starts at the default type with no data or audience; the other copies a model's fields.
 */
package app.feed;

import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;

import java.util.HashSet;
import java.util.Set;

/** Builds a FacecastFormPrivacyModel: the default audience, or a copy of another model. */
public final class FacecastFormPrivacyModelBuilder {
    public Integer privacyType = Constants.PRIVACY_DEFAULT;
    public SelectablePrivacyData privacyData;
    public SelectedAudienceModel selectedAudience;
    /** The fields set explicitly. */
    public final Set<String> requiredFields = new HashSet<>();

    public FacecastFormPrivacyModelBuilder() {
    }

    /**
     * Copies references only, so the builder shares the model's privacy data and audience objects;
     * requiredFields stays empty.
     */
    public FacecastFormPrivacyModelBuilder(FacecastFormPrivacyModel model) {
        this.privacyType = model.privacyType;
        this.privacyData = model.privacyData;
        this.selectedAudience = model.selectedAudience;
    }
}
