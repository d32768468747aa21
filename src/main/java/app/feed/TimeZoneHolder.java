package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.TimeZone;

/**
 * The formats of the device's own time zone (binding 41111, one per application): when the device
 * changes its zone, TimeZoneChangeReceiver makes them again for the new one.
 */
public final class TimeZoneHolder extends TimeZoneImpl {
    static volatile TimeZoneHolder instance;

    public TimeZoneHolder(InjectorContext injector) {
        super(TimeZone.getDefault(), ProviderFactory.create(41093, injector), AppContextProvider.getContext(injector),
                SystemClock2.INSTANCE, null, null);
        context.registerReceiver(new TimeZoneChangeReceiver(this, locale, timeZoneProvider),
                new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }

    public static TimeZoneHolder getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (TimeZoneHolder.class) {
                if (instance == null) {
                    instance = new TimeZoneHolder(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
