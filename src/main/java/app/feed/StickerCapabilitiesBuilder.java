package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.stickers.model.StickerCapabilities;

/** Builds {@link StickerCapabilities}; what is not set stays unknown. */
public final class StickerCapabilitiesBuilder {
    public TriState animatable = TriState.UNSET;
    public TriState canReply = TriState.UNSET;
    public TriState canSend = TriState.UNSET;

    public StickerCapabilities build() {
        return new StickerCapabilities(this);
    }
}
