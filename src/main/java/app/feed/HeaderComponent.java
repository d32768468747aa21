package app.feed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The header of a message-the-page sheet's start screen, built by
 * ComponentBuilderCBuilderShape4_0S0200000 (id 13): the page's name from its welcome page (owner);
 * empty until the welcome page has come. The short-form video viewer's header is the same
 * component with a data provider: a close button and the viewer's title.
 */
public class HeaderComponent extends Component {
    public GSTModelShape1S0000000 owner;
    /** The short-form video viewer's header: its title's source, its style gate and its close action. */
    public ShortsDataProvider dataProvider;
    public boolean enabled;
    public HeaderActionListener callback;

    public HeaderComponent() {
        super("HeaderComponent");
        widthPercent = 100;
    }

    public HeaderComponent(android.content.Context context) {
        this();
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        if (dataProvider != null) {
            return createViewerHeader(c);
        }
        TextView name = new TextView(c.androidContext);
        int padding = c.resourceResolver.dipsToPixels(16);
        name.setPadding(padding, padding, padding, padding);
        name.setTextSize(18);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setText(owner == null ? null : owner.getStringField("name".hashCode()));
        return name;
    }

    /** A close button and the title on one row: see-through over the viewer's gradient when enabled. */
    private View createViewerHeader(ComponentContext2 c) {
        android.widget.LinearLayout row = new android.widget.LinearLayout(c.androidContext);
        int padding = c.resourceResolver.dipsToPixels(12);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(enabled ? 0x00000000 : 0x66000000);
        TextView close = new TextView(c.androidContext);
        close.setText(com.facebook.lasso.R.string.sfv_viewer_close);
        close.setTextColor(0xFFFFFFFF);
        close.setPadding(0, 0, padding, 0);
        close.setOnClickListener(view -> {
            if (callback != null) {
                callback.onClose();
            }
        });
        row.addView(close);
        TextView title = new TextView(c.androidContext);
        title.setText(dataProvider.getTitle());
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(title);
        return row;
    }
}
