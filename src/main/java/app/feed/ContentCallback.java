package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes a native-templates screen's content from the back end. Before the screen has a view the
 * content waits for it (onCreateView picks its container); a screen already shown builds its view
 * again from it. An empty answer or a failure shows the error message and is reported.
 */
public final class ContentCallback implements ResultCallback {
    public final NativeTemplatesFragment fragment;
    public final NativeTemplatesLogger2 logger;

    public ContentCallback(NativeTemplatesFragment fragment, NativeTemplatesLogger2 logger) {
        this.fragment = fragment;
        this.logger = logger;
    }

    @Override
    public void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        GSTModelShape1S0000000 model = result != null ? (GSTModelShape1S0000000) result.data : null;
        if (model == null) {
            onFailure(new IllegalStateException("No native templates content for " + fragment.contentId));
            return;
        }
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        fragment.responseModel = model;
        if (fragment.getView() != null && fragment.isAdded()) {
            // Two transactions: in one, the detach and the attach would cancel out.
            fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
            fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        if (fragment.errorMessageView != null) {
            NativeTemplatesFragment.showView(fragment, fragment.errorMessageView);
        }
        logger.logHandledException("NativeTemplatesFragment", t instanceof Exception ? (Exception) t : new Exception(t));
    }
}
