package com.facebook.resources.compat;

import android.content.res.Resources;

/** Looks up a resource id by its name, type and package (0 when there is none). */
public final class RedexResourcesCompat {

  private RedexResourcesCompat() {}

  public static int getIdentifier(Resources resources, String name, String type, String packageName) {
    return resources.getIdentifier(name, type, packageName);
  }
}
