package app.feed;

import android.app.Application;
import android.content.Intent;

import com.facebook.base.app.ApplicationLike;

import java.io.IOException;

/**
 * The app's Application base. onCreate runs initialize(), which the subclass extends with its own
 * early set-up and ends with super.initialize(): that creates the per-process delegate
 * (createApplicationLike) once the injector is installed, and calls its onAppInit; onCreate then calls the delegate's onAppCreate.
 */
public abstract class BaseApplicationLike extends Application {

  private ApplicationLike applicationLike;

  /** Builds the delegate for this process; called once, from initialize(). */
  public abstract ApplicationLike createApplicationLike();

  /** The activity that shows a launch intent while the app starts (the splash screen). */
  public abstract Class getLaunchActivity(Intent intent);

  @Override
  public void onCreate() {
    super.onCreate();
    initialize();
    applicationLike.onAppCreate();
  }

  public void initialize() {
    if (applicationLike != null) {
      throw new IllegalStateException("Application already initialized");
    }
    // The injector's application scope comes first: the delegate resolves its services from it.
    ServiceLocator2.install(this);
    applicationLike = createApplicationLike();
    applicationLike.onAppInit(ProcessInfo.getInstance());
  }

  /**
   * Makes sure the native-library loader is set up (with these flags unless the app already set it
   * up), before the delegate loads its libraries.
   */
  public void initSharedLibraries(int flags) {
    if (!NativeLibraries.isInitialized()) {
      try {
        NativeLibraries.init(this, flags);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public ApplicationLike getApplicationLike() {
    return applicationLike;
  }
}
