/*
 * Per-context object holding a session store, a list of pending items and an autoplay observer
 * built around this holder. getInstance hands it out through a shared scoped holder under a
 * class-wide lock, creating it with the holder's scoped context when one is needed.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@ContextScoped
public final class CarouselSessionHolder {
    public static SingletonHolder sScopedHolder;
    /**
     * Starts false.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final CarouselObserver observer;
    public List pendingItems;
    public final ContentOffsetBus sessionStore;

    public CarouselSessionHolder(InjectorContext injectorContext) {
        this.sessionStore = ContentOffsetBus.getInstance(injectorContext);
        this.pendingItems = new ArrayList();
        this.observer = new CarouselAutoplayObserver(this);
    }

    public static final CarouselSessionHolder getInstance(InjectorContext injectorContext) {
        synchronized (CarouselSessionHolder.class) {
            sScopedHolder = SingletonHolder.obtain(sScopedHolder);
            SingletonHolder holder;
            CarouselSessionHolder carouselSessionHolder;
            try {
                if (sScopedHolder.needsInstance(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) sScopedHolder.getScopedContext();
                    sScopedHolder.A00 = new CarouselSessionHolder(scopedContext);
                }
                holder = sScopedHolder;
                carouselSessionHolder = (CarouselSessionHolder) holder.A00;
            } catch (Throwable th) {
                // Released on failure before rethrowing, so a failed creation does not leave the
                // scoped holder held.
                sScopedHolder.release();
                throw th;
            }
            // Released only after the instance has been read from the holder.
            holder.release();
            return carouselSessionHolder;
        }
    }
}
