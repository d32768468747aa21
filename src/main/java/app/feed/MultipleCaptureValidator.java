/*
 * Validates the captured video, dispatching either INVALID_VIDEO with a message resource or
 * VALID_VIDEO. A video fails when its captured duration does not exceed the injected minimum, or
 * when every captured clip came from a template.
 */
package app.feed;

import X.CaptureSource;
import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.List;

public final class MultipleCaptureValidator extends Action {

    public ScopedProvider2 injector;

    public MultipleCaptureValidator(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        AttributeValue rawState = attributeStore.get(MultipleCaptureConfiguration.KEY);
        // The capture configuration and its media stack are required; if either is missing,
        // checkNotNull throws a NullPointerException.
        Preconditions.checkNotNull(rawState);

        MultipleCaptureConfiguration config = (MultipleCaptureConfiguration) rawState;
        // The comparison is inclusive: with a minimum of 3, a captured duration of 3 is rejected
        // and 4 passes.
        boolean tooShort = config.mCapturedDuration <=
                ((Integer) ServiceLocator2.getInstance(0, 41936, injector)).intValue();
        if (tooShort) {
            resultSink.dispatchWithPayload("ComposerMessages.INVALID_VIDEO",
                    R.string.kototo_enforce_minimum_length);
            return;
        }

        List mCapturedMediaStack = config.mCapturedMediaStack;
        Preconditions.checkNotNull(mCapturedMediaStack);

        // A video made only of template clips has no user content
        boolean allTrimmed = true;
        // Stops at the first clip whose source is not TEMPLATE_CLIP, and every clip checked must
        // have a non-null source. An empty stack leaves allTrimmed true, so it is reported as
        // having no user content.
        Iterator iterator = mCapturedMediaStack.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            CapturedMedia media = (CapturedMedia) iterator.next();
            CaptureSource mCaptureSource = media.mCaptureSource;
            Preconditions.checkNotNull(mCaptureSource);
            if (!mCaptureSource.equals(CaptureSource.TEMPLATE_CLIP)) {
                allTrimmed = false;
                break;
            }
        }
        if (allTrimmed) {
            resultSink.dispatchWithPayload("ComposerMessages.INVALID_VIDEO",
                    R.string.kototo_enforce_user_content_with_templates);
        } else {
            resultSink.dispatch("ComposerMessages.VALID_VIDEO");
        }
    }
}
