/*
 * Gates a reshare action on a story's integrity context. With no context the runnable runs at
 * once; with one, a reshare screen is launched and the runnable goes to its callback instead. One
 * instance per injector context comes from a synchronized singleton holder.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeModel;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class IntegrityReshareHelper {
    public static SingletonHolder sInstance;
    public ScopedProvider2 injector;

    public IntegrityReshareHelper(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
    }

    // Runs the action right away unless the story carries an integrity context to show first.
    public final void checkIntegrityThenRun(GraphQLStory story, Runnable runnable) {
        // A null story has no context to check, so the action runs directly.
        if (story == null) {
            runnable.run();
            return;
        }
        Object integrityContext;
        GQLTypeModelWTreeShapeModel storyModel = story.getStoryModel();
        // A story without a model is treated as having no integrity context.
        if (storyModel != null) {
            integrityContext = IntegrityContextExtractor.extract(storyModel);
        } else {
            integrityContext = null;
        }
        if (integrityContext != null) {
            // The runnable is handed to the callback instead of being run here, and it travels
            // inside the reshare params built below.
            IntegrityReshareCallback callback = new IntegrityReshareCallback(this, runnable);
            ReshareCallbackExtras callbackExtras = new ReshareCallbackExtras(callback);
            ReshareExtras reshareExtras = ((ReshareExtrasFactory) ServiceLocator2.lookup(0, 16792, this.injector)).create("IntegrityContextReshareController");
            reshareExtras.callback = callbackExtras;
            ReshareParams reshareParams = reshareExtras.build();
            new LauncherTask(integrityContext, reshareParams).launch();
            return;
        }
        runnable.run();
    }

    public static final IntegrityReshareHelper getInstance(InjectorContext context) {
        IntegrityReshareHelper integrityReshareHelper;
        synchronized (IntegrityReshareHelper.class) {
            // The holder is obtained and released under the class lock, and release also runs when
            // construction throws, before the exception is rethrown.
            sInstance = SingletonHolder.obtain(sInstance);
            try {
                // The helper is built only when the holder reports that this context needs one;
                // otherwise the stored instance is reused.
                if (sInstance.needsInit(context)) {
                    sInstance.A00 = new IntegrityReshareHelper((InjectorContext) sInstance.getInjectorContext());
                }
                integrityReshareHelper = (IntegrityReshareHelper) sInstance.A00;
            } catch (Throwable th) {
                sInstance.release();
                throw th;
            }
            sInstance.release();
        }
        return integrityReshareHelper;
    }
}
