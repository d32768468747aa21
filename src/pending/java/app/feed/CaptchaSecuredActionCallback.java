/*
 * Handles the result of a captcha-protected service call for GuidedActionCaptchaActivity. Success
 * logs captcha_success marked auto_success and completes the activity. A failure caused by an API
 * error with HTTP status 200 and subcode 2136001 carries challenge data instead; that data is
 * parsed and shown in a web challenge fragment. Every other failure, and data that cannot be
 * parsed, finishes the activity.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.guidedaction.GuidedActionCaptchaActivity;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.lasso.R;
import com.facebook.securedaction.challenges.SecuredActionChallengeData;

import java.io.IOException;

public final class CaptchaSecuredActionCallback extends BaseOperationCallback {
  public final GuidedActionCaptchaActivity activity;

  public CaptchaSecuredActionCallback(GuidedActionCaptchaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {
    FrxEventLogger
        logger = this.activity.frxHelper.logger;
    FrxEvent
        event = new FrxEvent("frx_captcha_screen");
    event.put("captcha_type", "TFB");
    event.put("action", "auto_success");
    logger.log("captcha_success", event);
    this.activity.frxHelper.logEvent("captcha_success");
    GuidedActionCaptchaActivity.complete(this.activity);
  }

  @Override
  public final void onFailure(ServiceException exception) {
    Throwable cause = exception.getCause();
    if(cause instanceof ApiErrorException) {
      ApiErrorResult errorResult = ((ApiErrorException)cause).getApiErrorResult();
      if(errorResult.getHttpStatusCode() == 200 && errorResult.mErrorSubCode == 2136001) {
        try {
          // The JSON body is read into challengeData on the activity; an IOException finishes the
          // activity instead.
          this.activity.challengeData = (SecuredActionChallengeData)this.activity.mapper.readValue(errorResult.getJsonBody(), SecuredActionChallengeData.class);
        } catch (IOException parseException) {
          this.activity.finish();
          return;
        }

        SecuredActionChallengeData data = this.activity.challengeData;
        // Empty entry or success URLs are only logged; the fragment is still created and shown.
        if(TextUtils.isEmpty(data.mChallengeEntryUrl) || TextUtils.isEmpty(data.mChallengeSuccessUrl)) {
          ErrorLogger.logError(SecuredActionWebChallengeFragment.class, "Passed invalid URLs to SecuredActionWebChallengeFragment");
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("param_challenge_data", data);
        SecuredActionWebChallengeFragment challengeFragment = new SecuredActionWebChallengeFragment();
        challengeFragment.setArguments(arguments);
        this.activity.challengeFragment = challengeFragment;
        ((SecuredActionChallengeFragment) challengeFragment).listener = this.activity;
        FragmentOps transaction = this.activity.getActivityFragmentManager().beginOps();
        transaction.place(R.id.challenge_fragment_container, this.activity.challengeFragment);
        transaction.commit();
        return;
      }
    }
    this.activity.finish();
  }
}
