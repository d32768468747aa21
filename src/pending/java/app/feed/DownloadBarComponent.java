/*
 * Litho component for a 52 dip bar that shows two lines of text beside an icon reflecting download
 * state. onCreateLayout picks the icon from three flags: nothing when not downloaded, a checkmark
 * when complete, a progress indicator when showProgress is set, and otherwise a clickable download
 * icon. Clicking the download icon sends an event back to onEvent, which logs a funnel action and
 * calls clickListener.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class DownloadBarComponent extends Component {
    public static final IconName DOWNLOAD_ICON = IconName.DOWNLOAD_CIRCLE;
    public static final IconName CHECKMARK_ICON = IconName.CHECKMARK_CIRCLE;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;
    /**
     * Built from the context's locator in the constructor; onCreateLayout and onEvent both look
     * services up through it.
     */
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isComplete;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isDownloaded;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String primaryText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String secondaryText;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showProgress;

    public DownloadBarComponent(Context context) {
        super("DownloadBarComponent");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        String secondary = this.secondaryText;
        String primary = this.primaryText;
        boolean downloaded = this.isDownloaded;
        boolean complete = this.isComplete;
        boolean progress = this.showProgress;
        AvatarItemBinder binder = (AvatarItemBinder) ServiceLocator2.lookup(0, 9118, this.injector);
        ColumnBuilder column = RowComponent.create(c);
        column.backgroundColor(ColorResolver3.resolve(c.androidContext, ColorUsage.SURFACE_BACKGROUND));
        ContainerBuilder container = ContainerFactory.create(c);
        // The secondary text is added before the primary text, so it comes first in the container.
        ComponentBuilderCBuilderShape1_0S0400000 layoutBuilder = DefaultLayoutBuilder.create(c, StringResources.byId(124));
        layoutBuilder.ADX(secondary, 2);
        layoutBuilder.AD4(1, 21);
        container.addChildBuilder(layoutBuilder);
        layoutBuilder = DefaultLayoutBuilder.create(c, StringResources.byId(201));
        layoutBuilder.ADX(primary, 2);
        layoutBuilder.AD4(1, 21);
        container.addChildBuilder(layoutBuilder);
        container.justifyContent(JustifyContent.CENTER);
        container.paddingDip(Edge.HORIZONTAL, 12.0f);
        // flexGrow(1) lets the text block take the free space along the bar, leaving the icon at
        // its own size.
        container.flexGrow(1.0f);
        column.addChild(container.builtComponent);
        Component icon;
        // With isDownloaded false every icon branch is skipped and a null child is added.
        // isComplete wins over showProgress, which is read only when the download is not complete.
        if (downloaded) {
            IconName iconName;
            int contentDescriptionResId;
            String str;
            if (complete) {
                iconName = CHECKMARK_ICON;
                contentDescriptionResId = R.string.sticker_bottomsheet_pack_downloaded;
                str = "android.widget.ImageView";
            } else {
                if (progress) {
                    ContainerBuilder progressContainer = ContainerFactory.create(c);
                    ComponentUtils2 indicator = IconBuilder.create(c);
                    indicator.width(24.0f);
                    indicator.height(24.0f);
                    progressContainer.addChildBuilder(indicator);
                    // A 24 dip indicator plus 14 dip padding on each side gives 24 + 14 + 14 = 52
                    // dip, the same as the bar height and the padded 24 dip icon below.
                    progressContainer.paddingDip(Edge.ALL, 14.0f);
                    // This branch returns early, so it repeats the addChild and heightDip calls
                    // from the shared tail.
                    icon = progressContainer.builtComponent;
                    column.addChild(icon);
                    column.heightDip(52.0f);
                    return column.rootComponent;
                }
                iconName = DOWNLOAD_ICON;
                contentDescriptionResId = R.string.sticker_bottomsheet_pack_download;
                str = "android.widget.Button";
            }
            ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(c);
            iconBuilder.ACd(binder.getIcon(c.androidContext, iconName, IconStyle.OUTLINE, IconSize.SIZE_24));
            Context context;
            ColorUsage colorUsage;
            // The checkmark is tinted with the disabled icon colour, the download icon with the
            // default icon colour.
            if (iconName.equals(CHECKMARK_ICON)) {
                context = c.androidContext;
                colorUsage = ColorUsage.DISABLED_ICON;
            } else {
                context = c.androidContext;
                colorUsage = ColorDefaults.ICON;
            }
            iconBuilder.ACb(ColorResolver3.resolve(context, colorUsage), 2);
            iconBuilder.A1g(Edge.ALL, 14.0f);
            // Only the download icon is clickable
            iconBuilder.ACU(iconName.equals(DOWNLOAD_ICON) ? ComponentEventDispatcher.newEventHandler(DownloadBarComponent.class, c, -1595819832, new Object[]{c}) : null);
            iconBuilder.A1w(str);
            iconBuilder.A15(contentDescriptionResId);
            icon = (IconBuilder5) iconBuilder.A01;
        } else {
            icon = null;
        }
        column.addChild(icon);
        column.heightDip(52.0f);
        return column.rootComponent;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object eventState) {
        switch (event.id) {
            // Matches the id of the handler made in onCreateLayout. The listener is read from the
            // event's owner, and that owner's clickListener must be non-null.
            case -1595819832:
                ViewEvent viewEvent = (ViewEvent) eventState;
                DownloadBarComponent dc = (DownloadBarComponent) event.owner;
                View view = viewEvent.view;
                View.OnClickListener listener = dc.clickListener;
                ((FunnelLoggerHolder3) ServiceLocator2.lookup(1, 33556, this.injector)).logger.logAction(FunnelLoggerHolder3.logSource, "download_icon_clicked");
                listener.onClick(view);
                return null;
            case -1048037474:
                // Forwards this event id to ComponentEventDispatcher, using the ComponentContext
                // stored in params[0].
                ComponentEventDispatcher.handleEvent((ComponentContext) event.params[0], (ComponentEvent2) eventState);
                return null;
            default:
                return null;
        }
    }
}
