package app.feed;

import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.collect.ImmutableList;

/** The audience with nobody chosen: the post goes to its privacy option's audience. */
public final class DefaultAudience {
    public static final SelectedAudienceModel EMPTY = new SelectedAudienceModel(Constants.PRIVACY_DEFAULT, ComponentTypes.DEFAULT, ImmutableList.of());

    private DefaultAudience() {
    }
}
