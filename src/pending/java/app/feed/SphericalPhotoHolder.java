/*
 * Holds one fixed spherical photo view reference and has no behavior.
 */
package app.feed;

public final class SphericalPhotoHolder {
  public final SphericalPhotoView2 photoView;

  public SphericalPhotoHolder(SphericalPhotoView2 photoView) {
    this.photoView = photoView;
  }
}
