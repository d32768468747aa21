/*
 * Receives a fetch result and, if the context's current section has a resultHandler, dispatches a
 * ResultEvent carrying that result to it. Without a section or handler the result is dropped, and
 * the method always returns null.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

public final class ResultForwarder implements Function {
    public final ComponentContext section;

    public ResultForwarder(ComponentContext section) {
        this.section = section;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        ComponentContext c = this.section;
        ComponentEvent resultHandler = c.getSection() == null ? null : ((InfiniteHScrollGroupSection) c.getSection()).resultHandler;
        if (resultHandler != null) {
            ResultEvent event = new ResultEvent();
            event.result = result;
            resultHandler.dispatcher.getDispatchHelper().dispatch(resultHandler, event);
        }
        return null;
    }
}
