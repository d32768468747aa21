package app.feed;

/** What the media picker does with the picked photo. */
public enum PickerAction {
  LAUNCH_PROFILE_PIC_CROPPER,
}
