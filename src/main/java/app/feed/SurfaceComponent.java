package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.List;


/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 53); required props: attachmentProps,
 * environment. As the section of an Athens surface (SurfaceComponentFactory) it shows one render:
 * a loading line, the surface's units (title, then subtitle), an empty line or an error line, and
 * tells its load callback once the units are shown or the load failed.
 */
public class SurfaceComponent extends Section {
    public ComposerCallbackArg renderParams;
    public PerfMarker impressionLogger;
    public FragmentState fragmentState;
    public int surfaceType;
    public SurfaceLoadCallback loadCallback;

    public SurfaceComponent() {
        super("SurfaceComponent");
    }

    public SurfaceComponent(Context context) {
        this();
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        if (renderParams == null) {
            return null;
        }
        Context context = c.androidContext;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        switch (RenderModeResolver.resolve(renderParams)) {
            case LOADING:
                addLine(column, context.getString(R.string.athens_surface_loading), 16);
                break;
            case FAILED:
                addLine(column, context.getString(R.string.athens_surface_error), 16);
                loadCallback.onFailed();
                break;
            default:
                List<GSTModelShape1S0000000> units = unitsOf(renderParams.resultHolder);
                for (GSTModelShape1S0000000 unit : units) {
                    addLine(column, unit.getStringValue(TreeJNI.keyOf("title")), 18);
                    String subtitle = unit.getStringValue(TreeJNI.keyOf("subtitle"));
                    if (subtitle != null) {
                        addLine(column, subtitle, 14);
                    }
                }
                if (units.isEmpty()) {
                    addLine(column, context.getString(R.string.athens_surface_empty), 16);
                }
                loadCallback.onLoaded(units.size());
        }
        return column;
    }

    /** The units of the surface's data; none when it holds no surface. */
    private static List<GSTModelShape1S0000000> unitsOf(GraphQLResultHolder result) {
        Object surface = result instanceof GraphQLResult ? ((GraphQLResult) result).data : null;
        return surface instanceof TreeJNI
                ? ((TreeJNI) surface).getTreeList(TreeJNI.keyOf("units"), GSTModelShape1S0000000.class, 0)
                : java.util.Collections.emptyList();
    }

    private static void addLine(LinearLayout column, String text, int sizeSp) {
        TextView line = new TextView(column.getContext());
        line.setText(text);
        line.setTextSize(sizeSp);
        line.setPadding(24, 12, 24, 12);
        column.addView(line);
    }
}
