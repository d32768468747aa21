/*
 * Resets the composer session. Unlike the fill-if-missing steps, handle always overwrites the
 * composer, capture, items, gallery, step, text and capture configuration entries with fresh
 * defaults, and it clears the speed, music and edit entries.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.MusicConfiguration;

public final class ConfigurationDefaultsStep extends Action {

    /**
     * Copied into the step configuration on every reset; the no-argument constructor passes false.
     */
    public final boolean useDefaults;

    public ConfigurationDefaultsStep() {
        this(false);
    }

    public ConfigurationDefaultsStep(boolean useDefaults) {
        this.useDefaults = useDefaults;
    }

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        AttributeKey key = ComposerConfiguration.A00;
        ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder();
        attributeStore.put(key, new ComposerConfiguration(builder));

        AttributeKey captureKey = MultipleCaptureConfiguration.KEY;
        MultipleCaptureConfigurationBuilder captureBuilder = new MultipleCaptureConfigurationBuilder();
        attributeStore.put(captureKey, new MultipleCaptureConfiguration(captureBuilder));

        AttributeKey itemsKey = ItemsConfiguration.KEY;
        ItemsConfigurationBuilder itemsBuilder = new ItemsConfigurationBuilder();
        attributeStore.put(itemsKey, new ItemsConfiguration(itemsBuilder));

        AttributeKey galleryKey = GalleryConfiguration.KEY;
        GalleryConfigurationBuilder galleryBuilder = new GalleryConfigurationBuilder();
        attributeStore.put(galleryKey, new GalleryConfiguration(galleryBuilder));

        // Speed, music and edit entries are set to null rather than to defaults, so those keys
        // hold no value after a reset.
        attributeStore.put(SpeedConfiguration.KEY, null);
        attributeStore.put(MusicConfiguration.A00, null);

        AttributeKey stepKey = StepConfiguration.KEY;
        StepConfigurationBuilder stepBuilder = new StepConfigurationBuilder();
        stepBuilder.useDefaults = useDefaults;
        attributeStore.put(stepKey, stepBuilder.build());

        AttributeKey textKey = TextState.KEY;
        ItemListBuffer textBuilder = new ItemListBuffer();
        attributeStore.put(textKey, new TextState(textBuilder));

        attributeStore.put(EditState.KEY, null);

        // Capture configurations come from CaptureConfigurationsDefaults.INSTANCE.create() rather
        // than from a builder.
        attributeStore.put(CaptureConfigurations.KEY, CaptureConfigurationsDefaults.INSTANCE.create());
    }
}
