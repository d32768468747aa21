/*
 * Renders the global subtitle settings instructions as one text component in a medium text style,
 * padded on every edge by one dimension resource; GlobalSubtitleSettingsComponent places it above
 * its radio rows.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/**
 * Global subtitle settings description for {@link GlobalSubtitleSettingsComponent}.
 */
public final class GlobalSubtitleSettingsDescriptionComponent extends Component {

    public GlobalSubtitleSettingsDescriptionComponent() {
        super("GlobalSubtitleSettingsDescriptionComponent");
    }

    @Override
    public final Component render(ComponentContext2 pk) {
        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(pk, 0, R.style.TextAppearance_Fig_MediumSize_MediumColor);
        text.AD4(false, 1);
        text.ACk(R.string.global_subtitle_settings_instructions, 17);
        // All four edges read the same dimension resource, so changing it resizes the padding on
        // every side together.
        text.A1m(Edge.TOP, R.dimen.action_button_optional_padding_right);
        text.A1m(Edge.BOTTOM, R.dimen.action_button_optional_padding_right);
        text.A1m(Edge.START, R.dimen.action_button_optional_padding_right);
        text.A1m(Edge.END, R.dimen.action_button_optional_padding_right);
        return text.ACd();
    }
}
