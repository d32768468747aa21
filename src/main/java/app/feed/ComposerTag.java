package app.feed;

import java.io.Serializable;

/** Where a camera composer session was opened from: the entry point's tag and the surface. */
public final class ComposerTag implements Serializable {
    public final String sourceTag;
    public final ComposerContext context;

    private ComposerTag(String sourceTag, ComposerContext context) {
        this.sourceTag = sourceTag;
        this.context = context;
    }

    public static ComposerTag of(String sourceTag, ComposerContext context) {
        return new ComposerTag(sourceTag, context);
    }
}
