/*
 * Inflates the sticker keyboard from the fragment's view stub and connects it to the fragment,
 * packaged as a Runnable.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.stickers.keyboard.StickerKeyboardView;

public final class StickerPageInflater implements Runnable {
    public final StickerPageFragment fragment;

    public StickerPageInflater(final StickerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Nothing happens without a stub, and a run after keyboardView has been set does nothing.
        if (this.fragment.stub != null) {
            Tracer.beginSection("SproutsDrawerStickerPageFragment.inflateStickerKeyboard");
            try {
                if (this.fragment.keyboardView == null) {
                    Preconditions6.checkNotNull(this.fragment.keyboardView = (StickerKeyboardView) this.fragment.stub.inflate());
                    // Marks the end of inflation on the fragment's performance marker before the
                    // view is configured.
                    this.fragment.performance.qpl.markerPoint(23068673, "INFLATION_END", "SproutsDrawerStickerPageFragment");
                    this.fragment.keyboardView.setInterface(ViewerContext2.COMMENTS_DRAWER);
                    // The fragment serves as both the keyboard listener and the sticker-visibility
                    // listener.
                    this.fragment.keyboardView.setStickerKeyboardListener(this.fragment);
                    this.fragment.keyboardView.setStickerVisibleListener(this.fragment);
                    if (this.fragment.keyboardPrefs != null) {
                        this.fragment.keyboardView.setStickerKeyboardPrefs(this.fragment.keyboardPrefs);
                    }
                    ((EventBus3)ServiceLocator2.getScoped(2, 16581, this.fragment.scopedProvider)).subscribe(new StickerPageSubscriber());
                }
            }
            finally {
                Tracer.endSection();
            }
        }
    }
}
