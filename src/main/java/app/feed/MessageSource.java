package app.feed;

/**
 * Where messages come from. Bound under 26045, it is the thread view's source, which the participant and profile
 * plug-ins read; CLIP and CAMERA tell what put the camera screen in its current state: a clip picked in the clip
 * strip, or the camera.
 */
public class MessageSource {
    public static final MessageSource CLIP = new MessageSource(null);
    public static final MessageSource CAMERA = new MessageSource(null);

    public final InjectorContext injector;

    public MessageSource(InjectorContext injector) {
        this.injector = injector;
    }
}
