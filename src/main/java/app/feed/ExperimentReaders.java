package app.feed;

/** The reader of the experiments' boolean values by int key (binding 8227), as callers ask for it. */
public final class ExperimentReaders {
    private ExperimentReaders() {
    }

    public static ExperimentBooleanReader get(InjectorContext injector) {
        return ContextHelperFactory.create(injector);
    }
}
