package app.feed;

/** The state of a fetch as its callbacks see it: status, the GraphQL result, and the request payload. */
public class ComposerCallbackArg {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public int status;
    public GraphQLResultHolder resultHolder;
    public Object payload;

    public ComposerCallbackArg(int status, GraphQLResultHolder resultHolder, Object payload) {
        this.status = status;
        this.resultHolder = resultHolder;
        this.payload = payload;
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
