package app.feed;

/** Told when an image component's image has loaded or failed (the controller listener of image rows). */
public interface ImageLoadListener extends ControllerListener {
}
