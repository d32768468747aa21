/*
 * Builds a ticket-tier card as a padded, keyed column inside a stretched root row. The column
 * holds a header row (the title plus the trailing component or a placeholder) and then one text
 * row per tier. Render reads the props and expandState.isExpanded into locals first. AYf enqueues
 * state update 0, which SeeMoreState.A00 applies by flipping isExpanded and queuing a transition
 * on the keyed container. The next render then rebuilds every tier row with the new line limit.
 * A13 carries that state into the next tree version, and A1B hands out the live container.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import X._2VI;
import X._3aa;

/**
 * A title, an optional trailing component and one text row per tier. Collapsed rows show 2 lines
 * and expanded rows are unlimited; a tappable "more" suffix toggles expandState.
 */
public final class EventSeatSelectionTicketTierComponent extends Component {
    /**
     * Shared immutable default, so render iterates an empty list instead of null when tiers are
     * never set; with no tiers only the header row is built.
     */
    public static final ImmutableList EMPTY_TIERS = ImmutableList.of();
    @Comparable(type = 13)
    public EventTicketsFormattedString formattedTitle;
    @Comparable(type = 3)
    public int selectedColor = 198;
    @Comparable(type = 3)
    public int selectedTierIndex = -1;
    @Comparable(type = 5)
    public ImmutableList tiers = EMPTY_TIERS;
    @Comparable(type = 3)
    public int unselectedColor = 142;
    @Comparable(type = 10)
    public Component trailingComponent;

    @Comparable(type = 14)
    public SeeMoreState expandState;
    public ScopedProvider2 scopedInjector;

