package app.feed;

/** The process's AppStateFeatures, made once on first use. */
public class AppStateFeaturesHolder extends AppStateFeatures {
  public static volatile AppStateFeaturesHolder instance;
}
