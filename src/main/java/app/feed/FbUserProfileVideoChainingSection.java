/*
 * Builds a paginated list of video-chaining items from the connection inside videoModel, and
 * answers the events that list raises. buildSection filters the connection's edges, wraps them in
 * a PaginationSection2 driven by loader, and registers three handlers by numeric id. Each id and
 * its params array is read back by the matching case in handleEvent. Those cases render one edge
 * as a stacked background and video, decide whether two edges are the same item, and supply fetch
 * parameters. The injector made in the constructor supplies the scoped services that rendering
 * needs, while isSameAs compares only loader and videoModel.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class  FbUserProfileVideoChainingSection extends  ListSection {

  /**
   * loader and videoModel are the only fields compared in isSameAs; injector is left out of
   * equality.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentLoader loader;
  public ScopedProvider2 injector;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 videoModel;

  public FbUserProfileVideoChainingSection(Context context) {
    super("FbShortsFbUserProfileVideoChainingSection");
    InjectorContext locator = ServiceLocator2.get(context);
    // Created once per section from the context's locator; the render case of handleEvent reads it
    // on every call to fetch its scoped services.
    this.injector = new ScopedProvider2(2, locator);
  }

  @Override
  public final ComponentLayout2 buildSection(ComponentContext3 c) {
    GSTModelShape1S0000000 model = this.videoModel;
    ComponentLoader loader = this.loader;
    ComponentLayoutBuilder layout = ComponentLayout2.create();
    PaginationSectionBuilder2 childBuilder = PaginationSection2.create(c);
    childBuilder.setHandler(loader);
        boolean z = true;
        // z turns false if any link in the chain AHn, A0D, A5F(7) is null; a null videoModel
        // itself throws NullPointerException here before any check.
        if (model.AHn() == null || model.AHn().A0D() == null || model.AHn().A0D().A5F(7) == null) {
      z = false;
    }
    Preconditions6.check(z);
    // Dereferences the same chain again, so it depends on the chain being present as checked
    // above.
    ConnectionData connection = model.AHn().A0D().A5F(7);
    ImmutableList.Builder edgesListBuilder = ImmutableList.builder();
    ImmutableCollection immutableCollection = connection.edges;
    // A null edge collection yields an empty list rather than an error.
    if (immutableCollection != null) {
      // Kept edges stay in their original order; for example, five edges with two flagged produce
      // a three-item list.
      for (Object edge : immutableCollection) {
        GSTModelShape0S0200000 redGalaxyEdges = (GSTModelShape0S0200000) edge;
                // edges flagged by field 161 are left out of the chain
                if (!redGalaxyEdges.A0G(9).AHt(161)) {
          edgesListBuilder.add(redGalaxyEdges);
        }
      }
    }
    // Pairs the filtered edges with the original connection, so the section sees only unflagged
    // items.
    childBuilder.setConnectionData(ConnectionData.withEdges(edgesListBuilder.build(), connection));
        // This id must equal the render case in handleEvent, which reads the context as params[0]
        // and the A08(3355) string as params[1]; reordering this array breaks those casts.
        ComponentEvent renderHandler = ComponentHelper2.newEventHandler(c, 239257522, new Object[]{c, model.AHn().A08(3355)});
    PaginationSection2 section = childBuilder.section;
    section.emptyLoader = renderHandler;
    section.finished = true;
        // This id matches the item-comparison case in handleEvent, and only the context is passed.
        ComponentEvent isSameItemHandler = ComponentHelper2.newEventHandler(c, 947264300, new Object[]{c});
    childBuilder.section.fetchParams = isSameItemHandler;
    // This id matches the case in handleEvent that builds the "surrounding" parameter map.
    ComponentEvent viewportOptionsHandler = ComponentHelper2.newEventHandler(c, 2074208341, new Object[]{c});
    PaginationSection2 paginationSection = childBuilder.section;
    paginationSection.pending = viewportOptionsHandler;
    paginationSection.showAll = true;
    // Items are requested twenty at a time.
    paginationSection.pageSize = 20;
    layout.child(childBuilder.build());
    return layout.result;
  }

  @Override
  public final boolean isSameAs(ListSection section) {
    if (this == section) {
      return true;
    }
    // Uses an exact class match, so only another instance of this class can be equal.
    if (section == null || getClass() != section.getClass()) {
      return false;
    }
    FbUserProfileVideoChainingSection recyclingList = (FbUserProfileVideoChainingSection) section;
    ComponentLoader componentLoader = this.loader;
    // Null-safe comparison: two null loaders count as equal, while one null and one set do not;
    // videoModel is compared the same way below.
    if (componentLoader != null) {
      if (!componentLoader.equals(recyclingList.loader)) {
        return false;
      }
    } else if (recyclingList.loader != null) {
      return false;
    }
    GSTModelShape1S0000000 componentToRender = this.videoModel;
    GSTModelShape1S0000000 componentToRenderIndex = recyclingList.videoModel;
    if (componentToRender != null) {
      if (!componentToRender.equals(componentToRenderIndex)) {
        return false;
      }
    } else if (componentToRenderIndex != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object handleEvent(ComponentEvent event, Object eventState) {
    switch (event.id) {
      case 239257522: {
        DiffEvent renderEvent = (DiffEvent) eventState;
        Object[] params = event.params;
        ComponentContext3 c = (ComponentContext3) params[0];
        String ownerId = (String) params[1];
        int position = renderEvent.index;
        GSTModelShape0S0200000 edge = (GSTModelShape0S0200000) renderEvent.model;
        // Both services are looked up from the injector on each render, not cached in the section.
        ScopedProvider2 scopedProvider = this.injector;
        APAProviderShape0S0000000 apaProvider =
                (APAProviderShape0S0000000) ServiceLocator2.getScopedInstance(0, 42245, scopedProvider);
        DelightsFrequencyLimiter displayMetrics =
                (DelightsFrequencyLimiter) ServiceLocator2.getScopedInstance(1, 8988, scopedProvider);
        RenderInfoBuilder renderInfo = ComponentFactory4.create();
        ContainerBuilder container = ContainerFactory.create(c);
        // The background and the video are both absolutely positioned with every edge at zero, so
        // they stack on top of each other and fill the container.
        ComponentBuilderCBuilderShape4_0S0400000 background = ChainingBackgroundComponent.create(c);
        ((ChainingBackgroundComponent) background.A03).videoNode = edge.A0G(0);
        ((BitSet) background.A00).set(0);
        background.A1t(PositionType.ABSOLUTE);
        background.A1i(Edge.ALL, 0.0F);
        container.child(background);
        ComponentBuilderCBuilderShape4_0S0400000 video = new ComponentBuilderCBuilderShape4_0S0400000(590);
        ComponentBuilderCBuilderShape4_0S0400000.A9N(video, c, new ChainingVideoComponent());
        ((ChainingVideoComponent) video.A03).videoNode = edge.A0G(9);
        ((BitSet) video.A00).set(2);
        Context context = c.androidContext;
        // ownerId is the string captured in buildSection, so every item in the list shares the
        // same owner.
        ProfileVideoPlayer controller =
                new ProfileVideoPlayer(apaProvider, context, ownerId, "FACEBOOK_USER_PROFILE");
        ((ChainingVideoComponent) video.A03).controller = controller;
        ((BitSet) video.A00).set(1);
        ((ChainingVideoComponent) video.A03).position = position;
        ((BitSet) video.A00).set(0);
        video.A1t(PositionType.ABSOLUTE);
        video.A1i(Edge.ALL, 0.0F);
        container.child(video);
        // Each item's height is the screen height minus a reserved amount; for example, a 2000 px
        // screen with 200 reserved gives 1800 px per item.
        container.heightPx(displayMetrics.getScreenHeight() - VideoChainingDimensions.RESERVED_HEIGHT);
        renderInfo.component = container.component;
        return renderInfo.build();
      }
      case 947264300: {
        ComparePair2 comparePair =
                (ComparePair2) eventState;
        GSTModelShape0S0200000 paginationQuery = (GSTModelShape0S0200000) comparePair.next;
        GSTModelShape0S0200000 movieFbPaginationQuery =
                (GSTModelShape0S0200000) comparePair.previous;
        boolean isSameItem;
        // Two edges whose A0G(0).AHs(199) values are both null count as the same item. Otherwise
        // the non-null id is compared with the other's, so next "a" against previous null gives
        // false.
        if (paginationQuery.A0G(0).AHs(199) == null && movieFbPaginationQuery.A0G(0).AHs(199) == null) {
          isSameItem = true;
        } else {
          String itemId;
          GSTModelShape1S0000000 otherNode;
          if (paginationQuery.A0G(0).AHs(199) != null) {
            itemId = paginationQuery.A0G(0).AHs(199);
            otherNode = movieFbPaginationQuery.A0G(0);
          } else {
            itemId = movieFbPaginationQuery.A0G(0).AHs(199);
            otherNode = paginationQuery.A0G(0);
          }
          // If otherNode's id is null, String.equals returns false instead of throwing.
          isSameItem = itemId.equals(otherNode.AHs(199));
        }
        return isSameItem;
      }
      case 2074208341: {
        // The map carries a single "surrounding" key mapped to null, wrapped read-only before it
        // is returned.
        MapHolder3 paramsBuilder = new SurroundingMap();
        paramsBuilder.map.put("surrounding", null);
        return new ReadOnlyMapHolder(paramsBuilder.map);
      }
      // Ids not registered in buildSection return null.
      default:
        return null;
    }
  }

  @Override
  public final boolean isEquivalent(Object another) {
    // A non-ListSection argument throws ClassCastException here, while null passes the cast and
    // isSameAs returns false.
    return isSameAs((ListSection) another);
  }
}
