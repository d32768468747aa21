package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Holds ad data together with its model.
 */
public final class AdDataModel {
  /**
   * Text fields default to empty strings; model starts null.
   */
  public String url = "";
  public String title = "";
  public String subtitle = "";
  public String body = "";
  public GSTModelShape1S0000000 model;
}
