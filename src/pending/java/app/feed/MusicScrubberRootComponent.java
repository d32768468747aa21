/*
 * Lays out a full-screen overlay for picking a music segment. It holds a dimmed background, two
 * absolutely placed top widgets and a bottom-anchored column. The column has the song title, a
 * handle and footer area, start and end timestamps and an optional button row. Every configuration
 * value is read from the configuration store on each layout, and missing capture configurations
 * yield an empty container. The bar and timestamp widths scale with the maximum video duration
 * against 26000 ms of selection box width.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.facebook.youth.camera.configuration.music.MusicConfiguration;
import com.google.common.base.Preconditions;

import java.util.BitSet;

/**
 * Root component of the music scrubber.
 */
public final class MusicScrubberRootComponent extends Component {

    /**
     * Forwarded unchanged to the handle spec.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showPlayhead;

    /**
     * Forwarded unchanged to the handle spec along with showPlayhead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CaptionState playheadState;

    /**
     * Source of every attribute read during layout; the footer spec also receives it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttributeView configurationStore;

    /**
     * Serves as the action callback for the row, badge, footer, separator and placeholder specs.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionSink playbackState;

    /**
     * An event handler that only the row spec receives.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler componentContext;

    // When set, the row with the select buttons is left out.
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideSongRow;

    public MusicScrubberRootComponent() {
        super("MusicScrubberRootComponent");
    }

    /**
     * Formats milliseconds as zero-padded minutes and seconds, dropping fractions of a second. For
     * example, 83500 gives 01:23. Minutes are not capped at 59, so 3600000 gives 60:00. Negative
     * parts are clamped, so -5000 gives 00:00.
     */
    public static String formatTime(int millisecs) {
        int secs = (int) (millisecs / 1000);
        int mins = secs / 60;
        secs %= 60;
        return String.format("%02d:%02d", Math.max(mins, 0), Math.max(secs, 0));
    }

