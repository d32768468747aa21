/*
 * Turns a pick in the invite sheet into a share request. It works out the target id and group flag
 * from the picked token, then sends the controller model's shareable through the share session
 * when that shareable has an id.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Preconditions;

/**
 * A listener that sends an invite to a messenger thread when a user makes a selection.
 */
public final class InviteSendListener implements InviteListener {

  public final SingleClickInviteController mSingleClickInviteController;

  public InviteSendListener(SingleClickInviteController singleClickInviteController) {
    this.mSingleClickInviteController = singleClickInviteController;
  }

  @Override
  public final void onInvite(ItemSelectable selectedItem, int position) {
    final SingleClickInviteController controller = mSingleClickInviteController;
    final FacecastShareDialogModel shareDialogModel = controller.mModel;
    final ShareSession shareTrackableParams = controller.mShareTrackableParams;
    String threadId;
    boolean isGroup;
    // A thread token supplies its thread name as the id, plus its own group flag. Any other item
    // is cast to SimpleUserToken, so another type throws ClassCastException, and a user token is
    // always sent with isGroup true.
    if (selectedItem instanceof SimpleMessengerThreadToken) {
      final SimpleMessengerThreadToken selectedToken = (SimpleMessengerThreadToken) selectedItem;
      threadId = selectedToken.getThreadName();
      // checkNotNull throws NullPointerException on a missing id, before any request is built.
      Preconditions.checkNotNull(threadId);
      isGroup = selectedToken.isGroup;
    } else {
      final SimpleUserToken selectedToken = (SimpleUserToken) selectedItem;
      threadId = selectedToken.transientUserToken.id;
      Preconditions.checkNotNull(threadId);
      isGroup = true;
    }

    // Nothing is sent when there is no shareable or it has no id.
    if (shareDialogModel.getShareable() != null && shareDialogModel.getShareable().getShareableId() != null) {
      String entityId = shareDialogModel.getShareable().getShareableId();
      String entityType = shareDialogModel.getShareableType().name();
      ShareRequestBuilder shareRequestBuilder = ShareSession.newRequestBuilder(isGroup, threadId);
      shareRequestBuilder.shareableId = entityId;
      ShareSession.sendShareRequest(shareTrackableParams, shareRequestBuilder, threadId, entityType);
    }
  }
}
