/*
 * On each click, flips the builder's followEnabled flag and relabels the action button to offer
 * the opposite action. It then reports the new state to the builder's follow-toggle listener, if
 * one is set.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public final class FollowToggleClickListener implements View.OnClickListener {
  public final UpsellDialogBuilder builder;
  public final FbTextView actionButton;

  public FollowToggleClickListener(UpsellDialogBuilder builder, FbTextView actionButton) {
    this.builder = builder;
    this.actionButton = actionButton;
  }

  @Override
  public final void onClick(View view) {
    UpsellDialogBuilder builder = this.builder;
    // The XOR assignment flips the flag and tests the new value in one step. For example, false
    // becomes true and takes the turn-off label branch.
    if (builder.followEnabled ^= true) {
      actionButton.setText(builder.dependencies.context.getResources().getString(R.string.follow_videos_upsell_toast_action_button_turn_off));
    } else {
      actionButton.setText(builder.dependencies.context.getResources().getString(R.string.follow_videos_upsell_toast_action_button_turn_on));
    }

    FollowToggleListener listener = builder.dependencies.followToggleListener;
    if (listener != null) {
      listener.onFollowToggled(builder.followEnabled);
    }

  }
}
