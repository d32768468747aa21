/*
 * Reacts to taps on media picker items. A click toggles the item in the selection held by the
 * controller's model holder, then logs a select or deselect analytics event through the camera
 * roll tracker and logger. After that it either finishes selection or collapses the picker and
 * empties the selection. A touch release dismisses any open preview, and long presses are ignored.
 * All state lives on the shared controller, whose model is replaced with a freshly built one
 * rather than changed in place.
 */
package app.feed;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

public final class MediaPickerItemListener extends MediaEventHandler {
    /**
     * Always reports the long click as not handled.
     */
    @Override
    public final boolean onItemLongClick(int item, int owner) {
        return false;
    }

    public final MediaPickerController controller;

    /**
     * No listener state is provided; this always returns null.
     */
    @Override
    public final DrawableSpec getItemListenerState() {
        return null;
    }

    public MediaPickerItemListener(MediaPickerController dependencyController) {
        this.controller = dependencyController;
    }

    /**
     * Delegates to the preview touch handler taken from the controller's injector; the last
     * argument is not used.
     */
    @Override
    public final void onItemPreview(MediaItem item, Bitmap bitmap, View view, int menuPlugins) {
        ((PreviewTouchHandler) ServiceLocator2.get(1, 25360, this.controller.injector)).showPreview(item, bitmap, view);
    }

