// Stand-in for the camera core's photo parameters: the flash and size a photo is taken with.
package app.feed;

public final class CaptureParams {
    public boolean flash;
    public Size size;
}
