/*
 * Wraps the infinite horizontal scroll in a list container. createComponent snapshots the props
 * and configures the container's border and spacing. It then fills an InfiniteHScrollBuilder with
 * the scroll props and hands them to the container builder. The @Comparable annotations mark the
 * props the framework compares. makeCopy gives each copy its own header and footer instances.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;

public final class InfiniteHScrollComponent extends BaseComponent {

  /**
   * Used both as the divider size and as the decoration spacing. The sign decides which of the two
   * are attached.
   */
  @Comparable(type = 3)
  public int dataOffset = 0;
  /**
   * Defaults from the global reconciliation flag and becomes the border config's enabled switch.
   */
  @Comparable(type = 3)
  public boolean recycleEnabled = RECONCILIATION_ENABLED;
  /**
   * Used for both the container's initial position and its initial offset.
   */
  @Comparable(type = 3)
  public int initialPosition;

  @Comparable(type = 10)
  public BaseComponent headerComponent;

  @Comparable(type = 10)
  public BaseComponent footerComponent;

  @Comparable(type = 3)
  public int nearingEndOffset;

  @Comparable(type = 5)
  public ImmutableSet itemKeys;

  @Comparable(type = 13)
  public AvatarRenderer scrollState;

  @Comparable(type = 12)
  public ComponentEvent refreshHandler;

  @Comparable(type = 12)
  public ComponentEvent errorHandler;

  @Comparable(type = 12)
  public ComponentEvent emptyHandler;

  @Comparable(type = 12)
  public ComponentEvent scrollHandler;

  @Comparable(type = 12)
  public ComponentEvent loadMoreHandler;

  @Comparable(type = 12)
  public ComponentEvent itemHandler;

  @Comparable(type = 13)
  public String taskKey;

  @Comparable(type = 13)
  public PageInfo3 fetchResult;

  @Comparable(type = 13)
  public Function transformFunction;

  @Comparable(type = 13)
  public LoadingHandler loadingHandler;

  public InfiniteHScrollComponent(Context context) {
    super("FBInfiniteHScroll");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    // Holds a scoped provider built from the service locator found through the given context.
    this.scopedContextHolder = new ScopedProvider2(1, serviceLocator);
  }

  /**
   * Read once when the class initializes, so later changes to the flag do not reach new instances.
   */
  public static final boolean RECONCILIATION_ENABLED = ComponentsFlags.isReconciliationEnabled;

  @Override
  public final BaseComponent createComponent(ComponentContext2 ctx) {

    // Props are copied into locals first, so the whole build reads one snapshot of them.
    final ComponentEvent scroll = this.scrollHandler;
    final int nearingEnd = this.nearingEndOffset;
    final Function transform = this.transformFunction;
    final ComponentEvent refresh = this.refreshHandler;
    final String key = this.taskKey;
    final PageInfo3 result = this.fetchResult;
    final int offset = this.dataOffset;
    final int position = this.initialPosition;
    final ImmutableSet keys = this.itemKeys;
    final BaseComponent footer = this.footerComponent;
    final BaseComponent header = this.headerComponent;
    final AvatarRenderer state = this.scrollState;
    final ComponentEvent error = this.errorHandler;
    final ComponentEvent loadMore = this.loadMoreHandler;
    final ComponentEvent item = this.itemHandler;
    final ComponentEvent empty = this.emptyHandler;
    final LoadingHandler loading = this.loadingHandler;
    final boolean recycle = this.recycleEnabled;

    // Clipping and shadow are turned off, and enabled follows recycleEnabled.
    BorderConfigBuilder configBuilder = BorderConfig.builder();
    configBuilder.enabled = recycle;
    configBuilder.clipEnabled = false;
    configBuilder.shadowEnabled = false;
    configBuilder.setRatio(0.25f);
    BorderConfig config = configBuilder.build();

    BorderBuilder2 borderBuilder = BorderFactory.create();
    borderBuilder.config = config;
    // Width may range from zero to Integer.MAX_VALUE and height is capped there too, which leaves
    // the size effectively unbounded.
    borderBuilder.minWidth = 0;
    borderBuilder.maxWidth = Integer.MAX_VALUE;
    borderBuilder.maxHeight = Integer.MAX_VALUE;

    // Offset 8 gives a divider of 8 and decoration spacing of 8. Offset -4 gives no divider but a
    // decoration with spacing -4. Offset 0 gives neither.
    if (offset > 0) {
      borderBuilder.divider = new SpacingDivider(offset);
    }

    // Each build gets its own decoration, so its spacing holds this component's offset.
    SpacingDecoration itemDecoration = new SpacingDecoration();
    itemDecoration.spacing = offset;

    ComponentBuilderCBuilderShape0_0S0400000 builder = ComponentFactory5.create(ctx);
    ((ComponentFactory5) builder.A03).focusable = false;
    builder.ACy(borderBuilder.build());
    // Any non-zero offset attaches this build's decoration, a negative one too.
    builder.ACr(offset != 0 ? itemDecoration : null);
    builder.AD4(true, 2);

    // The section context wraps ctx and supplies the Android context for the new HScrollProps.
    ComponentContext3 sectionContext = new ComponentContext3(ctx);

    InfiniteHScrollBuilder propsBuilder = new InfiniteHScrollBuilder();
    InfiniteHScrollBuilder.init(propsBuilder, sectionContext, new HScrollProps(sectionContext.androidContext));

    // fetchResult is not one of the four required props, so no bit is set for it.
    propsBuilder.props.fetchResult = result;
    propsBuilder.props.renderEventHandler = scroll;
    // Each required prop sets its bit right after it is stored: 1 for renderEventHandler, 0 for
    // nearingEndOffset, 2 for resultTransformer and 3 for taskKey.
    propsBuilder.setProps.set(1);
    propsBuilder.props.nearingEndOffset = nearingEnd;
    propsBuilder.setProps.set(0);

    propsBuilder.props.resultTransformer = transform;
    propsBuilder.setProps.set(2);
    propsBuilder.props.taskKey = key;
    propsBuilder.setProps.set(3);

    // The remaining props are optional and set no bits.
    propsBuilder.props.itemKeys = keys;

    // Copies are passed so the scroll props never share header or footer instances with this
    // component, and null stays null.
    propsBuilder.props.footerComponent = footer == null ? null : footer.makeCopy();
    propsBuilder.props.headerComponent = header == null ? null : header.makeCopy();
    propsBuilder.props.refreshHandler = refresh;
    propsBuilder.props.errorHandler = error;
    propsBuilder.props.loadMoreHandler = loadMore;
    propsBuilder.props.itemHandler = item;
    propsBuilder.props.emptyHandler = empty;
    propsBuilder.props.loadingHandler = loading;

    // All four bits were set above, so this runs the same check as build on a complete set.
    ComponentBuilder2.checkRequiredProps(4, propsBuilder.setProps, propsBuilder.propNames);

    builder.ACx(propsBuilder.props);

    // Scroll state and position go onto the container itself, not into the scroll props.
    ComponentFactory5 component = (ComponentFactory5) builder.A03;
    component.avatarRenderer = state;
    component.initialPosition = position;
    component.initialOffset = position;
    component.topPadding = 0;
    component.bottomPadding = 0;

    builder.AD3(new ArrayList<>());

    builder.AD4(true, 0);
    return builder.ACZ();
  }

  @Override
  public final BaseComponent makeCopy() {
    // The framework's shallow copy still points at this component's header and footer, so each one
    // is copied again below.
    InfiniteHScrollComponent copy = (InfiniteHScrollComponent) super.makeCopy();

    copy.headerComponent = copy.headerComponent != null ? copy.headerComponent.makeCopy() : null;
    copy.footerComponent = copy.footerComponent != null ? copy.footerComponent.makeCopy() : null;

    return copy;
  }

  public ScopedProvider2 scopedContextHolder;

  public static final SpacingDecoration itemDecoration = new SpacingDecoration();
}
