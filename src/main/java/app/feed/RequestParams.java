package app.feed;

/** Extra parameters that a caller hands on with an image request; the pipeline carries them as given. */
public class RequestParams {
}
