/*
 * Implements BufferListener only by reporting the fixed name "NewsFeedRenderExtensions".
 */
package app.feed;

public final class NewsFeedRenderExtensionsProvider
        implements BufferListener {


    @Override
    public final String getName() {
        return "NewsFeedRenderExtensions";
    }
}
