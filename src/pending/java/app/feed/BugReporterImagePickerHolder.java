package app.feed;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerFragment;

/**
 * Holds a reference to the bug reporter image picker fragment.
 */
public final class BugReporterImagePickerHolder {
  public final BugReporterImagePickerFragment fragment;

  public BugReporterImagePickerHolder(
    BugReporterImagePickerFragment fragment) {
    // Stores the fragment as given.
    this.fragment = fragment;
  }
}
