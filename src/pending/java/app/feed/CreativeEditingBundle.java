/*
 * Pairs video creative-editing data with its editing configuration in two final fields so both
 * travel together.
 */
package app.feed;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

public final class CreativeEditingBundle {
    public final CreativeEditingConfig editingConfig;
    public final VideoCreativeEditingData editingData;

    public CreativeEditingBundle(VideoCreativeEditingData editingData, CreativeEditingConfig editingConfig) {
        this.editingData = editingData;
        this.editingConfig = editingConfig;
    }
}
