/*
 * Implements PerfLogger2 by accepting annotations, points and section states and then ignoring
 * them. The only state it keeps is the listener passed to setListener.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class NoopPerfLogger implements PerfLogger2 {

    public ScopedProvider2 injector;
    public static SingletonHolder instanceHolder;

    public PerfListener listener;

    public NoopPerfLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    @Override
    public final void annotateInt(String str, int i) {
        // Each annotate method and markPoint only enters and leaves this instance's monitor. The
        // arguments are ignored, so a call has no effect beyond that brief lock.
        synchronized (this) {
        }
    }

    @Override
    public final void annotateLong(String str, long j) {
        synchronized (this) {
        }
    }

    @Override
    public final void annotateString(String str, String value) {
        synchronized (this) {
        }
    }

    public final synchronized void logState(SectionState sectionState) {
        // logState is itself synchronized, so the inner block re-enters the same monitor, and the
        // string it builds is not stored.
        String.valueOf(sectionState);
        synchronized (this) {
        }
    }

    @Override
    public final void markPoint(String str) {
        synchronized (this) {
        }
    }

    @Override
    public final void setListener(PerfListener listener) {
        this.listener = listener;
    }

}
