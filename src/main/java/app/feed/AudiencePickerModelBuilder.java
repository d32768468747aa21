/*
 * Holds an audience picker model's fields for building: the empty constructor starts with empty
 * lists and no choice, while the copy constructor takes every field of an existing model.
 */
package app.feed;

import com.facebook.privacy.model.AudiencePickerModel;
import com.google.common.collect.ImmutableList;

/** Builds an AudiencePickerModel, from a copy of another or from nothing (empty lists, none chosen). */
public final class AudiencePickerModelBuilder {
    public ImmutableList options = ImmutableList.of();
    public ImmutableList privacyOptions = ImmutableList.of();
    public ImmutableList<Integer> selectedIndices = ImmutableList.of();
    /**
     * -1 means no row is chosen.
     */
    public int selectedIndex = -1;
    public ImmutableList userIds = ImmutableList.of();
    public ImmutableList friendListIds = ImmutableList.of();

    public AudiencePickerModelBuilder() {
    }

    /**
     * Shares the model's immutable lists rather than copying them; they cannot change, so the
     * builder and the model can safely hold the same ones.
     */
    public AudiencePickerModelBuilder(AudiencePickerModel model) {
        this.options = model.options;
        this.privacyOptions = model.privacyOptions;
        this.selectedIndices = model.selectedIndices;
        this.selectedIndex = model.selectedIndex;
        this.userIds = model.userIds;
        this.friendListIds = model.friendListIds;
    }

    public AudiencePickerModel build() {
        return new AudiencePickerModel(this);
    }
}
