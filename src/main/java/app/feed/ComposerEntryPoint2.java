package app.feed;

import com.facebook.ipc.composer.model.ComposerTargetData;

/** Composer entry defaults: the target a composer posts to when no other is given (the user's own timeline). */
public final class ComposerEntryPoint2 {
    public static final ComposerTargetData DEFAULT_TARGET_DATA = ComposerTargetData.newBuilder().build();

    private ComposerEntryPoint2() {
    }
}
