package app.feed;

/** What a capture coordinator knows of the device: how it is turned (degrees). */
public class BaseCaptureCoordinator {
    public int deviceOrientation;
}
