/*
 * Handles a skin tone pick: logs it, stores the tone on the host and redraws its selection, then
 * writes the tone, and the variant when one is given, into the editor model.
 */
package app.feed;

public final class SkinToneSelectionListener implements SelectionListener3 {
    public final SkinToneFragment host;

    @Override
    public final void onToneSelected(final String s, final String s2, final String s3, final String s4) {
        // The fourth argument is what gets logged, not the tone itself.
        this.host.eventLogger.logSelection("skin_tone_selection", s4);
        final SkinToneFragment host = this.host;
        host.selectedTone = s;
        // selectedTone must be set first, since the redraw reads it.
        SkinToneFragment.refreshSelection(host);
        // A null variant keeps the model's previous variant, while the tone is always overwritten.
        if (s2 != null) {
            this.host.editorModel.skinToneVariant = s2;
        }
        this.host.editorModel.skinTone = s;
    }

    public SkinToneSelectionListener(final SkinToneFragment host) {
        this.host = host;
    }
}
