/*
 * Extends the OTA bundle updater to report problems through an error reporter obtained lazily from
 * loggerProvider. getInstance creates one shared object under a class lock. On deactivation it may
 * enable a gatekeeper when a config value equals the stored release id, then clears the bundle
 * cache before the base handling. File check failures and build number mismatches are turned into
 * formatted messages and reported after any base handling.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Arrays;

/**
 * OTA auto-updater for JS bundles. Reports bundle file check failures and build number
 * inconsistencies found while activating a bundle.
 */
public final class BundleAutoUpdater extends AutoUpdaterBase {
  /**
   * Volatile so the unlocked null check in getInstance sees a fully built instance.
   */
  public static volatile BundleAutoUpdater instance;

  public ScopedProvider2 injector;
  public final LazyProvider2 loggerProvider;

  public BundleAutoUpdater(final InjectorContext injectorContext, final UpdaterConfig config,
      final Locator2 locator, final UpdaterStorage updaterStorage) {
    super(config, locator, updaterStorage);
    this.injector = new ScopedProvider2(1, injectorContext);
    // The reporter is fetched through this provider only when a message is sent.
    this.loggerProvider = ProviderFactory.create(41602, injectorContext);
  }

  /**
   * The first check skips locking once the instance exists; the second path runs only under the
   * class lock.
   */
  public static final BundleAutoUpdater getInstance(final InjectorContext injectorContext) {
    if (BundleAutoUpdater.instance == null) {
      synchronized (BundleAutoUpdater.class) {
        final InitGuard guard = InitGuard.guard(BundleAutoUpdater.instance, injectorContext);
        // The instance is built only when the guard is non-null; finish runs in finally even if
        // construction throws.
        if (guard != null) {
          try {
            // All dependencies are resolved from the application injector.
            final InjectorContext injector = injectorContext.getApplicationInjector();

            BundleAutoUpdater.instance = new BundleAutoUpdater(
                injector,
                new UpdaterDependencies(
                    AnalyticsSetup.get(injector),
                    ErrorReporterFactory.get(injector),
                    PerformanceLoggerFactory.get(injector)
                ),
                LocatorFactory.getLocator(injector),
                LocatorFactory.getStorage(injector)
            );
          } finally {
            guard.finish();
          }
        }
      }
    }
    // When no guard was granted and no instance existed, this returns null.
    return BundleAutoUpdater.instance;
  }

  @Override
  public void onBundleDeactivated(final int buildNumber) {
    final ConfigReader2 configReader =
        (ConfigReader2) ServiceLocator2.getInstance(0, 25611, this.injector);

    // The stored release id defaults to "-1" when absent.
    final String prevReleaseId =
        ((PrefsHolder) super.config).prefs.getString("release_id", "-1");
    final String deactivatingId = configReader.getStringParam();
    // The gatekeeper is enabled only when the config value is non-null and equals the stored
    // release id.
    if (deactivatingId != null && deactivatingId.equals(prevReleaseId)) {
      ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690,
          configReader.contextHolder)).setEnabled(851357007348585L);
    }
    // Every cache entry is cleared before the base class handles the deactivation.
    Arrays.fill(BundleCache.entries, (Object) null);
    super.onBundleDeactivated(buildNumber);
  }

  @Override
  public void onActivatedFileCheckFailed(final int buildNumber, final long expectedFileSizeInBytes,
      final long fileSizeInBytes) {
    // Base handling runs first, then the failure is reported with both sizes.
    super.onActivatedFileCheckFailed(buildNumber, expectedFileSizeInBytes, fileSizeInBytes);
    final String message = StringFormatUtil.formatStrLocaleSafe(
        "Activated build %d JS bundle file failed file check: expected file of size %d but was %d",
        buildNumber, expectedFileSizeInBytes, fileSizeInBytes);
    ((ErrorReporter2) this.loggerProvider.get()).report("AutoUpdaterImpl", message);
  }

  @Override
  public void onNextFileCheckFailed(final int buildNumber, final long expectedFileSizeInBytes,
      final long fileSizeInBytes) {
    super.onNextFileCheckFailed(buildNumber, expectedFileSizeInBytes, fileSizeInBytes);
    final String message = StringFormatUtil.formatStrLocaleSafe(
        "Next build %d JS bundle file failed file check: expected file of size %d but was %d",
        buildNumber, expectedFileSizeInBytes, fileSizeInBytes);
    ((ErrorReporter2) this.loggerProvider.get()).report("AutoUpdaterImpl", message);
  }

  /**
   * Example: activated build 120 with stored build 118 is reported; no activated bundle with
   * stored build 0 is not.
   */
  @Override
  public void checkBuildNumberConsistency(Status activatedDeploymentInfo,
      int savedActiveBundleBuildNumber, int installedBundleBuildNumber,
      Integer justUpdatedStatus) {

    // Log when the stored build number differs from the activated bundle's build number,
    // or when a build number is stored but no bundle is activated.
    if (((activatedDeploymentInfo != null) &&
        (installedBundleBuildNumber != activatedDeploymentInfo.buildNumber)) ||
        ((activatedDeploymentInfo == null) && (installedBundleBuildNumber != 0) )) {
      // 0 is written for the activated build when no bundle is activated.
      final int installedDeploymentInfoBuildNumber =
          (activatedDeploymentInfo == null) ? 0:activatedDeploymentInfo.buildNumber;

      String statusDesc = describeUpdateStatus(justUpdatedStatus);

      final String message = StringFormatUtil.formatStrLocaleSafe(
          "OTA build number inconsistency found during activating bundle. Update status: %s. " +
              "Build number from shared preference: %d, activated build number: %d, previous " +
              "build number: %d",
          statusDesc, installedBundleBuildNumber, installedDeploymentInfoBuildNumber,
          savedActiveBundleBuildNumber);
      ((ErrorReporter2) this.loggerProvider.get())
          .report("ota_inconsistent_build_number", message);
    }

  }
  /**
   * justUpdatedStatus must not be null because the switch unboxes it; 1, 2 and 3 have names and
   * any other value gives NO_BUNDLE_LOADED.
   */
  public static String describeUpdateStatus(Integer justUpdatedStatus) {
    switch (justUpdatedStatus) {
      case 1:
        return "USE_NATIVE";
      case 2:
        return "USE_EXISTING_OTA_BUNDLE";
      case 3:
        return "USE_NEW_OTA_BUNDLE";
      default:
        return "NO_BUNDLE_LOADED";
    }
  }
}
