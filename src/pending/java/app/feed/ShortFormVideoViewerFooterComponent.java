/*
 * Builds the footer layout for a short-form video viewer from one model, position and view state.
 * render puts two child components, each given all three props, into an inner container. It then
 * adds a side bar fed the same values under different prop names, and lays out the outer column
 * with items aligned to the end and space between them. The context chain arrives through tree
 * props and is passed down wrapped in a new chain node named after this component.
 */
package app.feed;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.ComponentBuilderShape;

import java.util.BitSet;

public final class ShortFormVideoViewerFooterComponent extends Component {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape model;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int position;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public TimelineViewState state;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ContextChain contextChain;

  @Override
  public final Component render(ComponentContext componentContext) {
    TimelineViewState state = this.state;
    GSTModelShape model = this.model;
    int position = this.position;
    ContainerBuilder containerBuilderColumn = Column.create(componentContext);
    ContainerBuilder columnComponentTreeHolderBuilder = ContainerFactory.create(componentContext);
    // Each builder sets its three props and marks their bits in the required-prop set.
    ComponentBuilderShape barBuilder = new ComponentBuilderShape(604);
    ComponentBuilderState fooBuilderState = new ComponentBuilderState(componentContext.scopedContext);
    ComponentBuilderShape.initComponentBuilderState(barBuilder, componentContext, fooBuilderState);
    ((ComponentBuilderState)barBuilder.component).model = model;
    ((BitSet)barBuilder.requiredProps).set(2);
    ((ComponentBuilderState)barBuilder.component).position = position;
    ((BitSet)barBuilder.requiredProps).set(0);
    ((ComponentBuilderState)barBuilder.component).state = state;
    ((BitSet)barBuilder.requiredProps).set(1);
    // Bits 2, 0 and 1 mark model, position and state; the check with a count of 3 expects all
    // three set, so dropping a setter makes it fail.
    ComponentUtils.checkRequiredProps(3, (BitSet)barBuilder.requiredProps, (String[])barBuilder.requiredPropNames);
    columnComponentTreeHolderBuilder.child((ComponentBuilderState)barBuilder.component);
    // The builder variable is reassigned for the second child after the first child was already
    // handed to the container.
    barBuilder = new ComponentBuilderShape(602);
    ComponentBuilderStateB fooBuilderStateB = new ComponentBuilderStateB(componentContext.scopedContext);
    ComponentBuilderShape.initComponentBuilderStateB(barBuilder, componentContext, fooBuilderStateB);
    ((ComponentBuilderStateB)barBuilder.component).model = model;
    ((BitSet)barBuilder.requiredProps).set(2);
    ((ComponentBuilderStateB)barBuilder.component).position = position;
    ((BitSet)barBuilder.requiredProps).set(0);
    ((ComponentBuilderStateB)barBuilder.component).state = state;
    ((BitSet)barBuilder.requiredProps).set(1);
    ComponentUtils.checkRequiredProps(3, (BitSet)barBuilder.requiredProps, (String[])barBuilder.requiredPropNames);
    columnComponentTreeHolderBuilder.child((ComponentBuilderStateB)barBuilder.component);
    // The inner container becomes the column's first child, above the side bar.
    containerBuilderColumn.child(columnComponentTreeHolderBuilder.component);
    ComponentBuilderShape barBuilderInner = new ComponentBuilderShape(601);
    ShortsSideBarComponent shortsSideBarComponent = new ShortsSideBarComponent(componentContext.scopedContext);
    // The side bar receives the view state as profileData, the model as story and the position as
    // index, marked by bits 1, 2 and 0.
    ComponentBuilderShape.initShortsSideBar(barBuilderInner, componentContext, shortsSideBarComponent);
    ((ShortsSideBarComponent)barBuilderInner.component).profileData = state;
    ((BitSet)barBuilderInner.requiredProps).set(1);
    ((ShortsSideBarComponent)barBuilderInner.component).story = model;
    ((BitSet)barBuilderInner.requiredProps).set(2);
    ((ShortsSideBarComponent)barBuilderInner.component).index = position;
    ((BitSet)barBuilderInner.requiredProps).set(0);
    ComponentUtils.checkRequiredProps(3, (BitSet)barBuilderInner.requiredProps, (String[])barBuilderInner.requiredPropNames);
    containerBuilderColumn.child((ShortsSideBarComponent)barBuilderInner.component);
    // In this column, FLEX_END pushes the children to the end of the cross axis, and SPACE_BETWEEN
    // places the inner container at the top and the side bar at the bottom.
    containerBuilderColumn.alignItems(YogaAlign.FLEX_END);
    containerBuilderColumn.justifyContent(YogaJustify.SPACE_BETWEEN);
    return containerBuilderColumn.component;
  }

  @Override
  public final TreeProps2 populateTreeProps(ComponentContext componentContext, TreeProps2 componentProps) {
    componentProps = TreeProps2.copyOf(componentProps);
    // Adds a ContextChain entry with tag "p" and this component's name, parented on the chain
    // received from above, for descendants to read.
    componentProps.put(ContextChain.class,
        new ContextChain("p",
            "ShortFormVideoViewerFooterComponent",
            this.contextChain));
    return componentProps;
  }

  @Override
  public final void applyTreeProps(TreeProps2 componentProps) {
    // Without tree props, the current contextChain is kept as it is.
    if (componentProps == null) {
      return;
    }
    this.contextChain = (ContextChain)componentProps.get(ContextChain.class);
  }
  public ShortFormVideoViewerFooterComponent() {
    super("ShortFormVideoViewerFooterComponent");
  }
}
