/*
 * Renders one highlighted post as a list row and logs it. createLayout reads the nested post model
 * and builds the title text with its entity ranges, a link, an optional profile picture, and click
 * and visibility callbacks. Each callback is tagged with an integer id. The framework later routes
 * it back into dispatchOnEvent, which switches on that id. An impression flag lives in state.
 * transferState passes the same AtomicBoolean object to each new state, so an impression is logged
 * at most once across re-renders of the same item. A click builds a funnel payload and sends
 * several logging calls.
 */
package app.feed;

import android.content.Context;
import android.text.Spannable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommunityHighlightItemComponent extends LayoutComponent {
    /**
     * Shared by every row build, so all rows report the same caller context to the list item.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("CommunityTabSurfaceHighlightItemComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mNavIndex;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 mPostModel;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean mShowFromBottomSheet;

    public ScopedProvider2 mInjection;

    @com.facebook.litho.annotations.Comparable(type = 14)
    public CommunityHighlightItemState mState;

    public CommunityHighlightItemComponent(Context context) {
        super("CommunityTabSurfaceHighlightItemComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        mInjection = new ScopedProvider2(2, serviceLocator);
        mState = new CommunityHighlightItemState();
    }

    @Override
    public final LayoutComponent createLayout(LayoutContext c) {
        GSTModelShape1S0000000 model = mPostModel;
        // Guard for the fields the row cannot render without: the title text and the group id. If
        // any of them is missing, the component renders nothing. This also means the visibility
        // handler is only attached when the group id it logs is present.
        if (model.AHd(1066) == null || model.AHd(1066).AHd(1867) == null || model.AHd(1066).AHd(1867).AHs(461) == null
                || model.AHd(1066).AHd(588) == null || model.AHd(1066).AHd(588).AHs(199) == null) {
            return null;
        }
        ListItemBuilder listItem = ListItemComponent.create(c);
        GSTModelShape1S0000000 titleModel = model.AHd(1066).AHd(1867);
        // Stays empty when the title has no range entries, so the title is then built as plain
        // text with an empty range list.
        ImmutableList.Builder rangesBuilder = new ImmutableList.Builder();
        if (ListUtils.isNotEmpty(titleModel.AHq(361))) {
            Iterator iterator = titleModel.AHq(361).iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 range = (GSTModelShape1S0000000) iterator.next();
                // Each range from the response is rebuilt as a new model carrying two values
                // copied from the source range. The new models keep the order of the source list.
                GQLTypeModelMBuilderShape0S0000000 rangeBuilder = GQLTypeModelWTreeShape1S0000000.ADF(3);
                rangeBuilder.A0v(range.A3k(61), 10);
                rangeBuilder.A0v(range.A3k(47), 8);
                rangesBuilder.add(rangeBuilder.A0r(9));
            }
        }
        GQLTypeModelMBuilderShape0S0000000 textBuilder = GraphQLTextWithEntities.A09();
        textBuilder.A1J(titleModel.AHs(461), 331);
        textBuilder.A1I(rangesBuilder.build(), 17);
        GraphQLTextWithEntities textWithEntities = textBuilder.A0m();
        Context androidContext = c.androidContext;
        NullChecks.checkNotNull(androidContext);
        TextLevel level = TextLevel.LEVEL_4;
        NullChecks.checkNotNull(level);
        Integer color = Constants.DEFAULT_COLOR;
        NullChecks.checkNotNull(color);
        // Text is styled at level 4 in the default color, with null passed as the second argument.
        Spannable spannable = EntitySpanner.createSpannable(textWithEntities, null, new SpanStyle(androidContext, level, color));
        TextSpecBuilder textSpec = TextSpec.create();
        textSpec.role(2);
        textSpec.text(spannable);
        Integer highlightColor = Constants.HIGHLIGHT_COLOR;
        // The highlight color replaces the spec's color only when the constant is non-null.
        // Otherwise the text spec keeps its own default.
        if (highlightColor != null) {
            textSpec.color = highlightColor;
        }
        listItem.accessibility(textSpec);
        listItem.linkUri(model.AHd(1066).A08(36660063));
        // The leading profile picture is added only when every step down to the picture URI is
        // non-null. Otherwise null is passed and the row has no leading content. Each step is
        // checked again because this chain is separate from the guard above.
        listItem.action(model.AHd(1066) != null && model.AHd(1066).AHd(588) != null && model.AHd(1066).AHd(588).AHd(1469) != null
                && model.AHd(1066).AHd(588).AHd(1469).AHs(500) != null
                ? LeadingContent.of(ProfilePictureComponent.create(c).uri(model.AHd(1066).AHd(588).AHd(1469).AHs(500))
                .actorMode(ActorMode.NON_ACTOR).size(PictureSize.SIZE_40)) : null);
        // The id passed here must match the click branch in dispatchOnEvent. The context passed in
        // params is not read by that branch.
        listItem.onClick(ComponentEvents.newEventCallback(CommunityHighlightItemComponent.class, c, -1682934492, new Object[]{c}));
        // This id selects the impression branch in dispatchOnEvent.
        EventCallback visibleCallback = ComponentEvents.newEventCallback(CommunityHighlightItemComponent.class, c, -1132621385, new Object[]{c});
        CommonProps.from(listItem).visibleHandler(visibleCallback);
        listItem.title(model.AHd(1066).AHd(1867).AHs(461));
        return listItem.build(CALLER_CONTEXT);
    }

    @Override
    public final void createInitialState(LayoutContext c) {
        // The state slot only wraps the initial AtomicBoolean(false), which is then stored in
        // mState.
        StateSlot slot = new StateSlotImpl();
        slot.set(new AtomicBoolean(false));
        mState.impressionLogged = (AtomicBoolean) slot.value;
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        // The reference is copied, not the value, so old and new state share one flag. Setting it
        // in the handler is seen by every later state.
        CommunityHighlightItemState previousState = (CommunityHighlightItemState) previous;
        ((CommunityHighlightItemState) next).impressionLogged = previousState.impressionLogged;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return mState;
    }

    @Override
    public final Object dispatchOnEvent(EventCallback callback, Object event) {
        int id = callback.id;
        if (id != -1682934492) {
            if (id != -1132621385) {
                if (id == -1048037474) {
                    ComponentEvents.dispatchError((LayoutContext) callback.params[0], (ErrorEventData) event);
                    return null;
                }
            } else {
                // Visibility: log the impression only once per state
                CommunityHighlightItemComponent component = (CommunityHighlightItemComponent) callback.owner;
                GSTModelShape1S0000000 model = component.mPostModel;
                boolean fromBottomSheet = component.mShowFromBottomSheet;
                CommunityLogger logger = (CommunityLogger) ServiceLocator2.getInstance(0, 32968, mInjection);
                AtomicBoolean impressionLogged = component.mState.impressionLogged;
                // The flag is read and then set, so a visibility event that arrives after the
                // first log does nothing. The event carries the group id and the custom refs.
                if (!impressionLogged.get()) {
                    logger.logEvent(fromBottomSheet ? "community_surface_highlight_impression_from_bottom_sheet"
                            : "community_surface_highlight_impression", model.AHd(1066).AHd(588).AHs(199),
                            model.AHd(1066).AHq(397));
                    impressionLogged.set(true);
                    return null;
                }
            }
        } else {
            // Click
            CommunityHighlightItemComponent component = (CommunityHighlightItemComponent) callback.owner;
            GSTModelShape1S0000000 model = component.mPostModel;
            boolean fromBottomSheet = component.mShowFromBottomSheet;
            int navIndex = component.mNavIndex;
            // Both services come from this component's own scoped injector.
            HighlightClickHandler clickHandler = (HighlightClickHandler) ServiceLocator2.getInstance(1, 41817, mInjection);
            HighlightSurface highlightSurface = HighlightSurface.SURFACE_HIGHLIGHTS;
            String tag = highlightSurface.getTag();
            String str = fromBottomSheet ? "community_surface_highlight_click_from_bottom_sheet" : "community_surface_highlight_click";
            // A click without a group id or group name falls through and logs nothing.
            if (model != null && model.AHd(1066) != null && model.AHd(1066).AHd(588) != null
                    && model.AHd(1066).AHd(588).AHs(199) != null && model.AHd(1066).AHd(588).AHs(283) != null) {
                String groupId = model.AHd(1066).AHd(588).AHs(199);
                String groupName = model.AHd(1066).AHd(588).AHs(283);
                HighlightLoggingHelper loggingHelper = (HighlightLoggingHelper) ServiceLocator2.getInstance(1, 41818, clickHandler.injection);
                ImmutableList customRefs = model.AHd(1066).AHq(397);
                FunnelPayload payload = FunnelPayload.create();
                payload.putString("group_id", groupId);
                payload.putInt("group_index_in_nav_bar", navIndex);
                // The badge flag is always sent as true. The click ref and the source both carry
                // the same surface tag.
                payload.putBoolean("group_is_badged_in_nav_bar", true);
                payload.putString("group_click_ref", tag);
                payload.putString("source", highlightSurface.getTag());
                ((GroupsFunnelLogger) ServiceLocator2.getInstance(3, 8752, loggingHelper.injection)).logAction(Funnels.HIGHLIGHT_FUNNEL, "tab_to_mall", highlightSurface.getTag(), payload);
                ((CommunityLogger) ServiceLocator2.getInstance(0, 32968, loggingHelper.injection)).logNavClick(groupId, navIndex, true, tag);
                ((CommunityLogger) ServiceLocator2.getInstance(0, 32968, loggingHelper.injection)).logEvent(str, groupId, customRefs);
                // The group click event takes the group id, the surface tag and the helper's
                // source tag. It then receives the name and the custom refs before it is logged.
                GroupClickEvent groupClickEvent = ((GroupClickEventFactory) ServiceLocator2.getInstance(4, 41261, loggingHelper.injection)).create(groupId, highlightSurface.getTag(), HighlightLoggingHelper.HIGHLIGHT_SOURCE.tag);
                groupClickEvent.setGroupName(groupName);
                groupClickEvent.setCustomRefs(customRefs);
                groupClickEvent.log();
                groupClickEvent.setClickPosition(navIndex);
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
