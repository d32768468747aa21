/*
 * A Litho component that renders a sticker keyboard header in one of two modes, chosen by its
 * focused state: a search bar with a back button, or a grid of mood tags. State lives in a
 * GiphySearchState holding the search term and the focus flag. createInitialState starts it empty
 * and unfocused, transferState carries it across trees, and the static update methods change it.
 * Render registers event handlers whose ids return through onEvent. onEvent updates state,
 * dispatches a term to searchTermCallback and posts focus changes on an event bus.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class GiphyStickerSearchBarComponent extends Component {
    /**
     * Receiver of SearchCallbackPayload objects; the text-change, clear and back handlers in
     * onEvent each dispatch a term to it.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent searchTermCallback;
    /**
     * Scoped provider built from the context's injector; render resolves the search config and
     * drawable factory from it, and onEvent resolves the event bus.
     */
    public ScopedProvider2 injectorProvider;
    /**
     * Holds the term and focus flag that render reads; makeShallowCopy replaces it so a copy never
     * shares this container with the original.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GiphySearchState state;

    public GiphyStickerSearchBarComponent(Context context) {
        super("GiphyStickerKeyboardSeachBarComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        injectorProvider = new ScopedProvider2(3, locator);
        state = new GiphySearchState();
    }

    /**
     * Queues a state update of kind 0 carrying the new term; without a component tree there is
     * nothing to update, so the call returns silently.
     */
    public static void updateSearchTerm(ComponentContext2 componentContext, String searchTerm) {
        if (componentContext.componentTree == null) {
            return;
        }
        componentContext.updateState(new StateUpdate(0, searchTerm), "updateState:GiphyStickerKeyboardSeachBarComponent.updateSearchTerm");
    }

    /**
     * Same as updateSearchTerm but queues kind 1 with the focus flag, which picks the render
     * branch the next time render runs.
     */
    public static void updateFocusedState(ComponentContext2 componentContext, boolean focused) {
        if (componentContext.componentTree == null) {
            return;
        }
        componentContext.updateState(new StateUpdate(1, focused), "updateState:GiphyStickerKeyboardSeachBarComponent.updateFocusedState");
    }

    /**
     * Builds the header from current state: focused gives a row with a back arrow and a
     * card-wrapped search bar, unfocused gives the tag grid. For example, the initial state (""
     * and false) renders the grid.
     */
    @Override
    public final Component render(ComponentContext2 componentContext) {
        final ComponentEvent callback = searchTermCallback;
        final ScopedProvider2 provider = injectorProvider;
        // The config is resolved on every render; its isEnabled result shapes the search bar, and
        // its provider is reused to read the flag-gated tag in the unfocused branch.
        StickerSearchConfig config = (StickerSearchConfig) ServiceLocator2.getInstance(0, 9161, provider);
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator2.getInstance(1, 8528, provider);
        GiphySearchState searchState = state;
        String searchTerm = searchState.term;
        if (searchState.focused) {
            // When enabled is false, the negated value goes to AAn and a clear icon is attached
            // further down.
            boolean enabled = config.isEnabled();
            ComponentBuilderCBuilderShape2_0S0200000 searchBar = SearchBarComponent.create(componentContext);
            int backgroundColor = ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND);
            ((SearchBarComponent) searchBar.A01).backgroundColor = backgroundColor;
            ((SearchBarComponent) searchBar.A01).placeholderText = "Search stickers";
            int secondaryTextColor = ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SECONDARY_TEXT);
            ((SearchBarComponent) searchBar.A01).secondaryTextColor = secondaryTextColor;
            int primaryTextColor = ColorResolver3.resolve(componentContext.androidContext, ColorUsage.PRIMARY_TEXT);
            ((SearchBarComponent) searchBar.A01).primaryTextColor = primaryTextColor;
            searchBar.A1g(Edge.HORIZONTAL, 12.0F);
            ((SearchBarComponent) searchBar.A01).textSize = 16;
            ((SearchBarComponent) searchBar.A01).maxLines = 1;
            // Hands searchTermCallback to the search bar builder.
            searchBar.ACc(callback);
            ((SearchBarComponent) searchBar.A01).autoFocus = true;
            searchBar.A21(true);
            searchBar.AAn(!enabled);
            ((SearchBarComponent) searchBar.A01).text = searchTerm;
            // Both handlers point back at this class: id -120129244 is set through A1T and id
            // 1431436756 through ACU, and onEvent matches them by those same ids.
            searchBar.A1T(ComponentEventDispatcher.newEventHandler(GiphyStickerSearchBarComponent.class, componentContext, -120129244, new Object[] {componentContext}));
            searchBar.ACU(ComponentEventDispatcher.newEventHandler(GiphyStickerSearchBarComponent.class, componentContext, 1431436756, new Object[] {componentContext}));
            Typeface typeface = FontLoader.load(componentContext.androidContext, FontStyle.REGULAR);
            ((SearchBarComponent) searchBar.A01).typeface = typeface;
            // The current term is passed to A1x as well as stored in the text field, so the bar is
            // rebuilt with what state last held.
            searchBar.A1x(searchTerm);
            // The cross-circle clear icon is fetched tinted with the secondary icon color;
            // checkNotNull stops rendering if the factory returns null.
            if (!enabled) {
                Drawable drawable = drawableFactory.getDrawable(R.drawable.fb_ic_cross_circle_filled_20, ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SECONDARY_ICON));
                Preconditions.checkNotNull(drawable);
                ((SearchBarComponent) searchBar.A01).clearIcon = drawable;
            }
            ColumnBuilder column = RowComponent.create(componentContext);
            ComponentBuilderCBuilderShape1_0S0200000 iconButton = IconBuilder5.create(componentContext);
            iconButton.A1w("android.widget.Button");
            iconButton.A15(R.string.generic_go_back);
            // In right-to-left layouts the right-pointing arrow is used, otherwise the left one,
            // so the back arrow points toward the start edge either way.
            iconButton.ACb(FeatureFlags6.isRtl(componentContext.androidContext) ? R.drawable.fb_ic_nav_arrow_right_outline_24 : R.drawable.fb_ic_nav_arrow_left_outline_24, 9);
            iconButton.ACb(R.attr.fds_usage_secondary_icon, 4);
            iconButton.A1d(Alignment2.CENTER);
            // A click on the back button is delivered to onEvent as id -395863319, which clears
            // the term and drops focus.
            iconButton.ACU(ComponentEventDispatcher.newEventHandler(GiphyStickerSearchBarComponent.class, componentContext, -395863319, new Object[] {componentContext}));
            iconButton.A1f(Edge.END, 8.0F);
            column.addChild(((IconBuilder5) iconButton.A01));
            // Container with a minimum height of 40 and flex grow 1, so the card takes the row
            // width left after the back button.
            ContainerBuilder container = ContainerFactory.create(componentContext);
            container.setMinHeight(40.0F);
            // The card gets the surface background and divider colors plus several numeric
            // properties, and wraps the built search bar as its child.
            ComponentBuilderCBuilderShape1_0S0400000 cardBuilder = CardBuilder.create(componentContext);
            cardBuilder.AD4(15, 30);
            cardBuilder.AD4(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND), 8);
            cardBuilder.AD2(20.0F, 7);
            cardBuilder.AD2(1.0F, 2);
            cardBuilder.AD4(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.DIVIDER), 1);
            cardBuilder.ADK(searchBar.ACZ(), 1);
            container.addChild(cardBuilder.ACf());
            container.setFlexGrow(1.0F);
            column.addChild(container.component);
            column.setEdgePadding(Edge.END, 12.0F);
            column.setEdgePadding(Edge.START, 14.0F);
            column.setEdgePadding(Edge.VERTICAL, 8.0F);
            return column.component;
        }
        // Unfocused branch: builds a StickerGridComponent that receives a tag list and a click
        // listener.
        ComponentContext3 context3 = new ComponentContext3(componentContext);
        StickerGridComponentBuilder gridBuilder = new StickerGridComponentBuilder();
        StickerGridComponentBuilder.init(gridBuilder, context3, new StickerGridComponent(context3.androidContext));
        Context context = componentContext.androidContext;
        ArrayList tagsList = new ArrayList<>();
        // When the store reports this flag enabled, a tag whose label, name and color all come
        // from the store goes first in the list.
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.provider)).isEnabled(284532994543470L)) {
            StickerTag tag = new StickerTag();
            tag.label = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.provider)).getString(1153768987554873783L);
            tag.name = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.provider)).getString(847482948157880L);
            tag.color = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.provider)).getString(847482948223417L);
            StickerTag tagObj = tag.build();
            tagsList.add(tagObj);
        }
        // Ten fixed tags follow, from Happy to Confused, so the list has 10 or 11 entries. Each
        // has a localized label, an English name and a hex color string.
        StickerTag tag = new StickerTag();
        tag.label = context.getString(R.string.sticker_tag_happy);
        tag.name = "Happy";
        tag.color = "ffcc00";
        StickerTag tagObj = tag.build();
        tagsList.add(tagObj);
        StickerTag tag1 = new StickerTag();
        tag1.label = context.getString(R.string.sticker_tag_in_love);
        tag1.name = "In Love";
        tag1.color = "f64e88";
        StickerTag tag1Obj = tag1.build();
        tagsList.add(tag1Obj);
        StickerTag tag2 = new StickerTag();
        tag2.label = context.getString(R.string.sticker_tag_sad);
        tag2.name = "Sad";
        tag2.color = "a9a192";
        StickerTag tag2Obj = tag2.build();
        tagsList.add(tag2Obj);
        StickerTag tag3 = new StickerTag();
        tag3.label = context.getString(R.string.sticker_tag_eating);
        tag3.name = "Eating";
        tag3.color = "fc8a0f";
        StickerTag tag3Obj = tag3.build();
        tagsList.add(tag3Obj);
        StickerTag tag4 = new StickerTag();
        tag4.label = context.getString(R.string.sticker_tag_celebrating);
        tag4.name = "Celebrating";
        tag4.color = "95c63f";
        StickerTag tag4Obj = tag4.build();
        tagsList.add(tag4Obj);
        StickerTag tag5 = new StickerTag();
        tag5.label = context.getString(R.string.sticker_tag_active);
        tag5.name = "Active";
        tag5.color = "54c6e3";
        StickerTag tag5Obj = tag5.build();
        tagsList.add(tag5Obj);
        StickerTag tag6 = new StickerTag();
        tag6.label = context.getString(R.string.sticker_tag_working);
        tag6.name = "Working";
        tag6.color = "19b596";
        StickerTag tag6Obj = tag6.build();
        tagsList.add(tag6Obj);
        StickerTag tag7 = new StickerTag();
        tag7.label = context.getString(R.string.sticker_tag_sleepy);
        tag7.name = "Sleepy";
        tag7.color = "9571a9";
        StickerTag tag7Obj = tag7.build();
        tagsList.add(tag7Obj);
        StickerTag tag8 = new StickerTag();
        tag8.label = context.getString(R.string.sticker_tag_angry);
        tag8.name = "Angry";
        tag8.color = "ed513e";
        StickerTag tag8Obj = tag8.build();
        tagsList.add(tag8Obj);
        StickerTag tag9 = new StickerTag();
        tag9.label = context.getString(R.string.sticker_tag_confused);
        tag9.name = "Confused";
        tag9.color = "b37736";
        StickerTag tag9Obj = tag9.build();
        tagsList.add(tag9Obj);
        // The list is frozen into an ImmutableList before being set as the grid's tags prop.
        ImmutableList list = ImmutableList.copyOf(tagsList);
        gridBuilder.component.tags = list;
        // Each required prop marks its bit (1 for tags, 0 for the listener), and validateRequired
        // checks that both of the two required props were set.
        gridBuilder.requiredProps.set(1);
        // Tag clicks are handled by a StickerTagClickListener bound to this component context.
        StickerTagClickListener tagListener = new StickerTagClickListener(componentContext);
        gridBuilder.component.listener = tagListener;
        gridBuilder.requiredProps.set(0);
        ComponentBuilder2.validateRequired(2, gridBuilder.requiredProps, gridBuilder.propNames);
        StickerGridComponent grid = gridBuilder.component;
        // The grid is wrapped with 8 units of vertical spacing and a border built with zero width,
        // then returned as the unfocused layout.
        ComponentBuilderCBuilderShape0_0S0400000 s1 = ComponentFactory5.create(componentContext);
        s1.ACx(grid);
        s1.AD4(true, 0);
        s1.A1g(Edge.VERTICAL, 8.0F);
        // The border builder is given width 0 before build.
        BorderBuilder2 borderBuilder = BorderFactory.create();
        borderBuilder.width = 0;
        Border border = borderBuilder.build();
        s1.ACy(border);
        s1.AD4(true, 2);
        return s1.ACZ();
    }

    /**
     * Seeds state with an empty term and focus false; the holders wrap the values before they are
     * copied into the state container.
     */
    @Override
    public final void createInitialState(ComponentContext2 c) {
        StateHolder2 termHolder = new StateHolderImpl();
        StateHolder2 focusHolder = new StateHolderImpl();
        termHolder.setValue("");
        focusHolder.setValue(false);
        GiphySearchState searchState = state;
        searchState.term = (String) termHolder.value;
        searchState.focused = (Boolean) focusHolder.value;
    }

    /**
     * Copies focus and term from the previous container into the new one, so a tree update keeps
     * the search mode and the typed text.
     */
    @Override
    public final void transferState(StateContainer2 prev, StateContainer2 next) {
        GiphySearchState prevState = (GiphySearchState) prev;
        GiphySearchState nextState = (GiphySearchState) next;
        nextState.focused = prevState.focused;
        nextState.term = prevState.term;
    }

    /**
     * Gives the copy its own fresh, empty state container; transferState then fills it from the
     * previous one.
     */
    @Override
    public final Component makeShallowCopy() {
        GiphyStickerSearchBarComponent copy = (GiphyStickerSearchBarComponent) super.makeShallowCopy();
        copy.state = new GiphySearchState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return state;
    }

    /**
     * Routes events by the handler id assigned at creation; the ids registered in render and the
     * other cases below each return null.
     */
    @Override
    public final Object onEvent(ComponentEvent event, Object param) {
        switch (event.id) {
            // Focus change from the search bar: posts a SearchFocusChangedEvent carrying the same
            // focused value on the event bus. State is not changed.
            case -120129244: {
                boolean focused = ((SearchFocusEvent) param).value;
                EventBus3 eventBus = (EventBus3) ServiceLocator2.getInstance(2, 16581, injectorProvider);
                if (focused) {
                    eventBus.post(new SearchFocusChangedEvent(true));
                } else {
                    SearchFocusChangedEvent bool = new SearchFocusChangedEvent(false);
                    eventBus.post(bool);
                }
                return null;
            }
            // Posts a focused-true change on the bus without touching state.
            case 1431436756: {
                ((EventBus3) ServiceLocator2.getInstance(2, 16581, injectorProvider)).post(new SearchFocusChangedEvent(true));
                return null;
            }
            // Forwards the error event to the component context carried in params[0].
            case -1048037474: {
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.params[0], (ComponentErrorEvent) param);
                return null;
            }
            // Clear action: resets the term to empty and keeps focus true, sends an empty term to
            // the callback, then posts focused-true. The callback comes from the event's instance,
            // while the bus comes from this component's provider.
            case -1111587749: {
                ComponentInstance inst = event.instance;
                ComponentContext2 c = (ComponentContext2) event.params[0];
                GiphyStickerSearchBarComponent self = (GiphyStickerSearchBarComponent) inst;
                ComponentEvent evt = self.searchTermCallback;
                EventBus3 eventBus = (EventBus3) ServiceLocator2.getInstance(2, 16581, injectorProvider);
                updateSearchTerm(c, "");
                updateFocusedState(c, true);
                SearchCallbackPayload payload = new SearchCallbackPayload();
                payload.term = "";
                evt.dispatch(payload);
                SearchFocusChangedEvent bool = new SearchFocusChangedEvent(true);
                eventBus.post(bool);
                return null;
            }
            // Text change: params[2] is written into state while params[1] is what the callback
            // receives, and focus is forced to true so the search bar stays shown.
            case 1763511631: {
                ComponentContext2 c = (ComponentContext2) event.params[0];
                String term = (String) event.params[1];
                String param2 = (String) event.params[2];
                GiphyStickerSearchBarComponent self = (GiphyStickerSearchBarComponent) event.instance;
                ComponentEvent evtObj = self.searchTermCallback;
                updateSearchTerm(c, param2);
                updateFocusedState(c, true);
                SearchCallbackPayload payload = new SearchCallbackPayload();
                payload.term = term;
                evtObj.dispatch(payload);
                return null;
            }
            // Back button: empties the term and sets focus false, which makes the next render show
            // the tag grid. It sends an empty term to the callback but posts nothing on the bus.
            case -395863319: {
                ComponentInstance inst1 = event.instance;
                ComponentContext2 c2 = (ComponentContext2) event.params[0];
                ComponentEvent cb = ((GiphyStickerSearchBarComponent) inst1).searchTermCallback;
                updateSearchTerm(c2, "");
                updateFocusedState(c2, false);
                SearchCallbackPayload payload2 = new SearchCallbackPayload();
                payload2.term = "";
                cb.dispatch(payload2);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns true so the framework treats this as a stateful component and uses the state methods
     * above.
     */
    @Override
    public final boolean isStatefulComponent() {
        return true;
    }
}