    @Override
    public final void onItemClick(View view, MediaItem item, int sortOrder, int type) {
        // The whole click does nothing when the validator blocks the item against the current
        // selection, unless the config ignores the selection limit.
        if (this.controller.config.ignoreSelectionLimit || !this.controller.selectionValidator.isSelectionBlocked(this.controller.modelHolder.getModel().getSelectedMedia(), item)) {
            MediaPickerController mediaPickerController = this.controller;
            // The updater gets the current selection, the item, its sort order and whether the
            // config is in single-select mode, and returns the new selection list.
            ImmutableList<MediaItem> selectedMediaItems = mediaPickerController.selectionUpdater.toggleSelection(mediaPickerController.modelHolder.getModel().getSelectedMedia(), item, sortOrder, this.controller.config.getSelectionMode() == ComponentTypes.SINGLE_SELECT);

            MediaPickerModelHolder mediaPickerModelHolder = this.controller.modelHolder;
            // The new model copies the current one with the new selection, and it records the old
            // selection as the previous one. The old list is read before setModel swaps the model,
            // so it still reflects the state before the click.
            MediaPickerModelBuilder builder = new MediaPickerModelBuilder(mediaPickerModelHolder.getModel());
            builder.setSelectedMedia(selectedMediaItems);
            builder.setPreviousSelectedMedia(this.controller.modelHolder.getModel().getSelectedMedia());
            mediaPickerModelHolder.setModel(new MediaPickerModel(builder));

            CameraRollLoadTracker cameraRollLoadTracker = (CameraRollLoadTracker) ServiceLocator2.get(5, 25307, this.controller.injector);
            String composerSessionId = this.controller.config.composerSessionId;
            // selectedIndex stays -1 unless the clicked item is now the last entry of the
            // selection, and this is how a select is told apart from a deselect below. For
            // example, if the selection grows from 2 to 3 items with this item last, selectedIndex
            // becomes 2.
            int selectedIndex = -1;
            if (!selectedMediaItems.isEmpty() && selectedMediaItems.get(selectedMediaItems.size() - 1).equals(item)) {
                selectedIndex = selectedMediaItems.size() - 1;
            }
            MediaPickerController mediaPickerController2 = this.controller;
            // gridShown is set by the scroll listener when grid visibility changes, and it picks
            // the media_source value.
            boolean fromCameraRoll = mediaPickerController2.gridShown;
            // Under the tracker lock, a missing session id is generated on first use. When the
            // gatekeeper check passes, an error is also reported, because a click is expected only
            // after the camera roll was entered.
            synchronized (cameraRollLoadTracker.lock) {
                if (cameraRollLoadTracker.sessionId == null) {
                    cameraRollLoadTracker.sessionId = SessionIdProvider.generate().toString();
                    if (((GatekeeperStore2) ServiceLocator2.get(2, 41690, cameraRollLoadTracker.injector)).isEnabled(281904474751773L)) {
                        ((ErrorReporter2) ServiceLocator2.get(1, 41602, cameraRollLoadTracker.injector)).report("logCameraRollClick", "Should not log media click without entering ucr");
                    }
                }
                CameraRollLogger cameraRollLogger = (CameraRollLogger) ServiceLocator2.get(0, 25314, cameraRollLoadTracker.injector);
                String trackerSessionId = cameraRollLoadTracker.sessionId;
                MediaData mediaData = item.getMediaData();
                // On the select path, positions are logged one-based; for example, type 4 with
                // selectedIndex 2 logs tray position 5 and selection order 3.
                if (selectedIndex != -1) {
                    int trayPosition = type + 1;
                    int selectionOrder = selectedIndex + 1;
                    MediaKind mediaType = mediaData.mType;
                    int width = mediaData.mWidth;
                    int height = mediaData.mHeight;
                    long captureTimestamp = item.localData.mDateAddedSecond;
                    // With the gatekeeper on, a typed event with named fields is logged. Otherwise
                    // a generic event with index 17 carries the same values as strings in a map,
                    // along with the clock time and the composer session id.
                    if (((GatekeeperStore2) ServiceLocator2.get(2, 41690, cameraRollLogger.injector)).isEnabled(281904474751773L)) {
                        AnalyticsEvent2 selectEvent = ((AnalyticsLogger3) ServiceLocator2.get(0, 8610, cameraRollLogger.injector)).createEvent("creation_camera_roll_tap_media_select");
                        USLEBaseEvent uslEvent = new USLEBaseEvent(selectEvent);
                        // Nothing is logged when the event is not sampled.
                        if (uslEvent.isSampled()) {
                            TypedEventBuilder fields = uslEvent.withString(composerSessionId, 100).withString(trackerSessionId, 49).withLong((long) trayPosition, 43);
                            fields.putLong("selection_order_index", (long) selectionOrder);
                            fields.putValue("media_type", CameraRollLogger.toLoggedType(mediaType));
                            fields.putLong("source_width", (long) width);
                            fields.putLong("source_height", (long) height);
                            fields.putLong("capture_timestamp", captureTimestamp);
                            fields.putValue("media_source", fromCameraRoll ? MediaSource.CAMERA_ROLL : MediaSource.PREVIEW);
                            fields.log();
                        }
                    } else {
                        AnalyticsLogger3 analyticsLogger3 = (AnalyticsLogger3) ServiceLocator2.get(0, 8610, cameraRollLogger.injector);
                        USLEBaseEvent uslEvent = USLEBaseEvent.createForEventIndex(analyticsLogger3, 17);
                        if (uslEvent.isSampled()) {
                            ImmutableMap.Builder builder2 = new ImmutableMap.Builder();
                            builder2.put("media_tray_position_index", Integer.toString(trayPosition));
                            builder2.put("selection_order_index", Integer.toString(selectionOrder));
                            builder2.put("media_type", mediaType.name().toLowerCase(Locale.US));
                            builder2.put("source_width", Integer.toString(width));
                            builder2.put("source_height", Integer.toString(height));
                            builder2.put("capture_timestamp", Long.toString(captureTimestamp));
                            builder2.put("media_source", fromCameraRoll ? "camera_roll" : "preview");
                            uslEvent.withString("tap_media_select", 1).withFloat((float) ((Clock) ServiceLocator2.get(1, 26049, cameraRollLogger.injector)).now(), 1).withString(composerSessionId, 100).withMap(builder2.build(), 10).log();
                        }
                    }
                } else {
                    // On the deselect path, only the media type, the source and the raw zero-based
                    // type value are logged, unlike the one-based position on select.
                    MediaKind mediaType2 = mediaData.mType;
                    if (((GatekeeperStore2) ServiceLocator2.get(2, 41690, cameraRollLogger.injector)).isEnabled(281904474751773L)) {
                        AnalyticsEvent2 deselectEvent = ((AnalyticsLogger3) ServiceLocator2.get(0, 8610, cameraRollLogger.injector)).createEvent("creation_camera_roll_tap_media_deselect");
                        USLEBaseEvent uslEvent2 = new USLEBaseEvent(deselectEvent);
                        if (uslEvent2.isSampled()) {
                            TypedEventBuilder fields2 = uslEvent2.withString(composerSessionId, 100).withString(trackerSessionId, 49).withLong((long) type, 43);
                            fields2.putValue("media_type", CameraRollLogger.toLoggedType(mediaType2));
                            fields2.putValue("media_source", fromCameraRoll ? MediaSource.CAMERA_ROLL : MediaSource.PREVIEW);
                            fields2.log();
                        }
                    } else {
                        AnalyticsLogger3 analyticsLogger32 = (AnalyticsLogger3) ServiceLocator2.get(0, 8610, cameraRollLogger.injector);
                        USLEBaseEvent uslEvent2 = USLEBaseEvent.createForEventIndex(analyticsLogger32, 17);
                        if (uslEvent2.isSampled()) {
                            uslEvent2.withString("tap_media_deselect", 1).withFloat((float) ((Clock) ServiceLocator2.get(1, 26049, cameraRollLogger.injector)).now(), 1).withString(composerSessionId, 100).withMap(ImmutableMap.of("media_tray_position_index", Integer.toString(type), "media_type", mediaType2.name().toLowerCase(Locale.US), "media_source", fromCameraRoll ? "camera_roll" : "preview"), 10).log();
                        }
                    }
                }
            }
            MediaPickerController mediaPickerController3 = this.controller;
            // Single-select mode always finishes; other modes finish only when resetAfterSelection
            // is false.
            boolean finishOnSelect = true;
            if (mediaPickerController3.config.getSelectionMode() != ComponentTypes.SINGLE_SELECT) {
                finishOnSelect = !mediaPickerController3.config.resetAfterSelection;
            }
            // Finishing returns at once, so the model keeps the selection made by this click.
            if (finishOnSelect) {
                this.controller.finishSelection();
                return;
            }
            // Otherwise the picker collapses and the selection is emptied, with the selection just
            // made kept as the previous one.
            this.controller.pickerFragment.collapse();
            MediaPickerModelHolder mediaPickerModelHolder2 = this.controller.modelHolder;
            MediaPickerModelBuilder builder3 = new MediaPickerModelBuilder(mediaPickerModelHolder2.getModel());
            builder3.setSelectedMedia(ImmutableList.of());
            builder3.setPreviousSelectedMedia(this.controller.modelHolder.getModel().getSelectedMedia());
            mediaPickerModelHolder2.setModel(new MediaPickerModel(builder3));
        }
    }

    @Override
    public final void onItemTouch(View view, MediaItem item, MotionEvent event, int lastLoadedBlock, int sortOrder) {
        PreviewTouchHandler previewTouchHandler = (PreviewTouchHandler) ServiceLocator2.get(1, 25360, this.controller.injector);
        // Action 1 is MotionEvent.ACTION_UP. On release the open preview is dismissed and cleared,
        // so a later release finds nothing to dismiss.
        if (previewTouchHandler.activePreview != null && event.getAction() == 1) {
            previewTouchHandler.activePreview.dismiss();
            previewTouchHandler.activePreview = null;
        }
    }
}
