/*
 * Builds a row from the model provider's composer model at each layout pass, adding one labelled
 * chip per tag in list order.
 */
package app.feed;

import android.content.Context;

import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

/** The media card's badge row: the tags of the page recommendation, one chip each. */
public final class Badge extends Component {
    public PageRecommendationsMediaCardListener listener;
    public PageRecommendationsModelProvider model;

    public Badge(Context context) {
        super("Badge");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ColumnBuilder row = RowComponent.create(c);
        PageRecommendationsModalComposerModel composerModel = model == null ? null : model.getComposerModel();
        // A missing provider, composer model, recommendation or tag list yields an empty row
        // rather than a failure.
        if (composerModel == null || composerModel.pageRecommendationModel == null || composerModel.pageRecommendationModel.tags == null) {
            return row.component;
        }
        // The 4dp spacing is converted to pixels once and shared by every chip's margins.
        int gap = c.resourceResolver.dipsToPixels(4f);
        for (String tag : composerModel.pageRecommendationModel.tags) {
            NavItemBuilder chip = new NavItemBuilder(c).setLabel(tag);
            Component shown = chip.build();
            shown.marginPx = new int[] {gap, 0, gap, 0};
            row.child(shown);
        }
        return row.component;
    }
}
