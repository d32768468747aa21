/*
 * Builds a ranking panel as a column: a header with badge, title and settings button, then a
 * divider, then a body chosen from two fields. A non-null understandingData wins over any error
 * and shows the data item plus a footer with a feedback row, a report-bug button and a
 * tool-feedback button. With no data, a null error gives a spinner and a non-null error gives
 * generic error text. Each clickable part, and the footer's visibility, carries a handler id that
 * dispatchEvent maps back to a field of the owner.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * Internal post-ranking panel for one story. It draws a header with a settings button, then one
 * body picked from understandingData and error. dispatchEvent reads every listener and runnable
 * from the event's owner, so they must be set on the instance that builds this layout.
 */
public final class StoryUnderstandingComponent extends Component {
    /**
     * Called by the 535919698 case for the Give Feedback on This Tool button. That button exists
     * only in the data branch, so this listener must be non-null whenever understandingData is.
     */
    @Comparable(type = 13)
    public View.OnClickListener giveFeedbackListener;

    /**
     * Run by the 1282729353 case when the footer stops being visible. Since the footer exists only
     * with data, it never runs while the spinner or the error text is shown.
     */
    @Comparable(type = 13)
    public Runnable onHideRunnable;

    /**
     * Counterpart of onHideRunnable, run by the 2146032974 case when the footer becomes visible.
     */
    @Comparable(type = 13)
    public Runnable onShowRunnable;

    /**
     * Called by the 1791503495 case for the Report a Bug with Ranking button, which, like the
     * footer holding it, is built only when understandingData is non-null.
     */
    @Comparable(type = 13)
    public View.OnClickListener reportBugListener;

    /**
     * The settings button sits in the header, which is built in every branch, so this listener is
     * needed whether the data, the error text or the spinner is shown.
     */
    @Comparable(type = 13)
    public View.OnClickListener settingsListener;

    /**
     * Passed unchanged to the item builder. Any non-null value selects the data branch, even if
     * error is also set.
     */
    @Comparable(type = 13)
    public Object understandingData;

    /**
     * Consulted only when understandingData is null, and only for whether it is null: null shows
     * the spinner and non-null shows the error text.
     */
    @Comparable(type = 13)
    public Throwable error;

