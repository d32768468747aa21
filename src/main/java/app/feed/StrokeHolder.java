package app.feed;

import java.util.List;

/**
 * Stroke holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props messageSource,
 * messages and renderMessageOrchestrator): the thread's message list. Each message of the props
 * (newest first) is rendered by the thread view's dispatcher and shown oldest on top, the list
 * inset by maxWidth pixels on each side (four dp scaled by the density, as the thread view's state
 * makes it); the banner of a blocked thread and the footer (quick replies, composer) follow.
 */
public class StrokeHolder extends Component {
    public ThreadKey2 theme;
    public ThreadFetchState threadState;
    public boolean hideComposer;
    public boolean showGroupHeader;
    public HandlerDispatcher threadViewHolder;
    public ThreadViewProps viewProps;
    public RecyclerOwner controller;
    public MibThreadViewCacheCleaner cacheCleaner;
    public Component bannerComponent;
    public Component footer;
    public ComponentEvent eventHandler;
    public AvatarRenderer dataPlugin;
    public int maxWidth;

    public StrokeHolder() {
        super("StrokeHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = ContainerFactory.create(c);
        column.paddingPx(Edge.HORIZONTAL, maxWidth);
        List messages = viewProps == null ? null : viewProps.messages;
        if (messages != null && threadViewHolder != null) {
            ComponentContext3 rowContext = new ComponentContext3(c);
            for (int i = messages.size() - 1; i >= 0; i--) {
                column.child(threadViewHolder.dispatch(rowContext, (ListItem) messages.get(i), i, messages));
            }
        }
        if (bannerComponent != null) {
            column.child(bannerComponent);
        }
        if (footer != null) {
            column.child(footer);
        }
        return column.component;
    }
}
