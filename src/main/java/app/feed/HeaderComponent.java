package app.feed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The header of a message-the-page sheet's start screen, built by
 * ComponentBuilderCBuilderShape4_0S0200000 (id 13): the page's name from its welcome page (owner);
 * empty until the welcome page has come.
 */
public class HeaderComponent extends Component {
    public GSTModelShape1S0000000 owner;

    public HeaderComponent() {
        super("HeaderComponent");
        widthPercent = 100;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView name = new TextView(c.androidContext);
        int padding = c.resourceResolver.dipsToPixels(16);
        name.setPadding(padding, padding, padding, padding);
        name.setTextSize(18);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setText(owner == null ? null : owner.getStringField("name".hashCode()));
        return name;
    }
}
