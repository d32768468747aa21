/*
 * Lazily created singleton that answers three boolean checks. Two read gates by numeric id from
 * one store. The third reads boolean 662 from another store and defaults to false. Each check
 * looks up its store through ServiceLocator2 on every call, so no answer is cached in this object.
 */
package app.feed;

/**
 * 列表实验配置。
 *
 * 暴露门控与布尔配置的读取。
 */
public final class ExperimentGate3 {

  /** 单例实例。 */
  public static volatile ExperimentGate3 instance = null;

  /** 依赖的门控存储与配置读取器。 */
  public ScopedProvider2 injector;

  /** 初始化门控与配置。 */
  public ExperimentGate3(
      InjectorContext injector) {
    this.injector =
        new ScopedProvider2(2, injector);
  }

  /** 获取单例实例。 */
  public static final ExperimentGate3 getInstance(
      InjectorContext injectorLike) {
    // The volatile field is tested outside the lock. When InitGuard.acquire yields null, nothing
    // is built here, and the current instance, possibly still null, is returned.
    if (instance == null)
      synchronized (ExperimentGate3.class) {
        InitGuard markerInstance =
            InitGuard.acquire(instance,
                injectorLike);
        if (markerInstance != null)
          try {
            InjectorContext injector =
                injectorLike
                    .getApplicationInjector();
            instance =
                new ExperimentGate3(injector);
          } finally {
            // The guard is released in finally, so it is freed even if the constructor throws.
            markerInstance.release();
          }
      }

    return instance;
  }

  /** 读取门控 288523018116982L。 */
  public final boolean isNetworkLoggingEnabled() {
    return ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, this.injector))
        .isGateEnabled(288523018116982L);
  }

  /** 读取门控 288673342038010L。 */
  public final boolean isTrafficLoggingEnabled() {
    return ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, this.injector))
        .isGateEnabled(288673342038010L);
  }

  /** 读取布尔配置 662，默认关闭。 */
  public final boolean isCellInfoEnabled() {
    return ((GatekeeperStore3) ServiceLocator2.getService(1, 8227, this.injector))
        .getBool(662, false);
  }
}
