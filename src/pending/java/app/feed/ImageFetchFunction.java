/*
 * A Guava Function that fetches each ImageRequest passed to apply through the image prefetch
 * controller, using the stored caller context. The controller is looked up from the binder owner's
 * injector on each call. apply never reads the stored ImagePipelineWrapper.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Function;

public final class ImageFetchFunction implements Function {
    public final ImagePipelineWrapper owner;
    public final PipelineBinder binder;
    public final CallerContext callerContext;

    @Override
    public final Object apply(Object obj) {
        // Any input that is not an ImageRequest makes this cast throw ClassCastException.
        ImageRequest imageRequest = (ImageRequest) obj;
        PipelineBinder pipelineBinder = this.binder;
        CallerContext callerContext = this.callerContext;
        return ((ImagePrefetchController) ServiceLocator2.getInstance(2, 9105, pipelineBinder.owner.injector)).fetch(imageRequest, callerContext);
    }

    public ImageFetchFunction(ImagePipelineWrapper imagePipelineWrapper, PipelineBinder pipelineBinder, CallerContext callerContext) {
        this.owner = imagePipelineWrapper;
        this.binder = pipelineBinder;
        this.callerContext = callerContext;
    }
}
