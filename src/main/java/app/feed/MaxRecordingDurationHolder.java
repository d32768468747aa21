/*
 * An application-scoped holder of an injector-backed provider and a recording timer slot that
 * starts null; MaxDurationRecordingTimer resolves its logger through this injector.
 */
package app.feed;

import android.os.CountDownTimer;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class MaxRecordingDurationHolder {
    public static volatile MaxRecordingDurationHolder INSTANCE;
    public ScopedProvider2 injector;
    public CountDownTimer recordingTimer = null;

    public MaxRecordingDurationHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
