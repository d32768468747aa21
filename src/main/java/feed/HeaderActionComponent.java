/*
 * Draws the thread header's info action as a padded, emphasized glyph with an accessibility
 * description, and routes its click back to this class. onCreateLayout registers a click handler
 * under INFO_CLICK, and the framework later calls dispatchEvent with that id, which binds
 * threadData on the controller under a fixed header-action tag.
 */
package feed;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentEvent;
import app.feed.ComponentEventDispatcher;
import app.feed.Edge;
import app.feed.MessageMeasurer;
import app.feed.RecyclerOwner;
import app.feed.TextBuilder;
import app.feed.TextStyle2;
import app.feed.ThreadInfo;

import com.facebook.common.callercontext.CallerContext;

/**
 * Header action component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * actions, colorStrategy and threadInfoResult): the header's info action, which opens the
 * thread's profile through the thread view's controller.
 */
public class HeaderActionComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("HeaderActionComponent");
    /**
     * Event id shared by the handler made in onCreateLayout and the check in dispatchEvent; the
     * two must stay equal or clicks do nothing.
     */
    private static final int INFO_CLICK = 1408012455;

    public MessageMeasurer iconResolver;
    public RecyclerOwner controller;
    public ThreadInfo threadData;

    public HeaderActionComponent() {
        super("HeaderActionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        TextBuilder info = TextBuilder.create(c).setText("\u24D8").textStyle(TextStyle2.HEADLINE3_EMPHASIZED);
        info.paddingDip(Edge.ALL, 8.0f);
        info.contentDescription(c.androidContext.getString(com.facebook.lasso.R.string.mib_thread_info));
        info.clickHandler(ComponentEventDispatcher.newEventHandler(HeaderActionComponent.class, c, INFO_CLICK, new Object[] {c}));
        return info.build(CALLER_CONTEXT);
    }

    @Override
    public Object dispatchEvent(ComponentEvent event, Object data) {
        // Any other event id, or a null controller, is ignored; the method returns null in every
        // case.
        if (event.id == INFO_CLICK && controller != null) {
            controller.bind(threadData, "messaging_in_blue:thread_view_header_action");
        }
        return null;
    }
}
