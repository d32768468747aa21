package app.feed;

import com.facebook.api.story.FetchSingleStoryParams;

/**
 * Puts a single-story fetch's parameters on the story query that runs it (binding 24885): the
 * story's id, when the params name one, and which of the story's styles the answer must hold.
 */
public class FetchStoryExecutor {
    public final InjectorContext injector;

    public FetchStoryExecutor(InjectorContext injector) {
        this.injector = injector;
    }

    public void fetch(FetchSingleStoryParams params, GraphQlQuery query) {
        if (params.storyId != null) {
            query.setParam("storyId", params.storyId);
        }
        query.setParam("fetch_rich_text_style", params.fetchRichTextStyle);
        query.setParam("fetch_animation_style", params.fetchAnimationStyle);
    }

    public void attachFetchParams(FetchSingleStoryParams params, GraphQlQuery query) {
        fetch(params, query);
    }
}
