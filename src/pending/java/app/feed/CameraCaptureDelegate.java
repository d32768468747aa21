/*
 * Connects a camera device to a capture renderer and reports each step through event logs and a
 * weakly held state delegate. openCameraWithFacing resets the closed flag and the retry count,
 * then opens the device. OpenCameraCallback or FlipCameraCallback then runs configureCamera,
 * attaches the device to the renderer and notifies the delegate, or retries on failure. flipCamera
 * closes the open device so it can be reopened with the opposite facing. pausePreview closes the
 * device and pauses the renderer. Recorder surfaces are registered as renderer outputs by
 * updateRecorderSurfaces and removed again by releaseSurfaces. Each logged map comes from
 * buildEventParams, so every event carries the shared closed flag, the retry count and the open
 * state.
 */
package app.feed;

import android.content.Context;
import android.view.TextureView;

import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CameraCaptureDelegate implements CaptureDelegate {
    public static final String TAG = "CameraCoreCaptureDelegate";
    /**
     * Set true by pausePreview and false by openCameraWithFacing; each event map reports it as
     * camera_closed.
     */
    public boolean cameraClosed;
    /**
     * Weak, so this controller does not keep the state delegate alive; readers check both the
     * reference and its referent for null.
     */
    public WeakReference delegateRef;
    public final Context mContext;
    public final CaptureRenderer mRenderer;
    public TextureView mTextureView;
    /**
     * Created in the constructor by CameraFactory; the open, close, facing and capability calls
     * all go through it.
     */
    public TrackSelector mVideoSource = null;

    public CaptureConfig mCameraConfig;
    public ScopedProvider2 mInjector;
    public final OutputSurfaceProvider mPreviewCallbacks;
    public CameraSize mPreviewSize;
    public TrackParameterUpdate mPreviewSurface;
    /**
     * Requested preview size, 1280x720 by default; setPreviewSize replaces it and configureCamera
     * reads it.
     */
    public int mPreviewWidth = 1280;
    public int mPreviewHeight = 720;
    public final UploadPolicyHolder mCameraSettings;
    public int mDisplayRotation;
    public final ErrorReporter5 mEventCapture;
    public final List mListeners = new ArrayList();
    /**
     * Reset to 0 by openCameraWithFacing and incremented by the open and flip callbacks on each
     * failure.
     */
    public int mOpenCameraRetryCount;
    /**
     * Null while no recorder outputs are registered; otherwise holds the surfaces last added to
     * the renderer.
     */
    public List mRecordingSurfaces;

    /**
     * Removes each listed surface's output from the renderer's output manager and then drops the
     * list; does nothing when the list is null.
     */
    private void releaseSurfaces() {
        List list;
        if (mRecordingSurfaces != null) {
            list = mRecordingSurfaces;
            for (RecorderSurface recorderSurface : (List<RecorderSurface>) list) {
                this.mRenderer.outputManager.removeOutput(recorderSurface.output);
            }
            // With the list null, the next updateRecorderSurfaces treats every surface as new and
            // adds it again.
            mRecordingSurfaces = null;
        }
    }

    /**
     * Logs the close, then closes the device; CloseCameraCallback wraps the caller's listener so
     * that listener runs after the close result.
     */
    private void closeCamera(CloseListener callback) {
        Map params = buildEventParams(this, "camera_device_close");
        ((EventLogger) ServiceLocator2.get(3, 16917, mInjector)).log(params);
        CloseCameraCallback closeCameraCallback = new CloseCameraCallback(this, callback);
        this.mVideoSource.close(closeCameraCallback);
    }

    /**
     * Builds the mutable string map for a log event, which callers may extend with error keys.
     * Example: after two failed opens with the device still closed it gives
     * event=camera_device_open, open_error_count=2, camera_closed=0, camera_opened=0.
     */
    public static Map buildEventParams(CameraCaptureDelegate cameraCoreController, String str) {
        AbstractMap hashMap = new HashMap();
        hashMap.put("event", str);
        hashMap.put("open_error_count", Integer.toString(cameraCoreController.mOpenCameraRetryCount));
        hashMap.put("camera_closed", cameraCoreController.cameraClosed ? "1" : "0");
        // camera_opened is left out entirely when no device exists.
        if (cameraCoreController.mVideoSource != null) {
            hashMap.put("camera_opened", cameraCoreController.mVideoSource.isOpen() ? "1" : "0");
        }
        return hashMap;
    }

    /**
     * Same as openCamera, except that FlipCameraCallback handles the result, so success also logs
     * a flip event and failure reports the flip error text.
     */
    public static void openCameraForFlip(CameraCaptureDelegate cameraCoreController) {
        FlipCameraCallback flipCameraCallback = new FlipCameraCallback(cameraCoreController);
        Map params = buildEventParams(cameraCoreController, "camera_device_open");
        ((EventLogger) ServiceLocator2.get(3, 16917, cameraCoreController.mInjector)).log(params);
        cameraCoreController.mVideoSource.open(flipCameraCallback);
    }

    /**
     * Opens the device asynchronously; OpenCameraCallback configures and attaches on success, or
     * retries on failure.
     */
    public static void openCamera(CameraCaptureDelegate cameraCoreController) {
        OpenCameraCallback openCameraCallback = new OpenCameraCallback(cameraCoreController);
        Map params = buildEventParams(cameraCoreController, "camera_device_open");
        ((EventLogger) ServiceLocator2.get(3, 16917, cameraCoreController.mInjector)).log(params);
        cameraCoreController.mVideoSource.open(openCameraCallback);
    }

    /**
     * mPreviewSize must already be set; both open callbacks run configureCamera before this call.
     */
    public static void notifyCameraOpened(CameraCaptureDelegate cameraCoreController) {
        Map params = buildEventParams(cameraCoreController, "notify_on_camera_open");
        ((EventLogger) ServiceLocator2.get(3, 16917, cameraCoreController.mInjector)).log(params);
        if (cameraCoreController.delegateRef != null) {
            CameraStateDelegate stateDelegate = (CameraStateDelegate) cameraCoreController.delegateRef.get();
            if (stateDelegate != null) {
                stateDelegate.onCameraOpened(cameraCoreController.mPreviewSize.width, cameraCoreController.mPreviewSize.height);
            }
        }
    }

    /**
     * Selects preview, video and picture sizes from the device capabilities to match the requested
     * preview size. It stores the preview size, builds the capture config from the video size, the
     * picture size and the display rotation, and creates a fresh preview parameter update.
     */
    public static void configureCamera(CameraCaptureDelegate cameraCoreController) {
        int i = cameraCoreController.mPreviewWidth;
        int i2 = cameraCoreController.mPreviewHeight;
        CameraCapabilitiesApi capabilities = cameraCoreController.mVideoSource.getCapabilities();
        ComponentSizeSpecs sizeSpecs = SizeSelector.select(new CameraSize(i, i2), capabilities.getSupportedPreviewSizes(), capabilities.getSupportedVideoSizes(), capabilities.getSupportedPictureSizes(), null, null, null, 0, false, null);
        cameraCoreController.mPreviewSize = sizeSpecs.previewSize;
        CameraSize cameraSize = sizeSpecs.videoSize;
        CameraSize cameraSize2 = sizeSpecs.pictureSize;
        // When the gate flag is on, the selected video size is replaced by the smallest-area
        // supported video size. Example: selected 1280x720 (921600 px) with 640x480 (307200) and
        // 320x240 (76800) supported gives 320x240.
        if (((ExperimentGateImpl) ServiceLocator2.get(1, 16659, cameraCoreController.mInjector)).config.getBoolean(284348311014907L)) {
            // Use the smallest supported size instead of the selected one
            List<CameraSize> sizes = capabilities.getSupportedVideoSizes();
            // Starting from the selected size keeps it when no supported size is strictly smaller,
            // including an empty list; on equal areas the earlier size stays.
            CameraSize cameraSize3 = cameraSize;
            for (CameraSize smallSize : sizes) {
                if (smallSize.width * smallSize.height < cameraSize3.width * cameraSize3.height) {
                    cameraSize3 = smallSize;
                }
            }
            cameraSize = cameraSize3;
        }
        // The video size here may be the reduced one, while the picture size always comes from the
        // selector.
        cameraCoreController.mCameraConfig = new CaptureConfig(cameraSize.width, cameraSize.height, cameraSize2.width, cameraSize2.height, cameraCoreController.mDisplayRotation, null);
        TrackParameters trackParameters = new TrackParameters();
        cameraCoreController.mPreviewSurface = new TrackParameterUpdate(trackParameters);
    }

    /**
     * Always logs the message, but closes the device only while it reports open; otherwise the
     * call ends after logging.
     */
    public static void closeCameraWithError(CameraCaptureDelegate cameraCoreController, String str) {
        Map params = buildEventParams(cameraCoreController, "close_camera");
        params.put("error_message", str);
        ((EventLogger) ServiceLocator2.get(3, 16917, cameraCoreController.mInjector)).log(params);
        if (cameraCoreController.mVideoSource.isOpen()) {
            cameraCoreController.closeCamera(new ErrorCloseCallback(cameraCoreController, str));
        }
    }

    /**
     * th may be null; in that case the error key is left out and the rest still runs.
     */
    public static void notifyCameraFailed(CameraCaptureDelegate cameraCoreController, String str, Throwable th) {
        Logger2.logError(TAG, th, "onCameraFailed %s", str);
        Map params = buildEventParams(cameraCoreController, "notify_on_camera_failed");
        params.put("error_message", str);
        if (th != null) {
            params.put("error", th.getMessage());
        }
        ((EventLogger) ServiceLocator2.get(3, 16917, cameraCoreController.mInjector)).log(params);
        if (cameraCoreController.delegateRef != null) {
            CameraStateDelegate stateDelegate = (CameraStateDelegate) cameraCoreController.delegateRef.get();
            if (stateDelegate != null) {
                stateDelegate.onCameraFailed(str);
            }
        }
    }

    @Override
    public final void pausePreview() {
        // Set before the close so the close_camera event logged inside closeCameraWithError
        // already reports camera_closed=1.
        this.cameraClosed = true;
        closeCameraWithError(this, "Failed to close camera");
        this.mRenderer.pausePreview();
        Map params = buildEventParams(this, "notify_on_preview_paused");
        ((EventLogger) ServiceLocator2.get(3, 16917, this.mInjector)).log(params);
    }

    @Override
    public final void createPreviewSurface() {
        Map params = buildEventParams(this, "create_preview_surface");
        ((EventLogger) ServiceLocator2.get(3, 16917, this.mInjector)).log(params);
        CaptureRenderer renderer = this.mRenderer;
        PreviewSurfaceListener surfaceListener = new PreviewSurfaceListener(this);
        TrackParameterUpdate parameterUpdate = this.mPreviewSurface;
        // Records whether the current parameter update has no surface yet and passes that to the
        // callback.
        boolean z = parameterUpdate.surface == null;
        if (CaptureRenderer.isActive(renderer)) {
            ResolutionSelector selector = renderer.surfaceController;
            PreviewSurfaceCallback surfaceCallback = new PreviewSurfaceCallback(renderer, surfaceListener, z);
            // The request, callback and parameters are stored together under the selector's lock;
            // the request is issued now only if a render thread already exists, otherwise it stays
            // recorded on the selector.
            synchronized (selector) {
                selector.surfaceRequested = true;
                selector.surfaceCallback = surfaceCallback;
                selector.trackParameters = parameterUpdate;
                if (selector.renderThread != null) {
                    ResolutionSelector.requestSurface(selector);
                }
            }
        }
    }

    @Override
    public final void flipCamera() {
        Map params = buildEventParams(this, "flip_camera");
        ((EventLogger) ServiceLocator2.get(3, 16917, this.mInjector)).log(params);
        if (this.mVideoSource != null && this.mVideoSource.isOpen()) {
            FlipCloseCallback flipCloseCallback = new FlipCloseCallback(this, this.mVideoSource.getFacing() == CameraFacing2.FRONT ? CameraFacing2.BACK : CameraFacing2.FRONT);
            closeCamera(flipCloseCallback);
        }
    }

    @Override
    public final void setPreviewView(TextureView textureView) {
        mTextureView = textureView;
        this.mRenderer.setTextureView(this.mTextureView, DisplayMode.NONE);
    }

    @Override
    public final void openCameraWithFacing(int rotationDegrees) {
        Map params = buildEventParams(this, "open_camera");
        ((EventLogger) ServiceLocator2.get(3, 16917, this.mInjector)).log(params);
        cameraClosed = false;
        mDisplayRotation = rotationDegrees;
        mOpenCameraRetryCount = 0;
        openCamera(this);
    }

    @Override
    public final void setDelegate(CameraStateDelegate cameraCoreStateDelegate) {
        this.delegateRef = new WeakReference(cameraCoreStateDelegate);
    }

    @Override
    public final void setPreviewSize(int i, int i2) {
        this.mPreviewWidth = i;
        this.mPreviewHeight = i2;
    }

    @Override
    public final void updateRecorderSurfaces() {
        CameraStateDelegate stateDelegate = (CameraStateDelegate) this.delegateRef.get();
        CameraStateDelegate.assertInitialized(stateDelegate, "getRecorderSurfaces");
        List arrayList = new ArrayList();
        arrayList.add(stateDelegate.recorderSurface);
        List surfacesToAdd;
        if (this.mRecordingSurfaces != null) {
            // Only add surfaces that are new and release the ones that are no longer used
            surfacesToAdd = new ArrayList(arrayList);
            surfacesToAdd.removeAll(this.mRecordingSurfaces);
            // Leaves only stale entries in the list, so releaseSurfaces removes just those
            // outputs.
            this.mRecordingSurfaces.removeAll(arrayList);
            releaseSurfaces();
        } else {
            surfacesToAdd = arrayList;
        }
        // A copy, so the later removeAll on the field cannot alter the wanted list.
        this.mRecordingSurfaces = new ArrayList(arrayList);
        for (Object next : surfacesToAdd) {
            this.mRenderer.addOutput(((RecorderSurface) next).output);
        }
    }

    @Override
    public final void releaseRecorderSurfaces() {
        releaseSurfaces();
    }

    @Override
    public final void destroy() {
        this.mRenderer.release();
    }

    @Override
    public final void pause() {
        releaseSurfaces();
    }

    @Override
    public final void resume() {
        this.mRenderer.resume();
    }

    public CameraCaptureDelegate(InjectorContext injectorContext, Context context,
            ExecutorService executor, APAProviderShape0S0000000 reporterProvider, SessionProvider sessionProvider,
            int initialCameraFacing, int i2, UploadSession session,
            RequestQueueFactory requestQueueFactory, APAProviderShape0S0000000 outputProviderFactory) {

        // Created first because every later ServiceLocator2 lookup in this constructor and in the
        // class uses it.
        this.mInjector = new ScopedProvider2(4, injectorContext);
        this.mContext = context;
        // The output surface provider is built with a feature-gate flag and registered in
        // mListeners.
        this.mPreviewCallbacks = new OutputSurfaceProvider(outputProviderFactory, ((FeatureGate4) ServiceLocator2.get(2, 16478, this.mInjector)).isEnabled(), null);
        this.mListeners.add(new OutputEntry(this.mPreviewCallbacks));
        SessionContext sessionContext = sessionProvider.get();
        UploadPolicyHolder policyHolder = new UploadPolicyHolder(sessionContext);
        this.mCameraSettings = policyHolder;
        // Each instance tags its events with a fresh UUID, the fixed label live_with_guest and the
        // upload policy holder.
        String uuid = UuidFactory.create().toString();
        this.mEventCapture = new CameraEventReporter(reporterProvider, "live_with_guest", uuid, policyHolder);
        this.mDisplayRotation = i2;
        // The renderer shares the executor, settings, rotation and session, reports through the
        // same event reporter and runs at foreground priority.
        RendererBuilder builder = requestQueueFactory.create(executor, this.mCameraSettings, i2, session);
        builder.eventReporter = this.mEventCapture;
        builder.threadPriority = ThreadPriority2.FOREGROUND;
        this.mRenderer = builder.build();
        Context context2 = this.mContext;
        // A facing value of 1 selects the front camera; any other value selects the back.
        CameraFacing2 cameraFacing2 = initialCameraFacing == 1 ? CameraFacing2.FRONT : CameraFacing2.BACK;
        ErrorReporter5 eventReporter = this.mEventCapture;
        UploadPolicy policy = this.mCameraSettings.policy;
        this.mVideoSource = CameraFactory.create(context2, cameraFacing2, eventReporter, null, policy);
    }
}
