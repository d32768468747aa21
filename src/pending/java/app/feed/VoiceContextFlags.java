/*
 * Holds one Boolean flag from BooleanGatekeeper.of for each context scope. getInstance uses the
 * same locked SingletonHolder pattern as IntegrityContextLogger: it builds the instance with the
 * holder's injector when needsInit reports true and releases the holder in finally.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class VoiceContextFlags {
    public static SingletonHolder instance;

    /**
     * A boxed Boolean, so readers that unbox it need it to be non-null.
     */
    public final Boolean verifiedVoiceEnabled;

    public VoiceContextFlags(InjectorContext context) {
        verifiedVoiceEnabled = BooleanGatekeeper.of(context);
    }

    public static final VoiceContextFlags getInstance(InjectorContext context) {
        VoiceContextFlags voiceContextFlags;
        synchronized (VoiceContextFlags.class) {
            instance = SingletonHolder.ensure(instance);
            try {
                if (instance.needsInit(context)) {
                    InjectorContext requestInjector = (InjectorContext) instance.get();
                    instance.A00 = new VoiceContextFlags(requestInjector);
                }
                voiceContextFlags = (VoiceContextFlags) instance.A00;
            } finally {
                instance.release();
            }
        }
        return voiceContextFlags;
    }
}
