package com.facebook.common.build;

/** Facts fixed when the app is built. */
public final class BuildConstants {
  /** The build's version code (the manifest states none, so this build counts as 1). */
  public static final int VERSION_CODE = 1;

  private BuildConstants() {}

  public static int getVersionCode() {
    return VERSION_CODE;
  }
}
