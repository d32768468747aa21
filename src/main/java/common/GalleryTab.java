package common;

/** The tabs of the gallery picker: the device's media, or gifs. */
public enum GalleryTab {
  GALLERY,
  GIF
}
