/*
 * Future callback that fills the story-understanding fragment once its data request finishes. On
 * success it builds a StoryUnderstandingComponent that carries the result data plus the settings,
 * bug-report, feedback and visibility handlers. It wraps that component in a single-component
 * section inside a recycler component bound to the fragment's recycler controller, puts it into
 * the fragment's LithoView, and makes the overlay visible. On failure it puts the same component
 * type in directly, carrying only the error and the settings listener.
 */
package app.feed;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class StoryUnderstandingDataCallback extends AbstractFutureCallback {
  public final StoryUnderstandingFragment fragment;

  public StoryUnderstandingDataCallback(StoryUnderstandingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result must be a GraphQLResult; any other type throws ClassCastException before anything
    // is built.
    Object obj = ((OperationResult) (GraphQLResult) result).data;
    ComponentContext componentContext = this.fragment.componentContext;
    ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(129);
    ComponentBuilderCBuilderShape3_0S0400000.A28(componentBuilderCBuilderShape3_0S0400000, componentContext, new StoryUnderstandingComponent());
    StoryUnderstandingComponent storyUnderstandingComponent = (StoryUnderstandingComponent) componentBuilderCBuilderShape3_0S0400000.A00;
    storyUnderstandingComponent.understandingData = obj;
    View.OnClickListener onClickListener = this.fragment.settingsClickListener;
    // The settings listener is created once and cached on the fragment, so later success or
    // failure callbacks reuse the same instance.
    if (onClickListener == null) {
      onClickListener = new SettingsClickListener(this.fragment);
      this.fragment.settingsClickListener = onClickListener;
    }
    storyUnderstandingComponent.settingsListener = onClickListener;
    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A03).set(0);
    // Each handler keeps this callback and reaches the fragment through its field.
    ShareStoryClickListener shareStoryClickListener = new ShareStoryClickListener(this);
    StoryUnderstandingComponent storyUnderstandingComponent2 = (StoryUnderstandingComponent) componentBuilderCBuilderShape3_0S0400000.A00;
    storyUnderstandingComponent2.reportBugListener = shareStoryClickListener;
    storyUnderstandingComponent2.giveFeedbackListener = new OpenGroupClickListener(this);
    storyUnderstandingComponent2.onShowRunnable = new HideViewRunnable(this);
    storyUnderstandingComponent2.onHideRunnable = new ShowViewRunnable(this);
    // checkArgs with a count of 1 verifies the single required prop, which is flagged as bit 0
    // once the settings listener is set.
    BuilderChecks.checkArgs(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A03, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
    StoryUnderstandingComponent storyUnderstandingComponent3 = (StoryUnderstandingComponent) componentBuilderCBuilderShape3_0S0400000.A00;
    SingleComponentSectionBuilder sectionBuilder = SingleComponentSection.create(new SectionContext(this.fragment.componentContext));
    sectionBuilder.component(storyUnderstandingComponent3);
    SingleComponentSection section = sectionBuilder.build();
    ComponentBuilderCBuilderShape0_0S0400000 componentBuilderCBuilderShape0_0S0400000 = SectionRecyclerComponent.create(this.fragment.componentContext);
    componentBuilderCBuilderShape0_0S0400000.ACx(section);
    // This is the same fragment field that ProgressDismissListener updates.
    RecyclerController recyclerController = this.fragment.recyclerController;
    ((SectionRecyclerComponent) componentBuilderCBuilderShape0_0S0400000.A03).recyclerController = recyclerController;
    SectionRecyclerComponent recyclerComponent = componentBuilderCBuilderShape0_0S0400000.ACZ();
    // -1 is MATCH_PARENT, so the LithoView fills its FrameLayout parent in both directions, and
    // the container is given the same size below.
    this.fragment.lithoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    this.fragment.lithoView.setComponentWithoutReconciliation(recyclerComponent);
    this.fragment.overlayView.setVisibility(View.VISIBLE);
    this.fragment.containerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
  }

  @Override
  public final void onFailure(Throwable th) {
    LithoView lithoView = fragment.lithoView;
    ComponentContext componentContext = fragment.componentContext;
    ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(129);
    ComponentBuilderCBuilderShape3_0S0400000.A28(componentBuilderCBuilderShape3_0S0400000, componentContext, new StoryUnderstandingComponent());
    // The failure view reuses the same cached settings listener, so settings can still be opened
    // after an error.
    View.OnClickListener onClickListener = this.fragment.settingsClickListener;
    if (onClickListener == null) {
      onClickListener = new SettingsClickListener(this.fragment);
      this.fragment.settingsClickListener = onClickListener;
    }
    ((StoryUnderstandingComponent) componentBuilderCBuilderShape3_0S0400000.A00).settingsListener = onClickListener;
    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A03).set(0);
    ((StoryUnderstandingComponent) componentBuilderCBuilderShape3_0S0400000.A00).error = th;
    BuilderChecks.checkArgs(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A03, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
    // The error path skips the section and recycler wrappers and sets no data, report, feedback or
    // visibility handlers.
    lithoView.setComponentWithoutReconciliation((StoryUnderstandingComponent) componentBuilderCBuilderShape3_0S0400000.A00);
  }
}
