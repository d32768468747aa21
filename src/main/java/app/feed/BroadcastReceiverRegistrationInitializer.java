/*
 * Registers sixteen receivers with a shared BroadcastManagers instance, spread over four scopes.
 * The constructor makes sure the process-wide BroadcastManagers singleton exists. It keeps that
 * singleton, along with a ChannelFeedInjectedDependencies built from the caller's injector. For
 * each receiver, init picks a scope manager and builds an IntentFilter. It wraps one dependency
 * provider in a ReceiverEntry with that filter and a shared AtomicCounters, then registers it.
 * Each registration sits between a labelled Tracer.A02 call and a Tracer.A01 call, and all of them
 * are nested inside one outer pair that spans the whole method.
 */
package app.feed;

import android.content.IntentFilter;
import android.os.Handler;

import com.facebook.debug.tracer.Tracer;

public final class BroadcastReceiverRegistrationInitializer implements IdleCallback {
  /**
   * The singleton read at the end of the constructor; init only reads scope managers from it and
   * never replaces it.
   */
  public final BroadcastManagers mBroadcastManagers;
  /**
   * Built per initializer from the constructor's injector; it supplies the injector for service
   * lookups and every provider handed to a ReceiverEntry.
   */
  public final ChannelFeedInjectedDependencies mChannelFeedInjectedDependencies;

  public BroadcastReceiverRegistrationInitializer(InjectorContext injector) {
    // Lazily create the application-wide BroadcastManagers singleton.
    if (BroadcastManagers.sInstance == null) {
      // The unlocked null check above skips the lock once the singleton exists. Under the lock,
      // InitGuard.enter gets the current sInstance, and a null guard means no instance is built
      // here; mBroadcastManagers then takes whatever sInstance holds at that point.
      synchronized (BroadcastManagers.class) {
        InitGuard scopeGuard = InitGuard.enter(BroadcastManagers.sInstance, injector);
        if (scopeGuard != null) {
          try {
            // The singleton is built from the application injector, not the one passed in, so it
            // is tied to the application-wide scope rather than the caller's.
            InjectorContext applicationInjector = injector.getApplicationInjector();
            BroadcastManagers.sInstance = new BroadcastManagers(applicationInjector);
          } finally {
            // Exiting in finally releases the guard even if the BroadcastManagers constructor
            // throws; that exception still propagates out of this constructor.
            scopeGuard.exit();
          }
        }
      }
    }
    // Reached on every path, so an instance created earlier by another caller is picked up here
    // without entering the lock.
    mBroadcastManagers = BroadcastManagers.sInstance;
    mChannelFeedInjectedDependencies = new ChannelFeedInjectedDependencies(injector);
  }

