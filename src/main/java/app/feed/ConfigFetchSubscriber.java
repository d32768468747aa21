package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Waits for one config request's answer and tells the listener whether the config came: once, unless
 * it was disposed or timed out first.
 */
public final class ConfigFetchSubscriber implements FutureCallback<GraphQLResult>, FbGraphQLSubscriber {
    public final ConfigRequestManager manager;
    public final ConfigFetchListener listener;

    public ConfigFetchSubscriber(ConfigRequestManager manager, ConfigFetchListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /** Ends the wait: false when it had already ended (answered, timed out or disposed). */
    public boolean finish() {
        return manager.subscribers.remove(this);
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        if (finish()) {
            if (result != null && result.data != null) {
                // The editor opened next reads its categories and avatar from these.
                AvatarEditorConfig.apply(result.data, (PagerState2) ServiceLocator2.getScopedInstance(1, 25382, manager.injector),
                        (AvatarEditorModel) ServiceLocator2.getScopedInstance(2, 25381, manager.injector),
                        (ConfigSession) ServiceLocator2.getScopedInstance(4, 25411, manager.injector));
            }
            listener.onConfigFetched(result != null && result.data != null);
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        if (finish()) {
            listener.onConfigFetched(false);
        }
    }

    @Override
    public void dispose() {
        finish();
    }
}
