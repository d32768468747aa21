/*
 * Builds one thread-list row with Litho: a member row showing the title, a one-line highlighted
 * snippet, an indicator, and either a picture from a URI or an avatar built from the title.
 * onCreateLayout reads the props and the selected flag from ThreadListRowState and registers a
 * click handler. onEvent picks that handler up by its id and forwards a ThreadClickData to the
 * eventHandler prop. createInitialState, transferState and makeCopy give each instance its own
 * selected flag.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.google.common.base.Strings;

import java.util.BitSet;

public final class ThreadListRowComponent extends Component {
    /**
     * Holds the selected flag that onCreateLayout passes to the indicator; makeCopy replaces it so
     * a copy never shares it with the original.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ThreadListRowState state;
    /**
     * Receives a ThreadClickData on each row click; onEvent reads its dispatcher with no null
     * check, so it has to be set before the row can be clicked.
     */
    @com.facebook.litho.annotations.Comparable(type = 11)
    public ComponentEvent eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String threadId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profilePictureUri;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String snippet;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * Passed to ServiceLocator2.getInstance in onCreateLayout to get the TextHighlighter used on
     * the snippet.
     */
    public ScopedProvider2 scopedProvider;

    public ThreadListRowComponent(Context context) {
        super("ThreadListRowItem");
        this.scopedProvider = new ScopedProvider2(1, ServiceLocator2.get(context));
        this.state = new ThreadListRowState();
    }

    /**
     * Returns without doing anything when the context has no component scope; otherwise it queues
     * StateUpdate(0) under a label naming this component.
     */
    public static void updateState(ComponentContext2 componentContext2) {
        if (componentContext2.componentScope == null) {
            return;
        }
        componentContext2.updateState(new StateUpdate(0), "updateState:ThreadListRowItem.updateState");
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        String snippetText = this.snippet;
        String pictureUri = this.profilePictureUri;
        String titleText = this.title;
        String id = this.threadId;
        boolean selected = this.state.selected;
        TextHighlighter highlighter = (TextHighlighter) ServiceLocator2.getInstance(0, 16427, this.scopedProvider);
        ComponentBuilderCBuilderShape1_0S0200000 row = MemberRowComponent.create(componentContext);
        row.A1g(Edge.RIGHT, 16.0f);
        row.A12(R.attr.fds_usage_surface_background);
        row.ACm(titleText, 0);
        ((MemberRowComponent) row.A01).titleStyle = 9;
        SpannableStringBuilder spannableStringBuilder;
        // The snippet is copied into a new SpannableStringBuilder and highlighted with maxLength
        // 30 while holding the ThreadRowRenderLock class lock, so rows that render at the same
        // time run the highlighter one after another.
        synchronized (ThreadRowRenderLock.class) {
            spannableStringBuilder = new SpannableStringBuilder(Spannable.Factory.getInstance().newSpannable(snippetText));
            TextHighlightOptions textHighlightOptions = new TextHighlightOptions();
            textHighlightOptions.maxLength = 30;
            TextHighlighter.highlight(highlighter, spannableStringBuilder, textHighlightOptions);
        }
        MemberRowComponent memberRow = (MemberRowComponent) row.A01;
        memberRow.subtitle = spannableStringBuilder;
        // Title and subtitle are each held to a single line.
        memberRow.subtitleMaxLines = 1;
        memberRow.titleMaxLines = 1;
        row.ACb(2, 17);
        CornerRadii cornerRadii = CornerRadii.create();
        ((MemberRowComponent) row.A01).cornerRadii = cornerRadii;
        // The id 1176920519 has to match the case in onEvent, and the context placed in params[0]
        // is read back there when the row is clicked.
        row.ACU(ComponentLifecycle.newEventHandler(ThreadListRowComponent.class, componentContext, 1176920519, new Object[]{componentContext}));
        ComponentBuilderCBuilderShape1_0S0400000 indicator = ThreadIndicator.create(componentContext);
        ThreadIndicator threadIndicator = (ThreadIndicator) indicator.A03;
        // The indicator's unread flag follows the row's selected state, which createInitialState
        // starts at false.
        threadIndicator.unread = selected;
        threadIndicator.color = -16743169;
        ((BitSet) indicator.A00).set(0);
        ((ThreadIndicator) indicator.A03).borderColor = -16743169;
        indicator.A1x(id);
        row.ACl(indicator.ACb(), 0);
        // Strings.isNullOrEmpty sends both null and "" to the avatar branch, so an empty
        // pictureUri gives a ThreadAvatar and is never passed to Uri.parse.
        if (Strings.isNullOrEmpty(pictureUri)) {
            // No picture: show an avatar built from the title instead
            ComponentBuilderCBuilderShape1_0S0400000 avatar = new ComponentBuilderCBuilderShape1_0S0400000(179);
            ComponentBuilderCBuilderShape1_0S0400000.A2u(avatar, componentContext, new ThreadAvatar());
            ((ThreadAvatar) avatar.A00).text = titleText;
            ((BitSet) avatar.A03).set(0);
            ThreadAvatar threadAvatar = (ThreadAvatar) avatar.A00;
            threadAvatar.color = -16743169;
            threadAvatar.strokeColor = -1;
            ((BitSet) avatar.A03).set(1);
            ((ThreadAvatar) avatar.A00).size = 40;
            ((BitSet) avatar.A03).set(2);
            // The three set calls mark bits 0, 1 and 2 (after text, color/stroke and size), and
            // the check is given 3 as the required count, so dropping any one of them leaves a bit
            // clear for the check to find.
            ComponentUtils2.checkRequiredProps(3, (BitSet) avatar.A03, (String[]) avatar.A01);
            row.ACl((ThreadAvatar) avatar.A00, 4);
        } else {
            // A non-empty string is parsed and set as the row's picture, and no avatar child is
            // added.
            Uri uri = Uri.parse(pictureUri);
            ((MemberRowComponent) row.A01).profilePictureUri = uri;
        }
        return (MemberRowComponent) row.A01;
    }

    @Override
    public final void createInitialState(ComponentContext2 componentContext) {
        // The holder is set to false, so each new row starts unselected; the null check keeps the
        // existing value if the holder gives back null.
        StateHolder2 selectedHolder = new StateHolderImpl();
        selectedHolder.setValue(false);
        Object value = selectedHolder.value;
        if (value != null) {
            this.state.selected = (Boolean) value;
        }
    }

    /**
     * Copies the selected flag from the first (old) container to the second (new) one, so
     * selection carries over when the component is re-created.
     */
    @Override
    public final void transferState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        ((ThreadListRowState) stateContainer22).selected = ((ThreadListRowState) stateContainer2).selected;
    }

    @Override
    public final Component makeCopy() {
        // The copy gets a fresh ThreadListRowState so a later change to its selected flag can't
        // reach the original.
        ThreadListRowComponent threadListRowComponent = (ThreadListRowComponent) super.makeCopy();
        threadListRowComponent.state = new ThreadListRowState();
        return threadListRowComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    /**
     * Always returns null, and ids that match no case are ignored.
     */
    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            // error event
            case -1048037474:
                ComponentLifecycle.dispatch((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                break;
            // row click
            case 1176920519:
                // The dispatcher is the row instance that registered the handler, so threadId and
                // eventHandler are read from that row and not from this object.
                ComponentInstance hasDispatcher = componentEvent.dispatcher;
                ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
                ThreadListRowComponent rowComponent = (ThreadListRowComponent) hasDispatcher;
                String str = rowComponent.threadId;
                ComponentEvent eventHandler = rowComponent.eventHandler;
                ThreadClickData threadDataHolder = new ThreadClickData();
                threadDataHolder.threadId = str;
                threadDataHolder.componentContext = componentContext;
                // Goes through the eventHandler's own dispatcher, so the component that supplied
                // the handler is the one that receives the click.
                eventHandler.dispatcher.getEventDispatcher().onEvent(eventHandler, threadDataHolder);
                break;
        }
        return null;
    }

    /**
     * Returning true pairs with the error case in onEvent, which passes the error on through
     * ComponentLifecycle.dispatch.
     */
    @Override
    public final boolean hasOwnErrorHandler() {
        return true;
    }
}
