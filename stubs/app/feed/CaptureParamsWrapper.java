// Stand-in for the camera core's wrapper of photo parameters, as a device takes them.
package app.feed;

public final class CaptureParamsWrapper {
    public final CaptureParams params;

    public CaptureParamsWrapper(CaptureParams params) {
        this.params = params;
    }
}
