package app.feed;

import android.os.Handler;

import com.facebook.graphql.enums.GraphQLCopyrightActionType;

public final class LiveCopyrightActionHandler implements CopyrightActionListener {
    public ScopedProvider2 provider;
    public GraphQLCopyrightActionType actionType;
    public int actionCount;
    public EventBus4 eventBus;
    public String videoId;
    public Runnable delayedAction;
    public PlayerOrigin liveVideoInfo;

    public LiveCopyrightActionHandler(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(3, injectorContext);

    }

    @Override
    public final void onCopyrightAction(GraphQLCopyrightActionType graphQLCopyrightActionType, int i) {
        actionType = graphQLCopyrightActionType;
        actionCount = i;
        // Earlier posted runnables are not cancelled, and each reads the handler's fields when it
        // runs, so any still pending acts on the newest type and count.
        this.delayedAction = new LiveCopyrightActionRunnable(this);
        ((Handler) ServiceLocator2.getScopedInstance(1, 8286, this.provider)).postDelayed(this.delayedAction, 2000);
    }
}
