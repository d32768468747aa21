/*
 * Details provider that reports a fixed set of three badge types as supported and passes the
 * context and launcher config to its base class.
 */
package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

public final class SupportedClassesProvider extends BaseDetailsProvider {

  public static final ImmutableSet SUPPORTED_CLASSES = ImmutableSet.of(BadgeTypeA.class, BadgeTypeB.class, BadgeTypeC.class);

  public SupportedClassesProvider(Context context, LauncherConfig launcherConfig) {
    super(context, launcherConfig);
  }

  @Override
  public final ImmutableSet getSupportedClasses() {
    return SUPPORTED_CLASSES;
  }
}
