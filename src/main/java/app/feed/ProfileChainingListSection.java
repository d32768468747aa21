/*
 * Builds a paginated section from a profile's videos connection, then answers the events its
 * handlers raise. buildLayout attaches three event handlers to the pagination section.
 * dispatchEvent switches on their ids to render one item, compare two items, or supply query
 * variables. Injected helpers come from a two-slot scoped provider.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * A paginated list of the videos of a short-form video profile of one kind (its "videos"
 * connection), one screen-high item per video: its preview under the video, played by a player of
 * the profile. Videos whose node is flagged (161) are left out.
 */
public abstract class ProfileChainingListSection extends Section {
    /**
     * Each id is given to a handler in buildLayout and matched again in dispatchEvent, so the
     * three values must stay distinct.
     */
    private static final int RENDER_VIDEO = 239257522;
    private static final int SAME_VIDEO = 947264300;
    private static final int QUERY_VARIABLES = 2074208341;

    /**
     * Holds two slots, read in RENDER_VIDEO as slot 0 and slot 1.
     */
    public final ScopedProvider2 scope;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 dataModel;
    @Comparable(type = 13)
    public ComponentLoader chainingProps;

    protected ProfileChainingListSection(String name, Context context) {
        super(name);
        this.scope = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    /** The profile read as the kind this section lists; null for another kind. */
    protected abstract GSTModelShape1S0000000 profileOfKind(GSTModelShape1S0000000 profile);

    protected abstract String profileType();

    @Override
    public Component buildLayout(ComponentContext3 c) {
        ComponentLayoutBuilder layout = ComponentLayout2.create();
        // A null at any step (data model, profile, profile of this kind, videos connection) gives
        // an empty layout.
        GSTModelShape1S0000000 profile = dataModel == null ? null : dataModel.getProfile();
        GSTModelShape1S0000000 kind = profile == null ? null : profileOfKind(profile);
        ConnectionData connection = kind == null ? null : kind.A5F(TreeJNI.keyOf("videos"));
        if (connection == null) {
            return layout.build();
        }
        // Keeps an edge only when its node 9 is present and not flagged, so edges without a node
        // are dropped too.
        ImmutableList.Builder<GSTModelShape0S0200000> kept = ImmutableList.builder();
        for (Object edge : connection.edges) {
            GSTModelShape1S0000000 video = ((GSTModelShape0S0200000) edge).A0G(9);
            if (video != null && !video.AHt(161)) {
                kept.add((GSTModelShape0S0200000) edge);
            }
        }
        PaginationSectionBuilder2 pages = PaginationSection2.create(c);
        pages.setHandler(chainingProps);
        pages.setConnectionData(ConnectionData.withEdges(kept.build(), connection));
        // params[0] is the context and params[1] the profile id; RENDER_VIDEO reads both.
        pages.section.emptyLoader = ComponentHelper2.newEventHandler(c, RENDER_VIDEO, new Object[] {c, profile.A08(TreeJNI.keyOf("id"))});
        pages.section.finished = true;
        // SAME_VIDEO handles item comparison and QUERY_VARIABLES supplies variables; both carry
        // only the context.
        pages.section.fetchParams = ComponentHelper2.newEventHandler(c, SAME_VIDEO, new Object[] {c});
        pages.section.pending = ComponentHelper2.newEventHandler(c, QUERY_VARIABLES, new Object[] {c});
        pages.section.showAll = true;
        layout.child(pages.build());
        return layout.build();
    }

    @Override
    public Object dispatchEvent(ComponentEvent event, Object data) {
        switch (event.id) {
            case RENDER_VIDEO: {
                // Each item is a container with two absolutely positioned children that fill it on
                // every edge. The background comes from edge node 0, and the video from edge node
                // 9 is added after it.
                DiffEvent item = (DiffEvent) data;
                ComponentContext3 c = (ComponentContext3) event.params[0];
                GSTModelShape0S0200000 edge = (GSTModelShape0S0200000) item.item;
                APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42245, scope);
                DelightsFrequencyLimiter screen = (DelightsFrequencyLimiter) ServiceLocator2.getInstance(1, 8988, scope);
                ContainerBuilder container = ContainerFactory.create(c);
                ComponentBuilderCBuilderShape4_0S0400000 background = ChainingBackgroundComponent.create(c);
                ((ChainingBackgroundComponent) background.A03).videoNode = edge.A0G(0);
                ((BitSet) background.A00).set(0);
                background.A1t(PositionType.ABSOLUTE);
                background.A1i(Edge.ALL, 0.0f);
                container.child(background);
                ComponentBuilderCBuilderShape4_0S0400000 video = new ComponentBuilderCBuilderShape4_0S0400000(590);
                ComponentBuilderCBuilderShape4_0S0400000.A9N(video, c, new ChainingVideoComponent());
                ChainingVideoComponent props = (ChainingVideoComponent) video.A03;
                props.videoNode = edge.A0G(9);
                // Each rendered item gets its own player, built from the profile id of the
                // handler's params and this subclass's profile type.
                props.controller = new ProfileVideoPlayer(provider, c.androidContext, (String) event.params[1], profileType());
                props.position = item.index;
                ((BitSet) video.A00).set(0, 3);
                video.A1t(PositionType.ABSOLUTE);
                video.A1i(Edge.ALL, 0.0f);
                container.child(video);
                // Every item is the screen height minus RESERVED_HEIGHT; on a 2000-pixel screen
                // that is 2000 minus RESERVED_HEIGHT.
                container.setHeightPx(screen.getScreenHeight() - VideoChainingDimensions.RESERVED_HEIGHT);
                RenderInfoBuilder info = ComponentFactory4.create();
                info.component = container.component;
                return info.build();
            }
            case SAME_VIDEO: {
                ComparePair2 pair = (ComparePair2) data;
                // Two edges count as the same video when node 0's string 199 is equal on both, or
                // null on both.
                String previous = ((GSTModelShape0S0200000) pair.previous).A0G(0).AHs(199);
                String next = ((GSTModelShape0S0200000) pair.next).A0G(0).AHs(199);
                return previous == null ? next == null : previous.equals(next);
            }
            case QUERY_VARIABLES: {
                // Returns a read-only map whose only entry is "surrounding", set to null.
                MapHolder3 variables = new SurroundingMap();
                variables.map.put("surrounding", null);
                return new ReadOnlyMapHolder(variables.map);
            }
            default:
                // Any other event id gets null.
                return null;
        }
    }
}
