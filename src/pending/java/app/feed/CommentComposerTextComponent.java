/*
 * Builds a comment composer text input. buildComponent copies the component's props and its state
 * onto one EditTextProps, and registers four event handlers whose ids route back into
 * dispatchEvent. State lives in a GemOverlayState: initState seeds a highlight record and an
 * accepted flag of false, and transferState carries both into a new container. A focus event can
 * queue a state update when a gatekeeper check passes and accepted is still false. Listener
 * callbacks come from the ComposerListeners prop, which is read without null checks.
 */
package app.feed;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;

public final class CommentComposerTextComponent extends Component {
    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 13)
    public ComposerFocusHandler focusHandler;
    @Comparable(type = 3)
    public boolean focusable = true;
    /**
     * Not a Comparable prop; it is created in the constructor and used to look up the
     * GatekeeperStore both while building and while handling focus events.
     */
    public ScopedProvider2 serviceProvider;
    @Comparable(type = 13)
    public CharSequence hintText;
    @Comparable(type = 13)
    public String contentDescription;
    @Comparable(type = 13)
    public String draftKey;
    /**
     * buildComponent iterates this set and casts each non-null element to ComposerPlugin, so the
     * set must not be null and its elements must be plugins.
     */
    @Comparable(type = 5)
    public ImmutableSet extraWatchers;
    @Comparable(type = 13)
    public ComposerDelegate delegate;
    @Comparable(type = 13)
    public TextWatcher textWatcher;
    @Comparable(type = 13)
    public Long userId;
    /**
     * Defaults to 4 and is copied into the edit text's maxLines, alongside fitToContent set to
     * true.
     */
    @Comparable(type = 3)
    public int maxLines = 4;
    @Comparable(type = 13)
    public ComposerPresenter composerPresenter;
    @Comparable(type = 3)
    public boolean showCursor;
    @Comparable(type = 13)
    public CharSequence titleText;
    /**
     * Read without a check for the touch listener during building and in several event branches,
     * and written by setComposerProps, so it must be non-null.
     */
    @Comparable(type = 13)
    public ComposerListeners listeners;
    /**
     * Replaced by a fresh instance in the constructor and in makeCopy, then filled by initState or
     * transferState.
     */
    @Comparable(type = 14)
    public GemOverlayState stateContainer;

    /**
     * Picks a branch by the handler id. Listeners and state are read from the event's instance,
     * but the gatekeeper comes from this component's serviceProvider. Every path returns null, and
     * a branch whose listener is null falls through to the final return.
     */
    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            case -1974694341:
                SearchFocusEvent searchFocusEvent = (SearchFocusEvent) obj;
                ComponentContext2 c = (ComponentContext2) componentEvent.args[0];
                boolean hasFocus = searchFocusEvent.hasFocus;
                ComposerListeners composerListeners = ((CommentComposerTextComponent) componentEvent.instance).listeners;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getInstance(0, 41690, serviceProvider);
                boolean accepted = ((CommentComposerTextComponent) componentEvent.instance).stateContainer.accepted;
                // Example: gaining focus with the gate on, accepted false and a non-null tree
                // queues one update of type 0. Losing focus, or accepted being true, queues
                // nothing, and the focus listener below still runs either way.
                if (hasFocus && gatekeeperStore.isEnabled(2306127546502942593L) && !accepted && c.tree != null) {
                    c.updateState(new StateUpdate(0), "updateState:CommentComposerTextViewComponent.setHadFocus");
                }
                // The focus listener hears both gain and loss, and receives the view carried by
                // the event.
                View.OnFocusChangeListener onFocusChangeListener = composerListeners.focusChangeListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchFocusEvent.view, hasFocus);
                    return null;
                }
                break;
            case -1202378396:
                ToggleEvent toggleEvent = (ToggleEvent) obj;
                boolean checked = toggleEvent.checked;
                // The toggle's checked flag selects between focus gained and focus lost; a null
                // composer listener means nothing is called.
                ComposerListener3 composerListener = ((CommentComposerTextComponent) componentEvent.instance).listeners.composerListener;
                if (composerListener != null) {
                    if (checked) {
                        composerListener.onComposerFocusGained();
                        return null;
                    } else {
                        composerListener.onComposerFocusLost();
                        return null;
                    }
                } else {
                    break;
                }
            case -1048037474:
                // No handler with this id is created in buildComponent; events that carry it are
                // passed unchanged to ComponentEventDispatcher with the context from args[0].
                ComponentEventDispatcher.dispatch((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
                return null;
            case -1351902487:
                View.OnClickListener onClickListener = ((CommentComposerTextComponent) componentEvent.instance).listeners.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(((ViewEvent) obj).view);
                    return null;
                }
                break;
            // Registered as the edit text's focusChange handler in buildComponent, but it does
            // nothing here.
            case -283638068:
                return null;
        }
        return null;
    }

    /**
     * The name passed up also appears in the setHadFocus update tag. The service provider is
     * scoped to the locator found from the context, and the state container stays empty until
     * initState or transferState fills it.
     */
    public CommentComposerTextComponent(Context context) {
        super("CommentComposerTextViewComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        serviceProvider = new ScopedProvider2(1, serviceLocator);
        stateContainer = new GemOverlayState();
    }

    /**
     * The highlight record takes the theme's primary-text and text-highlight colors plus the
     * shadow constants, with its last flag false. accepted starts false, so highlightEnabled in
     * buildComponent stays false until accepted turns true.
     */
    @Override
    public final void initState(ComponentContext2 locator) {
        StateHolderImpl stateHolderImpl = new StateHolderImpl();
        StateHolderImpl stateHolderImpl2 = new StateHolderImpl();
        stateHolderImpl.set(new HighlightState(ColorResolver3.resolve(locator.resolver, ColorUsage.PRIMARY_TEXT), ColorResolver3.resolve(locator.resolver, ColorUsage.TEXT_HIGHLIGHT), Constants.SHADOW_ALPHA, Constants.SHADOW_RADIUS, false));
        stateHolderImpl2.set(false);
        this.stateContainer.tosRecord = (HighlightState) stateHolderImpl.value;
        this.stateContainer.accepted = ((Boolean) stateHolderImpl2.value).booleanValue();
    }

    /**
     * Copies both fields so that a rebuilt component keeps its accepted flag and highlight record;
     * both arguments must be GemOverlayState or the casts throw.
     */
    @Override
    public final void transferState(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
        GemOverlayState gemOverlayState = (GemOverlayState) stateContainer;
        GemOverlayState gemOverlayState2 = (GemOverlayState) stateContainer2;
        gemOverlayState2.accepted = gemOverlayState.accepted;
        gemOverlayState2.tosRecord = gemOverlayState.tosRecord;
    }

    /**
     * Reads every prop and state field into locals, then fills one EditTextProps. The gatekeeper
     * is read at build time, so a change to it shows only after a rebuild.
     */
    @Override
    public final Component buildComponent(ComponentContext2 c) {
        ComposerListeners composerListeners = listeners;
        CharSequence composerTitle = titleText;
        CharSequence hint = hintText;
        ImmutableSet plugins2 = extraWatchers;
        boolean isEditable = enabled;
        boolean shouldBlockClick = focusable;
        ComposerDelegate delegates = delegate;
        TextWatcher textWatcher2 = textWatcher;
        String contentDescription2 = contentDescription;
        ComposerFocusHandler focusHandler2 = focusHandler;
        Long followId = userId;
        ComposerPresenter composerPresenters = composerPresenter;
        String entrypointName = draftKey;
        boolean isSearch = showCursor;
        int maxLines2 = maxLines;
        // The same gate as the focus branch; together with accepted it decides highlightEnabled.
        boolean groupSubscribe = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, serviceProvider)).isEnabled(2306127546502942593L);
        boolean accepted = stateContainer.accepted;
        HighlightState tosRecord = stateContainer.tosRecord;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(357);
        ComponentBuilderCBuilderShape3_0S0400000.A5m(builder, c, new EditTextProps());
        builder.A1x("comment_composer_edit_text");
        builder.A1c(composerListeners.touchListener);
        ((EditTextProps) builder.A00).source = CommentSource.COMMENT;
        ((EditTextProps) builder.A00).contentDescription = contentDescription2;
        ((EditTextProps) builder.A00).presenter = composerPresenters;
        ((EditTextProps) builder.A00).draftKey = entrypointName;
        ((EditTextProps) builder.A00).showCursor = isSearch;
        ((EditTextProps) builder.A00).focusHandler = focusHandler2;
        ((EditTextProps) builder.A00).userId = followId;
        ((EditTextProps) builder.A00).titleText = composerTitle;
        ((EditTextProps) builder.A00).hintText = hint;
        builder.A21(shouldBlockClick);
        ((EditTextProps) builder.A00).textSize = ((ComponentUtils2) builder).theme.dimen(R.dimen.fbui_text_size_large);
        ((EditTextProps) builder.A00).textColor = ((ComponentUtils2) builder).theme.color(R.attr.fds_usage_primary_text);
        ((EditTextProps) builder.A00).placeholderColor = ((ComponentUtils2) builder).theme.color(R.attr.fds_usage_placeholder_text);
        ((EditTextProps) builder.A00).highlightColor = ((ComponentUtils2) builder).theme.color(R.attr.fds_usage_text_highlight);
        ((EditTextProps) builder.A00).cursorDrawable = R.drawable.comment_black_cursor;
        ((EditTextProps) builder.A00).highlightState = tosRecord;
        ((EditTextProps) builder.A00).enabled = isEditable;
        ((BitSet) builder.A03).set(0);
        ((EditTextProps) builder.A00).fitToContent = true;
        ((EditTextProps) builder.A00).maxLines = maxLines2;
        ((EditTextProps) builder.A00).highlightEnabled = groupSubscribe && accepted;
        ((EditTextProps) builder.A00).inputType = 147457;
        ((EditTextProps) builder.A00).flags = 268435462;
        builder.A1g(Edge.HORIZONTAL, 12.0f);
        builder.A1g(Edge.TOP, 7.0f);
        builder.A1g(Edge.BOTTOM, 9.0f);
        ((EditTextProps) builder.A00).dropDownWidth = ((ComponentUtils2) builder).theme.dimen(R.dimen.comment_composer_drop_down_width);
        ((EditTextProps) builder.A00).dropDownHorizontalOffset = ((ComponentUtils2) builder).theme.dimen(R.dimen.comment_composer_drop_down_horizontal_offset);
        ((EditTextProps) builder.A00).cornerRadius = ((ComponentUtils2) builder).theme.dimen(R.dimen.abc_control_corner_material);
        ((EditTextProps) builder.A00).delegate = delegates;
        builder.A1v("CommentComposerEditTextView");
        // A null textWatcher adds nothing. The shared Collections.EMPTY_LIST is immutable, so it
        // is swapped for a new ArrayList before the first add.
        if (textWatcher2 != null) {
            if (((EditTextProps) builder.A00).textWatchers == Collections.EMPTY_LIST) {
                ((EditTextProps) builder.A00).textWatchers = new ArrayList();
            }
            ((EditTextProps) builder.A00).textWatchers.add(textWatcher2);
        }
        // Each handler stores this class, the context and an id that dispatchEvent switches on.
        // The context goes into args so that dispatchEvent can read it back from args[0].
        ComponentEvent focusChange = ComponentEventDispatcher.createEventHandler(CommentComposerTextComponent.class, c, -283638068, new Object[]{c});
        ((EditTextProps) builder.A00).focusChange = focusChange;
        // Despite the local's name, this id selects the SearchFocusEvent branch of dispatchEvent,
        // which may queue the setHadFocus update.
        ComponentEvent buildClickHandler = ComponentEventDispatcher.createEventHandler(CommentComposerTextComponent.class, c, -1974694341, new Object[]{c});
        builder.A1T(buildClickHandler);
        // This id selects the ToggleEvent branch, which maps checked to focus gained or lost.
        ComponentEvent searchEvent = ComponentEventDispatcher.createEventHandler(CommentComposerTextComponent.class, c, -1202378396, new Object[]{c});
        ((EditTextProps) builder.A00).toggle = searchEvent;
        // This id selects the click branch, which passes the ViewEvent's view to the click
        // listener when one is set.
        builder.ACU(ComponentEventDispatcher.createEventHandler(CommentComposerTextComponent.class, c, -1351902487, new Object[]{c}));
        // Null plugins are skipped, and the plugin list is created lazily as with text watchers;
        // with no non-null plugins it keeps its initial value.
        Iterator iterator = plugins2.iterator();
        while (iterator.hasNext()) {
            ComposerPlugin plugin = (ComposerPlugin) iterator.next();
            if (plugin != null) {
                if (((EditTextProps) builder.A00).plugins == Collections.EMPTY_LIST) {
                    ((EditTextProps) builder.A00).plugins = new ArrayList();
                }
                ((EditTextProps) builder.A00).plugins.add(plugin);
            }
        }
        return builder.ACs();
    }

    @Override
    public final Component makeCopy() {
        // The copy gets its own empty state container, so the copy and the original do not share
        // accepted or tosRecord.
        CommentComposerTextComponent copy = (CommentComposerTextComponent) super.makeCopy();
        copy.stateContainer = new GemOverlayState();
        return copy;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final boolean supportsStateUpdates() {
        return true;
    }

    /**
     * Returns the live container, so callers see later changes to accepted and tosRecord.
     */
    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Writes the context onto the listeners object, so any component holding the same
     * ComposerListeners sees the latest context.
     */
    @Override
    public final void setComposerProps(ComponentContext2 c) {
        this.listeners.context = c;
    }
}
