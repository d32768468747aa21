/*
 * Matches a quick promotion contextual filter when the inline video sound-on state equals the
 * filter's value read as a boolean.
 */
package app.feed;

import com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class SoundOnContextualFilter extends QuickPromotionFilter {
    public final InlineVideoSoundUtil soundUtil;

    public SoundOnContextualFilter(InjectorContext context) {
        this.soundUtil = InlineVideoSoundUtil.getInstance(context);
    }

    @Override
    public final boolean matches(QuickPromotionDefinition definition, QuickPromotionDefinition.ContextualFilter filter) {
        // parseBoolean gives true only for "true" in any letter case, so a value such as "yes" or
        // null matches only when the sound is off.
        return this.soundUtil.isSoundOn() == Boolean.parseBoolean(filter.value);
    }
}
