/*
 * Renders a horizontal list of share suggestions, followed by a divider for variant 0, and answers
 * the list's callbacks for item rendering, diffing and view attachment. render reads props and the
 * scroll flag from state and builds the list with event handlers whose ids route back into
 * dispatchEvent. dispatchEvent switches on those ids: it builds an item component per suggestion
 * type, compares suggestions for the list's diffing, and reports view attachment to the click
 * listener. State is one shouldScrollToIndex flag, set true in initState, copied by transferState
 * and given a fresh container in every shallow copy.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class ShareSuggestionsHscrollComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ShareSuggestionsState state;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int variant;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentPublisher user;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SuggestionDataSource dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemClickListener listener;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SuggestionCallbacks callbacks;

    /**
     * Built in the constructor from the context's service locator; the render callback uses it to
     * fetch the suggestions helper.
     */
    public ScopedProvider2 injector;

    @Override
    public final void updateState(ComponentContext componentContext) {
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(0), "updateState:ShareSuggestionsHscrollComponent.updateScrollToIndexState");
        }
    }

    @Override
    public final Component render(ComponentContext componentContext) {
        String str = this.title;
        int i = this.variant;
        SuggestionDataSource suggestionDataSource = this.dataSource;
        EventHandler eventHandler = this.clickHandler;
        boolean z = this.state.shouldScrollToIndex;
        // Read from the data source on every render and handed to the list as its initial scroll
        // index.
        int initialScrollIndex = suggestionDataSource.getInitialScrollIndex();
        FlexContainerBuilder container = FlexContainer.create(componentContext);
        // The builder wraps a new list component, and its bit set records which required props
        // were set; bits 0 to 4 must all be set before the check further down.
        ComponentBuilderCBuilderShape3_0S0400000 listBuilder = new ComponentBuilderCBuilderShape3_0S0400000(478);
        ComponentBuilderCBuilderShape3_0S0400000.A7j(listBuilder, componentContext, new ShareSuggestionsBuilder(componentContext.androidContext));
        ((ShareSuggestionsBuilder) listBuilder.A00).title = str;
        ((BitSet) listBuilder.A03).set(1);
        // The suggestions list is the list's data; each entry reaches dispatchEvent as the model
        // of a render event.
        ImmutableList suggestions = suggestionDataSource.getSuggestions();
        ((ShareSuggestionsBuilder) listBuilder.A00).suggestions = suggestions;
        ((BitSet) listBuilder.A03).set(0);
        // Each handler is tied to this class, an id and the context as its only param; when fired
        // it comes back to dispatchEvent, which switches on that same id.
        EventHandler renderEventHandler = EventHandlerFactory.newEventHandler(ShareSuggestionsHscrollComponent.class, componentContext, -1701756211, new Object[]{componentContext});
        ((ShareSuggestionsBuilder) listBuilder.A00).renderEventHandler = renderEventHandler;
        ((BitSet) listBuilder.A03).set(2);
        EventHandler sameContentHandler = EventHandlerFactory.newEventHandler(ShareSuggestionsHscrollComponent.class, componentContext, 851046848, new Object[]{componentContext});
        ((ShareSuggestionsBuilder) listBuilder.A00).sameContentHandler = sameContentHandler;
        ((BitSet) listBuilder.A03).set(3);
        EventHandler sameItemHandler = EventHandlerFactory.newEventHandler(ShareSuggestionsHscrollComponent.class, componentContext, 947264300, new Object[]{componentContext});
        ((ShareSuggestionsBuilder) listBuilder.A00).sameItemHandler = sameItemHandler;
        ((BitSet) listBuilder.A03).set(4);
        // A new scroll listener is made on every render, sharing the data source whose scroll
        // logger accumulates the distance.
        ShareSuggestionsScrollListener shareSuggestionsScrollListener = new ShareSuggestionsScrollListener(suggestionDataSource);
        ShareSuggestionsBuilder shareSuggestionsBuilder = (ShareSuggestionsBuilder) listBuilder.A00;
        shareSuggestionsBuilder.scrollListener = shareSuggestionsScrollListener;
        // The click handler sets no bit, so it is optional and may be null.
        shareSuggestionsBuilder.clickHandler = eventHandler;
        // The view handler is optional too; its id routes view attachment to the listener in
        // dispatchEvent.
        EventHandler viewHandler = EventHandlerFactory.newEventHandler(ShareSuggestionsHscrollComponent.class, componentContext, 886124096, new Object[]{componentContext});
        ((ShareSuggestionsBuilder) listBuilder.A00).viewHandler = viewHandler;
        // The list background follows the theme's surface background color, the same color used
        // for badge borders.
        listBuilder.A13(ThemeColors.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        ShareSuggestionsBuilder shareSuggestionsBuilder2 = (ShareSuggestionsBuilder) listBuilder.A00;
        shareSuggestionsBuilder2.initialScrollIndex = initialScrollIndex;
        shareSuggestionsBuilder2.shouldScrollToIndex = z;
        // Only variant 1 is secondary; variant 0 and any other value are not.
        shareSuggestionsBuilder2.isSecondaryVariant = i == 1;
        // Checks the five required props flagged above: title, suggestions and the three render
        // and compare handlers.
        PropChecks.checkRequired(5, (BitSet) listBuilder.A03, (String[]) listBuilder.A01);
        // The list is added first, so a divider, when present, sits after it in the container.
        container.child((ShareSuggestionsBuilder) listBuilder.A00);
        // The first variant shows a divider below the list
        if (i == 0) {
            ComponentBuilderCBuilderShape1_0S0400000 divider = DividerComponentSpec.create(componentContext);
            divider.AD4(R.attr.fds_usage_divider, 11);
            divider.AD2(0.5f, 17);
            divider.AD4(0, 24);
            divider.A1f(Edge.TOP, 8.0f);
            divider.A10(100.0f);
            container.child(divider.ACd());
        }
        return container.component;
    }

    @Override
    public final void initState(ComponentContext componentContext) {
        StateValue stateValue = new StateHolderImpl();
        stateValue.set(true);
        this.state.shouldScrollToIndex = (Boolean) stateValue.value;
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((ShareSuggestionsState) stateContainer2).shouldScrollToIndex = ((ShareSuggestionsState) stateContainer).shouldScrollToIndex;
    }

    @Override
    public final Component makeShallowCopy() {
        ShareSuggestionsHscrollComponent shareSuggestionsHscrollComponent = (ShareSuggestionsHscrollComponent) super.makeShallowCopy();
        shareSuggestionsHscrollComponent.state = new ShareSuggestionsState();
        return shareSuggestionsHscrollComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        boolean z;
        switch (eventHandler.id) {
            // Renders one suggestion of the list
            case -1701756211: {
                // Props are read from the handler's owner, the instance that created the handler,
                // and not from this.
                GroupsLoadEvent groupsLoadEvent = (GroupsLoadEvent) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                Object model = groupsLoadEvent.model;
                ShareSuggestionsHscrollComponent shareSuggestionsHscrollComponent = (ShareSuggestionsHscrollComponent) componentInstance;
                String str3 = shareSuggestionsHscrollComponent.title;
                SuggestionDataSource suggestionDataSource = shareSuggestionsHscrollComponent.dataSource;
                int i = shareSuggestionsHscrollComponent.variant;
                ComponentPublisher componentPublisher = shareSuggestionsHscrollComponent.user;
                ItemClickListener itemClickListener = shareSuggestionsHscrollComponent.listener;
                SuggestionCallbacks suggestionCallbacks = shareSuggestionsHscrollComponent.callbacks;
                // The suggestions helper is looked up through the owner-independent injector on
                // each render event.
                ShareSuggestionsHelper shareSuggestionsHelper = (ShareSuggestionsHelper) ServiceLocator2.getScoped(0, 33531, this.injector);
                SuggestionModel suggestionModel = (SuggestionModel) model;
                // Type 0 builds a suggestion item and type 1 a reactions dock component; any other
                // type breaks out to the empty render info.
                switch (suggestionModel.type.intValue()) {
                    case 0: {
                        SuggestionId suggestionId = suggestionModel.id;
                        // A type 0 suggestion without an id is not rendered and falls through to
                        // the empty render info.
                        if (suggestionId != null) {
                            ActiveStatusSource activeStatusSource = shareSuggestionsHelper.getActiveStatusSource(suggestionId);
                            String displayName = shareSuggestionsHelper.getDisplayName(suggestionId);
                            String lastActiveText = shareSuggestionsHelper.getLastActiveText(suggestionId);
                            // Status source and display name are both required, or the case breaks
                            // and returns an empty render info; lastActiveText may be null here.
                            if (activeStatusSource != null && displayName != null) {
                                // The item's position comes from the data source, not from the
                                // list, and is passed to the item with its click listener.
                                int position = suggestionDataSource.getPosition(suggestionModel);
                                RenderInfoBuilder renderInfoBuilder = RenderInfos.create();
                                // Bits 0 to 8 track this item's nine required props; the listener
                                // sets no bit and is optional.
                                ComponentBuilderCBuilderShape3_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape3_0S0400000(479);
                                ComponentBuilderCBuilderShape3_0S0400000.A7k(itemBuilder, componentContext, new ShareSuggestionItemComponent(componentContext.androidContext));
                                ((ShareSuggestionItemComponent) itemBuilder.A03).title = str3;
                                ((BitSet) itemBuilder.A00).set(1);
                                ((ShareSuggestionItemComponent) itemBuilder.A03).activeStatusSource = activeStatusSource;
                                ((BitSet) itemBuilder.A00).set(6);
                                ((ShareSuggestionItemComponent) itemBuilder.A03).displayName = displayName;
                                ((BitSet) itemBuilder.A00).set(2);
                                ((ShareSuggestionItemComponent) itemBuilder.A03).publisher = componentPublisher;
                                ((BitSet) itemBuilder.A00).set(0);
                                // Badge choice: active now gets a 12 dp icon badge; recently
                                // active gets a text badge only when lastActiveText is non-empty;
                                // any other case, including recently active with empty text, uses
                                // the default badge.
                                ActiveStatus activeStatus = activeStatusSource.getActiveStatus();
                                ActiveStatus activeNow = ActiveStatus.ACTIVE_NOW;
                                BadgeSpec badgeSpec;
                                if (activeStatus == activeNow) {
                                    BadgeSpecBuilder badgeSpecBuilder = new BadgeSpecBuilder();
                                    badgeSpecBuilder.setStatusIcon(activeNow, R.drawable.active_now_user_badge_borderless);
                                    Integer badgeStyle = IntegerConstants.BADGE_STYLE;
                                    // Throws if the shared badge style constant is null, before it
                                    // is stored on the builder.
                                    Preconditions.checkNotNull(badgeStyle);
                                    badgeSpecBuilder.badgeStyle = badgeStyle;
                                    badgeSpecBuilder.width = Dimens.dp(12.0f);
                                    badgeSpecBuilder.height = Dimens.dp(12.0f);
                                    // The border uses the surface background color so the badge
                                    // blends with the list background.
                                    badgeSpecBuilder.borderColor = ThemeColors.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND);
                                    badgeSpec = new BadgeSpec(badgeSpecBuilder);
                                } else if (activeStatus == ActiveStatus.RECENTLY_ACTIVE && !StringUtil.isNullOrEmpty(lastActiveText)) {
                                    BadgeSpecBuilder badgeSpecBuilder = new BadgeSpecBuilder();
                                    badgeSpecBuilder.borderColor = ThemeColors.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND);
                                    // The text badge takes its text and badge colors from the
                                    // recently active color resources and shows lastActiveText.
                                    badgeSpecBuilder.textColor = ColorCompat.getColor(componentContext.androidContext, R.color.recently_active_text_primary);
                                    badgeSpecBuilder.badgeColor = ColorCompat.getColor(componentContext.androidContext, R.color.recently_active_badge_green);
                                    badgeSpecBuilder.text = lastActiveText;
                                    badgeSpec = new BadgeSpec(badgeSpecBuilder);
                                } else {
                                    badgeSpec = BadgeSpec.DEFAULT;
                                }
                                ((ShareSuggestionItemComponent) itemBuilder.A03).badge = badgeSpec;
                                ((BitSet) itemBuilder.A00).set(7);
                                ((ShareSuggestionItemComponent) itemBuilder.A03).suggestion = suggestionModel;
                                ((BitSet) itemBuilder.A00).set(4);
                                ((ShareSuggestionItemComponent) itemBuilder.A03).dataSource = suggestionDataSource;
                                ((BitSet) itemBuilder.A00).set(5);
                                ShareSuggestionItemComponent shareSuggestionItemComponent = (ShareSuggestionItemComponent) itemBuilder.A03;
                                shareSuggestionItemComponent.listener = itemClickListener;
                                shareSuggestionItemComponent.position = position;
                                ((BitSet) itemBuilder.A00).set(3);
                                ((ShareSuggestionItemComponent) itemBuilder.A03).variant = i;
                                ((BitSet) itemBuilder.A00).set(8);
                                // Checks that all nine flagged props were set, from publisher at
                                // bit 0 to variant at bit 8.
                                PropChecks.checkRequired(9, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
                                // The built item becomes the render info's component, which the
                                // list then shows for this suggestion.
                                renderInfoBuilder.component = (ShareSuggestionItemComponent) itemBuilder.A03;
                                return renderInfoBuilder.build();
                            }
                        }
                        break;
                    }
                    case 1: {
                        // A type 1 suggestion is always rendered, with no null checks on its
                        // fields.
                        RenderInfoBuilder renderInfoBuilder = RenderInfos.create();
                        ComponentBuilderCBuilderShape3_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape3_0S0400000(480);
                        ComponentBuilderCBuilderShape3_0S0400000.A7l(itemBuilder, componentContext, new ReactionsDockComponent(componentContext.androidContext));
                        // Bits 0 to 2 cover suggestion, data source and variant; callbacks and
                        // listener set no bit and may be null.
                        ReactionsDockComponent reactionsDockComponent = (ReactionsDockComponent) itemBuilder.A00;
                        reactionsDockComponent.callbacks = suggestionCallbacks;
                        reactionsDockComponent.suggestion = suggestionModel;
                        ((BitSet) itemBuilder.A03).set(0);
                        ((ReactionsDockComponent) itemBuilder.A00).dataSource = suggestionDataSource;
                        ((BitSet) itemBuilder.A03).set(1);
                        ReactionsDockComponent reactionsDockComponent2 = (ReactionsDockComponent) itemBuilder.A00;
                        reactionsDockComponent2.listener = itemClickListener;
                        reactionsDockComponent2.variant = i;
                        ((BitSet) itemBuilder.A03).set(2);
                        // Checks the three required props flagged above before the dock component
                        // is returned.
                        PropChecks.checkRequired(3, (BitSet) itemBuilder.A03, (String[]) itemBuilder.A01);
                        renderInfoBuilder.component = (ReactionsDockComponent) itemBuilder.A00;
                        return renderInfoBuilder.build();
                    }
                    default:
                        break;
                }
                // Reached when a type 0 suggestion lacks an id, status source or display name, or
                // when the type is neither 0 nor 1.
                return RenderInfos.createEmpty();
            }
            case -1048037474:
                // Error events are passed on to the context's error dispatch, and null is
                // returned.
                EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) obj);
                return null;
            // Checks whether two suggestions have the same content
            case 851046848: {
                AudienceCompareEvent audienceCompareEvent = (AudienceCompareEvent) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                SuggestionModel previousSuggestion = (SuggestionModel) audienceCompareEvent.previousItem;
                SuggestionModel nextSuggestion = (SuggestionModel) audienceCompareEvent.nextItem;
                ShareSuggestionsPresenter shareSuggestionsPresenter = ((ShareSuggestionsHscrollComponent) componentInstance).dataSource;
                // Type and key are each compared with ==; only when both match is the presenter
                // asked, and a positive answer is also recorded with markSameContent.
                if (previousSuggestion.type == nextSuggestion.type && previousSuggestion.key == nextSuggestion.key) {
                    z = shareSuggestionsPresenter.isSameContent(nextSuggestion);
                    if (z) {
                        shareSuggestionsPresenter.markSameContent(nextSuggestion);
                    }
                    break;
                }
                // A differing type or key means the items never count as the same content.
                z = false;
                break;
            }
            case 886124096: {
                ViewEvent viewEvent = (ViewEvent) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                View view = viewEvent.view;
                ShareSuggestionsHscrollComponent shareSuggestionsHscrollComponent2 = (ShareSuggestionsHscrollComponent) componentInstance;
                ShareSuggestionsPresenter shareSuggestionsPresenter2 = shareSuggestionsHscrollComponent2.dataSource;
                int i2 = shareSuggestionsHscrollComponent2.variant;
                ItemClickListener itemClickListener = shareSuggestionsHscrollComponent2.listener;
                // Without a click listener the attach event is dropped; with one it gets the view,
                // the presenter's logging data and the variant.
                if (itemClickListener != null) {
                    itemClickListener.onViewAttached(view, shareSuggestionsPresenter2.getLoggingData(), i2);
                }
                return null;
            }
            // Checks whether two suggestions are the same item
            case 947264300: {
                ComparisonArgs comparisonArgs = (ComparisonArgs) obj;
                SuggestionModel suggestionModel4 = (SuggestionModel) comparisonArgs.previousItem;
                SuggestionModel suggestionModel5 = (SuggestionModel) comparisonArgs.nextItem;
                SuggestionId suggestionId4 = suggestionModel4.id;
                SuggestionId suggestionId5 = suggestionModel5.id;
                // Items count as the same only when their ids are the same reference, so two null
                // ids also match.
                z = suggestionId4 == suggestionId5;
                break;
            }
            default:
                return null;
        }
        // The boolean from either compare case is boxed into a Boolean for the caller.
        return z;
    }

    @Override
    public final boolean isReusable() {
        // Reports that instances of this component may be reused.
        return true;
    }

    public ShareSuggestionsHscrollComponent(Context context) {
        // The name passed up is this component's own class name, and the new state container
        // starts with the flag unset until initState runs.
        super("ShareSuggestionsHscrollComponent");
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
        this.state = new ShareSuggestionsState();
    }
}
