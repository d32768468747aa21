/*
 * Lays out a horizontal row of two title-styled texts, an arrow and then the title, each padded on
 * all sides. A tap on the arrow comes back through handleEvent with the CLICK id and is passed on
 * to listener. Any other event goes to the superclass.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;

/**
 * A payments screen's title bar: the title, and a back arrow that tells the listener. Built by
 * ComponentBuilderCBuilderShape2_0S0400000 (id 196; required props onClickListener, title).
 */
public class TitleComponent extends Component {
    private static final int CLICK = 1;

    public String title;
    public View.OnClickListener listener;

    public TitleComponent() {
        super("TitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px, and at density 1.5 it gives
        // 18 px.
        int padding = Math.round(12 * c.getResources().getDisplayMetrics().density);
        ContainerBuilder row = Row.create(c);
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 back = TextComponent.create(c, 0, R.style.TextAppearance_AppCompat_Title);
        ((TextComponentBuilder) back.target).text = "\u2190";
        back.paddingPx(Edge.ALL, padding);
        // Only the arrow gets a click event, so the title text is never tappable.
        back.target.clickEvent = new ComponentEvent(this, CLICK, null);
        back.target.contentDescription = "Back";
        row.child(back.target);
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, R.style.TextAppearance_AppCompat_Title);
        ((TextComponentBuilder) text.target).text = title;
        text.paddingPx(Edge.ALL, padding);
        row.child(text.target);
        return row.build();
    }

    @Override
    public Object handleEvent(ComponentEvent e, Object data) {
        if (e.id == CLICK) {
            // The clicked view is handed on only when the event data is a ViewEvent; otherwise
            // listener receives null.
            listener.onClick(data instanceof ViewEvent ? ((ViewEvent) data).view : null);
            return null;
        }
        return super.handleEvent(e, data);
    }
}
