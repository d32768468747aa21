/*
 * Lazily created singleton that fills analytics events with network and request data.
 * logNetworkDetails chooses a path by connection type name. On wifi it logs a RequestStats
 * wifi_info event, and on any other type a cell_tower_info event. Each needs a request probe, a
 * usable Wi-Fi/cell info provider and a sampled event. Both paths merge provider data, the
 * caller's detail map and the probe's numbers through addRequestMetrics. Only the cell path also
 * calls addConnectionInfo. Every dependency is looked up through ServiceLocator2 at each use, not
 * kept in fields.
 */
package app.feed;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.facebook.common.network.FbNetworkManager;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求统计日志器。
 *
 * 采集网络状态与请求指标并写入分析事件。
 */
public final class RequestStatsLogger {

  /** 单例实例。 */
  public static volatile RequestStatsLogger instance = null;

  /** 依赖的服务提供器。 */
  public ScopedProvider2 injector;

  /** 初始化服务提供器。 */
  public RequestStatsLogger(
      InjectorContext injector) {
    this.injector =
        new ScopedProvider2(6, injector);
  }

  /** 获取单例实例。 */
  public static final RequestStatsLogger getInstance(
      InjectorContext injectorLike) {
    // The volatile field is tested outside the lock. When InitGuard.acquire gives null, nothing is
    // built and the current instance, possibly null, is returned.
    if (instance == null)
      synchronized (RequestStatsLogger.class) {
        InitGuard markerInstance =
            InitGuard.acquire(instance,
                injectorLike);
        if (markerInstance != null)
          try {
            InjectorContext injector =
                injectorLike
                    .getApplicationInjector();
            instance =
                new RequestStatsLogger(injector);
          } finally {
            // The guard is released in finally, so it is freed even if construction throws.
            markerInstance.release();
          }
      }

    return instance;
  }

  /** 追加网络子类型。 */
  private void addConnectionSubtype(
      AnalyticsEvent2 event) {
    FbNetworkManager networkManager =
        (FbNetworkManager) ServiceLocator2.getService(2, 8491, this.injector);
    // When the manager lookup yields null, nothing is added. Otherwise the type and subtype names
    // are joined with one space, so MOBILE and LTE give "MOBILE LTE".
    if (networkManager != null) {
      StringBuilder value =
          new StringBuilder().append(
              networkManager.getConnectionTypeName());
      String subtype = " "
          + ((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.injector))
              .getConnectionSubtypeName();
      value.append(subtype);
      event.putString(
          "connection_subtype",
          value.toString());
    }
  }

  /** 复制请求指标快照。 */
  public static void addRequestMetrics(
      AnalyticsEvent2 event,
      RequestTimings requestProbe) {
    // A null probe adds nothing at all, so callers may pass one without checking it first.
    if (requestProbe != null) {
      // Sizes, rtt, ttfb, ttlb and upstream_latency go in as numbers. Server quality and friendly
      // name go in as strings, with no null check of their own.
      event.putNumber(
          "request_header_size",
          requestProbe.requestHeaderSize);
      event.putNumber(
          "request_body_size",
          requestProbe.requestBodySize);
      event.putNumber(
          "response_header_size",
          requestProbe.responseHeaderSize);
      event.putNumber(
          "response_body_size",
          requestProbe.responseBodySize);
      event.putNumber("rtt",
          requestProbe.rtt);
      event.putNumber("ttfb",
          requestProbe.ttfb);
      event.putNumber("ttlb",
          requestProbe.ttlb);
      event.putString(
          "response_server_quality",
          requestProbe.responseServerQuality);
      // The server IP is added only when StringUtil.isEmpty reports it non-empty.
      if (!StringUtil.isEmpty(
          requestProbe.serverIpAddress))
        event.putString(
            "server_ip_address",
            requestProbe.serverIpAddress);
      String hostName =
          requestProbe.hostname;
      // Both hostname and is_fna appear only when the probe has a non-null host.
      if (hostName != null) {
        event.putString("hostname",
            hostName);
        // The value is "1" when the host contains fna.cdn.example anywhere, so
        // a.fna.cdn.example.net gives "1" and any other host gives "0".
        String fnaFlag =
            hostName.contains(
                "fna.cdn.example") ? "1"
                : "0";
        event.putString("is_fna",
            fnaFlag);
      }
      event.putNumber(
          "upstream_latency",
          requestProbe.upstreamLatency);
      event.putString(
          "request_friendly_name",
          requestProbe.requestFriendlyName);
    }
  }

