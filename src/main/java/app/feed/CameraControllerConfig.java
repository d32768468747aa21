package app.feed;

/**
 * How a camera session is opened: for which product, facing which way, with its extra settings,
 * and the delegate that says whether the camera may run and hears its failures.
 */
public final class CameraControllerConfig {
    public final CameraFailureListener delegate;
    public final String product;
    public CameraFacing2 facing = CameraFacing2.BACK;
    public IntegerHolder2 extras;
    public CaptureConfig config = new CaptureConfig();

    public CameraControllerConfig(CameraFailureListener delegate, String product) {
        this.delegate = delegate;
        this.product = product;
    }
}
