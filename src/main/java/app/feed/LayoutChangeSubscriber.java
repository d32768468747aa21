/*
 * Moves the sound toggle vertically in response to chrome events. Type 0 lifts the container and
 * label by the chrome height minus a padding dimension, then shows the toggle. Type 1 puts both
 * back at zero offset. Other types are ignored, and while hideLabel is set no translation is
 * applied.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;
import com.facebook.lasso.R;

public final class LayoutChangeSubscriber extends EventSubscriber2 {
    public final InlineSoundTogglePlugin plugin;

    public LayoutChangeSubscriber(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ChromeEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ChromeEvent chromeEvent = (ChromeEvent) event;
        switch (chromeEvent.type.intValue()) {
            case 0: {
            // getDimension returns pixels. For example, height 120 and padding 12 give an offset
            // of -108, which moves both views up by 108 px.
            float offset =
                -(chromeEvent.height -
                plugin.getResources().getDimension(R.dimen.abc_button_padding_horizontal_material));
            InlineSoundTogglePlugin target = plugin;
            if (!target.hideLabel) {
                if (target.soundToggleContainer != null)
                    target.soundToggleContainer.setTranslationY(offset);
                if (target.soundToggleLabel != null)
                    target.soundToggleLabel.setTranslationY(offset);
            }
            // The toggle is made visible even when hideLabel skipped the translation.
            InlineSoundTogglePlugin.setToggleVisibility(plugin, View.VISIBLE);
            break;
        }

        case 1: {
            InlineSoundTogglePlugin target = plugin;
            if (!target.hideLabel) {
                // Each view is null-checked on its own, so a missing container does not stop the
                // label from moving.
                if (target.soundToggleContainer != null)
                    target.soundToggleContainer.setTranslationY(0.0F);
                if (target.soundToggleLabel != null)
                    target.soundToggleLabel.setTranslationY(0.0F);
                }
            break;
        }
        }
    }
}
