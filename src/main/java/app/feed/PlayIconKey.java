/*
 * Key wrapping one AvatarItemBinder, shaped like PauseIconKey but a separate class, so a
 * PlayIconKey never equals a PauseIconKey even for the same binder; equality and hashCode use only
 * that field.
 */
package app.feed;

import java.util.Arrays;

public final class PlayIconKey {
  public final AvatarItemBinder iconProvider;

  public PlayIconKey(AvatarItemBinder iconProvider) {
    this.iconProvider = iconProvider;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || !(obj instanceof PlayIconKey)) {
      return false;
    }

    PlayIconKey other = (PlayIconKey) obj;
    return this.iconProvider == null
        ? other.iconProvider == null
        : this.iconProvider.equals(other.iconProvider);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { iconProvider });
  }

}
