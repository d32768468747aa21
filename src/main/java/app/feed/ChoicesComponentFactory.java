/*
 * Builds the root component of the choices view. It first walks the section results, logging each
 * completed load to AvatarEditorSession and annotating cache hits on a running performance marker.
 * It then wraps a ChoicesGridProvider over the same list in a grid whose span matches the
 * fragment's column count. createEmptyComponent passes an empty list, so nothing is logged and the
 * grid starts with no results.
 */
package app.feed;

import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

public final class ChoicesComponentFactory implements ComponentFactory7 {
    public final CategoryChoicesFragment fragment;

    @Override
    public final Component createComponent(ComponentContext2 componentContext2, Object obj) {
        // obj is cast to a list of SectionState2 results, which buildComponent also hands
        // unchanged to ChoicesGridProvider.
        return buildComponent(componentContext2, (List) obj);
    }

    @Override
    public final Component createEmptyComponent(ComponentContext2 componentContext2) {
        return buildComponent(componentContext2, new ArrayList());
    }

    public ChoicesComponentFactory(CategoryChoicesFragment categoryChoicesFragment) {
        this.fragment = categoryChoicesFragment;
    }

    private final Component buildComponent(ComponentContext2 componentContext2, List list) {
        for (SectionState2 sectionState2 : (List<SectionState2>) list) {
            CategoryChoicesFragment categoryChoicesFragment = this.fragment;
            if (sectionState2 != null) {
                Object data = ((ResultState) sectionState2).data;
                // Logs only a completed result that carries the connection field.
                if (data != null && ((GSTModelShape1S0000000) data).AHd(57) != null && ((ResultState) sectionState2).status == ResultState.DONE) {
                    ConnectionData connection = ((GSTModelShape1S0000000) ((ResultState) sectionState2).data).AHd(57).A5F(29);
                    CategoryChoicesFragmentProps categoryChoicesFragmentProps = categoryChoicesFragment.props;
                    boolean z = categoryChoicesFragmentProps.isSkinToneSelection;
                    // Starts true and becomes false whenever the state's freshness is anything
                    // other than FROM_SERVER, so cached results are logged as not from the server.
                    boolean fromServer = true;
                    if (z) {
                        AvatarEditorSession avatarEditorSession = (AvatarEditorSession) ServiceLocator2.lookup(6, 25390, categoryChoicesFragment.componentContext);
                        if (sectionState2.freshness != FeedFreshness.FROM_SERVER) {
                            fromServer = false;
                        }
                        avatarEditorSession.logCategoryLoaded("skin_tone_selection", fromServer, connection.totalCount, connection.nodes.size());
                    } else {
                        AvatarEditorSession avatarEditorSession = (AvatarEditorSession) ServiceLocator2.lookup(6, 25390, categoryChoicesFragment.componentContext);
                        String str = categoryChoicesFragmentProps.categoryId;
                        if (sectionState2.freshness != FeedFreshness.FROM_SERVER) {
                            fromServer = false;
                        }
                        avatarEditorSession.logCategoryLoaded(str, fromServer, connection.totalCount, connection.nodes.size());
                    }
                }
            }
            // The cache-hit annotation needs a result with data, the marker to be running, and
            // freshness FROM_CACHE_UP_TO_DATE. Results that are stale or from the server add
            // nothing.
            if (!(sectionState2 == null || sectionState2.data == null || !((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, ((CategoryPerfTracker) ServiceLocator2.lookup(4, 25400, this.fragment.componentContext)).providers)).isMarkerOn(27656195) || sectionState2.freshness != FeedFreshness.FROM_CACHE_UP_TO_DATE)) {
                ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, ((CategoryPerfTracker) ServiceLocator2.lookup(4, 25400, this.fragment.componentContext)).providers)).markerAnnotate(27656195, "cache_hit", "true");
            }
        }
        // The grid provider keeps the same result list, so the section sees exactly the states
        // logged above.
        ChoicesGridProvider choicesGridProvider = new ChoicesGridProvider(this.fragment, list);
        ComponentBuilderCBuilderShape0_0S0400000 builder = ((ComponentBuilderProvider) ServiceLocator2.lookup(1, 16671, this.fragment.componentContext)).getComponentFactory().create(componentContext2, choicesGridProvider);
        builder.AD4(true, 2);
        builder.ACv((EmptyComponent) EmptyComponent.create(componentContext2).component, 4);
        builder.ACv((EmptyComponent) EmptyComponent.create(componentContext2).component, 5);
        GridConfigBuilder gridConfigBuilder = new GridConfigBuilder();
        // The span count uses getColumnCount, the same value getItemWidth divides by, so the
        // columns match the computed item width.
        gridConfigBuilder.spanCount = CategoryChoicesFragment.getColumnCount(this.fragment);
        builder.ACy(gridConfigBuilder.build());
        ComponentFactory5 recyclerProps = (ComponentFactory5) builder.A03;
        recyclerProps.clipChildren = false;
        // Fills every entry of the padding array with 4dp.
        java.util.Arrays.fill(recyclerProps.paddingPx, builder.resourceResolver.dipsToPixels(4.0F));
        return builder.ACZ();
    }
}
