package app.feed;

import android.Manifest;
import android.content.Context;

/** Whether the onboarding's contact importer can import: someone is signed in and the app may read contacts. */
public final class ContactImporterState {
  public final FeatureGate2 permissions;
  public final LazyProvider2 userIdProvider;

  public ContactImporterState(InjectorContext injector, LazyProvider2 userIdProvider) {
    this.permissions = FeatureGate2.create(injector);
    this.userIdProvider = userIdProvider;
  }

  public boolean isImportAvailable() {
    return userIdProvider.get() != null && permissions.hasPermission(Manifest.permission.READ_CONTACTS);
  }
}