  /** 是否可用 Wi-Fi 蜂窝信息。 */
  private boolean hasWifiCellInfo() {
    // True only when the session tracker exists, the app is not in the background and the
    // Wi-Fi/cell provider reports itself available. Short-circuiting skips the provider lookup
    // when an earlier test fails.
    AppSessionTracker appStateManager =
        (AppSessionTracker) ServiceLocator2.getService(0, 8201, this.injector);
    return appStateManager != null
        && !appStateManager
            .isInBackground()
        && ((WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector))
            .isAvailable();
  }

  /** 读取蜂窝信号强度，不可用时返回 -1。 */
  public final int getCellSignalStrength() {
    // Returns -1 whenever hasWifiCellInfo is false. Otherwise it asks the cell tower source, found
    // through the provider's own injector, for the strength.
    return hasWifiCellInfo()
        ? ((CellTowerInfoSource) ServiceLocator2.getService(1, 16567,
            ((WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector))
                .injector))
                    .getSignalStrength()
        : -1;
  }

  /** 读取 Wi-Fi SSID。 */
  public final String getWifiSsid() {
    // Yields null unless the connection type name equals wifi in any case, such as WIFI, and
    // hasWifiCellInfo holds. The type test runs first, so other connections never reach the
    // provider.
    return "wifi".equalsIgnoreCase(
        ((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.injector))
            .getConnectionTypeName()) && hasWifiCellInfo()
                ? ((WifiScanInfoSource) ServiceLocator2.getService(0, 8481,
                    ((WifiCellInfoProvider) ServiceLocator2.getService(1, 16624,
                        this.injector))
                            .injector))
                                .getSsid()
                : null;
  }

  /** 追加连接信息。 */
  public final void addConnectionInfo(
      AnalyticsEvent2 event) {
    // connection_type is added only when the manager exists. addConnectionSubtype then does its
    // own lookup and null check.
    FbNetworkManager networkManager =
        (FbNetworkManager) ServiceLocator2.getService(2, 8491, this.injector);
    if (networkManager != null) {
      event.putString(
          "connection_type",
          networkManager.getConnectionTypeName());
    }

    addConnectionSubtype(event);

    // The latest quality snapshot is merged as a whole map. A missing provider or a null snapshot
    // adds nothing beyond the connection fields.
    ConnectionQualityProvider networkUtil =
        (ConnectionQualityProvider) ServiceLocator2.getService(3, 8560, this.injector);
    if (networkUtil != null) {
      ConnectionQualitySnapshot networkEventDispatcher =
          networkUtil
              .getLatestSnapshot();
      if (networkEventDispatcher != null) {
        event.putAll(
            networkEventDispatcher
                .toMap());
      }
    }
  }

