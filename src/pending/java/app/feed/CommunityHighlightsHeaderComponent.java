/*
 * Draws the "new for you" header above the highlights and logs how it is used. createLayout adds a
 * "see all" link, with the highlight count in its text, only when the count is above a threshold
 * read from the gatekeeper store. In that case it also attaches a visibility handler. Impressions
 * are logged once per shared AtomicBoolean, which transferState carries from one state to the
 * next. A "see all" click logs every highlight, then opens a bottom sheet. The sheet holds a
 * HighlightsListSection built with the full-list flag set. logHighlights is the one place where
 * group ids and custom refs are gathered for both events.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommunityHighlightsHeaderComponent extends LayoutComponent {
    public static final CallerContext callerContext = CallerContext.A09("CommunityTabSurfaceHighlightsHeaderComponentSpecSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public ScopedProvider2 injection;

    @com.facebook.litho.annotations.Comparable(type = 14)
    public HighlightsHeaderState state;

    public CommunityHighlightsHeaderComponent(Context context) {
        super("CommunityTabSurfaceHighlightsHeaderComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injection = new ScopedProvider2(2, serviceLocator);
        state = new HighlightsHeaderState();
    }

    // Logs the event with all group ids and custom refs of the highlights
    public static void logHighlights(GSTModelShape1S0000000 headerModel, CommunityLogger logger, String eventName) {
        // A HashSet, so a group that appears in several highlights is logged only once, and the
        // order of ids is not kept. For example, highlights for groups A, A and B give the two ids
        // A and B, joined in any order. Custom refs go into a list, so duplicates are kept.
        AbstractCollection groupIds = new HashSet<>();
        ArrayList customRefs = new ArrayList<>();
        Iterator iterator = headerModel.AHd(2108).AHd(667).A5F(5).A00.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 highlight = (GSTModelShape1S0000000) iterator.next();
            // Highlights with no inner post model add nothing. A post with no group id can still
            // add its custom refs.
            if (highlight.AHd(1066) != null) {
                if (highlight.AHd(1066).AHd(588) != null && highlight.AHd(1066).AHd(588).AHs(199) != null) {
                    groupIds.add(highlight.AHd(1066).AHd(588).AHs(199));
                }
                if (ListUtils.isNotEmpty(highlight.AHd(1066).AHq(397))) {
                    customRefs.addAll(highlight.AHd(1066).AHq(397));
                }
            }
        }
        logger.logEvent(eventName, StringUtil.join(Delimiters.LIST_SEPARATOR.toString(), groupIds), customRefs);
    }

    @Override
    public final LayoutComponent createLayout(LayoutContext c) {
        GSTModelShape1S0000000 headerModel = model;
        HighlightsConfig config = (HighlightsConfig) ServiceLocator2.getInstance(1, 16620, injection);
        HeaderItemBuilder header = HeaderItemComponent.create(c).title(R.string.groups_new_for_you_header);
        header.hasDivider = true;
        header.level(ListItemLevel.LEVEL_2);
        header.paddingDip(PaddingEdge.TOP, 4.0F);
        header.paddingDip(PaddingEdge.BOTTOM, 8.0F);
        // Both values are longs, so the comparison is strict. With a threshold of 3, five
        // highlights show the link with the text built from 5. Exactly three highlights show no
        // link and no impression is logged.
        long highlightCount = headerModel.AHd(2108).AHd(667).A5F(5).A00.size();
        // The gatekeeper is looked up through the config's own injector, not through this
        // component's injector.
        long threshold = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.injection)).getLong(563937800290922L);
        if (highlightCount > threshold) {
            int size = headerModel.AHd(2108).AHd(667).A5F(5).A00.size();
            // The count formatted into the link text is the same list size that was compared
            // against the threshold. The link's click id must match the "see all" branch in
            // dispatchOnEvent.
            header.action(HeaderActions.link(new LinkButtonBuilder(c)
                    .text(c.getResources().getString(R.string.groups_see_all_highlights_link, Integer.valueOf(size)))
                    .labelRes(R.string.groups_see_all_highlights_link)
                    .onClick(ComponentEvents.newEventCallback(CommunityHighlightsHeaderComponent.class, c, -2010841103, new Object[]{c}))));
            EventCallback visibleCallback = ComponentEvents.newEventCallback(CommunityHighlightsHeaderComponent.class, c, -1132621385, new Object[]{c});
            CommonProps.from(header).visibleHandler(visibleCallback);
        }
        ContainerBuilder root = ColumnComponent.create(c);
        // An 8dip column with no children that leaves a gap above the header.
        LayoutPropsBuilder spacer = ColumnComponent.create(c);
        spacer.heightDip(8.0F);
        root.child(spacer);
        ContainerBuilder content = ColumnComponent.create(c);
        // Only the inner column gets the surface background, so the spacer above it stays
        // transparent.
        content.backgroundAttr(R.attr.fds_usage_surface_background);
        content.childComponent(header.build(callerContext));
        root.child(content);
        return root.component;
    }

    @Override
    public final void createInitialState(LayoutContext c) {
        StateSlot slot = new StateSlotImpl();
        slot.set(new AtomicBoolean(false));
        state.impressionLogged = (AtomicBoolean) slot.value;
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        HighlightsHeaderState previousState = (HighlightsHeaderState) previous;
        ((HighlightsHeaderState) next).impressionLogged = previousState.impressionLogged;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventCallback callback, Object event) {
        int id = callback.id;
        if (id != -2010841103) {
            // Any id that matches neither the visibility nor the error branch also ends at return
            // null.
            if (id != -1132621385) {
                if (id == -1048037474) {
                    ComponentEvents.dispatchError((LayoutContext) callback.params[0], (ErrorEventData) event);
                    return null;
                }
            } else {
                // Visibility: log the impression only once per state
                CommunityHighlightsHeaderComponent component = (CommunityHighlightsHeaderComponent) callback.owner;
                GSTModelShape1S0000000 headerModel = component.model;
                CommunityLogger logger = (CommunityLogger) ServiceLocator2.getInstance(0, 32968, injection);
                AtomicBoolean impressionLogged = component.state.impressionLogged;
                // One impression is logged for the whole header, covering all current group ids,
                // and not one per highlight.
                if (!impressionLogged.get()) {
                    logHighlights(headerModel, logger, "community_surface_highlight_see_all_impression");
                    impressionLogged.set(true);
                }
            }
            return null;
        }
        // "See all" click: log and open the full list in a bottom sheet
        EventOwner owner = callback.owner;
        LayoutContext c = (LayoutContext) callback.params[0];
        GSTModelShape1S0000000 headerModel = ((CommunityHighlightsHeaderComponent) owner).model;
        // The click is logged on every tap. Unlike the impression, it has no once-only flag.
        logHighlights(headerModel, (CommunityLogger) ServiceLocator2.getInstance(0, 32968, injection), "community_surface_highlight_see_all_click");
        // The Android context is cast to Activity, so this only works where the layout context is
        // backed by an Activity.
        BottomSheetBuilder sheet = BottomSheets.from(c).forActivity((Activity) c.androidContext);
        SectionContext sectionContext = new SectionContext(c.androidContext);
        GalleryGroupSectionBuilder builder = new GalleryGroupSectionBuilder();
        GalleryGroupSectionBuilder.init(builder, sectionContext, new HighlightsListSection(sectionContext.androidContext));
        builder.section.model = headerModel;
        // Bit 0 matches "model" and bit 1 matches "showFullList" in the builder's propNames.
        // checkArgs verifies that both were set before the section is used.
        builder.requiredProps.set(0);
        builder.section.showFullList = true;
        builder.requiredProps.set(1);
        ComponentBuilder2.checkArgs(2, builder.requiredProps, builder.propNames);
        HighlightsListSection listSection = builder.section;
        sheet.content = BottomSheets.sectionContent(sheet.sheetContext, listSection);
        // The sheet reuses the header's title string, so the sheet and the inline header share one
        // title.
        SheetTitleBuilder title = new SheetTitleBuilder(c).title(R.string.groups_new_for_you_header);
        sheet.header = new SheetHeader(title);
        sheet.withCallerContext(callerContext).show();
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
