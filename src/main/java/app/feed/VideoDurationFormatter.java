/*
 * Formats video durations as localized hour or minute strings, using one lazily created shared
 * instance obtained through getInstance.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.lasso.R;

public final class VideoDurationFormatter {
    public static volatile VideoDurationFormatter instance;
    public ScopedProvider2 injector;
    public final Context context;

    public final String formatDuration(long durationMs) {
        // Rounds to the nearest second before splitting; for example 3,725,400 ms becomes 3725 s,
        // which is 1 hour, 2 minutes and 5 seconds, formatted as 1, 02, 05.
        long totalSeconds = Math.round((double) durationMs / 1000.0D);
        int hours = (int) (totalSeconds / 3600L);
        long remainder = totalSeconds % 3600L;
        int minutes = (int) (remainder / 60L);
        int seconds = (int) (remainder % 60L);
        Resources resources;
        int stringId;
        Object[] formatArgs;
        // Under an hour only minutes and seconds are passed, with minutes unpadded: 90,500 ms
        // rounds to 91 s and gives 1 and 31.
        if (hours > 0) {
            resources = this.context.getResources();
            stringId = R.string.video_player_duration_hours;
            formatArgs = new Object[]{StringFormatUtil.formatStrLocaleSafe("%d", hours), StringFormatUtil.formatStrLocaleSafe("%02d", minutes), StringFormatUtil.formatStrLocaleSafe("%02d", seconds)};
        } else {
            resources = this.context.getResources();
            stringId = R.string.video_player_duration_minutes;
            formatArgs = new Object[]{StringFormatUtil.formatStrLocaleSafe("%d", minutes), StringFormatUtil.formatStrLocaleSafe("%02d", seconds)};
        }

        return resources.getString(stringId, formatArgs);
    }

    public static final VideoDurationFormatter getInstance(InjectorContext injectorContext) {
        // Double-checked locking: the volatile field is read without the lock, and construction
        // runs under the class lock only if InitGuard.start returns a guard, with finish always
        // called in finally.
        if (instance == null) {
            synchronized (VideoDurationFormatter.class) {
                InitGuard guard = InitGuard.start(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new VideoDurationFormatter(injectorContext.getApplicationInjector());
                    } finally {
                        guard.finish();
                    }
                }
            }
        }

        return instance;
    }

    public VideoDurationFormatter(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
        this.context = ContextProvider2.getInstance(injectorContext);
    }
}
