package app.feed;

import java.io.Serializable;

/** The camera composer's mode: the stage it ends in. */
public final class ComposerMode implements Serializable {
    public final ComposerStage stage;

    private ComposerMode(ComposerStage stage) {
        this.stage = stage;
    }

    public static ComposerMode of(ComposerStage stage) {
        return new ComposerMode(stage);
    }
}
