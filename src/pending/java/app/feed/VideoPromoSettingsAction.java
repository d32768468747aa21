/*
 * A dialog listener whose secondary button opens UserSettingActivity from the stored context
 * through IntentLauncher; the primary button does nothing here.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.lasso.ui.usersetting.UserSettingActivity;

public final class VideoPromoSettingsAction implements DialogClickListener2 {
    public final Context context;
    public final VideoPromoHost host;

    public VideoPromoSettingsAction(final VideoPromoHost host, final Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void onPrimaryClick() {
    }

    @Override
    public void onSecondaryClick() {
        final Intent intent = new Intent(context, UserSettingActivity.class);
        IntentLauncher.launch(intent, context);
    }
}
