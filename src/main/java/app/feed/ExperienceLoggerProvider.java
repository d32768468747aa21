package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes experience loggers: logging contexts for an ad's tracking codes. */
public final class ExperienceLoggerProvider {
    public static final int SHAPE = 258;

    private ExperienceLoggerProvider() {}

    public static APAProviderShape0S0000000 create(InjectorContext injector) {
        return new APAProviderShape0S0000000(injector, SHAPE);
    }
}