    /**
     * Copies the props into locals and then builds the tree from the root outward.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        AttributeView configurationStore = this.configurationStore;
        ActionSink playbackState = this.playbackState;
        boolean showPlayhead = this.showPlayhead;
        CaptionState playheadState = this.playheadState;
        boolean hideSongRow = this.hideSongRow;
        EventHandler componentContext = this.componentContext;

        CaptureConfigurations configurations =
                (CaptureConfigurations) configurationStore.getAttribute(CaptureConfigurations.KEY);
        // Without capture configurations nothing else is read or built, so the missing-value
        // checks further down never run.
        if (configurations == null) {
            return ContainerFactory.create(c).container;
        }

        // The root fills its parent and centers its children.
        ContainerBuilder root = ContainerFactory.create(c);
        root.setAlignItems(Alignment2.CENTER);
        root.setJustifyContent(JustifyContent.CENTER);
        root.setWidthPercent(100.0f);
        root.setHeightPercent(100.0f);

        // Dimmed background overlay.
        ComponentBuilderCBuilderShape1_0S0200000 overlayColumnBuilder = ColorBackground.create(c);
        overlayColumnBuilder.ACb(R.color.black_20a, 13);
        // Absolute positioning takes the overlay out of the root's flex flow, so it does not shift
        // the other children.
        overlayColumnBuilder.A1t(PositionType.ABSOLUTE);
        overlayColumnBuilder.A10(100.0f);
        overlayColumnBuilder.A0m(100.0f);
        root.addChild((ColorBackground) overlayColumnBuilder.A01);

        MultipleCaptureConfiguration configuration =
                (MultipleCaptureConfiguration) configurationStore.getAttribute(
                        MultipleCaptureConfiguration.KEY);
        // The top-left widget is a row spec with three props. Bits 1 and 0 record its two required
        // props before the check.
        ComponentBuilderCBuilderShape4_0S0400000 rowBuilder =
                new ComponentBuilderCBuilderShape4_0S0400000(754);
        ComponentBuilderCBuilderShape4_0S0400000.AC1(rowBuilder, c, new PinOrderRowSpec());
        ((PinOrderRowSpec) rowBuilder.A03).componentContext = componentContext;
        ((PinOrderRowSpec) rowBuilder.A03).actionCallback = playbackState;
        ((BitSet) rowBuilder.A00).set(1);
        ((PinOrderRowSpec) rowBuilder.A03).captureConfiguration = configuration;
        ((BitSet) rowBuilder.A00).set(0);
        BuilderChecks.checkArgs(2, (BitSet) rowBuilder.A00, (String[]) rowBuilder.A01);
        PinOrderRowSpec row = (PinOrderRowSpec) rowBuilder.A03;
        // An absolute container with left and top margins pins the row spec to the top-left.
        ContainerBuilder rowContainer = ContainerFactory.create(c);
        rowContainer.addChild(row);
        rowContainer.setAlignItems(Alignment2.FLEX_START);
        rowContainer.setJustifyContent(JustifyContent.FLEX_START);
        rowContainer.setPositionType(PositionType.ABSOLUTE);
        rowContainer.setMarginRes(Edge.LEFT, R.dimen.abc_edit_text_inset_top_material);
        rowContainer.setMarginRes(Edge.TOP, R.dimen.autofill_dropdown_refresh_icon_width);
        root.addChild(rowContainer.container);

        // The top-right counterpart is a badge spec that needs only the action callback, pinned by
        // right and top margins of the same sizes.
        ContainerBuilder badgeContainer = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape4_0S0400000 badgeBuilder =
                new ComponentBuilderCBuilderShape4_0S0400000(757);
        ComponentBuilderCBuilderShape4_0S0400000.AC4(badgeBuilder, c, new PinOrderBadgeSpec());
        ((PinOrderBadgeSpec) badgeBuilder.A03).actionCallback = playbackState;
        ((BitSet) badgeBuilder.A00).set(0);
        BuilderChecks.checkArgs(1, (BitSet) badgeBuilder.A00, (String[]) badgeBuilder.A01);
        badgeContainer.addChild((PinOrderBadgeSpec) badgeBuilder.A03);
        badgeContainer.setAlignItems(Alignment2.FLEX_END);
        badgeContainer.setJustifyContent(JustifyContent.FLEX_END);
        badgeContainer.setPositionType(PositionType.ABSOLUTE);
        badgeContainer.setMarginRes(Edge.RIGHT, R.dimen.abc_edit_text_inset_top_material);
        badgeContainer.setMarginRes(Edge.TOP, R.dimen.autofill_dropdown_refresh_icon_width);
        root.addChild(badgeContainer.container);

        // The bottom section re-reads its attributes from the store.
        configuration =
                (MultipleCaptureConfiguration) configurationStore.getAttribute(
                        MultipleCaptureConfiguration.KEY);
        MusicConfiguration musicConfiguration =
                (MusicConfiguration) configurationStore.getAttribute(MusicConfiguration.KEY);
        EditState editState = (EditState) configurationStore.getAttribute(EditState.KEY);
        // Throws NullPointerException when there is no multiple-capture configuration, before any
        // width is derived.
        Preconditions.checkNotNull(configuration);
        // The maximum video duration, in milliseconds, sets every width and the end timestamp
        // below.
        int videoDuration = configuration.mMaxVideoDurationMs;

        // Calculate progress bar width.
        Resources resources = c.getResources();
        double selectionBoxWidth =
                resources.getDimensionPixelSize(R.dimen.music_scrubber_selection_box_width);
        // Scales the box width by duration over 26000 ms. For example, a 300 px box and 13000 ms
        // give a 150 px bar. Durations over 26000 ms make the bar wider than the box.
        double progressBarWidth = videoDuration * 1.0 / 26000.0 * selectionBoxWidth;
        // This is the offset that centers the bar in the box, (300 - 150) / 2 = 75 px in that
        // example. It turns negative when the bar is wider than the box.
        double progressBarLeft = (selectionBoxWidth - progressBarWidth) * 1.0 / 2.0;
        // The timestamp row spans the bar plus one extra dimension on each side. With a 10 px
        // dimension the example gives 170 px.
        double childWidth =
                progressBarWidth +
                        2 * resources.getDimensionPixelSize(R.dimen.leadgen_white_background_height);

        // Song row background
        ContainerBuilder containerBuilder = ContainerFactory.create(c);
        ContainerBuilder songFrame = ContainerFactory.create(c);

        // Song title:
        ComponentBuilderCBuilderShape4_0S0400000 titleBuilder =
                new ComponentBuilderCBuilderShape4_0S0400000(761);
        ComponentBuilderCBuilderShape4_0S0400000.AC8(titleBuilder, c, new SongTitleSpec());
        // The music configuration and its song model are both required. Either one missing throws
        // here.
        Preconditions.checkNotNull(musicConfiguration);
        LassoSongModel songModel = musicConfiguration.mSongModel;
        Preconditions.checkNotNull(songModel);
        ((SongTitleSpec) titleBuilder.A03).songModel = songModel;
        ((BitSet) titleBuilder.A00).set(0);
        titleBuilder.A1m(Edge.BOTTOM, R.dimen.address_suggestion_item_height);
        BuilderChecks.checkArgs(1, (BitSet) titleBuilder.A00, (String[]) titleBuilder.A01);
        SongTitleSpec titleSpec = (SongTitleSpec) titleBuilder.A03;
        songFrame.addChild(titleSpec);
        songFrame.setAlignItems(Alignment2.CENTER);
        songFrame.setJustifyContent(JustifyContent.CENTER);
        songFrame.setPositionType(PositionType.RELATIVE);
        containerBuilder.addChild(songFrame.container);

        // Holds the handle and the footer, spread apart by SPACE_BETWEEN.
        ContainerBuilder contentFrame = ContainerFactory.create(c);

        // Handle row:
        int boxLeft = (int) progressBarWidth;
        // Half of the scrollable height minus the handle padding, halved by the shift. For
        // example, 120 and 20 give 50 px, used as the handle's bottom margin.
        int boxBottom =
                ((resources.getDimensionPixelSize(R.dimen.music_scrubber_scrollable_height)
                        - resources.getDimensionPixelSize(R.dimen.camera_edit_button_padding_left)) >> 1);
        ContainerBuilder handleContainer = ContainerFactory.create(c);
        // The handle spec takes playheadState and showPlayhead, recorded in bits 1 and 0.
        ComponentBuilderCBuilderShape4_0S0400000 handleBuilder =
                new ComponentBuilderCBuilderShape4_0S0400000(759);
        ComponentBuilderCBuilderShape4_0S0400000.AC6(handleBuilder, c, new PinOrderHandleSpec(c.androidContext));
        handleBuilder.A19(R.dimen.camera_edit_button_padding_left);
        handleBuilder.A10(100.0f);
        ((PinOrderHandleSpec) handleBuilder.A03).playheadState = playheadState;
        ((BitSet) handleBuilder.A00).set(1);
        ((PinOrderHandleSpec) handleBuilder.A03).showPlayhead = showPlayhead;
        ((BitSet) handleBuilder.A00).set(0);
        handleContainer.addChild(handleBuilder);
        handleContainer.setAlignItems(Alignment2.CENTER);
        handleContainer.setJustifyContent(JustifyContent.CENTER);
        handleContainer.setPositionType(PositionType.ABSOLUTE);
        handleContainer.setMarginPx(Edge.BOTTOM, boxBottom);
        // The handle container is exactly as wide as the bar, truncated to whole pixels.
        handleContainer.setWidthPx(boxLeft);
        handleContainer.setPaddingRes(R.dimen.camera_edit_button_padding_left);
        contentFrame.addChild(handleContainer.container);

        // Footer:
        int footerLeftMargin = (int) progressBarLeft;
        // Placing the footer at the centering offset from the left lines its start up with the
        // bar's start. It receives the configuration store and the action callback.
        ContainerBuilder footerContainer = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape4_0S0400000 footerBuilder =
                new ComponentBuilderCBuilderShape4_0S0400000(758);
        ComponentBuilderCBuilderShape4_0S0400000.AC5(footerBuilder, c, new PinOrderFooterSpec());
        ((PinOrderFooterSpec) footerBuilder.A03).configurationStore = configurationStore;
        ((BitSet) footerBuilder.A00).set(0);
        ((PinOrderFooterSpec) footerBuilder.A03).actionCallback = playbackState;
        ((BitSet) footerBuilder.A00).set(1);
        BuilderChecks.checkArgs(2, (BitSet) footerBuilder.A00, (String[]) footerBuilder.A01);
        PinOrderFooterSpec footer = (PinOrderFooterSpec) footerBuilder.A03;
        footerContainer.addChild(footer);
        footerContainer.setAlignItems(Alignment2.CENTER);
        footerContainer.setJustifyContent(JustifyContent.CENTER);
        footerContainer.setPositionType(PositionType.ABSOLUTE);
        footerContainer.setMarginPx(Edge.BOTTOM, 0);
        footerContainer.setPositionPx(Edge.LEFT, footerLeftMargin);
        footerContainer.setWidthPercent(100.0f);
        footerContainer.setHeightPercent(100.0f);
        contentFrame.addChild(footerContainer.container);

        contentFrame.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        contentFrame.setAlignItems(Alignment2.CENTER);
        contentFrame.setPaddingRes(R.dimen.music_scrubber_scrollable_height);
        contentFrame.setWidthPercent(100.0f);
        containerBuilder.addChild(contentFrame);

        // Timestamps: start time and start time plus the video duration.
        int timestampRowWidth = (int) childWidth;
        Preconditions.checkNotNull(musicConfiguration);
        Number startTimeMs = musicConfiguration.mMusicStartTimeMs;
        // A missing start time counts as 0 ms.
        int initialStartTimeMs = startTimeMs != null ? startTimeMs.intValue() : 0;
        // The end label shows start plus duration. For example, 65000 and 15000 show as 01:05 and
        // 01:20.
        int initialDurationMs = videoDuration + initialStartTimeMs;

        String timestamp = formatTime(initialStartTimeMs);
        String timestamp2 = formatTime(initialDurationMs);

        // Both labels share the same bold styling. Setting the row width and SPACE_BETWEEN pushes
        // them to the ends of the bar span.
        ColumnBuilder timestampRow = RowComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 startTimeBuilder = TextComponentBuilder.create(c);
        startTimeBuilder.AD1(timestamp);
        startTimeBuilder.ACm(Typeface.DEFAULT_BOLD);
        startTimeBuilder.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        startTimeBuilder.ACk(R.color.cardview_light_background, 16);
        startTimeBuilder.A19(R.dimen.abc_floating_window_z);
        startTimeBuilder.A1J(R.dimen.leadgen_white_background_height);
        timestampRow.addChild(startTimeBuilder);
        ComponentBuilderCBuilderShape0_0S0400000 endTimeBuilder = TextComponentBuilder.create(c);
        endTimeBuilder.AD1(timestamp2);
        endTimeBuilder.ACm(Typeface.DEFAULT_BOLD);
        endTimeBuilder.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        endTimeBuilder.ACk(R.color.cardview_light_background, 16);
        endTimeBuilder.A19(R.dimen.abc_floating_window_z);
        endTimeBuilder.A1J(R.dimen.leadgen_white_background_height);
        timestampRow.addChild(endTimeBuilder);
        timestampRow.setWidthPx(timestampRowWidth);
        timestampRow.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        containerBuilder.addChild(timestampRow.row);

        // Select or Unselect Button
        RowComponent selectButton;
        // When hidden, no button row is built, and selectButton stays null when it is handed to
        // addChild below.
        if (hideSongRow) {
            // No select song button if the song row is hidden
            selectButton = null;
        } else {
            ColumnBuilder buttonRow = RowComponent.create(c);

            // The separator spec requires editState and the action callback, recorded in bits 0
            // and 1.
            ComponentBuilderCBuilderShape4_0S0400000 separatorBuilder =
                    new ComponentBuilderCBuilderShape4_0S0400000(755);
            ComponentBuilderCBuilderShape4_0S0400000.AC2(separatorBuilder, c,
                    new PinOrderSeparatorSpec(c.androidContext));
            ((PinOrderSeparatorSpec) separatorBuilder.A03).actionCallback = playbackState;
            ((BitSet) separatorBuilder.A00).set(1);
            ((PinOrderSeparatorSpec) separatorBuilder.A03).editState = editState;
            ((BitSet) separatorBuilder.A00).set(0);
            BuilderChecks.checkArgs(2, (BitSet) separatorBuilder.A00,
                    (String[]) separatorBuilder.A01);
            PinOrderSeparatorSpec separator = (PinOrderSeparatorSpec) separatorBuilder.A03;

            PinOrderPlaceholderSpec placeholder = null;
            // The song model was already checked non-null above, so in practice only a negative
            // startMs leaves the placeholder out.
            boolean isSongNull = musicConfiguration == null
                    || musicConfiguration.mSongModel == null
                    || musicConfiguration.mSongModel.startMs < 0;
            if (!isSongNull) {
                ComponentBuilderCBuilderShape4_0S0400000 placeholderBuilder =
                        new ComponentBuilderCBuilderShape4_0S0400000(753);
                ComponentBuilderCBuilderShape4_0S0400000.AC0(placeholderBuilder, c,
                        new PinOrderPlaceholderSpec());
                ((PinOrderPlaceholderSpec) placeholderBuilder.A03).actionCallback = playbackState;
                ((BitSet) placeholderBuilder.A00).set(1);
                ((PinOrderPlaceholderSpec) placeholderBuilder.A03).editState = editState;
                ((BitSet) placeholderBuilder.A00).set(0);
                BuilderChecks.checkArgs(2, (BitSet) placeholderBuilder.A00,
                        (String[]) placeholderBuilder.A01);
                placeholder = (PinOrderPlaceholderSpec) placeholderBuilder.A03;
            }

            // Flexible spacers on both sides center a lone separator. With a placeholder, the
            // separator and placeholder sit at the row's two ends through SPACE_BETWEEN.
            if (placeholder == null) {
                ColumnBuilder leadingSpacer = RowComponent.create(c);
                leadingSpacer.setFlex(1.0f);
                buttonRow.addChild(leadingSpacer.row);

                buttonRow.addChild(separator);

                ColumnBuilder trailingSpacer = RowComponent.create(c);
                trailingSpacer.setFlex(1.0f);
                buttonRow.addChild(trailingSpacer.row);
            } else {
                buttonRow.addChild(separator);

                buttonRow.addChild(placeholder);
            }

            buttonRow.setAlignItems(Alignment2.CENTER);
            buttonRow.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            buttonRow.setPaddingRes(R.dimen.above_keyboard_glyph_size);
            buttonRow.setMaxWidthRes(R.dimen.facecast_share_dialog_caption_max_width);
            buttonRow.setMarginRes(Edge.TOP, R.dimen.abc_edit_text_inset_top_material);
            selectButton = buttonRow.row;
        }
        containerBuilder.addChild(selectButton);

        // The bottom column spans the full width, sits absolutely with a bottom margin, and is the
        // root's last child.
        containerBuilder.setWidthPercent(100.0f);
        containerBuilder.setAlignItems(Alignment2.CENTER);
        containerBuilder.setPositionType(PositionType.ABSOLUTE);
        containerBuilder.setMarginRes(Edge.BOTTOM, R.dimen.above_keyboard_glyph_size);
        root.addChild(containerBuilder);

        return root.container;
    }
}
