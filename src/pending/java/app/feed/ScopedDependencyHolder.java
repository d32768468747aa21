package app.feed;

public final class ScopedDependencyHolder {
    public static volatile ScopedDependencyHolder instance;
    public ScopedProvider providers;

    public ScopedDependencyHolder(InjectorLike injectorLike) {
        // Sized for eight slots; getParam reads indices up to 7.
        this.providers = new ScopedProvider(8, injectorLike);
    }
}
