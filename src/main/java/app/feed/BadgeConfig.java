/*
 * Holds an application context alongside a plugin name that the constructor always sets to
 * "Badge".
 */
package app.feed;

import android.content.Context;

public final class BadgeConfig
{
  public final String pluginName;
  public final Context context;
  
  public BadgeConfig(Context appContext)
  {
    pluginName = "Badge";
    context = appContext;
  }
}
