package app.feed;

/**
 * The scope of the colour scheme's gatekeepers (binding 16781): its injector reads 180 (the
 * scheme choice is on) and 179 (dark is the default scheme).
 */
public final class ColorSchemeGating {
    public final ScopedProvider2 injector;

    public ColorSchemeGating(InjectorContext context) {
        this.injector = new ScopedProvider2(2, context);
    }

    public static ColorSchemeGating get(InjectorContext context) {
        return (ColorSchemeGating) ServiceLocator2.getInstance(16781, context);
    }
}
