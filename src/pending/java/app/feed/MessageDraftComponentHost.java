/*
 * Builds a MessageDraftComponent from the host's view model, sending flag, draft text and draft
 * state, and shows it in a LithoView that the host owns. Callers set those fields, with draftState
 * set first, and then call updateView. updateView rebuilds the component from the current field
 * values on each call, so field changes show only after the next updateView.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class MessageDraftComponentHost {
  public MessageDraftViewModel viewModel;
  public LinkPreviewListener listener;
  public StoryHolder story;
  public BottomSheetBase draftHelper;
  public DraftState draftState;
  public String draftKey;
  public String draftText;
  public String draftSource;
  /**
   * Bound to the main looper, so anything posted through it runs on the UI thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public boolean isSending = false;
  /**
   * Created during construction with a reference to this host, so it shares the host's fields.
   */
  public final DraftListener callback = new LinkPreviewListener2(this);
  public ScopedProvider2 injector;
  public final Context context;
  public LithoView lithoView;
  public RenderContext componentContext;

  public MessageDraftComponentHost(InjectorContext injector, Context context) {
    this.injector = new ScopedProvider2(4, injector);
    this.context = context;
    // The view and its RenderContext are created once per host, and updateView reuses them on
    // every call.
    lithoView = new LithoView(context);
    componentContext = new RenderContext(context);
  }

  /**
   * draftState must be set before building.
   */
  private UiComponent buildComponent() {
    Preconditions6.notNull(draftState);
    RenderContext componentContext = this.componentContext;
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(409);
    ComponentBuilderCBuilderShape3_0S0400000.A6c(builder, componentContext, new MessageDraftComponent());
    MessageDraftViewModel viewModel = this.viewModel;
    ((MessageDraftComponent) builder.A03).viewModel = viewModel;
    ((BitSet) builder.A00).set(3);
    boolean isSending = this.isSending;
    ((MessageDraftComponent) builder.A03).isSending = isSending;
    ((BitSet) builder.A00).set(2);
    String draftText = this.draftText;
    ((MessageDraftComponent) builder.A03).text = draftText;
    ((BitSet) builder.A00).set(0);
    DraftState draftState = this.draftState;
    ((MessageDraftComponent) builder.A03).state = draftState;
    ((BitSet) builder.A00).set(1);
    // The count 4 matches the four props, whose bits 0 to 3 were set above, so every required prop
    // is marked as supplied.
    UiComponentBuilder.checkArgs(4, (BitSet) builder.A00, (String[]) builder.A01);
    return (MessageDraftComponent) builder.A03;
  }

  /**
   * The first call builds a synchronous, non-reconcilable tree and attaches it to the view. Later
   * calls only swap the root component on the existing tree.
   */
  public static void updateView(MessageDraftComponentHost host) {
    ComponentTree componentTree = ((LithoView) host.lithoView).componentTree;
    // A null tree means updateView has not run yet for this view.
    if (componentTree == null) {
      ComponentTreeBuilder treeBuilder = ComponentTree.create(host.componentContext, host.buildComponent());
      treeBuilder.async = false;
      LithoView lithoView = host.lithoView;
      treeBuilder.reconcilable = false;
      lithoView.setComponentTree(treeBuilder.build());
      return;
    }
    // Only the root changes here; the tree keeps the synchronous, non-reconcilable setup from the
    // first call.
    componentTree.setRootAsync(host.buildComponent());
  }
}
