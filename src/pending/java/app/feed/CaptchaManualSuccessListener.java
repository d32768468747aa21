/*
 * Receives the result of a manual captcha check for GuidedActionCaptchaActivity: success logs a
 * captcha_success event marked manual_success and completes the activity, while failure only logs
 * captcha_failure and leaves the activity open.
 */
package app.feed;

import com.facebook.guidedaction.GuidedActionCaptchaActivity;

public final class CaptchaManualSuccessListener implements ResultCallback8 {
  public final GuidedActionCaptchaActivity activity;

  public CaptchaManualSuccessListener(GuidedActionCaptchaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {
    FrxEventLogger
        logger = this.activity.frxHelper.logger;
    FrxEvent
        event = new FrxEvent("frx_captcha_screen");
    event.put("captcha_type", "TFB");
    event.put("action", "manual_success");
    logger.log("captcha_success", event);
    this.activity.frxHelper.logEvent("captcha_success");
    // Completion runs after both log calls, so the events are recorded first.
    GuidedActionCaptchaActivity.complete(this.activity);
  }

  @Override
  public final void onFailure(Throwable error) {
    FrxEventLogger
        logger = this.activity.frxHelper.logger;
    FrxEvent
        event = new FrxEvent("frx_captcha_screen");
    event.put("captcha_type", "TFB");
    logger.log("captcha_failure", event);
  }
}
