/*
 * Application-scoped holder that wraps one ClockSource given at construction. Its static volatile
 * instance field starts as null.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

/** 时钟提供器。 */
@ApplicationScoped
public final class ClockProvider {

  /** 单例实例。 */
  public static volatile ClockProvider instance = null;

  /** 底层时钟实现。 */
  public final ClockSource clock;

  /** 初始化时钟提供器。 */
  public ClockProvider(ClockSource clock) {
    this.clock = clock;
  }
}