    /**
     * The name passed to super matches the label used in AYf's updateStateAsync call.
     */
    public EventSeatSelectionTicketTierComponent(Context context) {
        super("EventSeatSelectionTicketTierTemplateComponent");
        this.scopedInjector = new ScopedProvider2(2, ServiceLocator2.get(context));
        // Each instance gets its own state, starting collapsed because isExpanded defaults to
        // false.
        this.expandState = new SeeMoreState();
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        EventTicketsFormattedString eventTicketsFormattedString = this.formattedTitle;
        int i = this.unselectedColor;
        ImmutableCollection tierCollection = this.tiers;
        int i2 = this.selectedColor;
        Component component = this.trailingComponent;
        // isExpanded is read once, so every tier row in one render pass gets the same line limit.
        boolean z = this.expandState.isExpanded;
        Resources resources = componentContext.getResources();
        // Both spans cover the whole suffix, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The same builder
        // is shared by every tier row.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resources.getString(R.string.event_ticket_truncated_text_more));
        spannableStringBuilder.setSpan(new ToggleExpandClickableSpan(componentContext), 0, spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.fbui_text_dark)), 0, spannableStringBuilder.length(), 33);
        // 12 units of padding on every edge surround the header and all tier rows.
        ContainerBuilder contentBuilder = ContainerFactory.create(componentContext);
        contentBuilder.A1g(Edge.ALL, 12.0f);
        contentBuilder.A0j(1.0f);
        // This key must match "seeMoreTextContainer" in SeeMoreState, or the toggle transition has
        // no target.
        contentBuilder.A1z("seeMoreTextContainer");
        // This is the same key type SeeMoreState passes to _2FT.A02, so the key and type pair up
        // with the queued transition.
        contentBuilder.A1u(ComponentTypes.TRANSITION_KEY_TYPE);
        contentBuilder.ACg(null);
        RowBuilder headerBuilder = RowComponent.create(componentContext);
        ContainerBuilder titleBuilder = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 titleText = _3aa.A00(componentContext);
        // The title uses unselectedColor and the tier rows use selectedColor.
        titleText.AD4(i, 45);
        // formattedTitle must be non-null, because its text is read unguarded.
        titleText.ADX(eventTicketsFormattedString.text, 5);
        titleBuilder.ACg(titleText.ACn());
        titleBuilder.ACg(null);
        titleBuilder.A0j(1.0f);
        titleBuilder.A0k(1.0f);
        headerBuilder.ACf(titleBuilder);
        // Without a trailing component, an empty placeholder fills its slot in the header row.
        if (component == null) {
            RowBuilder placeholderBuilder = RowComponent.create(componentContext);
            placeholderBuilder.A0k(0.0f);
            placeholderBuilder.ACj(Alignment2.STRETCH);
            placeholderBuilder.A1d(Alignment2.FLEX_START);
            placeholderBuilder.ACg(null);
            placeholderBuilder.ACg(null);
            placeholderBuilder.ACf(null);
            // Only the local is replaced, so trailingComponent itself stays null and the
            // placeholder is rebuilt on each render.
            component = placeholderBuilder.component;
        }
        headerBuilder.ACg(component);
        contentBuilder.ACf(headerBuilder);
        // Tiers render in list order, and each element is cast to EventTicketsFormattedString, so
        // an element of any other type throws ClassCastException here.
        Iterator it = tierCollection.iterator();
        while (it.hasNext()) {
            EventTicketsFormattedString eventTicketsFormattedString2 = (EventTicketsFormattedString) it.next();
            ComponentBuilderCBuilderShape1_0S0400000 tierText = _3aa.A00(componentContext);
            tierText.A0j(1.0f);
            tierText.AD4(i2, 45);
            ((_3aa) tierText.A03).A08 = _2VI.CENTER;
            // Integer.MAX_VALUE lines when expanded, otherwise 2, with the end truncated.
            tierText.AD4(z ? Integer.MAX_VALUE : 2, 22);
            tierText.A1f(Edge.TOP, 4.0f);
            tierText.AD9(TextUtils.TruncateAt.END);
            ((_3aa) tierText.A03).A09 = spannableStringBuilder;
            tierText.ACU(null);
            tierText.ADX(eventTicketsFormattedString2.text, 5);
            contentBuilder.ACg(tierText.ACn());
            contentBuilder.ACf(null);
        }
        RowBuilder rootBuilder = RowComponent.create(componentContext);
        rootBuilder.ACj(Alignment2.STRETCH);
        rootBuilder.ACg(null);
        // The root row holds only the content column, which STRETCH alignment lets fill the row's
        // cross axis.
        rootBuilder.ACg(contentBuilder.component);
        return rootBuilder.component;
    }

    @Override
    public final void A13(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
        SeeMoreState seeMoreState = (SeeMoreState) stateContainer;
        SeeMoreState seeMoreState2 = (SeeMoreState) stateContainer2;
        // Copying both fields keeps the expanded flag across re-renders and keeps a transition
        // that AVB has not yet taken from being lost.
        seeMoreState2.isExpanded = seeMoreState.isExpanded;
        seeMoreState2.textContainer = seeMoreState.textContainer;
    }

    /**
     * The trailing component is deep-copied, and a fresh SeeMoreState keeps copies from sharing
     * expand state.
     */
    @Override
    public final Component A18() {
        EventSeatSelectionTicketTierComponent eventSeatSelectionTicketTierComponent = (EventSeatSelectionTicketTierComponent) super.A18();
        Component component = eventSeatSelectionTicketTierComponent.trailingComponent;
        eventSeatSelectionTicketTierComponent.trailingComponent = component != null ? component.A18() : null;
        eventSeatSelectionTicketTierComponent.expandState = new SeeMoreState();
        return eventSeatSelectionTicketTierComponent;
    }

    @Override
    public final StateContainer2 A1B() {
        // Returns the live object rather than a copy, so state updates and A13 act on expandState
        // itself.
        return this.expandState;
    }

    /**
     * Event 795681973 enqueues the toggle update only when A04 is set. Event -1048037474 is
     * forwarded to ComponentEventDispatcher.dispatchErrorEvent, and everything else returns null.
     */
    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        int i = eventHandler.A01;
        if (i != -1048037474) {
            if (i == 795681973) {
                // A02[0] must be a ComponentContext2, or the cast throws.
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.A02[0];
                // With no componentScope the toggle request is dropped and isExpanded is
                // unchanged.
                if (componentContext.componentScope != null) {
                    // Update id 0 is the only one SeeMoreState.A00 acts on. The update is
                    // asynchronous, so the new line limit appears on a later render.
                    componentContext.updateStateAsync(new StateUpdate(0), "updateState:EventSeatSelectionTicketTierTemplateComponent.toggleExpandState");
                }
            }
            return null;
        }
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) eventHandler.A02[0], (ErrorEvent) obj);
        return null;
    }

    @Override
    public final boolean A15() {
        return true;
    }
}
