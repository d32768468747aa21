/*
 * Runs the single-click invite share sheet. The constructor passes the dialog view, session, model
 * and caller context to the base holder, then sets up scoped injection, the viewer's user id and
 * an experiment gate. bindTypeahead builds the invite sheet with its labels, icons and an
 * InviteSendListener, which reads this controller's mModel and mShareTrackableParams each time a
 * pick is made.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.display.sharedialog.typeahead.FacecastGroupJoinContainer;
import com.facebook.facecast.display.sharedialog.typeahead.FacecastShareDialogTypeaheadContainer;
import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;
import com.facebook.lasso.R;

/** A controller for the single-click invite facecast share sheet. */
public final class SingleClickInviteController extends ShareDialogViewHolder {

  public final ExperimentGate2 mShareLogger;
  public final String mUserId;
  public ScopedProvider2 mInjector;


  public SingleClickInviteController(
      InjectorContext injectorContext,
      Context context,
      SlidingViewGroup shareDialogView,
      ShareSession shareTrackableParams,
      FacecastShareDialogModel model,
      CallerContext callerContext) {
    super(
        context,
        shareDialogView,
        shareTrackableParams,
        model,
        callerContext,
        null);
    // Scoped provider over the given injector. bindTypeahead looks up the drawable factory and the
    // invite sheet factory through it.
    mInjector = new ScopedProvider2(2, injectorContext);
    mUserId = ExperimentProvider.getUserId(injectorContext);
    mShareLogger = ExperimentGate2.of(injectorContext);
  }

  @Override
  public final void bindTypeahead(FacecastShareDialogTypeaheadContainer typeahead) {
    // Checkmark icon, tinted with the disabled-icon color resolved from the dialog view's context.
    final Drawable doneDrawable = ((DrawableFactory) ServiceLocator2.getService(1, 8528, mInjector))
        .getDrawable(R.drawable.fb_ic_checkmark_filled_12, ColorResolver3
            .resolveColor(this.mShareDialogView.getContext(), ColorUsage.DISABLED_ICON));
    // App icon, tinted with the primary-icon-on-media color from the same context.
    final Drawable primaryDrawable = ((DrawableFactory) ServiceLocator2.getService(1, 8528, mInjector))
        .getDrawable(R.drawable.fb_ic_app_messenger_filled_12, ColorResolver3
            .resolveColor(this.mShareDialogView.getContext(), ColorUsage.PRIMARY_ICON_ON_MEDIA));
    // The config takes two label strings and two icons in that order, plus a new
    // InviteSendListener bound to this controller that handles each pick.
    final InviteSheetConfig inviteSheetConfig = new InviteSheetConfig(
        this.mShareDialogView.getContext(),
        new InviteButtonLabels(
            R.string.facecast_single_click_invite_sent_button_text,
            R.string.facecast_single_click_send_in_messenger_button_text,
            doneDrawable,
            primaryDrawable),
        new InviteSendListener(this),
        null);
    InviteSheet inviteSheet = ((InviteSheetFactory) ServiceLocator2.getService(0, 26174, mInjector)).create(inviteSheetConfig);
    // The sheet is shown on the typeahead container passed in.
    inviteSheet.show(typeahead);
  }

  @Override
  public final void bindGroupJoin(FacecastGroupJoinContainer groupJoinContainer) {

  }

  @Override
  public final void onBindFinished() {

  }

  @Override
  public final void onShareDialogReady() {

  }

  @Override
  public final String getViewerId() {
    // Returns the user id read once in the constructor.
    return mUserId;
  }
}
