package app.feed;

import com.facebook.abtest.gkprefs.GkSettingsListActivity;

/** The gatekeeper settings screen, as URI routes name it. */
public final class GkSettingsComponent {
    public static final String ACTIVITY_CLASS_NAME = GkSettingsListActivity.class.getName();

    private GkSettingsComponent() {
    }
}
