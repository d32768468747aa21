/*
 * Builds the HScrollProps of the infinite horizontal scroll. A BitSet tracks which of the four
 * required props have been set, and its bit indexes match the propNames array. build checks those
 * bits before returning the props object.
 */
package app.feed;

import java.util.BitSet;

public final class InfiniteHScrollBuilder
extends ComponentBuilder2 {
	public ComponentContext3 componentContext;
	public HScrollProps props;
	public final String[] propNames;
	public final BitSet setProps;

	public InfiniteHScrollBuilder() {
		// Bit i in setProps stands for propNames[i]. For example, setting taskKey must be followed
		// by setting bit 3.
		this.propNames = new String[]{"nearingEndOffset", "renderEventHandler", "resultTransformer", "taskKey"};
		this.setProps = new BitSet(4);
	}

	public static void init(InfiniteHScrollBuilder builder, ComponentContext3 componentContext, HScrollProps props) {
		builder.init(componentContext, props);
		builder.props = props;
		builder.componentContext = componentContext;
		// Clearing the bits means a reused builder must set all four required props again before
		// build passes the check.
		builder.setProps.clear();
	}

  @Override
  public final ComponentBuilder2 setEventHandler(ComponentEvent handler) {
    super.setEventHandler(handler);
    return this;
  }

  @Override
  public final ComponentBuilder2 setTaskKey(String key) {
    super.setTaskKey(key);
    return this;
  }

  @Override
  public final BaseSection build() {
    ComponentBuilder2.checkRequiredProps(4, this.setProps, this.propNames);
    return this.props;
  }
}
