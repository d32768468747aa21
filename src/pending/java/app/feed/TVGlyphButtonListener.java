/*
 * Relays player status events to static helpers on the glyph button. Hide calls hideButton, pause
 * and play refresh visibility, every state change refreshes both visibility and glyph, and reset
 * does nothing.
 */
package app.feed;

import com.facebook.video.tv.ui.TVGlyphButton;

public final class TVGlyphButtonListener implements PlayerStatusListenerIface {
    public final TVGlyphButton button;

    public TVGlyphButtonListener(TVGlyphButton tVGlyphButton) {
        this.button = tVGlyphButton;
    }

    @Override
    public final void onHide() {
        TVGlyphButton.hideButton(this.button);
    }

    @Override
    public final void onPause() {
        TVGlyphButton.updateVisibility(this.button);
    }

    @Override
    public final void onPlay() {
        TVGlyphButton.updateVisibility(this.button);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStateChange(PlayerStatus playerStatus) {
        // Visibility is updated before the glyph on every state change.
        TVGlyphButton.updateVisibility(this.button);
        TVGlyphButton.updateGlyph(this.button);
    }
}
