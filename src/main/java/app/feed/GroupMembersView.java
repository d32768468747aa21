package app.feed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.List;

/**
 * A group's list of people (its members, trusted members or invited people) as rows of names,
 * fetched from the back end by the group's id: the rows show once the answer is in, with a line
 * saying so when the list is empty or could not be loaded.
 */
public class GroupMembersView extends LinearLayout {
    public final String listField;

    /** The people held in listField of a group answer, shown by show(). */
    public GroupMembersView(Context context, String listField) {
        super(context);
        this.listField = listField;
        setOrientation(VERTICAL);
    }

    public GroupMembersView(Context context, int queryIndex, String groupId, String listField) {
        this(context, listField);
        addRow(context.getString(R.string.group_members_loading));
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(queryIndex);
        query.addStringVariable(groupId, 55);
        InjectorContext injector = ServiceLocator2.get(context);
        TaskRunner3.getInstance(injector).execute("group_members_" + listField,
                GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)), new AbstractFutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        show(GroupMembersView.this.peopleOf(result));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        show(null);
                    }
                });
    }

    /** The people in listField of a group query's result; null when the result holds no group. */
    public List<GSTModelShape1S0000000> peopleOf(Object result) {
        Object group = result == null ? null : ((GraphQLResult) result).data;
        return group instanceof TreeJNI
                ? ((TreeJNI) group).getTreeList(TreeJNI.keyOf(listField), GSTModelShape1S0000000.class, 0)
                : null;
    }

    /** Shows the people, each by name; none gives the empty line, a failed load (null) the error line. */
    public void show(List<GSTModelShape1S0000000> people) {
        removeAllViews();
        if (people == null) {
            addRow(getContext().getString(R.string.group_members_error));
        } else if (people.isEmpty()) {
            addRow(getContext().getString(R.string.group_members_empty));
        }
        for (GSTModelShape1S0000000 person : people == null ? java.util.Collections.<GSTModelShape1S0000000>emptyList() : people) {
            addRow(person.getStringValue(TreeJNI.keyOf("name")));
        }
    }

    public void showLine(String text) {
        removeAllViews();
        addRow(text);
    }

    private void addRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        int padding = getResources().getDimensionPixelSize(R.dimen.group_member_row_padding);
        row.setPadding(padding, padding, padding, padding);
        addView(row);
    }
}
