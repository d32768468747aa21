/*
 * Starts an ad prefetch of the attachment's target link on every layout pass and stores the
 * returned handle in PrefetchState with an Integer.MIN_VALUE update. On unmount it cancels that
 * handle and posts another update that clears it. The child is placed unchanged inside a container
 * that carries the unmount handler.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.annotations.Comparable;

/**
 * Wraps a child component and prefetches the attachment's instant article while it is laid out;
 * the prefetch is cancelled when the component is unmounted.
 */
public final class InstantArticlePrefetchComponent extends Component {

  @Comparable(type = 13)
  public GraphQLStoryAttachment attachment;

  @Comparable(type = 10)
  public Component childComponent;

  /**
   * Supplies the AdPrefetchManager lazily; get() runs only when a link is found.
   */
  public LazyProvider2 prefetcherProvider;

  @Comparable(type = 14)
  public PrefetchState prefetchState;

  public InstantArticlePrefetchComponent(Context context) {
    super("InstantArticlePrefetchComponent");
    this.prefetcherProvider = ProviderFactory.of(33721, ServiceLocator2.get(context));
    this.prefetchState = new PrefetchState();
  }

  @Override
  public final Component buildLayout(ComponentContext2 context) {
    Component component2 = this.childComponent;
    GraphQLStoryAttachment attachment = this.attachment;
    LazyProvider2 lazyAdPrefetcher = this.prefetcherProvider;
    Context context3 = context.context;
    // Look up the link of the attachment's target to prefetch

    String link = null;
    GraphQLNode node = attachment.ADN();
    // Either lookup may return null, which leaves link null and skips the prefetch.
    if (node != null) {
      GQLTypeModelWTreeShape1S0000000 tree = node.AJL();
      if (tree != null) {
        link = tree.AFN(483);
      }
    }
    Disposable prefetchOperationHandle = null;
    if (!StringUtil.isEmpty(link)) {
      // Each build starts its own prefetch. The update below replaces the stored handle with it,
      // or with null when nothing was started.
      prefetchOperationHandle = ((AdPrefetchManager) lazyAdPrefetcher.get()).prefetch(context3, link, "feed", PrefetchCallers.FEED_ATTACHMENT, true);
    }
    // State is updated only when the context has a state updater.
    if (context.stateUpdater != null) {
      context.updateState(new StateUpdate(
          Integer.MIN_VALUE,
          prefetchOperationHandle
      ));
    }
    ContainerBuilder container = ContainerFactory.create(context);
    container.setFlex(0.0f);
    container.alignItems(Alignment2.FLEX_START);
    container.child(component2);
    container.setUnmountHandler(ComponentEventDispatcher.newHandler(InstantArticlePrefetchComponent.class, context, -1932591986, new Object[]{context}));
    return container.component;
  }

  @Override
  public final void copyState(StateContainer2 src, StateContainer2 dst) {
    PrefetchState srcState = (PrefetchState) src;
    PrefetchState dstState = (PrefetchState) dst;
    dstState.prefetchHandle = srcState.prefetchHandle;
  }

  @Override
  public final Component makeShallowCopy() {
    InstantArticlePrefetchComponent component = (InstantArticlePrefetchComponent) super.makeShallowCopy();
    Component childComponent = component.childComponent;
    component.childComponent = childComponent != null ? childComponent.makeShallowCopy() : null;
    component.prefetchState = new PrefetchState();
    return component;
  }

  @Override
  public final StateContainer2 getState() {
    return prefetchState;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent event, Object objNextState) {
    switch (event.id) {
      // Unmount reads a copy of the firing component's state registered with the context and
      // cancels the stored handle if there is one. It then posts the MIN_VALUE replace action with
      // a null argument, so that handle is no longer stored.
      case -1932591986:
        InstantArticlePrefetchComponent componentInstance7 = (InstantArticlePrefetchComponent) event.component;
        ComponentContext2 context2 = (ComponentContext2) event.params[0];
        PrefetchState state2 = new PrefetchState();
        copyState(componentInstance7.prefetchState, state2);

        context2.registerState(state2);
        Disposable prefetchHandle = state2.prefetchHandle;
        if (prefetchHandle != null) {
          prefetchHandle.cancel();
        }
        if (context2.stateUpdater != null) {
          context2.updateState(new StateUpdate(
              Integer.MIN_VALUE,
              new Object[]{null}
          ));
        }
        return null;
      case -1048037474:
        // Forwarded with params[0], the context given to the unmount handler, as the dispatch
        // context.
        ComponentEventDispatcher.dispatch((ComponentContext2) event.params[0], (ComponentEvent2) objNextState);
        return null;
      default:
        return null;
    }

  }

  @Override
  public final boolean isStateful() {
    return true;
  }
}
