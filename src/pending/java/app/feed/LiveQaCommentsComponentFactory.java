/*
 * Builds the comments section for a live Q&A drawer from a fixed feedback object plus the drawer's
 * adapter and reply flag, both read at call time. Each call creates a fresh builder, fills the
 * three required props, attaches the event handler and validates before returning the component.
 */
package app.feed;

import com.facebook.facecast.liveqa.view.LiveQACommentsDrawerView;
import com.facebook.graphql.model.GraphQLFeedback;

public final class LiveQaCommentsComponentFactory implements CommentsComponentFactory {
    public final LiveQACommentsDrawerView drawerView;
    public final GraphQLFeedback feedback;

    public LiveQaCommentsComponentFactory(LiveQACommentsDrawerView drawerView, GraphQLFeedback feedback) {
        this.drawerView = drawerView;
        this.feedback = feedback;
    }

    @Override
    public final Section createComponent(ComponentContext3 context,
                                         ComponentEvent eventHandler) {
        final CommentsComponentBuilder builder = new CommentsComponentBuilder();

        CommentsComponentProps props = new CommentsComponentProps(context.props);
        CommentsComponentBuilder.init(builder, context, props);
        builder.component.feedback = this.feedback;
        // Each set marks one required prop as filled: 1 is feedback, 0 the adapter, 2 the reply
        // flag.
        builder.requiredProps.set(1);
        builder.component.adapter = this.drawerView.commentsAdapter;
        builder.requiredProps.set(0);
        builder.component.replyEnabled = this.drawerView.replyEnabled;
        builder.requiredProps.set(2);

        builder.setEventHandler(eventHandler);
        // Validation covers all three required indices, so removing any set call above leaves a
        // bit clear for this check to see.
        ComponentBuilder2.validate(3, builder.requiredProps, builder.propNames);

        return builder.component;
    }
}
