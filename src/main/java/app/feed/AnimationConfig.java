package app.feed;

/** Gate values of the image attachment animations, read once and kept here (binding 17353). */
public class AnimationConfig {
    public final ScopedProvider2 injector;
    public Float dwellScaleFactor;
    public Long dwellDuration;
    public Long dwellStartDelay;
    public Boolean dwellAnimationEnabled;
    public String noAnimationName;
    public String gatedAnimationName;

    public AnimationConfig(InjectorContext injectorContext) {
        injector = new ScopedProvider2(1, injectorContext);
    }
}