  @Override
  public void init() {
    // The matching Tracer.A01 for this label is in the finally at the end of the method, so it
    // runs even when a registration throws.
    Tracer.A02("INeedInitForBroadcastReceiverRegister-RegisterActionReceivers");
    try {
      final ChannelFeedInjectedDependencies channelFeedInjectedDependencies = this.mChannelFeedInjectedDependencies;
      final BroadcastManagers broadcastManagers = this.mBroadcastManagers;
      // Looked up once and passed as the third registerReceiver argument in four of the sixteen
      // registrations; the other twelve pass null.
      Handler mainThreadHandler = (Handler) ServiceLocator2.getService(8327, channelFeedInjectedDependencies.injector);
      // This one AtomicCounters instance is given to every ReceiverEntry created below.
      AtomicCounters analyticsRegistrationLoggingHelper = (AtomicCounters) ServiceLocator2.getService(8219, channelFeedInjectedDependencies.injector);
      // Each registration calls getManager again for its own scope instead of reusing a manager;
      // DEFAULT_SCOPE is requested ten times, SYSTEM_SCOPE four times, and NEARBY_SCOPE and
      // LOCALE_SCOPE once each.
      BroadcastManager defaultBroadcastManager = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("com.facebook.common.connectionstatus.FbDataConnectionManager.DATA_CONNECTION_STATE_CHANGE");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.analytics.ConnectionStatusLogger.ConnectionStatusLoggerReceiverRegistration)");
      // The same filter object goes both into the ReceiverEntry and into registerReceiver, so the
      // entry and the registration carry identical actions.
      defaultBroadcastManager.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider8622, intentFilter, analyticsRegistrationLoggingHelper), intentFilter, null);
      Tracer.A01();
      BroadcastManager systemBroadcastManager = broadcastManagers.getManager(Constants.SYSTEM_SCOPE);
      IntentFilter intentFilter2 = new IntentFilter();
      intentFilter2.addAction("android.intent.action.TIME_SET");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.analytics.timespent.TimeSpentEventReporter.TimeChangeReceiverRegistration)");
      // TIME_SET is registered again on the system scope further down with provider24745; that is
      // a separate entry with its own provider, not a replacement for this one.
      systemBroadcastManager.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider24807, intentFilter2, analyticsRegistrationLoggingHelper), intentFilter2, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager2 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter3 = new IntentFilter();
      intentFilter3.addAction("com.facebook.common.appstate.AppStateManager.USER_ENTERED_APP");
      intentFilter3.addAction("com.facebook.common.appstate.AppStateManager.USER_LEFT_APP");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.analytics.timespent.TimeSpentEventReporter.UserActivityReceiverRegistration)");
      // A filter with two actions gives one entry that matches either action; this is the first
      // registration that passes the Handler looked up above.
      defaultBroadcastManager2.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider24808, intentFilter3, analyticsRegistrationLoggingHelper), intentFilter3, mainThreadHandler);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager3 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter4 = new IntentFilter();
      channelFeedInjectedDependencies.provider33342.get();
      intentFilter4.addAction("com.facebook.http.protocol.CHECKPOINT_API_EXCEPTION");
      intentFilter4.addAction("com.facebook.orca.ACTION_IN_APP_BROWSER_EXIT");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.checkpoint.CheckpointBroadcaster.CheckpointBroadcasterReceiverRegistration)");
      defaultBroadcastManager3.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider33342, intentFilter4, analyticsRegistrationLoggingHelper), intentFilter4, null);
      Tracer.A01();
      BroadcastManager nearbyBroadcastManager = broadcastManagers.getManager(Constants.NEARBY_SCOPE);
      IntentFilter intentFilter5 = new IntentFilter();
      // The receiver instance is obtained only to read its provider field, which serves as the
      // injector for the config lookup on the next line.
      ChatContextSyncReceiver chatContextSyncReceiver = (ChatContextSyncReceiver) channelFeedInjectedDependencies.provider17244.get();
      // The action name comes from configuration at run time rather than from a literal, so this
      // filter's action is whatever getConfigValue returns for that key.
      String[] strArr = {((ConfigProvider6) ServiceLocator2.getService(8329, chatContextSyncReceiver.provider)).getConfigValue("NEARBY_FRIENDS_SETTINGS_CHANGED_ACTION")};
      int i = 0;
      // Walks the one-element array, so the filter ends up holding exactly the single configured
      // action.
      while (i < 1) {
        intentFilter5.addAction(strArr[i]);
        i++;
      }
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.contacts.service.ContactChatContextRefresher.NearbyFriendsSettingsChangeReceiverRegistration)");
      // The only registration on NEARBY_SCOPE.
      nearbyBroadcastManager.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider17244, intentFilter5, analyticsRegistrationLoggingHelper), intentFilter5, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager4 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter6 = new IntentFilter();
      intentFilter6.addAction("com.facebook.zero.ZERO_RATING_DISABLED_ON_WIFI");
      intentFilter6.addAction("com.facebook.zero.ZERO_RATING_STATE_UNREGISTERED_REASON");
      intentFilter6.addAction("com.facebook.orca.login.AuthStateMachineMonitor.LOGIN_COMPLETE");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.dialtone.DialtoneController.LocalDialtoneControllerReceiverRegistration)");
      defaultBroadcastManager4.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider9077, intentFilter6, analyticsRegistrationLoggingHelper), intentFilter6, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager5 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter7 = new IntentFilter();
      // The same connectivity action is registered twice more on the default scope, with
      // provider24782 and provider32939; each registration is its own entry.
      intentFilter7.addAction("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.fos.headersv2.fb4aorca.ZeroHeadersNetworkChangeBroadcastReceiver)");
      defaultBroadcastManager5.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider8798, intentFilter7, analyticsRegistrationLoggingHelper), intentFilter7, mainThreadHandler);
      Tracer.A01();
      // LOCALE_SCOPE is used by this registration alone.
      BroadcastManager localeChangeBroadcastManager = broadcastManagers.getManager(Constants.LOCALE_SCOPE);
      IntentFilter intentFilter8 = new IntentFilter();
      intentFilter8.addAction("android.intent.action.LOCALE_CHANGED");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.languages.switchercommonex.LocaleChangeBroadcastReceiverRegistration)");
      localeChangeBroadcastManager.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider9009, intentFilter8, analyticsRegistrationLoggingHelper), intentFilter8, null);
      Tracer.A01();
      BroadcastManager systemBroadcastManager2 = broadcastManagers.getManager(Constants.SYSTEM_SCOPE);
      IntentFilter intentFilter9 = new IntentFilter();
      intentFilter9.addAction("android.intent.action.TIME_SET");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.messaging.clockskew.ClockSkewChecker.ClockSkewCheckerOnInitBroadcastReceiverRegistration)");
      systemBroadcastManager2.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider24745, intentFilter9, analyticsRegistrationLoggingHelper), intentFilter9, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager6 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter10 = new IntentFilter();
      intentFilter10.addAction("com.facebook.push.mqtt.ACTION_CHANNEL_STATE_CHANGED");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.omnistore.module.synchronous.SynchronousOmnistoreBroadcastReceiver)");
      defaultBroadcastManager6.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider16886, intentFilter10, analyticsRegistrationLoggingHelper), intentFilter10, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager7 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter11 = new IntentFilter();
      intentFilter11.addAction("BlockAccessRestrictionForGraphQLAction");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.sentry.BlockAccessSentryBroadcastReceiver.BlockAccessSentryReceiverRegistration)");
      defaultBroadcastManager7.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider24852, intentFilter11, analyticsRegistrationLoggingHelper), intentFilter11, null);
      Tracer.A01();
      BroadcastManager systemBroadcastManager3 = broadcastManagers.getManager(Constants.SYSTEM_SCOPE);
      IntentFilter intentFilter12 = new IntentFilter();
      intentFilter12.addAction("com.facebook.zero.ACTION_FORCE_ZERO_HEADER_REFRESH");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.zero.header.ZeroHeaderRequestManager.CrossProcessZeroHeaderRequestManagerReceiverRegistration)");
      // Registered on the system scope, while the next entry, which listens for the connectivity
      // action, goes to the default scope.
      systemBroadcastManager3.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider24781, intentFilter12, analyticsRegistrationLoggingHelper), intentFilter12, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager8 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter13 = new IntentFilter();
      intentFilter13.addAction("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.zero.header.ZeroHeaderRequestManager.LocalZeroHeaderRequestManagerReceiverRegistration)");
      defaultBroadcastManager8.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider24782, intentFilter13, analyticsRegistrationLoggingHelper), intentFilter13, null);
      Tracer.A01();
      BroadcastManager systemBroadcastManager4 = broadcastManagers.getManager(Constants.SYSTEM_SCOPE);
      IntentFilter intentFilter14 = new IntentFilter();
      intentFilter14.addAction("com.facebook.zero.ZERO_RATING_CLEAR_SETTINGS");
      intentFilter14.addAction("com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.zero.CrossProcessZeroTokenManagerReceiverRegistration)");
      systemBroadcastManager4.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider32936, intentFilter14, analyticsRegistrationLoggingHelper), intentFilter14, null);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager9 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter15 = new IntentFilter();
      intentFilter15.addAction("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED");
      // ZERO_HEADER_REFRESH_COMPLETED also appears in the four-action filter registered last; the
      // two entries are registered independently.
      intentFilter15.addAction("com.facebook.zero.ZERO_HEADER_REFRESH_COMPLETED");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.zero.LocalZeroTokenManagerReceiverRegistration)");
      defaultBroadcastManager9.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider32939, intentFilter15, analyticsRegistrationLoggingHelper), intentFilter15, mainThreadHandler);
      Tracer.A01();
      BroadcastManager defaultBroadcastManager10 = broadcastManagers.getManager(Constants.DEFAULT_SCOPE);
      IntentFilter intentFilter16 = new IntentFilter();
      intentFilter16.addAction("com.facebook.zero.ZERO_HEADER_REFRESH_COMPLETED");
      intentFilter16.addAction("com.facebook.zero.ACTION_ZERO_INTERSTITIAL_REFRESH");
      intentFilter16.addAction("com.facebook.growth.constants.nux_completed");
      // LOGIN_COMPLETE is also in the filter registered with provider9077, so two separate entries
      // listen for it on the default scope.
      intentFilter16.addAction("com.facebook.orca.login.AuthStateMachineMonitor.LOGIN_COMPLETE");
      Tracer.A02("BroadcastReceiverRegistryEntry registerReceiver(com.facebook.zero.service.ZeroInterstitialEligibilityManager.LocalZeroInterstitialEligibilityManagerReceiverRegistration)");
      defaultBroadcastManager10.registerReceiver(new ReceiverEntry(channelFeedInjectedDependencies.provider32972, intentFilter16, analyticsRegistrationLoggingHelper), intentFilter16, mainThreadHandler);
      Tracer.A01();
    } finally {
      // Closes the outer section opened at the top of init, whether the registrations complete or
      // one of them throws.
      Tracer.A01();
    }
  }

  @Override
  public String getName() {
    // Matches the prefix of the outer trace label used in init.
    return "INeedInitForBroadcastReceiverRegister";
  }
}
