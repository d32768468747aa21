package app.feed;

import com.facebook.privacy.model.SelectablePrivacyData;

/** Hears the audience picked in the sheet. */
public interface AudienceSelectionListener {
    void onAudienceSelected(SelectablePrivacyData privacyData);
}
