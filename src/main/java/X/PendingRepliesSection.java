/*
 * Fetches the pending replies with a GraphQL query and shows them as a vertical list of text rows.
 * createDataFetch builds the request. While no result exists, createEmptyComponent shows a loading
 * line. createComponent turns the result into an error line, an empty line, or one line per reply.
 * Every outcome goes through rows, which builds one padded TextView per string.
 */
package X;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.Component;
import app.feed.Component3;
import app.feed.ComponentContext2;
import app.feed.ComponentContext5;
import app.feed.ComponentFactory7;
import app.feed.DataFetch;
import app.feed.GraphQLRequest2;
import app.feed.GraphQlQuery;
import app.feed.QueryDataFetch;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.Collections;
import java.util.List;

/**
 * The viewer's pending replies in buy and sell groups: the people who wrote about a listing and
 * wait for an answer, one row each (who, and about what), fetched from the back end.
 */
public class PendingRepliesSection extends Component3 implements ComponentFactory7 {
    public PendingRepliesSection() {
        super("PendingRepliesSection");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, false, 0,
                "GroupCommercePendingRepliesQuery", "group_commerce_pending_replies", 0L);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Component createEmptyComponent(ComponentContext2 c) {
        return rows(Collections.singletonList(c.androidContext.getString(R.string.pending_replies_loading)));
    }

    @Override
    public Component createComponent(ComponentContext2 c, Object result) {
        // A null result and data that is not a List both lead to the error line. Only a List goes
        // on to the empty check and the row loop.
        Object data = result == null ? null : ((GraphQLResult) result).data;
        if (!(data instanceof List)) {
            return rows(Collections.singletonList(c.androidContext.getString(R.string.pending_replies_error)));
        }
        List<?> replies = (List<?>) data;
        if (replies.isEmpty()) {
            return rows(Collections.singletonList(c.androidContext.getString(R.string.pending_replies_empty)));
        }
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        for (Object reply : replies) {
            // Each entry is cast to TreeJNI, so an entry of any other type throws
            // ClassCastException. Its name and listing_title values fill the two format arguments
            // of pending_replies_row, giving one string per reply.
            TreeJNI tree = (TreeJNI) reply;
            lines.add(c.androidContext.getString(R.string.pending_replies_row,
                    tree.getStringValue(TreeJNI.keyOf("name")), tree.getStringValue(TreeJNI.keyOf("listing_title"))));
        }
        return rows(lines);
    }

    /**
     * The anonymous component keeps a reference to lines and reads it only when createHostView
     * runs, not when rows is called.
     */
    private static Component rows(List<String> lines) {
        return new Component("PendingRepliesRows") {
            @Override
            public View createHostView(ComponentContext2 c) {
                LinearLayout list = new LinearLayout(c.androidContext);
                list.setOrientation(LinearLayout.VERTICAL);
                // The same group_member_row_padding size is used on all four sides of every row.
                int padding = c.androidContext.getResources().getDimensionPixelSize(R.dimen.group_member_row_padding);
                for (String line : lines) {
                    TextView row = new TextView(c.androidContext);
                    row.setText(line);
                    row.setPadding(padding, padding, padding, padding);
                    list.addView(row);
                }
                return list;
            }
        };
    }

    @Override
    public Bundle toBundle() {
        // The section keeps no state of its own, so it saves an empty Bundle.
        return new Bundle();
    }
}
