/*
 * Declares one preference key, placed under a family-bridges prefix below the root key, and
 * reports it as the only key this provider exposes.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class FamilyBridgesConfig implements PrefKeysProvider {
  public static final PrefKey FAMILY_BRIDGES_PREFIX = PrefKeys.ROOT.withKey("familybridges/");
  /**
   * Built by appending to the prefix key, so it sits inside the FAMILY_BRIDGES_PREFIX namespace.
   */
  public static final PrefKey INSTAGRAM_USERNAME_KEY = FAMILY_BRIDGES_PREFIX.withKey("instagram/username");

  @Override
  public ImmutableSet getKeys() {
    return ImmutableSet.of(INSTAGRAM_USERNAME_KEY);
  }
}
