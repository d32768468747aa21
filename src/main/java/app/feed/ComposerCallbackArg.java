package app.feed;

/** The state of a fetch as its callbacks see it: status, the GraphQL result, and the request payload. */
public class ComposerCallbackArg {
    public int status;
    public GraphQLResultHolder resultHolder;
    public Object payload;

    public ComposerCallbackArg(int status, GraphQLResultHolder resultHolder, Object payload) {
        this.status = status;
        this.resultHolder = resultHolder;
        this.payload = payload;
    }
}
