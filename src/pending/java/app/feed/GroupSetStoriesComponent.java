/*
 * Declares the props of a Litho component for a group-set stories feed unit: the environment,
 * section id, state holder, feed unit and position index, each marked @Comparable for diffing. It
 * also holds an event logger and an injector scope.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.litho.annotations.Comparable;

public final class GroupSetStoriesComponent extends Component {
    /**
     * A single instance is shared by every component, built once with one entry that flags the
     * horizontal-scroll intercepting view id as true.
     */
    public static final SparseArray SPARSE_FLAGS = new InterceptingViewFlags();

    @Comparable(type = 13)
    public VideoPlayerEventListeners environment;

    @Comparable(type = 13)
    public String sectionId;

    /**
     * Compared as state type 14, unlike the plain type-13 props around it.
     */
    @Comparable(type = 14)
    public ComponentStateHolder state;

    @Comparable(type = 13)
    public GraphQLGroupSetStoriesFeedUnit feedUnit;

    /**
     * Position of the unit, compared as a primitive int.
     */
    @Comparable(type = 3)
    public int index;

    public LazyProvider2 eventLogger;
    public ScopedProvider2 injectorScope;

    @Override
    public final Component resolveLayout(ComponentContext2 rootContext) {
        throw null;
    }

    @Override
    public final void updateLayout(ComponentContext2 rootContext) {
        throw null;
    }

    @Override
    public final boolean supportsRecycling() {
        throw null;
    }

    @Override
    public final StateContainer2 createStateCopy() {
        throw null;
    }

    @Override
    public final void diffState(
            StateContainer2 previousState,
            StateContainer2 nextState) {
        throw null;
    }

    @Override
    public final Object handleAction(ComponentEvent event, Object result) {
        throw null;
    }
}
