/*
 * Fixed init mode 3, passed to Torque.nativeInit.
 */
package app.feed;

public final class TorqueConfig {
  public static final TorqueConfig INSTANCE = new TorqueConfig();

  public final int initMode;

  public TorqueConfig() {
    this.initMode = 3;
  }
}
