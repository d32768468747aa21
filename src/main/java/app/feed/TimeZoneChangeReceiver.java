/*
 * Broadcast receiver that, on every broadcast it gets, makes its TimeZoneImpl owner rebuild its
 * formats for the stored locale and a time zone fetched fresh from the lazy provider.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneChangeReceiver extends BroadcastReceiver {
    public final Locale locale;
    public final TimeZoneImpl owner;
    public final LazyProvider2 timeZoneProvider;

    public TimeZoneChangeReceiver(TimeZoneImpl owner, Locale locale, LazyProvider2 timeZoneProvider) {
        this.owner = owner;
        this.locale = locale;
        this.timeZoneProvider = timeZoneProvider;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TimeZoneImpl timeZone = owner;
        // Passes the owner's current date and time format configs back in, so only the zone
        // changes; the provider result must be a TimeZone or the cast throws.
        timeZone.rebuildFormats(locale, timeZone.dateFormatConfig, timeZone.timeFormatConfig, (TimeZone) timeZoneProvider.get());
    }
}
