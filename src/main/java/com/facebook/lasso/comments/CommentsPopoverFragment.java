/*
 * Shows the comments of one video over the feed and lets the user add one. onCreateView wires the
 * post button and starts loadComments, which queries the back end for the container named by the
 * container_id argument. showComments then rebuilds the list and records the feedback id.
 * postComment needs that id, so a comment can be posted only after a load has found a feedback
 * object, and each successful post starts another load.
 */
package com.facebook.lasso.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.feed.AnalyticsNamed;
import app.feed.CommentsListener;
import app.feed.FeedFetcher;
import app.feed.FutureCallbacks;
import app.feed.GraphQLMutation;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.ResultCallback8;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;


/**
 * The comments of one video over the feed: the comments of the container named in the arguments,
 * and a field to add one. A posted comment is sent to the back end and the list is read again.
 */
public class CommentsPopoverFragment extends DialogFragment implements AnalyticsNamed {
    /** KototoroFeedbackQuery, root field kototoro_container. */
    public static final int FEEDBACK_QUERY = 355;
    /**
     * These are the keys showComments uses to read fields from the query's result tree through
     * getTreeValue, getStringValue and getTreeList.
     */
    public static final int FEEDBACK = -191501435;
    public static final int COMMENTS = -602415628;
    public static final int NODES = 104993457;
    public static final int AUTHOR = -1406328437;
    public static final int BODY = 3029410;
    public static final int TEXT = 3556653;
    public static final int NAME = 3373707;
    public static final int ID = 3355;

    public CommentsListener commentsListener;
    public ScopedProvider2 injector;
    public LinearLayout commentList;
    public TextView countView;
    /**
     * Set by showComments from the loaded feedback. It is null until a load finds one, and
     * postComment sends it as feedback_id.
     */
    public String feedbackId;

    @Override
    public String getAnalyticsName() {
        return "lasso_comments_popover";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injector must be made before loadComments runs, because service() looks up the
        // GraphQL service through it.
        injector = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
        View root = inflater.inflate(R.layout.lasso_comments_popover, container, false);
        commentList = root.findViewById(R.id.lasso_comments_list);
        countView = root.findViewById(R.id.lasso_comments_count);
        final EditText input = root.findViewById(R.id.lasso_comments_input);
        root.findViewById(R.id.lasso_comments_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so input that holds only spaces posts nothing.
                String text = input.getText().toString().trim();
                // A click before a load has set feedbackId does nothing, and the text stays in the
                // field.
                if (!text.isEmpty() && feedbackId != null) {
                    // The field is cleared as soon as the comment is sent, not when the back end
                    // confirms it.
                    input.setText("");
                    postComment(text);
                }
            }
        });
        // The first load starts while the view is being created, and its result may arrive later.
        // showComments checks getView() so it does nothing if the view is gone by then.
        loadComments();
        return root;
    }

    private GraphQLService2 service() {
        return (GraphQLService2) ServiceLocator2.getInstance(0, 8766, injector);
    }

    /** Reads the container's comments, always from the back end. */
    public void loadComments() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(FEEDBACK_QUERY);
        // The fragment must be created with arguments, whose container_id string names the
        // container whose comments are read.
        query.setParam("container_id", getArguments().getString("container_id"));
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // NETWORK_ONLY skips any cached result, so a reload after posting asks the back end again.
        request.setFetchPolicy(app.feed.FetchPolicy2.NETWORK_ONLY);
        FutureCallbacks.addCallback(service().execute(request), new ResultCallback8() {
            @Override
            public void onSuccess(Object result) {
                GraphQLResult graphQLResult = (GraphQLResult) result;
                // A null result is passed on as a null container. The list is then emptied, the
                // count shows zero and feedbackId becomes null.
                showComments(graphQLResult == null ? null : (GSTModelShape1S0000000) graphQLResult.data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the list is left as it was, and only the count line shows the error.
                countView.setText(R.string.lasso_comments_failed);
            }
        }, FeedFetcher.MAIN_THREAD);
    }

    public void showComments(GSTModelShape1S0000000 container) {
        if (getView() == null) {
            return;
        }
        // The list is rebuilt from scratch on each load, so rows do not pile up across reloads.
        commentList.removeAllViews();
        GSTModelShape1S0000000 feedback = container == null ? null : container.getTreeValue(FEEDBACK, GSTModelShape1S0000000.class);
        // feedbackId is replaced on every load. It becomes null when the result has no feedback,
        // which blocks posting until a later load finds one.
        feedbackId = feedback == null ? null : feedback.getStringValue(ID);
        GSTModelShape1S0000000 comments = feedback == null ? null : feedback.getTreeValue(COMMENTS, GSTModelShape1S0000000.class);
        int count = 0;
        if (comments != null) {
            // The rows follow the order of the nodes list, and count ends as the number of rows
            // added.
            for (GSTModelShape1S0000000 comment : comments.getTreeList(NODES, GSTModelShape1S0000000.class, 0)) {
                GSTModelShape1S0000000 author = comment.getTreeValue(AUTHOR, GSTModelShape1S0000000.class);
                GSTModelShape1S0000000 body = comment.getTreeValue(BODY, GSTModelShape1S0000000.class);
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lasso_comment_row, commentList, false);
                // A present author puts its name and a colon before the text, while a missing
                // author or body adds nothing. An author named N with the text Hi shows N: Hi.
                row.setText((author == null ? "" : author.getStringValue(NAME) + ": ") + (body == null ? "" : body.getStringValue(TEXT)));
                commentList.addView(row);
                count++;
            }
        }
        // The count picks the plural form and also fills it in; 3 rows give the form for 3 with 3
        // in it.
        countView.setText(getResources().getQuantityString(R.plurals.lasso_comments_count, count, count));
    }

    /** Sends the comment on the video's feedback, then reads the comments again. */
    public void postComment(String text) {
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "KototoroCommentCreateMutation", "comment_create", "input", false, 0L);
        GraphQlCallInput message = new GraphQlCallInput();
        message.putString("text", text);
        // The comment text is nested as its own input object under message, beside feedback_id,
        // inside the mutation's input.
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("feedback_id", feedbackId);
        input.putInputObject("message", message);
        mutation.setParam(mutation.inputName, input);
        FutureCallbacks.addCallback(service().execute(GraphQLRequest2.create(mutation)), new ResultCallback8() {
            @Override
            public void onSuccess(Object result) {
                // A successful post reloads the whole list rather than adding the new row locally.
                loadComments();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed post changes only the count line; the text in the field was already
                // cleared.
                countView.setText(R.string.lasso_comments_failed);
            }
        }, FeedFetcher.MAIN_THREAD);
    }
}
