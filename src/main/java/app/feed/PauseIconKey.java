/*
 * Key wrapping one AvatarItemBinder. Equality is null-safe on that field, and hashCode hashes the
 * same field, so two keys built from equal binders match in a hash-based lookup.
 */
package app.feed;

import java.util.Arrays;

public final class PauseIconKey {
  public final AvatarItemBinder iconProvider;

  public PauseIconKey(AvatarItemBinder iconProvider) {
    this.iconProvider = iconProvider;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || !(obj instanceof PauseIconKey)) {
      return false;
    }

    PauseIconKey other = (PauseIconKey) obj;
    return this.iconProvider == null
        ? other.iconProvider == null
        : this.iconProvider.equals(other.iconProvider);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { iconProvider });
  }
}
