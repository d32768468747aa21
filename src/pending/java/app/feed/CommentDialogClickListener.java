/*
 * Dialog button handler that sends a GraphQL mutation about one comment in a group. On click it
 * packs the presenter's group id, the comment's id and the literal "group_comment" into one input
 * object. It hands the request to the presenter's query executor, and the result goes to a
 * CommentMutationCallback on the presenter's callback executor.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLComment;

public final class CommentDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String commentId = comment.ADw();
        // Each value is stored under the numeric slot passed alongside it. The button index i is
        // never read, so any dialog button sends the mutation.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(147);
        input.A0G(presenter.groupId, 3);
        input.A0G(commentId, 24);
        input.A0G("group_comment", 146);
        GraphQLVariables graphQLVariables = new GraphQLVariables();
        graphQLVariables.setParam("input", input);
        FutureCallbacks.addCallback(presenter.queryExecutor.mutate(GraphQLRequest2.create(graphQLVariables)), new CommentMutationCallback(presenter), presenter.callbackExecutor);
    }

    public final CommentPresenter presenter;
    public final GraphQLComment comment;

    public CommentDialogClickListener(CommentPresenter commentPresenter, GraphQLComment graphQLComment) {
        presenter = commentPresenter;
        comment = graphQLComment;
    }
}
