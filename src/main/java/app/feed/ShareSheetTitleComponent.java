package app.feed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;

/** Built by ComponentBuilderCBuilderShape4_0S0200000 (id 56): the share sheet's title in the navigation bar. */
public class ShareSheetTitleComponent extends BaseComponent {
    /** The component whose layout the title was made in. */
    public final Component scope;

    public ShareSheetTitleComponent(Component scope) {
        super("ShareSheetTitle");
        this.scope = scope;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView title = new TextView(c.androidContext);
        title.setText(R.string.sfv_title);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setTextSize(18);
        return title;
    }
}
