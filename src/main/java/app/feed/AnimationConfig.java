package app.feed;

/**
 * Gate values of the image attachment animations, read once and kept here (binding 17353); also
 * the view animations' factory (bindings 8818, 8819): animate(view) fades a view. Attachments read
 * the same binding's blur gate as a BlurConfig.
 */
public class AnimationConfig extends BlurConfig {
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

    public static AnimationConfig get(InjectorContext injector) {
        return (AnimationConfig) ServiceLocator2.getService(8819, injector);
    }

    public AnimationRequest animate(android.view.View view) {
        return new AnimationRequest(view);
    }
}
