/*
 * Assembles the live video bottom sheet as a vertical container holding a one-line centered
 * headline, three icon list items and a secondary button, each built with
 * LiveVideoSheetConstants.TAG. Every text is chosen by the same test: a keyed string from
 * EventSetupStrings.model when the model exists and that string is non-empty, otherwise a fixed
 * string resource. The button's click handler carries the scope and the sheet controller passed to
 * createContent.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

/**
 * Builds the content of the live video bottom sheet. Texts set in {@code EventSetupStrings.model}
 * are used where present, otherwise the string resources.
 */
public final class LiveVideoBottomSheetComponent implements BottomSheetContentProvider {
    public final ComponentScope scope;

    public LiveVideoBottomSheetComponent(ComponentScope scope) {
        this.scope = scope;
    }

    @Override
    public final UiComponent createContent(BottomSheetController sheetController) {
        Container container = ContainerFactory.create(scope);
        // Top spacing is applied to the outer container and again separately to the header row and
        // the bullet list, so each block is pushed down by one vertical spacing unit.
        container.marginDip(Edge.TOP, SpacingResolver.resolve(Spacing.SPACE_Y));

        // Header
        RowContainer header = RowFactory.create(scope);
        // An empty model string counts as missing and falls back to the resource; for example, a
        // blank string at key 241 gives the header label resource.
        GSTModelShape1S0000000 strings = EventSetupStrings.model;
        TextBuilder headerText = TextComponent.create(scope)
                .text(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(241))
                        ? EventSetupStrings.model.getStringValue(241)
                        : scope.androidContext.getString(R.string.live_video_bottom_sheet_header_label))
                .textStyle(TextStyle.HEADLINE2);
        // One line with end ellipsis means a long header, whether from the model or the resource,
        // is cut with an ellipsis rather than wrapped.
        TextOptionsBuilder textOptions = TextOptions.newBuilder();
        textOptions.setCenterAlignment();
        textOptions.maxLines = 1;
        textOptions.ellipsize = TextUtils.TruncateAt.END;
        headerText.textOptions(textOptions.build());
        header.child(headerText.build(LiveVideoSheetConstants.TAG));
        header.marginDip(Edge.TOP, SpacingResolver.resolve(Spacing.SPACE_Y));
        header.alignItems(Alignment2.CENTER);
        container.childBuilder(header);

        // Bullet lists
        Container bulletList = ContainerFactory.create(scope);

        ListItemBuilder introduction = ListItemContainer.create(scope);
        // The model is re-read before every text, so each key is tested on its own; one key may
        // come from the model while its neighbour falls back to a resource.
        strings = EventSetupStrings.model;
        introduction.title(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(243))
                ? EventSetupStrings.model.getStringValue(243)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_introduction_label));
        strings = EventSetupStrings.model;
        introduction.subtitle(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(242))
                ? EventSetupStrings.model.getStringValue(242)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_introduction_description));
        // Each list item pairs a title key and a subtitle key with a tinted icon: camcorder for
        // the introduction, bell for notices, group for eligibility.
        introduction.icon(IconContent.of(new TintedIconComponent(scope).iconName(IconName.CAMCORDER_LIVE).build()));
        bulletList.child(introduction.build(LiveVideoSheetConstants.TAG));

        ListItemBuilder getNotice = ListItemContainer.create(scope);
        strings = EventSetupStrings.model;
        getNotice.title(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(240))
                ? EventSetupStrings.model.getStringValue(240)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_get_notice_label));
        strings = EventSetupStrings.model;
        getNotice.subtitle(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(239))
                ? EventSetupStrings.model.getStringValue(239)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_get_notice_description));
        getNotice.icon(IconContent.of(new TintedIconComponent(scope).iconName(IconName.BELL).build()));
        bulletList.child(getNotice.build(LiveVideoSheetConstants.TAG));

        ListItemBuilder eligibility = ListItemContainer.create(scope);
        strings = EventSetupStrings.model;
        eligibility.title(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(238))
                ? EventSetupStrings.model.getStringValue(238)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_eligibility_label));
        strings = EventSetupStrings.model;
        eligibility.subtitle(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(237))
                ? EventSetupStrings.model.getStringValue(237)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_eligibility_description));
        eligibility.icon(IconContent.of(new TintedIconComponent(scope).iconName(IconName.GROUP).build()));
        bulletList.child(eligibility.build(LiveVideoSheetConstants.TAG));

        bulletList.marginDip(Edge.TOP, SpacingResolver.resolve(Spacing.SPACE_Y));
        container.childBuilder(bulletList);

        // Button
        RowContainer buttonRow = RowFactory.create(scope);
        ButtonBuilder button = Button.create(scope);
        strings = EventSetupStrings.model;
        button.text(strings != null && !StringUtil.isNullOrEmpty(strings.getStringValue(236))
                ? EventSetupStrings.model.getStringValue(236)
                : scope.androidContext.getString(R.string.live_video_bottom_sheet_button_label));
        button.style(ButtonStyle.SECONDARY);
        // The handler is created through ScopedEventHandlers with a fixed id and gets the scope
        // and sheetController as its parameters, so the code handling that id can reach this
        // sheet's controller.
        button.clickListener(ScopedEventHandlers.createHandler(scope, -11995494, new Object[]{scope, sheetController}));
        buttonRow.child(button.build(LiveVideoSheetConstants.TAG));
        // Vertical margin goes above and below the button and horizontal margin on both sides,
        // using the Y and X spacing values respectively.
        buttonRow.marginDip(Edge.VERTICAL, SpacingResolver.resolve(Spacing.SPACE_Y));
        buttonRow.marginDip(Edge.HORIZONTAL, SpacingResolver.resolve(Spacing.SPACE_X));
        container.childBuilder(buttonRow);
        // Returns the outer container's component, holding header, list and button in that order.
        return container.component;
    }
}
