/*
 * Holds a shared cache lifetime of thirty days, expressed in seconds.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.concurrent.TimeUnit;

@ContextScoped
public final class CacheConstants {

  public static final int THIRTY_DAYS_IN_SECONDS =
      (int) TimeUnit.DAYS.toSeconds(30);
}
