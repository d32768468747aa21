package app.feed;

/** Makes the data fetch handler of story viewer props. */
public final class StoryDataFetchFactory {
    private StoryDataFetchFactory() {}

    public static DataFetchResult create(DataFetchContext context, StoryBucketViewerProps props) {
        return new DataFetchResult(context, props.getDataFetchParams(context.context));
    }
}
