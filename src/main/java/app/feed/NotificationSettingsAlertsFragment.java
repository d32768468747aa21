/*
 * Shows the notification alert settings screen, with ringtone, sound, vibration and LED rows bound
 * to shared preferences. onCreate resolves the preferences store and activity launcher, and
 * onCreateView reads that store, relying on the fragment lifecycle to run onCreate first. Each
 * toggle row gets one listener that serves both the row and its action control and writes back
 * through this fragment's public prefs and item fields. The ringtone row's listener is given the
 * fragment. onActivityResult handles a picked ringtone by storing its uri and refreshing the row's
 * label.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.content.SecureContextHelper;
import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;

/**
 * NotificationSettingsAlertsFragment - Notification alert settings
 */
public final class NotificationSettingsAlertsFragment extends BaseFragment {
    public FigListItem ledSetting;
    public FigListItem ringtoneSetting;
    public FigListItem soundSetting;
    public FigListItem vibrateSetting;
    public FbSharedPreferences prefs;
    public SecureContextHelper secureContextHelper;

    /**
     * The label is the default-ringtone string when no uri is stored, the stored string is empty,
     * or the uri is a system default; otherwise it is the ringtone's own title. Nothing happens
     * until onCreateView has bound the row.
     */
    private void updateRingtoneText() {
        if (this.ringtoneSetting != null) {
            String ringtoneUriStr = this.prefs.getString(
                    NotificationPrefKeys.RINGTONE_URI, null);
            Uri ringtoneUri = Strings.isNullOrEmpty(ringtoneUriStr)
                    ? null : Uri.parse(ringtoneUriStr);
            String displayName = ringtoneUri == null || RingtoneManager.isDefault(ringtoneUri) ? this.getContext().getResources().getString(R.string.notification_settings_alerts_default) :
                    RingtoneManager.getRingtone(this.getContext(), ringtoneUri).getTitle(this.getContext());
            this.ringtoneSetting.setActionText(displayName);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final LinearLayout fragmentView = (LinearLayout) inflater
                .inflate(R.layout.notification_settings_alerts_fragment,
                        container, false);

        this.ringtoneSetting = (FigListItem) fragmentView
                .findViewById(R.id.ringtone_setting);
        this.soundSetting = (FigListItem) fragmentView
                .findViewById(R.id.sound_setting);
        this.vibrateSetting = (FigListItem) fragmentView
                .findViewById(R.id.vibrate_setting);
        this.ledSetting = (FigListItem) fragmentView
                .findViewById(R.id.led_setting);

        // Runs after the rows are bound and before listeners are set, so the ringtone row opens
        // with the stored choice.
        updateRingtoneText();
        this.ringtoneSetting.setOnClickListener(new RingtoneSettingClickListener(
                this));

        // Each toggle row starts from the stored value, with a missing key counted as enabled, the
        // same default its listener reads.
        this.soundSetting.setActionState(this.prefs.getBoolean(NotificationPrefKeys.SOUND_ENABLED, true));

        final NotificationSoundToggleListener soundSettingClickListener = new NotificationSoundToggleListener(
                this);
        this.soundSetting.setOnClickListener(soundSettingClickListener);
        // The same listener is attached to the row and to its action control, so tapping either
        // one flips the setting once.
        this.soundSetting.setActionOnClickListener(soundSettingClickListener);

        this.vibrateSetting.setActionState(this.prefs.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, true));

        final NotificationVibrateToggleListener vibrateSettingClickListener = new NotificationVibrateToggleListener(
                this);
        this.vibrateSetting.setOnClickListener(vibrateSettingClickListener);
        this.vibrateSetting
                .setActionOnClickListener(vibrateSettingClickListener);

        this.ledSetting.setActionState(this.prefs.getBoolean(NotificationPrefKeys.LED_ENABLED, true));

        final NotificationLedToggleListener ledSettingClickListener = new NotificationLedToggleListener(
                this);
        this.ledSetting.setOnClickListener(ledSettingClickListener);
        this.ledSetting.setActionOnClickListener(ledSettingClickListener);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar may be absent from the host, in which case the title and back button are
        // left untouched.
        TitleBar titleBarSupport = findComponent(TitleBar.class);
        if (titleBarSupport != null) {
            titleBarSupport.setTitle(R.string.notification_settings_alerts);
            titleBarSupport.setShowBackButton(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 final int resultCode, final Intent data) {
        // Only request code 1688 with RESULT_OK is handled; a cancelled pick leaves the stored
        // ringtone unchanged.
        if (requestCode == 1688 && resultCode == Activity.RESULT_OK) {
            Uri uri = (Uri) data
                    .getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            String uriStr = uri == null ? null : uri.toString();
            PrefsEditor2 editor = this.prefs.edit();
            editor.putString(NotificationPrefKeys.RINGTONE_URI, uriStr);
            // Committing before updateRingtoneText lets the label read the newly stored uri.
            editor.commit();
            updateRingtoneText();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both services come from the service locator; prefs must be set here because onCreateView
        // and the toggle listeners read it.
        final InjectorContext locator = ServiceLocator2
                .get(this.getContext());
        this.prefs = SharedPrefsProvider2.get(locator);
        this.secureContextHelper = ActivityLauncher2.get(locator);
    }

}
