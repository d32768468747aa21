/*
 * Fills the opt-in screen once content arrives, or closes the activity on a null result or a
 * failure. The success path sets the button, title, description and disclaimer text, along with
 * matching content descriptions. It shows the logo, the friends line and the facepile only when
 * data is present. It then links the learn-more phrase inside the disclaimer and finally reveals
 * the content and button containers.
 */
package app.feed;

import android.text.util.Linkify;

import com.facebook.resources.ui.FbTextView;
import com.facebook.zero.optin.activity.NativeOptinInterstitialActivity;
import com.facebook.zero.protocol.results.FetchZeroOptinContentRequestResult;

import java.util.regex.Pattern;

public final class OptinContentCallback implements ResultCallback8 {
  public final NativeOptinInterstitialActivity activity;

  public OptinContentCallback(NativeOptinInterstitialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object obj) {
    FetchZeroOptinContentRequestResult fetchZeroOptinContentRequestResult =
        (FetchZeroOptinContentRequestResult) obj;
    // Stored before the null check, so a null result still clears the activity's content before
    // finishing.
    activity.optinContent = fetchZeroOptinContentRequestResult;
    if (fetchZeroOptinContentRequestResult == null) {
      activity.finish();
      return;
    }

    // 8 and 0 are View.GONE and View.VISIBLE.
    activity.loadingView.setVisibility(8);
    activity.declineButton.setText(activity.optinContent.mOptinDeclineButtonText);
    activity.declineButton.setContentDescription(activity.optinContent.mOptinDeclineButtonText);
    activity.confirmButton.setText(activity.optinContent.mOptinConfirmButtonText);
    activity.confirmButton.setContentDescription(activity.optinContent.mOptinConfirmButtonText);
    activity.titleView.setText(activity.optinContent.mTitle);
    activity.titleView.setContentDescription(activity.optinContent.mTitle);
    activity.descriptionView.setText(activity.optinContent.mDescriptionText);
    activity.descriptionView.setContentDescription(activity.optinContent.mDescriptionText);
    // The logo keeps its current image when the URL's text is empty.
    if (!StringUtil.isEmpty(activity.optinContent.mLogoUrl.toString())) {
      activity.logoImageView.setImageURI(activity.optinContent.mLogoUrl,
          NativeOptinInterstitialActivity.CALLER_CONTEXT);
    }

    // Hidden first and shown only when there is friends text, so an empty value leaves it gone.
    activity.friendsTextView.setVisibility(8);
    if (!StringUtil.isEmpty(activity.optinContent.mFriendsText)) {
      activity.friendsTextView.setText(activity.optinContent.mFriendsText);
      activity.friendsTextView.setContentDescription(activity.optinContent.mFriendsText);
      activity.friendsTextView.setVisibility(0);
    }

    activity.facepileView.setVisibility(8);
    // Same hide-then-show rule for the facepile when the picture list is empty.
    if (!activity.optinContent.mProfilePictureUrls.isEmpty()) {
      activity.facepileView.setFaceStrings(activity.optinContent.mProfilePictureUrls);
      activity.facepileView.setVisibility(0);
    }

    activity.legalDisclaimerView.setText(activity.optinContent.mLegalDisclaimerText);
    activity.legalDisclaimerView.setContentDescription(activity.optinContent.mLegalDisclaimerText);
    OptinLearnMoreListener optinLearnMoreListener =
        new OptinLearnMoreListener(activity);
    FbTextView fbTextView = activity.legalDisclaimerView;
    // Quoting makes the learn-more text match literally, so characters such as dots or brackets
    // are not read as regex syntax.
    Pattern compile =
        Pattern.compile(Pattern.quote(activity.optinContent.mLearnMoreText));
    try {
      // Any runtime failure from Linkify is caught, so the containers below still become visible.
      Linkify.addLinks(fbTextView, compile, null, null, optinLearnMoreListener);
    } catch (RuntimeException e) {
       e.getMessage();
    }

    activity.contentContainer.setVisibility(0);
    activity.buttonContainer.setVisibility(0);
  }

  /**
   * Any fetch failure closes the screen.
   */
  @Override
  public final void onFailure(Throwable th) {
    activity.finish();
  }
}
