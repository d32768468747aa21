/*
 * Shows a full-screen component for composing a business post, built from intent extras, with a
 * themed window background and status bar and custom open and close animations. onActivityCreate
 * creates the scoped provider first, because the open transition and the later finish both fetch
 * the transition animator through it. The two minutiae ids are required extras, so a missing one
 * stops creation before any UI is set. The remaining extras are handed to the submit handler,
 * while the close handler gets only this activity.
 */
package com.facebook.covidbusinesspost.activities;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.feed.ActivityTransitionAnimator;
import app.feed.CloseClickHandler;
import app.feed.ColorResolver;
import app.feed.ColorUsage;
import app.feed.ComponentEventHandler;
import app.feed.ComponentTypes;
import app.feed.ComponentUtils;
import app.feed.CovidBusinessPostComponent;
import app.feed.StatusBarUtil;
import app.feed.ComponentContext;
import app.feed.SubmitClickHandler;
import app.feed.VersionGate;
import app.feed.ViewUtils;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.util.BitSet;

public class CovidBusinessPostActivity extends FbFragmentActivity {
  public ScopedProvider2 componentContext;

  @Override
  public final void onActivityCreate(final Bundle bundle) {
    super.onActivityCreate(bundle);

    // finish also reads this field, so it must be set here before any close transition can run.
    componentContext = new ScopedProvider2(6, ServiceLocator2.get(this));

    applyWindowStyle();
    // The window can be null, so the background is set only when one exists.
    if (getWindow() != null) {
      ViewUtils.setBackground(
          getWindow().getDecorView(),
          new ColorDrawable(ColorResolver.getColor(this, ColorUsage.SURFACE_BACKGROUND)));
    }
    // The open animation ids come from the same scoped animator lookup as finish uses, so the open
    // and close transitions stay consistent.
    overridePendingTransition(
        ((ActivityTransitionAnimator) ServiceLocator2.getScopedInstance(0, 9026, componentContext))
            .getAnimationResId(ComponentTypes.OPEN_ENTER),
        ((ActivityTransitionAnimator) ServiceLocator2.getScopedInstance(0, 9026, componentContext))
            .getAnimationResId(ComponentTypes.OPEN_EXIT));

    final ComponentContext c = new ComponentContext(this);
    // When absent this defaults to false, and the component then shows the update tag because the
    // flag is inverted below.
    boolean isAlreadyShowingCovidUpdateTag = getIntent().getBooleanExtra("is_already_showing_covid_update_tag", false);
    // checkNotNull throws NullPointerException when the extra is missing, ending creation before
    // setContentView runs.
    final String minutiaeObjectId = Preconditions.checkNotNull(getIntent().getStringExtra("minutiae_object_id"));
    final String minutiaeActivityLegacyId = Preconditions.checkNotNull(getIntent().getStringExtra("minutiae_activity_legacy_id"));
    final boolean isEditStory = getIntent().getBooleanExtra("is_edit_story", false);
    // The receiver, story id and actor id may be null; they reach SubmitClickHandler without any
    // check.
    final ResultReceiver resultReceiver = getIntent().getParcelableExtra("result_receiver");
    final String storyId = getIntent().getStringExtra("story_id");
    final String postAsDifferentActorId = getIntent().getStringExtra("post_as_different_actor_id");

    // Each required prop is flagged in the builder's BitSet before the required-props check.
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(21);
    ComponentBuilderCBuilderShape3_0S0400000.A0N(builder, c, new CovidBusinessPostComponent());
    ((CovidBusinessPostComponent) builder.A03).showCovidUpdateTag = !isAlreadyShowingCovidUpdateTag;
    ((BitSet) builder.A00).set(1);
    ComponentEventHandler closeHandler = new ComponentEventHandler(new CloseClickHandler(this), -1, null);
    ((CovidBusinessPostComponent) builder.A03).closeHandler = closeHandler;
    ((BitSet) builder.A00).set(0);
    ComponentEventHandler submitHandler = new ComponentEventHandler(new SubmitClickHandler(this, isEditStory, isAlreadyShowingCovidUpdateTag, storyId, minutiaeObjectId,
        minutiaeActivityLegacyId, postAsDifferentActorId, resultReceiver), -1, null);
    ((CovidBusinessPostComponent) builder.A03).submitHandler = submitHandler;
    ((BitSet) builder.A00).set(2);
    // The count 3 means bits 0 to 2 must all be set, so dropping any set call above makes this
    // check fail.
    ComponentUtils.checkRequiredProps(3, (BitSet) builder.A00, (String[]) builder.A01);
    setContentView(LithoView.create(c, (CovidBusinessPostComponent) builder.A03));
  }

  private void applyWindowStyle() {
    // On levels below 23 nothing is changed and the status bar keeps its default look.
    if (VersionGate.isAtLeast(23)) {
      if (getWindow() != null) {
        StatusBarUtil.setStatusBarColor(getWindow(), ColorResolver.getColor(this, ColorUsage.SURFACE_BACKGROUND));
        StatusBarUtil.setLightStatusBar(getWindow(), false);
      }
    }
  }

  @Override
  public final void finish() {
    super.finish();
    // Android applies an overridePendingTransition called right after finish to the closing
    // transition, so this call must follow super.finish.
    overridePendingTransition(
        ((ActivityTransitionAnimator) ServiceLocator2.getScopedInstance(0, 9026, componentContext))
            .getAnimationResId(ComponentTypes.CLOSE_ENTER),
        ((ActivityTransitionAnimator) ServiceLocator2.getScopedInstance(0, 9026, componentContext))
            .getAnimationResId(ComponentTypes.CLOSE_EXIT));
  }
}
