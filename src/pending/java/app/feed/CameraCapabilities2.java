/*
 * Answers camera capability queries by reading the current parameter snapshot from the settings
 * holder and converting raw values into the interface's types. Every query fetches parameters
 * again through settings.getParameters() and treats a null snapshot as having no data, so it
 * returns an empty list, zero, false or null. Integer mode codes are translated through the lookup
 * maps in CameraModeMaps, and size lists pass through filterSizesByMaxArea. The camera field is
 * read only to resolve the camera id from its facing, and both public fields must be set before
 * any query runs.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraCapabilities2 implements CameraCapabilitiesApi {
    public CameraController2 camera;
    public CameraInfoHolder settings;

    /**
     * Keeps each entry whose width times height is at most maxArea and copies it into a new
     * SizeSpec, in input order; with maxArea 1000000, a 1280x720 entry (921600) is kept and a
     * 1920x1080 entry (2073600) is dropped. Null or empty input gives an empty list, the result is
     * unmodifiable, and every element must be a SizeEntry or the cast throws.
     */
    public static List filterSizesByMaxArea(List sizes, int maxArea) {
        if (sizes == null || sizes.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList filtered = new ArrayList(sizes.size());
        for (int i = 0; i < sizes.size(); i++) {
            SizeEntry size = (SizeEntry) sizes.get(i);
            int width = size.width;
            int height = size.height;
            if (width * height <= maxArea) {
                filtered.add(new SizeSpec(width, height));
            }
        }
        return Collections.unmodifiableList(filtered);
    }

    @Override
    public final List getSupportedFocusModes() {
        CameraParameters2 params = this.settings.getParameters();
        // The list holds integer codes, and a null snapshot or a missing key both yield an empty
        // result.
        List supported = params == null ? null : (List) params.get(CameraParameters2.SUPPORTED_FOCUS_MODES);
        if (supported == null) {
            return Collections.emptyList();
        }
        ArrayList modes = new ArrayList(supported.size());
        for (int i = 0; i < supported.size(); i++) {
            // Codes with no entry in the focus map are skipped, so the result can be shorter than
            // the supported list; the flash getter below drops unknown codes the same way.
            FocusMode mode = (FocusMode) CameraModeMaps.focusModeMap.get(((Integer) supported.get(i)).intValue());
            if (mode != null) {
                modes.add(mode);
            }
        }
        return modes;
    }

    @Override
    public final List getSupportedFlashModes() {
        CameraParameters2 params = this.settings.getParameters();
        List supported = params == null ? null : (List) params.get(CameraParameters2.SUPPORTED_FLASH_MODES);
        if (supported == null) {
            return Collections.emptyList();
        }
        ArrayList modes = new ArrayList(supported.size());
        for (int i = 0; i < supported.size(); i++) {
            FlashMode mode = (FlashMode) CameraModeMaps.flashModeMap.get(((Integer) supported.get(i)).intValue());
            if (mode != null) {
                modes.add(mode);
            }
        }
        return modes;
    }

    @Override
    public final int getMaxZoom() {
        CameraParameters2 params = this.settings.getParameters();
        if (params == null) {
            return 0;
        }
        // Only a null snapshot maps to 0; when a snapshot exists, its MAX_ZOOM entry is unboxed
        // directly.
        return ((Integer) params.get(CameraParameters2.MAX_ZOOM)).intValue();
    }

    @Override
    public final Integer getMaxFrameRate() {
        CameraParameters2 params = this.settings.getParameters();
        List rates = params == null ? null : (List) params.get(CameraParameters2.FRAME_RATES);
        if (rates == null || rates.isEmpty()) {
            return null;
        }
        // Takes the last entry as the maximum, and getMinFrameRate takes the first as the minimum,
        // so both read FRAME_RATES as sorted ascending.
        return (Integer) rates.get(rates.size() - 1);
    }

    @Override
    public final Integer getMinFrameRate() {
        CameraParameters2 params = this.settings.getParameters();
        List rates = params == null ? null : (List) params.get(CameraParameters2.FRAME_RATES);
        if (rates == null || rates.isEmpty()) {
            return null;
        }
        return (Integer) rates.get(0);
    }

    @Override
    public final List getPictureSizes() {
        CameraParameters2 params = this.settings.getParameters();
        // Integer.MAX_VALUE as the limit turns off area filtering, so picture, video and preview
        // sizes are only copied into unmodifiable SizeSpec lists.
        return filterSizesByMaxArea(params == null ? null : (List) params.get(CameraParameters2.PICTURE_SIZES), 2147483647);
    }

    @Override
    public final List getFpsRanges() {
        CameraParameters2 params = this.settings.getParameters();
        if (params == null) {
            return Collections.emptyList();
        }
        // Unlike the other list getters, the stored list is returned as it is, and a missing key
        // gives null rather than an empty list.
        return (List) params.get(CameraParameters2.FPS_RANGES);
    }

    @Override
    public final List getVideoSizes() {
        CameraParameters2 params = this.settings.getParameters();
        return filterSizesByMaxArea(params == null ? null : (List) params.get(CameraParameters2.VIDEO_SIZES), 2147483647);
    }

    @Override
    public final int getCameraId() {
        CameraFacing cameraFacing;
        CameraFacing2 facing = this.camera.getCameraFacing();
        CameraInfoHolder cameraInfoHolder = this.settings;
        // Any facing other than FRONT, including null, is treated as the back camera before the
        // resolver maps it to an id.
        if (facing == CameraFacing2.FRONT) {
            cameraFacing = CameraFacing.FRONT;
        } else {
            cameraFacing = CameraFacing.BACK;
        }
        return cameraInfoHolder.cameraIdResolver.resolveCameraId(cameraFacing);
    }

    @Override
    public final List getPreviewSizes() {
        CameraParameters2 params = this.settings.getParameters();
        return filterSizesByMaxArea(params == null ? null : (List) params.get(CameraParameters2.PREVIEW_SIZES), 2147483647);
    }

    @Override
    public final boolean isAutoExposureSupported() {
        CameraParameters2 params = this.settings.getParameters();
        return params != null && ((Boolean) params.get(CameraParameters2.AUTO_EXPOSURE_SUPPORTED)).booleanValue();
    }

    @Override
    public final boolean isFocusSupported() {
        CameraParameters2 params = this.settings.getParameters();
        if (params == null) {
            return false;
        }
        // Focus counts as supported when FOCUS_SUPPORTED is true, or otherwise when both
        // auto-focus and auto-exposure are supported; the flags false, true, true give true, and
        // false, true, false give false.
        if (!((Boolean) params.get(CameraParameters2.FOCUS_SUPPORTED)).booleanValue()) {
            if (!((Boolean) params.get(CameraParameters2.AUTO_FOCUS_SUPPORTED)).booleanValue() || !((Boolean) params.get(CameraParameters2.AUTO_EXPOSURE_SUPPORTED)).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isVideoStabilizationSupported() {
        CameraParameters2 params = this.settings.getParameters();
        return params != null && ((Boolean) params.get(CameraParameters2.VIDEO_STABILIZATION_SUPPORTED)).booleanValue();
    }

    @Override
    public final boolean isLockExposureAndFocusSupported() {
        CameraParameters2 params = this.settings.getParameters();
        // All three flags must be true; the check stops at the first false, so later flags are not
        // read.
        if (params == null || !((Boolean) params.get(CameraParameters2.AUTO_EXPOSURE_SUPPORTED)).booleanValue() || !((Boolean) params.get(CameraParameters2.AE_LOCK_SUPPORTED)).booleanValue() || !((Boolean) params.get(CameraParameters2.AF_LOCK_SUPPORTED)).booleanValue()) {
            return false;
        }
        return true;
    }

    /**
     * No exposure-time range is reported: both bounds are null.
     */
    @Override
    public final Long getMinExposureTime() {
        return null;
    }

    @Override
    public final Long getMaxExposureTime() {
        return null;
    }
}
