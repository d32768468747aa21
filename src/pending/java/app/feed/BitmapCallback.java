/*
 * Receives a captured bitmap or a capture error and routes it by the controller's processingMode.
 * Mode 0 hands the result straight to deliverResult, and mode 1 processes the bitmap on the
 * controller's executor. Mode 2 applies effects, either through the native pipeline with a
 * PhotoOutput or by posting a cropped frame to the controller's handler. Once the controller is
 * closed both callbacks do nothing, and modes other than 0 to 2 are ignored.
 */
package app.feed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class BitmapCallback {
    public final PhotoCaptureController controller;

    public BitmapCallback(PhotoCaptureController photoCaptureController) {
        this.controller = photoCaptureController;
    }

    public final void onBitmap(Bitmap bitmap) {
        PhotoCaptureController captureController = this.controller;
        // A closed controller drops the bitmap without delivering anything.
        if (!captureController.closed) {
            int mode = captureController.processingMode;
            if (mode == 0) {
                // Result code 0 carries the bitmap with no exception; onFrame uses code 1 for
                // failures.
                PhotoCaptureController.deliverResult(captureController, 0, bitmap, null, captureController.captureFlag);
            } else if (mode == 1) {
                captureController.executor.execute(new ProcessBitmapTask(captureController, bitmap));
            } else if (mode == 2) {
                captureController.pendingCapture = null;
                Number processingType = captureController.effectConfig.processingType;
                if (processingType == ProcessingType.NATIVE_PHOTO_WITH_EFFECT) {
                    BitmapFrame frame = new BitmapFrame(bitmap);
                    EffectConfig effectConfig = captureController.effectConfig;
                    PhotoOutput photoOutput = effectConfig.photoOutput;
                    if (photoOutput == null) {
                        throw new IllegalArgumentException("Not able to applyEffectsOnBitmap, photoOutput can't be null.");
                    }
                    ThreadPoolExecutor executor = captureController.executor;
                    int width = frame.getWidth();
                    int height = frame.getHeight();
                    // The output is re-armed for this frame: it takes the bitmap's size and the
                    // controller's executor, and completed is reset to false before the capture
                    // request below.
                    photoOutput.executor = executor;
                    photoOutput.width = width;
                    photoOutput.height = height;
                    photoOutput.completed = false;
                    RenderContext renderContext = new RenderContext();
                    List effects = effectConfig.effects;
                    ArrayList<Object> inputs = new ArrayList<>();
                    // The inputs list is empty; the effects come from the effect config, and
                    // photoOutput is the only output.
                    FrameProcessor processor = new FrameProcessor(frame, renderContext, inputs, effects);
                    ArrayList<Object> outputs = new ArrayList<>();
                    outputs.add(photoOutput);
                    processor.setOutputs(outputs);
                    frame.frameSource = FrameSource.CAPTURE;
                    // The processor is dispatched to the native pipeline before requestCapture is
                    // issued; EffectCaptureCallback keeps the bitmap, processor and frame for when
                    // the capture completes.
                    PipelineDispatcher.dispatch(captureController.effectConfig.cameraSession.pipeline.nativePipeline, 21, processor);
                    captureController.effectConfig.photoOutput.requestCapture(new EffectCaptureCallback(captureController, bitmap, processor, frame));
                } else if (processingType == ProcessingType.ANIMATED_PHOTO_WITH_EFFECT) {
                    BitmapFrame frame = new BitmapFrame(bitmap);
                    frame.frameSource = FrameSource.CAPTURE;
                    // Animated effects use a cropping frame and continue on the controller's
                    // handler rather than the executor.
                    frame.scaleMode = ScaleMode.CROP;
                    captureController.handler.post(new CroppedFrameTask(captureController, frame));
                } else {
                    // Any other processing type, including null, fails with
                    // IllegalArgumentException.
                    StringBuilder sb = new StringBuilder("Invalid Effect processingType: ");
                    sb.append(processingType != null ? 1 - processingType.intValue() != 0 ? "NATIVE_PHOTO_WITH_EFFECT" : "ANIMATED_PHOTO_WITH_EFFECT" : "null");
                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
    }

    public final void onFrame(CameraException cameraException) {
        PhotoCaptureController captureController = this.controller;
        if (!captureController.closed) {
            int mode = captureController.processingMode;
            if (mode == 0) {
                // Code 1 with no bitmap reports the exception, and the flag is passed as false
                // rather than captureFlag.
                PhotoCaptureController.deliverResult(captureController, 1, null, cameraException, false);
            } else if (mode == 1) {
                PhotoCaptureController.handleError(captureController, cameraException);
            } else if (mode == 2) {
                // In effect mode the error is handled later on the handler, and ErrorTask receives
                // only the controller, not the exception.
                captureController.handler.post(new ErrorTask(captureController));
            }
        }
    }
}
