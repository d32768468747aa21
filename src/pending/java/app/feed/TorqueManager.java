/*
 * Starts Torque traffic enforcement when the app is idle, and rebuilds each traffic type's subnet
 * policy. initialize checks the gatekeeper roll-out and the enable preference. It then registers a
 * token listener and the zero-rating broadcast receivers. After that it applies the stored
 * enforcement config for each traffic type, installs the hook strategy, starts native Torque and
 * sets the shared initialized flag. applyEnforcementConfig is also called by TorqueTokenListener
 * whenever a token updates.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.facebook.zero.torque.Torque;
import com.facebook.zero.torque.ZeroTrafficNetworkWrapper;
import com.facebook.zero.torque.ZeroTrafficSensitiveLogger;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TorqueManager implements IdleCallback {
  public ScopedProvider2 injector;

  public static volatile TorqueManager instance;
  /**
   * Set true at the end of initialize, and changed later by ZeroRatingStateReceiver when
   * zero-rating state broadcasts arrive.
   */
  public static final AtomicBoolean initialized = new AtomicBoolean(false);

  public TorqueManager(InjectorContext context) {
    this.injector = new ScopedProvider2(8, context);
  }

  @Override
  public final String getName() {
    return "TorqueManager";
  }

  /**
   * Does nothing when Torque is disabled in the config. Otherwise it records a hash of the stored
   * rewrite rules, parses the whitelisted subnets into IPv4 and IPv6 tries, and stores them under
   * the traffic type's name.
   */
  public static void applyEnforcementConfig(
      TorqueManager instance,
      ZeroTrafficEnforcementConfig config,
      ZeroTrafficType trafficType) {
    if (!config.mTorqueEnabled) {
      return;
    }

    List<String> whitelisted_subnets = config.mSubnetsWhiteList;

    // cache the hash of the rewrite rules
    ZeroConfigStore zeroConfigStore = (ZeroConfigStore)
        ServiceLocator2.getService(2, 9080, instance.injector);
    // Hashes the stored rewrite rules, or an empty string when none are stored, and saves the
    // result under the matching rewrite_rules_hash key.
    String hashed = FileNameHasher.hash(zeroConfigStore.prefs.getString(
        ZeroConfigStore.keyFor(trafficType).withSuffix("rewrite_rules"), ""));
    PrefsEditor2 edit = zeroConfigStore.prefs.edit();
    edit.putString(ZeroConfigStore.keyFor(trafficType).withSuffix("rewrite_rules_hash"), hashed);
    edit.commit();

    TorqueHookStrategy torqueHookStrategy = (TorqueHookStrategy)
        ServiceLocator2.getService(6, 32825, instance.injector);

    List<Subnet> subnets = new ArrayList<Subnet>();

    for (String subnetString : whitelisted_subnets) {
      try {
        Subnet subnet;
        try {
          // expected format: <ip literal>/<prefix length>
          String[] parts = subnetString.split("/");
          if (parts.length != 2) {
            throw new IllegalArgumentException("not a valid subnet regex");
          }
          // A prefix that is not a number throws NumberFormatException, which is an
          // IllegalArgumentException, so it is logged and skipped like the other bad entries.
          int prefixLength = Integer.parseInt(parts[1]);
          // Requiring an IP literal first means InetAddress.getByName is only given address text,
          // never a host name.
          if (IpAddressParser.textToBytes(parts[0]) == null) {
            throw new IllegalArgumentException("not an ip literal");
          }
          subnet = new Subnet(InetAddress.getByName(parts[0]), prefixLength);
        } catch (UnknownHostException e) {
          throw new IllegalArgumentException("not a valid ip literal");
        }
        subnets.add(subnet);
      } catch (IllegalArgumentException iae) {
        Logger2.logError(Subnet.TAG, "Error creating subnet", iae);
      }
    }

    List<Subnet> ipv4Subnets = new ArrayList<Subnet>();
    List<Subnet> ipv6Subnets = new ArrayList<Subnet>();

    for (Subnet subnet : subnets) {
      // Subnet only accepts IPv4 or IPv6 addresses, so everything else here is IPv4.
      if (subnet.address instanceof Inet6Address) {
        ipv6Subnets.add(subnet);
      } else {
        ipv4Subnets.add(subnet);
      }
    }

    PrefixTrieNode ipv4Trie = (new PrefixTrie(ipv4Subnets)).root;
    PrefixTrieNode ipv6Trie = (new PrefixTrie(ipv6Subnets)).root;

    // Replaces any earlier policy stored for the same traffic type.
    torqueHookStrategy.trafficPolicies.put(trafficType.name(),
        new SubnetTriePair(ipv4Trie, ipv6Trie));
  }

  @Override
  public final void initialize() {
    // With gatekeeper 1008 on, a random draw at or below mPassRate enables Torque. For example,
    // with a pass rate of 0.25, a draw of 0.6 misses and the TORQUE_ENABLED preference must then
    // be true. With the gatekeeper off, only that preference decides.
    if (((GatekeeperStore3)
            ServiceLocator2.getService(3, 8227, injector)).getBoolean(1008, false)) {
      double rollout = ((ZeroConfigStore)
          ServiceLocator2.getService(2, 9080, injector)).getEnforcementConfig().mPassRate;
      if (new Random().nextDouble() <= rollout) {
        // pass
      } else if (!((FbSharedPreferences)
          ServiceLocator2.getService(0, 8194, injector)).getBoolean(
              ZeroPrefKeys.TORQUE_ENABLED, false)) {
        return;
      }
    } else if (!((FbSharedPreferences)
        ServiceLocator2.getService(0, 8194, injector)).getBoolean(
            ZeroPrefKeys.TORQUE_ENABLED, false)) {
      return;
    }

    final TorqueManager instance = this;

    ((ZeroTokenManager)
        ServiceLocator2.getService(1, 8965, injector)).addListener(
            new TorqueTokenListener(instance));

    ZeroRatingStateHolder zeroRatingStateHolder = (ZeroRatingStateHolder)
        ServiceLocator2.getService(4, 32966, injector);
    // The registration is stored on the holder. Its state-changed receiver switches Torque on or
    // off, and its Wi-Fi receiver turns it off.
    BroadcastRegistrationBuilder registrationBuilder =
        ((IntentSink) ServiceLocator2.getService(0, 8411, zeroRatingStateHolder.injector))
            .getDispatcher();
    registrationBuilder.addReceiver(
        "com.facebook.zero.ZERO_RATING_STATE_CHANGED",
        new ZeroRatingStateReceiver(zeroRatingStateHolder));
    registrationBuilder.addReceiver(
        "com.facebook.zero.ZERO_RATING_DISABLED_ON_WIFI",
        new WifiDisabledReceiver(zeroRatingStateHolder));
    (zeroRatingStateHolder.receiverRegistration = registrationBuilder.build()).register();

    // Builds policies from each traffic type's stored config. An empty stored string goes to the
    // parser as an empty string.
    for (ZeroTrafficType trafficType : ZeroTrafficType.values()) {
      ZeroTrafficEnforcementConfig enforcementConfig = ZeroTrafficConfigParser.parse(
          ((ZeroConfigStore) ServiceLocator2.getService(2, 9080, injector)).prefs.getString(
              ZeroConfigStore.keyFor(trafficType).withSuffix("zero_traffic_enforcement_config"),
              ""));
      applyEnforcementConfig(instance, enforcementConfig, trafficType);
    }

    TorqueConfig torqueConfig = TorqueConfig.INSTANCE;
    TorqueHookStrategy torqueHookStrategy =
        (TorqueHookStrategy) ServiceLocator2.getService(6, 32825, instance.injector);
    // The hook strategy holding the policies built above is set on Torque before nativeInit runs.
    Torque.sHookStrategy.set(torqueHookStrategy);

    Torque.nativeInit(torqueConfig.initMode);

    ZeroTrafficSensitiveLogger zeroTrafficSensitiveLogger =
        (ZeroTrafficSensitiveLogger) ServiceLocator2.getService(7, 32824, instance.injector);
    ZeroTrafficNetworkWrapper.init(zeroTrafficSensitiveLogger);
    // Set only after native init and network wrapper init have both completed.
    initialized.set(true);

    TorqueEventLogger.logEvent(
        (TorqueEventLogger) ServiceLocator2.getService(5, 32964, instance.injector),
        "torque_initialized",
        null);
  }
}
