package app.feed;

import android.content.Context;

/** Where and for which app the crash reporter sends its reports. */
public class ACRAConfig {
  public final Context context;
  public final String reportUrl;

  public ACRAConfig(Context context, String reportUrl) {
    this.context = context;
    this.reportUrl = reportUrl;
  }
}
