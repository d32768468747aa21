/*
 * Video-player plugin descriptor that adds a starting-indicator component when the ad-break policy
 * allows the player type. getInstance keeps one instance in a static SingletonHolder. isEligible
 * gates the plugin. createComponent fills the component's props, marks each prop in a bitset, and
 * then has validateProps check that bitset.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

@ContextScoped
public final class AdBreakBMRStartingIndicatorPlugin implements ComponentDescriptor {
  public static SingletonHolder sScopedProvider;
  public ScopedProvider2 injector;

  public AdBreakBMRStartingIndicatorPlugin(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
  }

  /**
   * Every access runs under the class lock. The static holder is refreshed through
   * SingletonHolder.of. When needsInit reports true, the instance is built from the context the
   * holder returns rather than from the argument. release runs in finally, so it still happens if
   * construction throws.
   */
  public static final AdBreakBMRStartingIndicatorPlugin getInstance(InjectorContext injectorContext) {
    synchronized (AdBreakBMRStartingIndicatorPlugin.class) {
      sScopedProvider = SingletonHolder.of(sScopedProvider);
      try {
        if (sScopedProvider.needsInit(injectorContext)) {
          InjectorContext injectorContext_1 = (InjectorContext) sScopedProvider.get();
          sScopedProvider.A00 = new AdBreakBMRStartingIndicatorPlugin(injectorContext_1);
        }
        return (AdBreakBMRStartingIndicatorPlugin) sScopedProvider.A00;
      } finally {
        sScopedProvider.release();
      }
    }
  }

  @Override
  public final Integer getScopeId() {
    return Constants.SCOPE_ID;
  }

  @Override
  public final Component createComponent(
      ComponentContext2 c,
      RichVideoPlayerParams feedModel,
      PlayerActionSet playerActionSet,
      ComponentLayout3 componentLayout,
      ComponentStateStore componentStateStore,
      PlaybackState2 playbackState,
      PlayerOrigin playerOrigin,
      PlayerType playerType,
      ComponentEvent componentEvent) {
    // The builder wraps a new PlayerStartingIndicatorComponent. Each prop assignment below is
    // followed by setting its bit index: actionSet 0, stateStore 1, playerOrigin 2, playerType 3,
    // feedModel 4, layout 5.
    ComponentBuilderCBuilderShape3_0S0400000 playerStartingIndicatorB =
        new ComponentBuilderCBuilderShape3_0S0400000(531);
      ComponentBuilderCBuilderShape3_0S0400000.A8a(
          playerStartingIndicatorB, c, new PlayerStartingIndicatorComponent(c.context));
      ((PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02).feedModel = feedModel;
      ((BitSet) playerStartingIndicatorB.A00).set(4);
      ((PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02).actionSet = playerActionSet;
      ((BitSet) playerStartingIndicatorB.A00).set(0);
      ((PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02).layout = componentLayout;
      ((BitSet) playerStartingIndicatorB.A00).set(5);
      ((PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02).stateStore = componentStateStore;
      ((BitSet) playerStartingIndicatorB.A00).set(1);
      ((PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02).playerType = playerType;
      ((BitSet) playerStartingIndicatorB.A00).set(3);
      ((PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02).playerOrigin = playerOrigin;
      ((BitSet) playerStartingIndicatorB.A00).set(2);
    // validateProps receives the count 6 together with the bitset, which by now holds indexes 0
    // through 5.
    ComponentUtils2.validateProps(6, (BitSet) playerStartingIndicatorB.A00, (String[]) playerStartingIndicatorB.A01);
    return (PlayerStartingIndicatorComponent) playerStartingIndicatorB.A02;
  }

  @Override
  public final boolean isEligible(
      RichVideoPlayerParams feedModel,
      LayoutContext layoutContext,
      PlayerOrigin playerOrigin,
      PlayerType playerType) {
    // Eligibility depends only on the player type, as judged by the policy that the injector
    // supplies.
    return ((AdBreakBmrPolicy) ServiceLocator2.get(0, 34498, injector))
        .isAllowed(playerType);
  }

  @Override
  public final Class getEventsClass() {
    return null;
  }

  @Override
  public final String getDescriptorName() {
    return "AdBreakBMRStartingIndicatorPluginDescriptor";
  }
}
