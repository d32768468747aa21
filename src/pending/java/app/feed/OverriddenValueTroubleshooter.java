package app.feed;

import android.content.Context;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.mobileconfig.ui.TroubleshootingResponse;

/**
 * When a QE parameter value is overridden, display a message informing users that they need
 * to delete the override value in order to analyze remote experiment evaluation.
 */
public final class OverriddenValueTroubleshooter extends TroubleshootingBase {

  public OverriddenValueTroubleshooter(
      Context context,
      TextView troubleshootingInfo,
      FigButton troubleshootingButton,
      ScrollView detailViewScrollView) {
    // Always non-sessionless with no refresh listener, because the message is fixed text.
    super(context, troubleshootingInfo, troubleshootingButton, detailViewScrollView, false, null);
  }

  @Override
  public final String getTroubleshootingText() {
    TroubleshootingResponse response = new TroubleshootingResponse();
    response.text =
        "Current value is overriden locally." +
        "\n\nDelete local override to analyze the value returned by the server.";

    // Any formatter failure returns null instead of propagating to the caller.
    try {
      return DebugInfoFormatter.getInstance().format(response);
    } catch (Exception e) {
      return null;
    }
  }
}
