package app.feed;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import java.io.Serializable;

/** Builder of the media picker's set-up: where it opens from, the composer it leads to, and its options. */
public final class PickerConfigBuilder {
    public final MediaEntryPointConverter entryPoint;
    public ComposerConfiguration composerConfiguration;
    public final Options options = new Options();

    public PickerConfigBuilder(MediaEntryPointConverter entryPoint) {
        this.entryPoint = entryPoint;
    }

    /** The composer keeps the target it was given. */
    public PickerConfigBuilder lockTarget() {
        options.targetLocked = true;
        return this;
    }

    /** The picker works for the page the account belongs to. */
    public PickerConfigBuilder enablePageMode() {
        options.pageMode = true;
        return this;
    }

    public Config build() {
        return new Config(this);
    }

    public static final class Options implements Serializable {
        public boolean experimentEnabled;
        public boolean undirectedTarget;
        public boolean targetLocked;
        public boolean pageMode;
    }

    /** The built set-up, as it travels in the picker's intent. */
    public static final class Config implements Serializable {
        public final MediaEntryPointConverter entryPoint;
        public final ComposerConfiguration composerConfiguration;
        public final Options options;

        Config(PickerConfigBuilder builder) {
            this.entryPoint = builder.entryPoint;
            this.composerConfiguration = builder.composerConfiguration;
            this.options = builder.options;
        }
    }
}
