package common;

import androidx.fragment.app.FragmentManager;

/** Puts a {@link GalleryController} into the screen of the activity that owns the fragment manager. */
public final class GalleryControllerInstaller {
  private GalleryControllerInstaller() {}

  public static void install(FragmentManager fragmentManager, GalleryController controller) {
    fragmentManager
        .beginTransaction()
        .replace(android.R.id.content, controller, "gallery_controller")
        .commitNow();
  }
}
