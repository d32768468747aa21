package app.feed;

/** The app's build flavours; a release build is PROD. */
public final class BuildVariants {
  public static final AppConfig DEBUG = new AppConfig("lasso_debug", "Kototoro Debug");
  public static final AppConfig INHOUSE = new AppConfig("lasso_inhouse", "Kototoro Inhouse");
  public static final AppConfig PROD = new AppConfig("lasso", "Kototoro");

  private BuildVariants() {}
}
