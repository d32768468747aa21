package app.feed;

/** The app's build flavours; a release build is PROD. */
public final class BuildVariants {
  public static final AppConfig DEBUG = new AppConfig("lasso_debug", "Kototoro Debug", "lasso_debug_client");
  public static final AppConfig INHOUSE = new AppConfig("lasso_inhouse", "Kototoro Inhouse", "lasso_inhouse_client");
  public static final AppConfig PROD = new AppConfig("lasso", "Kototoro", "lasso_client");

  private BuildVariants() {}
}
