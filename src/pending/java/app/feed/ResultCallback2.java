/*
 * Passes the result of a GraphQL request to the work achievement composer: the model is stored on
 * the composer, and its component is rebuilt asynchronously into the composer's LithoView. A null
 * result, null data or a failure all clear the model but still rebuild, so the view is redrawn in
 * every case.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.LithoView;

public final class ResultCallback2 implements FutureResultCallback {
    public final CallbackSource source;
    public final ComposerResultHandler resultHandler;

    public ResultCallback2(CallbackSource source, ComposerResultHandler resultHandler) {
        this.source = source;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        LithoView lithoView;
        WorkAchievementComposerComponent component;
        GSTModelShape model;
        GraphQLResultBase graphQLResult = (GraphQLResult) obj;
        // The model is stored on the composer before createComponent, which receives the composer
        // holding it.
        if (graphQLResult == null || (model = (GSTModelShape) graphQLResult.data) == null) {
            WorkAchievementComposer composer = this.resultHandler.composer;
            composer.model = null;
            lithoView = composer.lithoView;
            component = WorkAchievementComposer.createComponent(composer);
        } else {
            WorkAchievementComposer composer2 = this.resultHandler.composer;
            composer2.model = model;
            lithoView = composer2.lithoView;
            component = WorkAchievementComposer.createComponent(composer2);
        }
        lithoView.setComponentAsync(component);
    }

    @Override
    public final void onFailure(Throwable th) {
        WorkAchievementComposer composer = this.resultHandler.composer;
        // A failure is handled the same way as an empty result.
        composer.model = null;
        composer.lithoView.setComponentAsync(WorkAchievementComposer.createComponent(composer));
    }
}
