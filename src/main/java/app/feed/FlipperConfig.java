/*
 * Holds an application context alongside a plugin name that the constructor always sets to
 * "Flipper".
 */
package app.feed;

import android.content.Context;

public final class FlipperConfig
{
  public final String pluginName;
  public final Context context;
  
  public FlipperConfig(Context appContext)
  {
    pluginName = "Flipper";
    context = appContext;
  }
}
