/*
 * Builds the comments screen from the feedbackParams argument, fetches the feedback's comments and
 * rebuilds the list and count when they arrive. Posting from the composer sends a comment_create
 * mutation and, on success, loads again, so both paths end in showComments. The popover callbacks
 * tie the screen into its panel.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/**
 * The comments screen of one feedback (its "feedbackParams" argument): the comments as the back
 * end holds them, and the comment composer, its header, which posts a comment and reads the list
 * again. It opens with the keyboard up when the params ask for it.
 */
public class FeedbackFragment extends BaseFragment implements UfiPopoverCallbacks {
    /** UFIFeedbackQuery, root field feedback. */
    private static final int FEEDBACK_QUERY = 7;
    /**
     * Tree field keys are the hash codes of the field names, as the model getters take them.
     */
    private static final int COMMENTS = "comments".hashCode();
    private static final int NODES = "nodes".hashCode();
    private static final int AUTHOR = "author".hashCode();
    private static final int BODY = "body".hashCode();
    private static final int TEXT = "text".hashCode();
    private static final int NAME = "name".hashCode();

    public View rootView;
    public FeedbackParams feedbackParams;
    public CommentComposer composer;
    /** A header a nested screen put over the composer (onHeaderAttached); null: the composer. */
    public View attachedHeader;
    public ScopedProvider2 injector;
    private TextView countView;
    private LinearLayout commentList;
    private ScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injector is created on each view creation, and service() depends on it, so no load
        // can start before this line.
        injector = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
        feedbackParams = (FeedbackParams) requireArguments().getParcelable("feedbackParams");
        rootView = inflater.inflate(R.layout.feedback_fragment, container, false);
        countView = rootView.findViewById(R.id.feedback_comments_count);
        commentList = rootView.findViewById(R.id.feedback_comments_list);
        scrollView = rootView.findViewById(R.id.feedback_comments_scroll);
        composer = rootView.findViewById(R.id.feedback_comment_composer);
        // The input and the post button both stay disabled unless the params have feedbackChecked
        // set.
        composer.input.setEnabled(feedbackParams.feedbackChecked);
        composer.postButton.setEnabled(feedbackParams.feedbackChecked);
        composer.postButton.setOnClickListener(view -> {
            // Text that is only whitespace trims to empty and is ignored; otherwise the box is
            // cleared before the post is sent.
            String text = composer.input.getText().toString().trim();
            if (!text.isEmpty()) {
                composer.input.setText("");
                postComment(text);
            }
        });
        if (feedbackParams.showKeyboard) {
            composer.requestInputFocus();
        }
        // The first load starts only after the views are found, because showComments writes to
        // commentList and countView.
        loadComments();
        return rootView;
    }

    private GraphQLService2 service() {
        return (GraphQLService2) ServiceLocator2.getInstance(0, 8766, injector);
    }

    /** Reads the feedback's comments from the back end. */
    public void loadComments() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(FEEDBACK_QUERY);
        query.setParam("feedback_id", feedbackParams.feedbackId);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // NETWORK_ONLY makes the reload after a post read the back end again rather than reuse an
        // earlier answer.
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        // Both callbacks run on the main thread because both branches touch views.
        FutureCallbacks.addCallback(service().execute(request), new ResultCallback8() {
            @Override
            public void onSuccess(Object result) {
                GraphQLResult graphQLResult = (GraphQLResult) result;
                // A null result is passed on as a null feedback, which shows an empty list with a
                // count of zero.
                showComments(graphQLResult == null ? null : (GSTModelShape1S0000000) graphQLResult.data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                countView.setText(R.string.feedback_comments_failed);
            }
        }, FeedFetcher.MAIN_THREAD);
    }

    public void showComments(GSTModelShape1S0000000 feedback) {
        // An answer can arrive after the view is gone; in that case nothing is touched.
        if (getView() == null) {
            return;
        }
        // Rows are rebuilt from scratch, so a reload after posting doesn't duplicate the earlier
        // comments.
        commentList.removeAllViews();
        GSTModelShape1S0000000 comments = feedback == null ? null : feedback.getTreeValue(COMMENTS, GSTModelShape1S0000000.class);
        int count = 0;
        if (comments != null) {
            for (GSTModelShape1S0000000 comment : comments.getTreeList(NODES, GSTModelShape1S0000000.class, 0)) {
                GSTModelShape1S0000000 author = comment.getTreeValue(AUTHOR, GSTModelShape1S0000000.class);
                GSTModelShape1S0000000 body = comment.getTreeValue(BODY, GSTModelShape1S0000000.class);
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lasso_comment_row, commentList, false);
                // A name N and body text T give the row "N: T". With no author, only the body
                // shows; with no body, only "N: " shows.
                row.setText((author == null ? "" : author.getStringValue(NAME) + ": ") + (body == null ? "" : body.getStringValue(TEXT)));
                commentList.addView(row);
                count++;
            }
        }
        // The plural form is chosen by count, which also fills the number into the string, so 1
        // and 3 can use different wording.
        countView.setText(getResources().getQuantityString(R.plurals.feedback_comments_count, count, count));
    }

    /** Sends the comment on the feedback, then reads the comments again. */
    public void postComment(String text) {
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "CommentCreateMutation", "comment_create", "input", false, 0L);
        GraphQlCallInput message = new GraphQlCallInput();
        message.putString("text", text);
        // The mutation's input is the feedback_id plus a message object holding the text.
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("feedback_id", feedbackParams.feedbackId);
        input.putInputObject("message", message);
        mutation.setParam(mutation.inputName, input);
        FutureCallbacks.addCallback(service().execute(GraphQLRequest2.create(mutation)), new ResultCallback8() {
            @Override
            public void onSuccess(Object result) {
                // The list is read again rather than the new comment inserted, so the count and
                // order come from the back end.
                loadComments();
            }

            @Override
            public void onFailure(Throwable throwable) {
                countView.setText(R.string.feedback_comments_failed);
            }
        }, FeedFetcher.MAIN_THREAD);
    }

    @Override
    public int adjustFlingVelocity(FlingEvent flingEvent, int gestureVelocity) {
        return gestureVelocity;
    }

    /** The panel may be dragged while the comments are scrolled to their top. */
    @Override
    public boolean isDragAllowed(float x, float y, FlingEvent flingEvent) {
        // canScrollVertically(-1) returning false means the list is at its top. Before the view
        // exists, dragging is allowed.
        return scrollView == null || !scrollView.canScrollVertically(-1);
    }

    @Override
    public boolean disableDragToDismiss(FlingEvent flingEvent) {
        return false;
    }

    @Override
    public String getTitle() {
        // The title follows the count text, including the failure message, and is null before the
        // view exists.
        return countView == null ? null : countView.getText().toString();
    }

    @Override
    public View getHeaderView() {
        // Once a nested screen attaches its header, that header replaces the composer as the panel
        // header.
        return attachedHeader != null ? attachedHeader : composer;
    }

    /** The comments screen itself is never dismissed by back; its nested screens are popped. */
    @Override
    public boolean onDismissRequested() {
        return false;
    }

    /** Another screen opens over this one: the keyboard goes away. */
    @Override
    public void onOpened() {
        FocusUtil.hideKeyboard(rootView);
    }

    @Override
    public void onContentPaused() {
        FocusUtil.hideKeyboard(rootView);
    }

    @Override
    public void onHeaderAttached(View header) {
        attachedHeader = header;
    }
}
