/*
 * Builds a paginated list of hashtag videos from a profile video model, leaves out some edges, and
 * answers the framework's item events in dispatchEvent. buildLayout reads the connection at
 * profileVideoModel.AHn().A0B().A5F(23) and copies the edges it keeps into a new ImmutableList. It
 * hands that list to a PaginationSection2 builder along with chainingProps and three handlers
 * created with ids 239257522, 947264300 and 2074208341. dispatchEvent switches on those same ids:
 * one builds the render info for a single item, one compares two items, and one returns a
 * read-only map. isEqual compares the two @Comparable props, and scope, set in the constructor, is
 * the lookup scope for the services fetched while rendering.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class HashtagVideoChainingSection
  extends
  Section {
  /**
   * Lookup scope for the ServiceLocator2.getInstance calls in dispatchEvent; the constructor
   * builds it from the Context's locator.
   */
  public ScopedProvider2 scope;
  @Comparable(type = 13)
  public GSTModelShape1S0000000 profileVideoModel;
  @Comparable(type = 13)
  public ComponentLoader chainingProps;

  @Override
  public final ComponentLayout2 buildLayout(ComponentContext3 componentContext) {
    // The props are read into locals once, and the rest of the build uses only these copies.
    GSTModelShape1S0000000 profileVideoModel = this.profileVideoModel;
    ComponentLoader chainingProps = this.chainingProps;
    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();

    PaginationSectionBuilder2 pageBuilder = PaginationSection2.create(componentContext);

    pageBuilder.setHandler(chainingProps);

    // profileVideoModel itself must be non-null because the first call is made on it directly; the
    // check then covers each link of the AHn().A0B().A5F(23) chain, which the next statement
    // dereferences again.
    Preconditions6.checkArgument
      (null != profileVideoModel.AHn() &&
         null != profileVideoModel
           .AHn()
           .A0B() &&
         null != profileVideoModel
           .AHn()
           .A0B()
           .A5F(23));

    ConnectionData structConnectionResultData =
      profileVideoModel.AHn()
        .A0B()
        .A5F(23);

    ImmutableList.Builder<GSTModelShape0S0200000> listBuilder1 =
      ImmutableList.builder();

    // A null edges list gives an empty item list instead of an error, and the connection is still
    // passed on.
    if (null != structConnectionResultData.edges) {
      // Edges are visited in order, so the kept ones keep their order: for edges [a, b, c] where
      // only b's A0G(9).AHt(161) is true, the page gets [a, c].
      Iterator<GSTModelShape0S0200000> iterator = structConnectionResultData.edges.iterator();
      while (iterator.hasNext()) {
        GSTModelShape0S0200000 listItem = iterator.next();
        GSTModelShape0S0200000 edge = listItem;

        // Edges whose flag is set are left out.
        if (!edge.A0G(9).AHt(161)) {
          listBuilder1.add(edge);
        }
      }
    }

    // The filtered list is combined with the original connection object, not with a rebuilt one.
    pageBuilder.setConnectionData(ConnectionData.withEdges(listBuilder1.build(), structConnectionResultData));

    // The item-render handler captures the context and the AHn().A08(3355) value, and the
    // 239257522 case reads them back as params[0] and params[1], taking the second as the hashtag
    // string.
    pageBuilder.section.emptyLoader =
      ComponentHelper2.newEventHandler(componentContext, 239257522, new Object[]{
        componentContext,
        profileVideoModel.AHn().A08(3355)
      });

    pageBuilder.section.finished = true;

    // The matching case in dispatchEvent compares two items by their A0G(0).AHs(199) values.
    pageBuilder.section.fetchParams =
      ComponentHelper2.newEventHandler(componentContext, 947264300, new Object[]{
        componentContext
      });

    // The matching case in dispatchEvent returns a read-only map holding the "surrounding" key.
    pageBuilder.section.pending =
      ComponentHelper2.newEventHandler(componentContext, 2074208341, new Object[]{
        componentContext
      });

    pageBuilder.section.showAll = true;
    pageBuilder.section.maxPage = 20;

    layoutBuilder.addChild(pageBuilder.build());

    return layoutBuilder.layout;
  }

  @Override
  public final boolean isEqual(Section other) {
    // Sections count as equal when they are the same class and chainingProps and profileVideoModel
    // are each either both null or equals(); scope is never compared.
    if (this == other) {
      return true;
    } else if (other == null || getClass() != other.getClass()) {
      return false;
    }

    HashtagVideoChainingSection options = (HashtagVideoChainingSection) other;
    if (this.chainingProps != null
      ? !this.chainingProps.equals(options.chainingProps)
      : options.chainingProps != null) {
      return false;
    }

    if (this.profileVideoModel != null
      ? !this.profileVideoModel.equals(options.profileVideoModel)
      : options.profileVideoModel != null) {
      return false;
    }

    return true;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent componentEvent, Object frameworkState) {
    // The event id is the one given when buildLayout created the handler, frameworkState carries
    // the event payload, and any other id returns null.
    switch (componentEvent.id) {
      // Renders one video item.
      case 239257522: {
        // The diff payload supplies both the item to render and its position in the list.
        DiffEvent diffEvent = (DiffEvent) frameworkState;

        Object[] params = componentEvent.params;
        ComponentContext3 componentContext = (ComponentContext3) params[0];
        String hashTag = (String) params[1];
        int position = diffEvent.position;

        GSTModelShape0S0200000 shortsVideo = (GSTModelShape0S0200000) diffEvent.item;
        ScopedProvider2 scope = this.scope;

        // Both services are resolved again on every render from this section's scope.
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance
          (0, 42245, scope);

        DelightsFrequencyLimiter frequencyLimiter = (DelightsFrequencyLimiter) ServiceLocator2.getInstance
          (1, 8988, scope);

        RenderInfoBuilder componentResultBuilder = ComponentFactory4.create();
        ContainerBuilder container =
          ContainerFactory.create(componentContext);

        // Both children are absolutely positioned with zero on every edge, so the background and
        // the video fill the same area of the container.
        ComponentBuilderCBuilderShape4_0S0400000 geoMapComponent =
          ChainingBackgroundComponent.create(componentContext);

        ChainingBackgroundComponent geoMapProps = (ChainingBackgroundComponent) geoMapComponent.A03;
        // Each BitSet bit is set right after the prop it goes with; here bit 0 follows videoNode.
        geoMapProps.videoNode = shortsVideo.A0G(0);
        ((BitSet) geoMapComponent.A00).set(0);
        geoMapComponent.A1t(PositionType.ABSOLUTE);

        geoMapComponent.A1i(Edge.ALL, 0.0f);

        container.child(geoMapComponent);

        ComponentBuilderCBuilderShape4_0S0400000 videoComponent =
          new ComponentBuilderCBuilderShape4_0S0400000(590);

        ComponentBuilderCBuilderShape4_0S0400000.A9N
          (videoComponent, componentContext, new ChainingVideoComponent());

        ChainingVideoComponent videoProps = (ChainingVideoComponent) videoComponent.A03;
        // The video reads A0G(9), the same child that the filter in buildLayout tested.
        videoProps.videoNode = shortsVideo.A0G(9);
        ((BitSet) videoComponent.A00).set(2);

        // Every render creates a new player bound to the hashtag from params[1] and the fixed
        // string "HASHTAG".
        videoProps.controller =
          new ProfileVideoPlayer(provider, componentContext.androidContext, hashTag, "HASHTAG");

        ((BitSet) videoComponent.A00).set(1);

        videoProps.position = position;
        ((BitSet) videoComponent.A00).set(0);
        videoComponent.A1t(PositionType.ABSOLUTE);

        videoComponent.A1i(Edge.ALL, 0.0f);

        container.child(videoComponent);
        // The height is the limiter's screen height minus the reserved height; for example, a
        // screen height of 2000 and a RESERVED_HEIGHT of 300 give 1700 px.
        container.setHeightPx(frequencyLimiter.getScreenHeight() - VideoChainingDimensions.RESERVED_HEIGHT);
        componentResultBuilder.component = container.component;

        return componentResultBuilder.build();

      }

      // Builds the map with the "surrounding" entry.
      case 2074208341: {
        MapHolder3 mapHolder = new SurroundingMap();

        // The "surrounding" key is added with a null value before the map is wrapped.
        mapHolder.map.put("surrounding", null);

        return new ReadOnlyMapHolder(mapHolder.map);
      }
      // Tells whether two items carry the same value.
      case 947264300: {
        ComparePair2 comparisonEvent = (ComparePair2) frameworkState;

        GSTModelShape0S0200000 story = (GSTModelShape0S0200000) comparisonEvent.next;

        GSTModelShape0S0200000 story1 = (GSTModelShape0S0200000) comparisonEvent.previous;

        // z starts true only when both items have no AHs(199) value, so two missing values count
        // as a match.
        boolean z = story.A0G(0).AHs(199) == null &&
          story1.A0G(0).AHs(199) == null;

        String value = null;
        GSTModelShape1S0000000 otherModel = null;
        // Otherwise the value that is present is compared with the other item's, so equals is
        // never called on null: "x" against null gives false, and "x" against "x" gives true.
        if (!z) {
          if (story.A0G(0).AHs(199) != null) {
            value = story.A0G(0).AHs(199);
            otherModel = story1.A0G(0);
          } else {
            value = story1.A0G(0).AHs(199);
            otherModel = story.A0G(0);
          }
          z = value.equals(otherModel.AHs(199));
        }

        // The boolean is returned boxed as a Boolean.
        return z;
      }
    }

    return null;
  }

  public HashtagVideoChainingSection(Context context) {
    // A fixed name is passed to Section, and the scope is built from the Context's service
    // locator.
    super("FbShortsHashtagProfileVideoChainingSection");

    this.scope = new ScopedProvider2(2, ServiceLocator2.get(context));
  }

  @Override
  public final boolean isEquivalentTo(Object component) {
    // Delegates to isEqual, so an argument that is not a Section throws ClassCastException.
    return isEqual((Section) component);
  }
}
