/*
 * Hands out a lazily built DiacriticsNormalizer through a SingletonHolder and keeps a precompiled
 * pattern that matches runs of Unicode combining diacritical marks.
 */
package app.feed;

import java.util.regex.Pattern;

public final class DiacriticsNormalizer {

    public ScopedProvider2 injector;
    public static final Pattern diacriticsPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    public static SingletonHolder instanceHolder;

    public DiacriticsNormalizer(InjectorContext injector) {

        this.injector = new ScopedProvider2(1, injector);
    }

    /**
     * Runs under the class lock. ensure creates the holder on first use, and an instance is built
     * only when shouldCreate returns true. It is built from the holder's own injector, not the
     * caller's. release sits in finally, so it runs even if construction throws.
     */
    public static final DiacriticsNormalizer getInstance(InjectorContext injector) {

        synchronized (DiacriticsNormalizer.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.ensure(instanceHolder);
            try {
                if (holder.shouldCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.get();
                    instanceHolder.A00 = new DiacriticsNormalizer(scopedInjector);
                }

                return (DiacriticsNormalizer) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
    }
}