    public StoryUnderstandingComponent() {
        super("StoryUnderstandingComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Object understandingData = this.understandingData;
        Throwable error = this.error;
        ContainerBuilder header = ContainerFactory.create(componentContext);
        header.alignItems(Align.CENTER);
        header.justifyContent(JustifyContent.CENTER);
        header.paddingDip(Edge.VERTICAL, 8.0f);
        ComponentBuilderCBuilderShape0_0S0400000 badgeText = TextComponentBuilder.create(componentContext, 0, StringResources.get(201));
        badgeText.AD1("Internal Only");
        header.child(badgeText.ACd());
        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentBuilder.create(componentContext, 0, StringResources.get(130));
        titleText.AD1("Post Ranking");
        header.child(titleText.ACd());
        ComponentBuilderCBuilderShape1_0S0200000 settingsButton = IconButtonComponent.create(componentContext);
        settingsButton.ACb(R.drawable.fb_ic_settings_outline_24, 9);
        settingsButton.ACf(ImageView.ScaleType.CENTER);
        settingsButton.ACb(-10131605, 2);
        settingsButton.ACV("Settings");
        // This id must match the 226368390 case in dispatchEvent, which forwards the click to
        // settingsListener. Every handler id created in this class pairs with a case there in the
        // same way.
        settingsButton.ACU(ComponentEventDispatcher.newEventHandler(StoryUnderstandingComponent.class, componentContext, 226368390, new Object[]{componentContext}));
        // Absolute positioning takes the button out of the centred flow, so the badge and title
        // stay centred on the header.
        settingsButton.A1t(PositionType.ABSOLUTE);
        settingsButton.A1i(Edge.RIGHT, 8.0f);
        settingsButton.A1i(Edge.VERTICAL, 0.0f);
        header.child((IconButtonComponent) settingsButton.A01);
        // STRETCH lets the header, the dividers and the chosen body span the root's cross axis.
        ContainerBuilder root = ContainerFactory.create(componentContext);
        root.alignItems(Align.STRETCH);
        root.backgroundColor(ColorResolver.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        root.child(header.build());
        // The header divider is added before the body is chosen, so it appears in every branch.
        ComponentBuilderCBuilderShape0_0S0400000 headerDivider = DividerBuilder.create(componentContext);
        Context context = componentContext.androidContext;
        ColorUsage dividerColor = ColorUsage.BORDER_UI_EMPHASIS;
        headerDivider.ACk(ColorResolver.resolve(context, dividerColor), 1);
        headerDivider.A0l(1.0f);
        root.child(headerDivider.ACc());
        Component content;
        // The footer is built only in this branch, so giveFeedbackListener, reportBugListener and
        // the visibility runnables matter only when data is present.
        if (understandingData != null) {
            // The data row is built from understandingData alone, and no listener or runnable is
            // attached to it.
            ComponentBuilderCBuilderShape1_0S0400000 dataBuilder = ItemComponentFactory.create(componentContext);
            dataBuilder.ADY(understandingData);
            root.child(dataBuilder.ACv());
            // A second divider, using the same colour as the header divider, separates the data
            // row from the footer.
            ComponentBuilderCBuilderShape0_0S0400000 dataDivider = DividerBuilder.create(componentContext);
            dataDivider.ACk(ColorResolver.resolve(componentContext.androidContext, dividerColor), 1);
            dataDivider.A0l(8.0f);
            root.child(dataDivider.ACc());
            ContainerBuilder footer = ContainerFactory.create(componentContext);
            footer.alignItems(Align.STRETCH);
            // Feedback row: an icon and the Leave Feedback text side by side. It gets no click
            // handler, unlike the two buttons that follow the divider below it.
            RowBuilder feedbackRow = RowComponent.create(componentContext);
            feedbackRow.alignItems(Align.CENTER);
            feedbackRow.paddingDip(Edge.HORIZONTAL, 12.0f);
            feedbackRow.paddingDip(Edge.VERTICAL, 8.0f);
            IconDrawable feedbackIcon = new IconDrawable(componentContext.androidContext, -1, componentContext.getResources().getDrawable(R.drawable.fb_ic_feedback_filled_24));
            ComponentBuilderCBuilderShape3_0S0400000 iconBuilder = new ComponentBuilderCBuilderShape3_0S0400000(117);
            // The tinted icon takes the feedback drawable and a colour resolved from the context.
            // A bit in the builder's BitSet is set after each: 1 after the drawable and 0 after
            // the colour.
            ComponentBuilderCBuilderShape3_0S0400000.A1w(iconBuilder, componentContext, new TintedIconComponent());
            ((TintedIconComponent) iconBuilder.A00).drawable = feedbackIcon;
            ((BitSet) iconBuilder.A03).set(1);
            int iconColor = ColorResolver.resolve(componentContext.androidContext, ColorUsage.PRIMARY_ICON_ON_MEDIA);
            ((TintedIconComponent) iconBuilder.A00).color = iconColor;
            ((BitSet) iconBuilder.A03).set(0);
            iconBuilder.A0z(24.0f);
            iconBuilder.A0l(24.0f);
            iconBuilder.A1f(Edge.RIGHT, 8.0f);
            feedbackRow.addChild(iconBuilder);
            ComponentBuilderCBuilderShape0_0S0400000 leaveFeedbackText = TextComponentBuilder.create(componentContext, 0, StringResources.get(142));
            leaveFeedbackText.AD1("Leave Feedback");
            feedbackRow.child(leaveFeedbackText.ACd());
            footer.child(feedbackRow.build());
            ComponentBuilderCBuilderShape0_0S0400000 footerDivider = DividerBuilder.create(componentContext);
            footerDivider.ACk(ColorResolver.resolve(componentContext.androidContext, ColorUsage.BORDER_UI_EMPHASIS), 1);
            footerDivider.A0l(1.0f);
            footer.child(footerDivider.ACc());
            // Report-bug button: a text with a filled accent background whose corner radius of 4
            // is converted by DensityUtil.toPixels.
            GradientDrawable reportBugBackground = new GradientDrawable();
            reportBugBackground.setColor(ColorResolver.resolve(componentContext.androidContext, ColorUsage.ACCENT));
            reportBugBackground.setCornerRadius(DensityUtil.toPixels(4.0f));
            ComponentBuilderCBuilderShape0_0S0400000 reportBugText = TextComponentBuilder.create(componentContext, 0, StringResources.get(144));
            reportBugText.AD1("Report a Bug with Ranking");
            reportBugText.ACo(Layout.Alignment.ALIGN_CENTER);
            reportBugText.A1L(reportBugBackground);
            reportBugText.A1f(Edge.HORIZONTAL, 12.0f);
            Edge verticalEdge = Edge.VERTICAL;
            reportBugText.A1f(verticalEdge, 8.0f);
            reportBugText.A1g(verticalEdge, 9.0f);
            // Paired with the 1791503495 case, which calls reportBugListener.
            reportBugText.ACU(ComponentEventDispatcher.newEventHandler(StoryUnderstandingComponent.class, componentContext, 1791503495, new Object[]{componentContext}));
            footer.child(reportBugText.ACd());
            // Tool-feedback button: unlike the report-bug background, this one adds a 1-pixel
            // outline in the placeholder-text colour, because GradientDrawable.setStroke takes its
            // width in pixels.
            GradientDrawable toolFeedbackBackground = new GradientDrawable();
            toolFeedbackBackground.setColor(ColorResolver.resolve(componentContext.androidContext, ColorUsage.PRIMARY_TEXT_ON_MEDIA));
            toolFeedbackBackground.setCornerRadius(DensityUtil.toPixels(4.0f));
            toolFeedbackBackground.setStroke(1, ColorResolver.resolve(componentContext.androidContext, ColorUsage.PLACEHOLDER_TEXT));
            ComponentBuilderCBuilderShape0_0S0400000 toolFeedbackText = TextComponentBuilder.create(componentContext, 0, StringResources.get(142));
            toolFeedbackText.AD1("Give Feedback on This Tool");
            toolFeedbackText.ACk(ColorResolver.resolve(componentContext.androidContext, ColorUsage.SECONDARY_TEXT), 14);
            toolFeedbackText.ACo(Layout.Alignment.ALIGN_CENTER);
            toolFeedbackText.A1L(toolFeedbackBackground);
            toolFeedbackText.A1f(Edge.HORIZONTAL, 12.0f);
            toolFeedbackText.A1f(Edge.BOTTOM, 8.0f);
            toolFeedbackText.A1g(Edge.VERTICAL, 9.0f);
            // Paired with the 535919698 case, which calls giveFeedbackListener.
            toolFeedbackText.ACU(ComponentEventDispatcher.newEventHandler(StoryUnderstandingComponent.class, componentContext, 535919698, new Object[]{componentContext}));
            footer.child(toolFeedbackText.ACd());
            // The footer's visible and invisible events run onShowRunnable and onHideRunnable.
            // Either of them may be null.
            footer.setVisibleHandler(ComponentEventDispatcher.newEventHandler(StoryUnderstandingComponent.class, componentContext, 2146032974, new Object[]{componentContext}));
            footer.setInvisibleHandler(ComponentEventDispatcher.newEventHandler(StoryUnderstandingComponent.class, componentContext, 1282729353, new Object[]{componentContext}));
            // Visibility is tracked on the footer, so the runnables follow the footer's
            // visibility, not the data row's.
            content = footer.build();
            root.child(content);
        } else if (error == null) {
            // Still loading: show a spinner
            ComponentBuilderCBuilderShape0_0S0200000 spinner = ProgressComponent.create(componentContext);
            spinner.A0k(0.0f);
            spinner.A0z(24.0f);
            spinner.A0l(24.0f);
            spinner.A1f(Edge.ALL, 15.0f);
            spinner.A1d(Align.CENTER);
            // No handler is registered in this branch, so while loading none of the footer
            // listeners or runnables can fire.
            root.child((ProgressComponent) spinner.A01);
        } else {
            // Reached only when understandingData is null and error is non-null.
            ComponentBuilderCBuilderShape2_0S0400000 errorBuilder = ErrorTextComponent.create(componentContext);
            // The text is a fixed generic message; the Throwable's contents are not shown.
            errorBuilder.ACy(R.string.generic_error_message, 0);
            ErrorTextComponent errorText = (ErrorTextComponent) errorBuilder.A03;
            errorText.textAppearance = R.style.TextAppearance_Fig_MediumSize_PrimaryColor;
            errorText.textAppearanceEnabled = true;
            content = errorBuilder.ACp();
            root.child(content);
        }
        // The root always holds the header, the header divider and one body: the data row with its
        // divider and footer, the spinner, or the error text.
        return root.build();
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        // Events are routed by handler id, and unknown ids return null. The click cases call their
        // listener without a null check, so that listener must be set whenever its button is
        // rendered.
        switch (componentEvent.id) {
            case -1048037474:
                // Error events are passed on with the ComponentContext stored as the handler's
                // first param.
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext) componentEvent.params[0], (ErrorEvent) obj);
                return null;
            // Header settings click; the clicked view is taken from the ViewEvent.
            case 226368390:
                ((StoryUnderstandingComponent) componentEvent.owner).settingsListener.onClick(((ViewEvent) obj).view);
                return null;
            // Tool-feedback button click, reachable only in the data branch.
            case 535919698:
                ((StoryUnderstandingComponent) componentEvent.owner).giveFeedbackListener.onClick(((ViewEvent) obj).view);
                return null;
            // Footer invisible event.
            case 1282729353:
                StoryUnderstandingComponent storyUnderstandingComponent = (StoryUnderstandingComponent) componentEvent.owner;
                // The visibility runnables are optional; when one is missing the event does
                // nothing.
                if (storyUnderstandingComponent.onHideRunnable == null) {
                    return null;
                }
                storyUnderstandingComponent.onHideRunnable.run();
                return null;
            // Report-bug button click.
            case 1791503495:
                ((StoryUnderstandingComponent) componentEvent.owner).reportBugListener.onClick(((ViewEvent) obj).view);
                return null;
            // Footer visible event, the mirror of the 1282729353 case.
            case 2146032974:
                StoryUnderstandingComponent storyUnderstandingComponent2 = (StoryUnderstandingComponent) componentEvent.owner;
                if (storyUnderstandingComponent2.onShowRunnable == null) {
                    return null;
                }
                storyUnderstandingComponent2.onShowRunnable.run();
                return null;
            // Ids with no case here return null.
            default:
                return null;
        }
    }
}
