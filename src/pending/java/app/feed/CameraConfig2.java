/*
 * Collects camera-related dependencies from one injector: a scoped controller provider, a settings
 * store, the app context and a gatekeeper store. It also holds a fixed camera name and FRONT as
 * the default facing.
 */
package app.feed;

import android.content.Context;

public final class CameraConfig2 {

  public final GatekeeperStore logger;
  public ScopedProvider2 cameraController;
  public final SettingsStore3 settingsStore;
  public final Context appContext;
  public static final CameraFacing2 DEFAULT_FACING = CameraFacing2.FRONT;

  public CameraConfig2(InjectorContext injector) {
    cameraController = new ScopedProvider2(1, injector);
    settingsStore = new SettingsStore3(injector);
    appContext = ContextProvider2.getContext(injector);
    logger = GatekeeperProvider.getStore(injector);
  }

  public final String cameraName = "kototoro_camera";
}
