/*
 * Decides whether something may be shown, using a last-shown time and a show count from shared
 * preferences. The constructor captures today's date and the current minute once, so an instance
 * keeps comparing against its creation time. shouldShow chooses between a per-day count limit and
 * a 24-hour cooldown.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DailyPrefsGate {
    // Current date as "y/M/d", matched against the stored time.
    public final String todayDate;
    // Current date and time as "y/M/d_H:m".
    public final String nowDateTime;
    public ScopedProvider2 scope;

    /**
     * A positive i is the per-day limit; otherwise a gatekeeper flag chooses either a configured
     * limit, defaulting to Integer.MAX_VALUE, or the cooldown path.
     */
    public static boolean shouldShow(DailyPrefsGate dailyPrefsGate, int i) {
        if (i > 0) {
            return dailyPrefsGate.canShowToday(i);
        }
        if (((GatekeeperStore) ServiceLocator2.get(0, 41690, ((GatekeeperStoreHolder) ServiceLocator2.get(3, 25806, dailyPrefsGate.scope)).scope)).getBoolean(282059092460390L, false)) {
            return dailyPrefsGate.canShowToday(((GatekeeperStore) ServiceLocator2.get(0, 41690, ((GatekeeperStoreHolder) ServiceLocator2.get(3, 25806, dailyPrefsGate.scope)).scope)).getInt(563534069105070L, Integer.MAX_VALUE));
        }
        // An empty stored time means nothing was recorded yet, so showing is allowed.
        String obj = "";
        if (!((FbSharedPreferences) ServiceLocator2.get(0, 8194, dailyPrefsGate.scope)).B3F(PrefKeys3.LAST_SHOWN_TIME, obj).equals(obj)) {
            String lastShown = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, dailyPrefsGate.scope)).B3F(PrefKeys3.LAST_SHOWN_TIME, obj);
            String str = dailyPrefsGate.nowDateTime;
            long j = 0;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd_HH:mm", Locale.US);
            // If either string fails to parse, j stays 0, so the result then depends only on
            // IGNORE_COOLDOWN.
            try {
                // Hours since the stored time
                j = (simpleDateFormat.parse(str).getTime() - simpleDateFormat.parse(lastShown).getTime()) / 3600000;
            } catch (ParseException ignored) {
            }
            // Integer division truncates, so 23 hours 59 minutes gives 23 and blocks; 24 hours or
            // more, or the override pref, allows.
            if (j >= 24 || ((FbSharedPreferences) ServiceLocator2.get(0, 8194, dailyPrefsGate.scope)).Afc(PrefKeys3.IGNORE_COOLDOWN, false)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    private boolean canShowToday(int i) {
        // Allowed when the stored time lacks today's date, meaning nothing was shown today, or
        // today's count is still below the limit i.
        if (!((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.scope)).B3F(PrefKeys3.LAST_SHOWN_TIME, "").contains(this.todayDate) || ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.scope)).AqH(PrefKeys3.SHOW_COUNT, 0) < i) {
            return true;
        }
        return false;
    }

    public DailyPrefsGate(InjectorContext injectorLike) {
        this.scope = new ScopedProvider2(6, injectorLike);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2, 5, 11 and 12 are year, zero-based month (hence +1), day of month,
        // hour of day and minute; none are zero-padded.
        int i = instance.get(1);
        int i2 = instance.get(2) + 1;
        int i3 = instance.get(5);
        int i4 = instance.get(11);
        int i5 = instance.get(12);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(i);
        stringBuilder.append("/");
        stringBuilder.append(i2);
        stringBuilder.append("/");
        stringBuilder.append(i3);
        this.todayDate = stringBuilder.toString();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(i);
        stringBuilder2.append("/");
        stringBuilder2.append(i2);
        stringBuilder2.append("/");
        stringBuilder2.append(i3);
        stringBuilder2.append("_");
        stringBuilder2.append(i4);
        stringBuilder2.append(":");
        stringBuilder2.append(i5);
        this.nowDateTime = stringBuilder2.toString();
    }
}
