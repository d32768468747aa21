/*
 * Enum of bundled notification ringtones, each pairing a string resource for its display name with
 * a raw sound resource that can be turned into an android.resource URI.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public enum NotificationRingtone2 {
    RINGTONE_7(R.string.notification_ringtones_facebook, R.raw.new_facebook_ringtone_7);

    public int mNameRes;
    public int mRingtoneRes;

    public String getRingtoneName(Context context) {
        return context.getString(this.mNameRes);
    }

    public String getUri(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("android.resource://").append(context.getResources().getResourcePackageName(this.mRingtoneRes)).append('/').append(context.getResources().getResourceTypeName(this.mRingtoneRes)).append('/').append(context.getResources().getResourceEntryName(this.mRingtoneRes));
        return stringBuilder.toString();
    }

    private NotificationRingtone2(int nameRes, int ringtoneRes) {
        this.mNameRes = nameRes;
        this.mRingtoneRes = ringtoneRes;
    }
}
