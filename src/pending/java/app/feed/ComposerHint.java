/*
 * Immutable plugin state holding the composer's input hint and the thread it applies to, built
 * from a ComposerHintBuilder.
 */
package app.feed;

public final class ComposerHint implements PluginState {
    public final CharSequence inputTextHint;
    public final ThreadInfo threadKey;

    public ComposerHint(ComposerHintBuilder builder) {
        CharSequence charSequence = builder.inputTextHint;
        // The hint must be non-null, while the thread key is copied without a check and may be
        // null.
        ModelUtils.checkNotNull(charSequence, "inputTextHint");
        this.inputTextHint = charSequence;
        this.threadKey = builder.threadKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerHint)) {
            return false;
        }
        ComposerHint composerHint = (ComposerHint) obj;
        // Both fields take part, matching hashCode, so two states that differ only in thread are
        // unequal.
        return ModelUtils.isEqual(this.inputTextHint, composerHint.inputTextHint) && ModelUtils.isEqual(this.threadKey, composerHint.threadKey);
    }

    @Override
    public final int hashCode() {
        return ModelUtils.hashCombine(ModelUtils.hashCombine(1, this.inputTextHint), this.threadKey);
    }
}
