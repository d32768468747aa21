/*
 * Builds a column: a title from the tab tag's label, a body from actionContext, then the primary
 * and not-now buttons drawn as styled text. Each button carries a click event with its spec, and
 * handleEvent takes the spec back out and calls its listener.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.navigation.tabbar.state.TabTag;

/**
 * The tab customization landing page: the tab's name, the reason given with the notification
 * (actionContext), then the primary button and the not-now button. Built by
 * ComponentBuilderCBuilderShape1_0S0400000 (id 145).
 */
public class LandingPageComponentImpl extends Component {
    private static final int CLICK = 1;

    public TabTag tabTag;
    public String actionContext;
    public ClickableButtonSpec primaryButton;
    public ClickableButtonSpec notNowButton;

    public LandingPageComponentImpl(Context context) {
        super("LandingPageComponentImpl");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = Column.create(c);
        // The tag and its label must both be non-null, or else the title row is left out.
        if (tabTag != null && tabTag.label != null) {
            column.child(text(c, tabTag.label, R.style.TextAppearance_AppCompat_Title));
        }
        if (actionContext != null) {
            column.child(text(c, actionContext, R.style.TextAppearance_AppCompat_Body1));
        }
        // Both button specs must be set before layout, because button reads each spec's textResId.
        column.child(button(c, primaryButton));
        column.child(button(c, notNowButton));
        return column.build();
    }

    private static Component text(ComponentContext2 c, CharSequence value, int styleRes) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, styleRes);
        ((TextComponentBuilder) text.target).text = value;
        text.paddingPx(Edge.ALL, c.getResources().getDimensionPixelSize(R.dimen.tab_customization_landing_padding));
        return text.target;
    }

    private Component button(ComponentContext2 c, ClickableButtonSpec spec) {
        Component button = text(c, c.getString(spec.textResId), R.style.TextAppearance_AppCompat_Button);
        // The spec travels in the event params, so one event id serves both buttons and
        // handleEvent knows which one was tapped.
        button.clickEvent = new ComponentEvent(this, CLICK, new Object[] {spec});
        return button;
    }

    @Override
    public Object handleEvent(ComponentEvent e, Object data) {
        if (e.id == CLICK) {
            // If the payload is not a ViewEvent, the listener receives a null view.
            View view = data instanceof ViewEvent ? ((ViewEvent) data).view : null;
            ((ClickableButtonSpec) e.params[0]).listener.onClick(view);
            return null;
        }
        return super.handleEvent(e, data);
    }
}
