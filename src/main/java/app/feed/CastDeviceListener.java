/*
 * Callback interface told when a cast session ends or its application stops.
 */
package app.feed;

public interface CastDeviceListener
{
  public abstract void onSessionEnded();

  public abstract void onApplicationStopped(int paramInt, String paramString);
}
