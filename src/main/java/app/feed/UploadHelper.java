package app.feed;

/** The profile photo uploads of one injection scope (the NUX photo step, the staging ground). */
public final class UploadHelper {
  public final InjectorContext injector;

  public UploadHelper(InjectorContext injector) {
    this.injector = injector;
  }
}
