/*
 * Produces troubleshooting text for a set of parameter names in one config by asking the native
 * manager's value explainer. The base class gets the views, the sessionless flag and the refresh
 * callback, and this class supplies the text it shows. Only a native manager holder can be
 * explained.
 */
package app.feed;

import android.content.Context;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigValueExplainerHolder;

import java.util.Set;

/**
 * Display the experiment parameter analysis of the native MobileConfig manager.
 */
public final class RemoteTroubleshooter extends TroubleshootingBase {

  public final String configName;
  public final Set<String> paramNames;

  public RemoteTroubleshooter(
      Context context,
      TextView troubleshootingInfo,
      FigButton troubleshootingButton,
      ScrollView detailViewScrollView,
      String configName,
      Set<String> paramNames,
      boolean sessionless,
      Runnable refreshListener) {
    super(
        context,
        troubleshootingInfo,
        troubleshootingButton,
        detailViewScrollView,
        sessionless,
        refreshListener);
    this.configName = configName;
    this.paramNames = paramNames;
  }

  @Override
  public final String getTroubleshootingText() {
    ConfigProvider mobileConfigManager =
        (ConfigProvider) ServiceLocator2.getInstance(1, 16650, injectionContext);
    if (mobileConfigManager != null
        && mobileConfigManager.getManager() instanceof MobileConfigManagerHolderImpl) {

      MobileConfigManagerHolderImpl manager =
          (MobileConfigManagerHolderImpl) mobileConfigManager.getManager();

      MobileConfigValueExplainerHolder explainer = new MobileConfigValueExplainerHolder(manager);
      // The explainer gets the sessionless flag stored by the base class, along with the names
      // given at construction.
      return explainer.getClientDrivenInfo(configName, paramNames, sessionless);
    }

    // A missing provider or a non-native manager gives this fixed error text instead of an
    // analysis.
    return "Error: Native MobileConfig manager not initialized.";
  }
}
