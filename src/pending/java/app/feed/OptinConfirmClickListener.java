/*
 * Handles the confirm button on the native opt-in screen. It prepares the activity's request, then
 * asks the opt-in requester to fetch opt-in content. The request carries the locale and source
 * from the params provider, is tagged zero_optin at interactive priority, and sends its result to
 * an OptinFetchCallback bound to the same activity.
 */
package app.feed;

import android.view.View;

import com.facebook.http.interfaces.RequestPriority;
import com.facebook.zero.optin.activity.NativeOptinInterstitialActivity;
import com.facebook.zero.protocol.params.ZeroOptinParams;

public final class OptinConfirmClickListener implements View.OnClickListener {
  public final NativeOptinInterstitialActivity activity;

  public OptinConfirmClickListener(NativeOptinInterstitialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Called before the fetch starts, so the activity's request state is set first.
    NativeOptinInterstitialActivity.prepareOptinRequest(activity);
    ScopedProvider2 injector = activity.injector;
    ZeroOptinRequester.fetchOptinContent(
        (ZeroOptinRequester) ServiceLocator2.getService(1, 9127, injector),
        new ZeroOptinParams(
            ((ZeroOptinParamsProvider) ServiceLocator2.getService(0, 8867,
                activity.injector)).getLocale(),
            ((ZeroOptinParamsProvider) ServiceLocator2.getService(0, 8867,
                activity.injector)).getSource()),
        "zero_optin", RequestPriority.INTERACTIVE,
        new OptinFetchCallback(activity),
        true
    );
  }
}
