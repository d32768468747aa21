package app.feed;


/**
 * A root query section over a surface's fetch: with params that already hold the answer it starts
 * from it, else it runs its fetchEvent's query; its load handler hears each state (ComponentTask).
 */
public class ConnectionSection extends ComponentTree3 {
    public ComposerCallbackArg params;
    public FetchEvent fetchEvent;

    public static ConnectionSectionBuilder create(ComponentContext3 c) {
        ConnectionSectionBuilder builder = new ConnectionSectionBuilder();
        builder.init(c, new ConnectionSection());
        return builder;
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        if (query == null) {
            query = fetchEvent;
        }
        Fetch fetch = state.fetch;
        if (fetch.state == LoadingState.INITIAL_STATE && params != null && params.status == ComposerCallbackArg.SUCCESS
                && params.resultHolder != null && params.resultHolder.data != null) {
            fetch.state = LoadingState.IDLE_STATE;
            fetch.result = params.resultHolder.data;
            fetch.loader = ComponentLoader.FROM_NETWORK;
        }
        return super.createChildren(c);
    }
}
