package app.feed;

/** The state of a fetch as its callbacks see it: status, the GraphQL result, and the request payload. */
public class ComposerCallbackArg {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public int status;
    public GraphQLResultHolder resultHolder;
    public Object payload;
    /** For a ComponentSource: what this state carries (TYPE_DATA: the fetched root in data). */
    public int type;
    public Object data;
    public boolean firstRender;
    public static final int TYPE_DATA = 2;
    /** A render of this state still to come (see clearPending); null or id -1 is none. */
    public PendingRender pendingRender;

    public ComposerCallbackArg(int status, GraphQLResultHolder resultHolder, Object payload) {
        this.status = status;
        this.resultHolder = resultHolder;
        this.payload = payload;
    }

    /** A fetch that has not answered yet. */
    public boolean isPending() {
        return status == LOADING;
    }

    /** The pending render has been done. */
    public void clearPending() {
        pendingRender = null;
    }

    /** The render before the surface's fetch is sent. */
    public boolean isFirstRender() {
        return firstRender;
    }

    /** A fetch that has not answered yet. */
    public static ComposerCallbackArg create() {
        return new ComposerCallbackArg(LOADING, null, null);
    }

    public static ComposerCallbackArg defaultParams() {
        return create();
    }

    public static ComposerCallbackArg empty() {
        return create();
    }
}
