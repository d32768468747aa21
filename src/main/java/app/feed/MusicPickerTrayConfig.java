/*
 * Builds the default configuration the tray component reads. It includes a header and a labelled
 * action button. It also sets a search hint, a trending section requesting the POPULAR genre with
 * an 8-unit margin style, category tabs, a background drawable and the source name.
 * createTrayConfig fills a fresh holder's config by calling the other factories in turn.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public final class MusicPickerTrayConfig {
    /**
     * Fields are read directly by the tray component; searchHint, header and actionButton may be
     * null there, and showTrending stays false unless a caller sets it.
     */
    public int backgroundRes;
    public Component actionButton;
    public Component header;
    public SearchHint searchHint;
    public MusicPickerSection section;
    public MusicPickerCategoryLists tabConfig;
    public String source;
    public boolean showTrending;

    public static SearchHint createSearchHint(Context context) {
        // The hint text comes from string resources; the first constructor argument is passed as
        // false.
        return new SearchHint(false, context.getResources().getString(R.string.music_search_bar_hint));
    }

    /**
     * str2 becomes the request holder's second argument. createTrayConfig passes its source there,
     * matching how the tray builds search requests from the query and the source.
     */
    public static MusicPickerSectionHolder createTrendingSection(ComponentContext2 c2r, String str, String str2) {
        MusicPickerRequest request = new MusicPickerRequestHolder(str, str2).mRequest;
        request.mGenre = "POPULAR";
        MusicPickerSectionHolder trendingSection = new MusicPickerSectionHolder();
        MusicPickerSection sectionState = trendingSection.section;
        sectionState.text = c2r.getString(R.string.music_trending_title);
        sectionState.request = request;
        sectionState.style = createDefaultSectionStyle().style;
        return trendingSection;
    }

    /**
     * Enables spacing and margins, with 8 on each of the four sides.
     */
    public static SectionStyleBuilder createDefaultSectionStyle() {
        SectionStyleBuilder builder = new SectionStyleBuilder();
        SectionStyle style = builder.style;
        style.spacingEnabled = true;
        Margins margins = new Margins();
        float f = 8;
        margins.set(f, f, f, f);
        style.margins = margins;
        style.marginsEnabled = true;
        return builder;
    }

    /**
     * str is the source and str2 the first request argument; z is passed to the category lists.
     */
    public static MusicPickerTrayConfigHolder createTrayConfig(ComponentContext2 c2r, String str, String str2, boolean z) {
        MusicPickerTrayConfigHolder holder = new MusicPickerTrayConfigHolder();
        SmartMusicPickerHeaderComponent header = new SmartMusicPickerHeaderComponent();
        holder.config.header = header;
        ComponentBuilderCBuilderShape1_0S0400000 actionButton = MusicPickerActionButton.create(c2r);
        actionButton.A1d(Alignment2.CENTER);
        actionButton.A0k(0.0f);
        actionButton.A1m(Edge.END, R.dimen.abc_action_bar_elevation_material);
        // The same DEFAULT value serves as both minimum and maximum width. Bits 0 and 1 are set
        // for them, and checkArgs(2, ...) requires both. The label and accessibility text come
        // from resources.
        Integer integer = Constants.DEFAULT;
        ((MusicPickerActionButton) actionButton.A03).minWidth = integer;
        ((BitSet) actionButton.A00).set(0);
        ((MusicPickerActionButton) actionButton.A03).maxWidth = integer;
        ((BitSet) actionButton.A00).set(1);
        Resources resources = c2r.getResources();
        String string = resources.getString(R.string.music_picker_action_label);
        ((MusicPickerActionButton) actionButton.A03).label = string;
        actionButton.ACV(resources.getString(R.string.music_picker_action_label_accessibility));
        PropsValidator.checkArgs(2, (BitSet) actionButton.A00, (String[]) actionButton.A01);
        MusicPickerActionButton actionButtonComponent = (MusicPickerActionButton) actionButton.A03;
        holder.config.actionButton = actionButtonComponent;
        SearchHint createSearchHint = createSearchHint(c2r.context);
        holder.config.searchHint = createSearchHint;
        MusicPickerSection section = createTrendingSection(c2r, str2, str).section;
        holder.config.section = section;
        MusicPickerCategoryLists musicPickerCategoryLists = new MusicPickerCategoryLists(c2r.context, z);
        MusicPickerTrayConfig musicPickerTrayConfig = holder.config;
        musicPickerTrayConfig.tabConfig = musicPickerCategoryLists;
        musicPickerTrayConfig.backgroundRes = R.drawable.music_tray_bg;
        musicPickerTrayConfig.source = str;
        return holder;
    }
}
