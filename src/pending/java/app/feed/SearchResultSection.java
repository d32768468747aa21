/*
 * Renders admin member-search results by wrapping the result prop in a query section. The query
 * section reports loaded data through handler 1935729872. handleEvent turns the loading state and
 * response into an empty-state row, a no-results text row, or a paged connection section. The
 * connection section reuses the member section's render, same-item and same-content ids, and
 * handleEvent serves all four. It passes the MemberListEnvironment from lazyService, together with
 * a result count, to every rendered item.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class SearchResultSection extends BaseSection {
    /**
     * The query given to the query section; isSameSpec compares it null-safely with equals.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerCallbackArg result;
    /**
     * Resolved only when the data callback runs, to supply the environment to rendered rows.
     */
    public ScopedProvider2 lazyService;

    public SearchResultSection(Context context) {
        super("GroupsMemberListForAdminSearchResultSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        lazyService = new ScopedProvider2(1, serviceLocator);
    }

    /**
     * Holds a single query section; all visible rows are built later in the data callback.
     */
    @Override
    public final ComponentLayout2 buildComponentTree(ComponentContext3 componentContext) {
        ComposerCallbackArg result = this.result;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        QuerySectionBuilder querySectionBuilder = QuerySectionFactory.create(componentContext);
        querySectionBuilder.setQuery(result);
        // The id 1935729872 routes data callbacks to the first case of handleEvent, with the
        // component context as its only param.
        querySectionBuilder.setOnDataHandler(ComponentHelper2.newEventHandler(componentContext, 1935729872, new Object[]{componentContext}));
        layoutBuilder.add(querySectionBuilder);
        return layoutBuilder.layout;
    }

    /**
     * Two instances are the same when they are identical, or of the same class with equal result
     * props (both null also counts as equal).
     */
    @Override
    public final boolean isSameSpec(BaseSection other) {
        if (this == other) {
            return true;
        } else if (other != null && getClass() == other.getClass()) {
            SearchResultSection that = (SearchResultSection) other;
            return this.result == null ? that.result == null : this.result.equals(that.result);
        } else return false;
    }

    /**
     * Dispatches on handler id and returns null for any id it does not handle.
     */
    @Override
    public final Object handleEvent(ComponentEvent event, Object eventState) {
        switch (event.id) {
            // Returns null when the task has no data, before the loading state is read, so no
            // state row appears until data exists. The first two loading-state constants give an
            // empty-state row, the third builds results, and any other constant gives an empty
            // layout.
            case 1935729872: {
                ComponentContext3 compCtx = (ComponentContext3) event.params[0];
                ComponentTask task = (ComponentTask) eventState;
                LoadingState loadingState = task.loadingState;
                GSTModelShape1S0000000 data = (GSTModelShape1S0000000) task.data;
                // Looked up before the null-data check, so the lookup runs even when nothing is
                // built.
                final MemberListEnvironment memberListEnvironment = (MemberListEnvironment) ServiceLocator2.getInstance(0, 41443, lazyService);
                if (data == null) return null;

                ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
                switch (loadingState.ordinal()) {
                    case 0:
                    case 1: {
                        SectionBuilder2 sectionBuilder = RowBuilderFactory.create(compCtx);
                        sectionBuilder.setComponent((EmptyStateComponent) EmptyStateComponent.create(compCtx).component);
                        layoutBuilder.add(sectionBuilder);
                        break;
                    }
                    case 2: {
                        // If the nested response model or its connection is missing, the callback
                        // returns null rather than a layout.
                        if (data.AHd(582) != null && data.AHd(582).A5F(14) != null) {
                            final boolean hasResults;
                            // Results require a non-empty string field on the nested response, a
                            // nested count model, and a non-empty connection list; failing any of
                            // these shows the no-results text.
                            if (data == null || StringUtil.isNullOrEmpty(data.AHd(582).AHs(199)) || data.AHd(582) == null ||
                                    data.AHd(582).AHd(45) == null) {
                                hasResults = false;
                            } else {
                                hasResults = ListUtils.isNotEmpty(data.AHd(582).A5F(14).A00);
                            }

                            if (!hasResults) {
                                SectionBuilder2 sectionBuilder = RowBuilderFactory.create(compCtx);
                                ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(compCtx);
                                textBuilder.AD4(false, 1);
                                textBuilder.ACk(R.string.empty_search_results_state, 17);
                                textBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
                                textBuilder.ACk(R.attr.fds_usage_placeholder_text, 15);
                                textBuilder.ACj(14.0F, 11);
                                textBuilder.A1g(Edge.TOP, 10.0F);
                                sectionBuilder.setComponent(textBuilder.ACd());
                                layoutBuilder.add(sectionBuilder);
                            } else {
                                // The count model was already checked non-null when hasResults
                                // became true, so the 0 fallback guards only that same condition
                                // again.
                                final int resultCount = data.AHd(582).AHd(45) != null ? data.AHd(582).AHd(45).A3k(15) : 0;
                                ConnectionSectionBuilder connectionSectionBuilder = ConnectionSection.create(compCtx);
                                connectionSectionBuilder.setConnection(data.AHd(582).A5F(14));
                                connectionSectionBuilder.setRenderHandler(ComponentHelper2.newEventHandler(compCtx, 239257522,
                                        new Object[]{compCtx, memberListEnvironment, resultCount}));
                                connectionSectionBuilder.setSameContentHandler(ComponentHelper2.newEventHandler(compCtx, -17215006,
                                        new Object[]{compCtx}));
                                ComponentEvent sameItemHandler = ComponentHelper2.newEventHandler(compCtx, -1849716442, new Object[]{compCtx});
                                ConnectionSection connectionSection = connectionSectionBuilder.section;
                                // The same-item handler is assigned straight onto the built
                                // section object rather than through a builder setter.
                                connectionSection.sameItemHandler = sameItemHandler;
                                // Pages load 20 items at a time, and loadThreshold 5 is set
                                // directly on the section.
                                connectionSectionBuilder.setPageSize(20);
                                connectionSection.loadThreshold = 5;
                                layoutBuilder.add(connectionSectionBuilder);
                            }
                        } else {
                            return null;
                        }
                        break;
                    }
                    default:
                        break;
                }
                return layoutBuilder.layout;
            }
            // Unlike the member section, the model is cast straight to a member with no wrapper
            // check, and no secondary text or section type is set. Bits 2, 1 and 0 mark member,
            // environment and count for the three-prop check.
            case 239257522: {
                ComponentContext2 compCtx = (ComponentContext3) event.params[0];
                MemberListEnvironment memberListEnvironment = (MemberListEnvironment) event.params[1];
                int resultCount = ((Integer) event.params[2]).intValue();
                DiffEvent diffEvent = (DiffEvent) eventState;
                GSTModelShape1S0000000 result = (GSTModelShape1S0000000) diffEvent.model;
                if (result == null) return null;
                ComponentFactoryBuilder builder = ComponentFactory4.newBuilder();
                ComponentBuilderCBuilderShape4_0S0400000 compBuilder = new ComponentBuilderCBuilderShape4_0S0400000(370);
                ComponentBuilderCBuilderShape4_0S0400000.A5v(compBuilder, compCtx, new MemberListItemProps(compCtx.androidContext));
                ((MemberListItemProps) compBuilder.A03).member = result;
                ((BitSet) compBuilder.A00).set(2);
                ((MemberListItemProps) compBuilder.A03).environment = memberListEnvironment;
                ((BitSet) compBuilder.A00).set(1);
                ((MemberListItemProps) compBuilder.A03).count = resultCount;
                ((BitSet) compBuilder.A00).set(0);
                ComponentUtils2.checkRequiredProps(3, (BitSet) compBuilder.A00, (String[]) compBuilder.A01);
                builder.component = (MemberListItemProps) compBuilder.A03;
                return builder.build();
            }
            // Either side being null counts as different; otherwise only one string field decides
            // content sameness.
            case -17215006: {
                GSTModelShape1S0000000 model1 = (GSTModelShape1S0000000) ((ComparePair2) eventState).nextItem;
                GSTModelShape1S0000000 model2 = (GSTModelShape1S0000000) ((ComparePair2) eventState).previousItem;
                if (model1 == null || model2 == null) return false;
                return StringUtil.equal(model1.AHs(199), model2.AHs(199));
            }
            // Needs both models and their referenced nested models to be present, then compares a
            // nested value and two string fields. Unlike the member section, it compares no
            // boolean fields and does no kind check before casting.
            case -1849716442: {
                GSTModelShape1S0000000 model1 = (GSTModelShape1S0000000) ((ComparePair) eventState).nextItem;
                GSTModelShape1S0000000 model2 = (GSTModelShape1S0000000) ((ComparePair) eventState).previousItem;
                if (model1 == null || model2 == null) return false;
                if (model1.AHr(125) == null || model2.AHr(125) == null ||
                        model1.AHd(632) == null || model2.AHd(632) == null || !model1.AHd(632).AHq(213).equals(
                                model2.AHd(632).AHq(213)) || !StringUtil.equal(model1.AHs(283), model2.AHs(283))) {
                    return false;
                }
                return StringUtil.equal(
                        GSTModelShape1S0000000.A3F((ModelValue) model1.AHr(125)),
                        GSTModelShape1S0000000.A3F((ModelValue) model2.AHr(125)));
            }
        }
        return null;
    }

    /**
     * Casts and delegates, so null yields false and a non-BaseSection throws ClassCastException.
     */
    @Override
    public final boolean isEquivalentTo(Object other) {
        return isSameSpec((BaseSection) other);
    }
}
