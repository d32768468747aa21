package app.feed;

/**
 * What a root query section (ComponentTree3) hands its render handler: the query's state, its
 * result (null until one came) and where the result came from. Sections read them under these
 * names.
 */
public class ComponentTask {
    public final LoadingState state;
    public final LoadingState loadingState;
    public final Object data;
    public final Object model;
    public final Object result;
    public final Object response;
    public final ComponentLoader loader;
    public final ComponentLoader component;
    /** Why the fetch failed; null unless the state is DOWNLOAD_ERROR. */
    public final Throwable error;

    public ComponentTask(LoadingState state, Object data, ComponentLoader loader, Throwable error) {
        this.state = state;
        this.loadingState = state;
        this.data = data;
        this.model = data;
        this.result = data;
        this.response = data;
        this.loader = loader;
        this.component = loader;
        this.error = error;
    }
}
