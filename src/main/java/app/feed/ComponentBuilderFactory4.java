/*
 * Flattens the template model into strings once per host view and shows them. In a dialog, every
 * row is built at once into a vertical LinearLayout. Otherwise a RecyclerView adapter binds rows
 * from the same captured list. Both paths share row() for padding and text size. create wraps a
 * new instance in a shape-144 builder.
 */
package app.feed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.ArrayList;
import java.util.List;

/**
 * Native template view: shows a template model (nativeTemplateView) as its texts, one row each, in a
 * scrolling list that reports to scrollListener; in a dialog the rows stand in a plain column.
 */
public class ComponentBuilderFactory4 extends Component {
    public Object nativeTemplateView;
    public ScrollListenerBase scrollListener;
    public boolean inDialog;

    public ComponentBuilderFactory4() {
        super("NativeTemplateView");
    }

    /** A builder (shape 144) of a new ComponentBuilderFactory4. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(144);
        ComponentBuilderCBuilderShape1_0S0400000.bindProp2T(builder, c, new ComponentBuilderFactory4());
        return builder;
    }

    /** The texts of a model, depth first: a node's strings in order, its child nodes and lists in place. */
    public static List<String> texts(Object value, List<String> out) {
        // A TreeJNI node is walked through each of its values, in the order values() returns them.
        if (value instanceof TreeJNI) {
            for (Object field : ((TreeJNI) value).values()) {
                texts(field, out);
            }
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                texts(item, out);
            }
        } else if (value instanceof String && !((String) value).isEmpty()) {
            out.add((String) value);
        }
        // Returns the same list it was given, so one list can collect the texts of several models.
        return out;
    }

    private static TextView row(ComponentContext2 c, String text) {
        TextView view = new TextView(c.androidContext);
        // The padding is 16dp in pixels on both sides and half of it top and bottom. At density 2
        // that is 32px sides and 16px top and bottom; integer division rounds odd values down.
        int padding = c.resourceResolver.dipsToPixels(16);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // The size is in sp, so it follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }

    @Override
    public View createHostView(final ComponentContext2 c) {
        // The texts are captured here, so later changes to nativeTemplateView show only in a new
        // host view.
        final List<String> texts = texts(nativeTemplateView, new ArrayList<>());
        // The dialog path creates a view per text with no recycling and never attaches
        // scrollListener.
        if (inDialog) {
            LinearLayout column = new LinearLayout(c.androidContext);
            column.setOrientation(LinearLayout.VERTICAL);
            for (String text : texts) {
                column.addView(row(c, text));
            }
            return column;
        }
        RecyclerView list = new RecyclerView(c.androidContext);
        list.setLayoutManager(new LinearLayoutManager(c.androidContext));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row starts empty; onBindViewHolder fills in the text. ViewHolder is
                // abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row(c, "")) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(texts.get(position));
            }

            @Override
            public int getItemCount() {
                // The count comes from the list captured when the view was made.
                return texts.size();
            }
        });
        if (scrollListener != null) {
            // addOnScrollListener takes scrollListener, so its type must be a
            // RecyclerView.OnScrollListener.
            list.addOnScrollListener(scrollListener);
        }
        // The list fills its parent in both directions, using LinearLayout parameters.
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return list;
    }
}
