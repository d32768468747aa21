/*
 * Holds a provider built from the injector context and a PipelineBinder bound to this instance. It
 * also declares a static volatile slot for a shared instance.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;

public final class ImagePipelineWrapper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.messaging.media.imagepipelinewrapper.ImagePipelineWrapper";
    public ScopedProvider2 injector;
    public final PipelineBinder pipelineBinder = new PipelineBinder(this);
    public static volatile ImagePipelineWrapper instance;

    public ImagePipelineWrapper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
    }
}
