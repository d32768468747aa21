/*
 * Forwards timer, idle-callback and time-drift calls to the JSTimers module of the TimingModule's
 * context. Each method looks the context up again on every call through A02. If A02 returns null,
 * the call is dropped without an error.
 */
package app.feed;

import com.facebook.react.modules.core.JSTimers;
import com.facebook.react.modules.core.TimingModule;

public final class JSTimersBridge implements TimerCallbacks {
    public final TimingModule timingModule;

    public JSTimersBridge(TimingModule module) {
        timingModule = module;
    }

    @Override
    public final void callIdleCallbacks(double frameTimeNanos) {
        _6SP reactContext;

        reactContext = this.timingModule.A02();
        if (reactContext != null) {
            JSTimers timer = (JSTimers) reactContext.A02(JSTimers.class);
            timer.callIdleCallbacks(frameTimeNanos);
        }
    }

    @Override
    public final void callTimers(CallbackBatch timersToCall) {
        _6SP reactContext;

        reactContext = this.timingModule.A02();
        if (reactContext != null) {
            JSTimers timer = (JSTimers) reactContext.A02(JSTimers.class);
            timer.callTimers(timersToCall);
        }
    }

    @Override
    public final void emitTimeDriftWarning(String reason) {
        _6SP reactContext;

        reactContext = this.timingModule.A02();
        if (reactContext != null) {
            JSTimers timer = (JSTimers) reactContext.A02(JSTimers.class);
            timer.emitTimeDriftWarning(reason);
        }
    }
}
