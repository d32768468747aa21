/*
 * Contract for a slot that holds the current media picker model and lets it be replaced.
 */
package app.feed;

import com.facebook.composer.media.picker.model.MediaPickerModel;

public interface MediaPickerModelHolder {
    MediaPickerModel getModel();

    void setModel(MediaPickerModel mediaPickerModel);
}
