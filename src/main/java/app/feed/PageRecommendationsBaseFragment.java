package app.feed;

import android.content.Context;

/** A page of the page recommendation composer: it reaches the composer through its hosts, and is told of each new model. */
public abstract class PageRecommendationsBaseFragment extends BaseFragment {
    public ComposerNavigationHost navigationHost;
    public ComposerActionHost actionHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationHost = (ComposerNavigationHost) context;
        actionHost = (ComposerActionHost) context;
    }

    /** The composer's model was replaced: the page shows the new one (once it has its views). */
    public void onModelChanged(ComposerNavigationHost navigationHost, ComposerActionHost actionHost) {
        this.navigationHost = navigationHost;
        this.actionHost = actionHost;
        if (getView() != null) {
            bindModel(actionHost.getComposerModel());
        }
    }

    /** Shows the model in the page's views. */
    protected abstract void bindModel(com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel model);
}