  /** 按连接类型上报 Wi-Fi 或基站信息事件。 */
  public final void logNetworkDetails(
      RequestTimings requestProbe,
      Map networkDetails,
      int ageMs, int claimId,
      String entryId, String hasBody) {
    // The path depends only on the connection type name. wifi in any case leads to wifi_info, and
    // every other name leads to cell_tower_info.
    if ("wifi".equalsIgnoreCase(
        ((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.injector))
            .getConnectionTypeName()))
      if (requestProbe != null) {
        // Logging needs boolean 164, read with default false, and also hasWifiCellInfo. The second
        // check is evaluated only when the first is on.
        byte canLog =
            ((ExperimentBooleanReader) ServiceLocator2.getService(5, 8227, this.injector))
                .getBoolean(164, false)
                    ? hasWifiCellInfo() ? (byte) 1
                        : (byte) 0
                    : (byte) 0;
        if (canLog != 0) {
          // The event is created under module RequestStats with the name wifi_info.
          AnalyticsEvent2 event =
              ((AnalyticsEventBuilderFactory) ServiceLocator2.getService(4, 10,
                  this.injector))
                      .createEvent(
                          AnalyticsEvent.create(
                              "RequestStats",
                              "wifi_info"));
          // An unsampled event skips all data collection, and log is never called for it.
          if (event.isSampled()) {
            // Wi-Fi scan values arrive as objects and are turned into strings with String.valueOf,
            // so a null value becomes the text null.
            Map networkInfoMap =
                new HashMap<String, String>();
            WifiCellInfoProvider networkDetailsFactory =
                (WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector);
            AbstractMap<String, Object> wifiData =
                new HashMap<String, Object>();
            ((WifiScanInfoSource) ServiceLocator2.getService(0, 8481,
                networkDetailsFactory
                    .injector))
                        .fillWifiInfo(wifiData);
            for (Map.Entry<String, Object> anEntry :
                wifiData
                    .entrySet()) {
              networkInfoMap.put(anEntry.getKey(),
                  String.valueOf(anEntry
                      .getValue()));
            }

            ((WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector))
                .fill(networkInfoMap);
            // The order of steps is provider map, then caller details, subtype, request metrics
            // and finally the three caller values.
            event.putAll(networkInfoMap);
            // The raw networkDetails map is cast unchecked to Map<String, String> before merging.
            event.putAll(
                (Map<String, String>) networkDetails);
            addConnectionSubtype(event);
            addRequestMetrics(event,
                requestProbe);
            // weight takes claimId, request_status takes entryId and process takes hasBody, each
            // passed through unchanged.
            event.putNumber("weight",
                claimId);
            event.putString(
                "request_status", entryId);
            event.putString("process",
                hasBody);
            event.log();
          }
        }
      }
      else {
        // On wifi, a null probe ends the method, and the cell path is not tried instead.
        return;
      }

    else if (requestProbe != null
        && hasWifiCellInfo()) {
      // The cell path needs a non-null probe and hasWifiCellInfo, then builds a cell_tower_info
      // event under RequestStats.
      AnalyticsEvent2 event =
          ((AnalyticsEventBuilderFactory) ServiceLocator2.getService(4, 10, this.injector))
              .createEvent(
                  AnalyticsEvent.create(
                      "RequestStats",
                      "cell_tower_info"));
      if (event.isSampled()) {
        // Cell data is filled with ageMs first, and then the provider's fill adds its own entries
        // to the same map.
        Map networkInfoMap =
            new HashMap<String, String>();
        ((WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector))
            .fillCellInfo(
                networkInfoMap, ageMs);
        ((WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector))
            .fill(networkInfoMap);
        WifiCellInfoProvider networkDetailsFactory =
            (WifiCellInfoProvider) ServiceLocator2.getService(1, 16624, this.injector);
        // The BSSID is read only when a Context exists, ACCESS_WIFI_STATE is granted and the
        // provider is available. Otherwise this flag stays false.
        boolean hasWifiPermission = false;
        if ((Context) ServiceLocator2.getService(4, 8222,
            networkDetailsFactory.injector) != null) {
          PermissionChecker permissionChecker =
              (PermissionChecker) ServiceLocator2.getService(3, 8440,
                  networkDetailsFactory.injector);
          hasWifiPermission =
              permissionChecker != null
                  && permissionChecker
                      .hasPermission(
                          "android.permission.ACCESS_WIFI_STATE")
                  && networkDetailsFactory
                      .isAvailable();
        }
        if (hasWifiPermission)
        {
          // getConnectionInfo receives a caller tag string. A null WifiInfo or a null BSSID leaves
          // hardware_address out.
          WifiInfo networkInfo =
              ((WifiManagerHelper) ServiceLocator2.getService(5, 8430,
                  networkDetailsFactory
                      .injector))
                          .getConnectionInfo(
                              "CellTowerAndWifiInfoHelper");
          if (networkInfo != null) {
            String bssid =
                networkInfo.getBSSID();
            if (bssid != null)
              networkInfoMap.put(
                  "hardware_address",
                  bssid);
          }
        }

        // The order of steps is cell and provider map, caller details, request metrics, the three
        // caller values, then connection info.
        event.putAll(networkInfoMap);
        event.putAll(
            (Map<String, String>) networkDetails);
        addRequestMetrics(event,
            requestProbe);
        event.putNumber("weight",
            claimId);
        event.putString("request_status",
            entryId);
        event.putString("process",
            hasBody);
        // Unlike the wifi path, this one ends with addConnectionInfo. It adds type, subtype and
        // the quality snapshot after the request metrics.
        addConnectionInfo(event);
        event.log();
      }
    }
  }
}
