package app.feed;

import com.facebook.privacy.model.SelectablePrivacyData;

import java.util.HashSet;
import java.util.Set;

/** Builds the audience a share goes to: its kind, the privacy for a feed share, the group for a group share. */
public final class SelectedAudienceModelBuilder {
    public Integer selectedAudienceType;
    public SelectablePrivacyData privacyData;
    public GroupAudience groupAudience;
    public final Set<String> setFields = new HashSet<>();
}
