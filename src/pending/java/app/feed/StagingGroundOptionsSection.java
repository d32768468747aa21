/*
 * Builds the staging ground options layout. It makes a wrapping row of up to four option buttons
 * (expiration, add or edit frame, shield, add design), then an optional caption and an optional
 * distribution control. All of these go into one container, which is wrapped in a section and
 * returned as the layout. Props are public fields set before buildComponent runs. Each button's
 * click is bound to an event handler with a fixed id, and handleEvent maps that id back to the
 * matching ClickHandler on the owning section. isSameSection compares every prop, and
 * isEquivalentTo delegates to it.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * Section that shows a row of option buttons, optionally followed by a caption and a distribution control.
 */
public final class StagingGroundOptionsSection extends Section {
    /**
     * Shared by every button this class builds; it is created from the spec's name string and
     * handed to each build call.
     */
    public static final CallerContext callerContext = CallerContext.A09("StagingGroundOptionsSectionSpec");
    /**
     * Caption text, read only when shouldShowCaption is true.
     */
    @Comparable(type = 13)
    public CharSequence message;
    /**
     * Works together with isLoading: when both are true, every option button is still built but is
     * disabled.
     */
    @Comparable(type = 3)
    public boolean shouldHideButtonsWhileLoading;
    @Comparable(type = 3)
    public boolean shouldShowAddFrame;
    /**
     * Switches the frame button between the edit and add label and icon.
     */
    @Comparable(type = 3)
    public boolean isEditingFrame;
    @Comparable(type = 13)
    public ClickHandler addFrameButtonClickHandler;
    @Comparable(type = 3)
    public boolean shouldShowAddDesign;
    @Comparable(type = 13)
    public ClickHandler addDesignButtonClickHandler;
    @Comparable(type = 3)
    public boolean shouldShowCaption;
    /**
     * Passed to the caption component together with message and captionChangedHandler.
     */
    @Comparable(type = 3)
    public int selectedIndex;
    @Comparable(type = 13)
    public CaptionChangedHandler captionChangedHandler;
    @Comparable(type = 3)
    public boolean shouldShowDistributionControl;
    /**
     * Initial state handed to the distribution control along with its toggle handler.
     */
    @Comparable(type = 3)
    public boolean distributionControlToggleIsOn;
    @Comparable(type = 13)
    public DistributionControlToggleHandler distributionControlToggleHandler;
    @Comparable(type = 3)
    public boolean isLoading;
    @Comparable(type = 3)
    public boolean shouldShowExpiration;
    /**
     * Invoked from handleEvent when the expiration button's event fires; each ClickHandler field
     * pairs with its button in the same way. Each one must be set whenever its button is shown,
     * because it is called without a null check.
     */
    @Comparable(type = 13)
    public ClickHandler expirationButtonClickHandler;
    @Comparable(type = 3)
    public boolean shouldShowShield;
    @Comparable(type = 13)
    public ClickHandler guardButtonClickHandler;
    /**
     * Supplies the expiration button's label and chooses its style. It is dereferenced only when
     * shouldShowExpiration is true, so it must be non-null in that case.
     */
    @Comparable(type = 13)
    public ExpirationDialogController expirationDialogController;

    public StagingGroundOptionsSection() {
        super("StagingGroundOptionsSection");
    }

    /**
     * Applies the styling shared by all four option buttons: a 10dp bottom margin, an 8dp end
     * margin that keeps buttons apart in the wrapped row, the given style and constrained width.
     * The caller still adds the click handler and calls build.
     */
    public static ButtonBuilder buildOptionButton(
            ComponentContext componentContext,
            String text,
            IconName iconName,
            ButtonStyle buttonStyle,
            boolean isEnabled) {
        final ButtonBuilder buttonBuilder = ButtonBuilders.create(componentContext);

        // if buttons should be enabled or not
        buttonBuilder.enabled = isEnabled;

        buttonBuilder.text(text);
        buttonBuilder.icon(iconName);
        buttonBuilder.marginDip(Edge.BOTTOM, 10.0F);
        buttonBuilder.marginDip(Edge.END, 8.0F);
        buttonBuilder.style(buttonStyle);
        buttonBuilder.widthMode(ButtonWidth.CONSTRAINED);

        return buttonBuilder;
    }

    @Override
    public final ComponentLayout2 buildComponent(
            SectionContext componentContext) {
        // All props are read into locals here, and the buttons, caption and distribution control
        // below use only these copies.
        final boolean isEditingFrame = this.isEditingFrame;
        final boolean shouldHideButtonsWhileLoading = this.shouldHideButtonsWhileLoading;
        final boolean shouldShowExpiration = this.shouldShowExpiration;
        final boolean shouldShowAddFrame = this.shouldShowAddFrame;
        final boolean shouldShowShield = this.shouldShowShield;
        final boolean shouldShowAddDesign = this.shouldShowAddDesign;
        final boolean shouldShowCaption = this.shouldShowCaption;
        final boolean shouldShowDistributionControl = this.shouldShowDistributionControl;
        final boolean isLoading = this.isLoading;
        final boolean distributionControlToggleIsOn = this.distributionControlToggleIsOn;
        final CharSequence message = this.message;
        final int selectedIndex = this.selectedIndex;
        final ExpirationDialogController expirationDialogController = this.expirationDialogController;
        final CaptionChangedHandler captionChangedHandler = this.captionChangedHandler;
        final DistributionControlToggleHandler distributionControlToggleHandler = this.distributionControlToggleHandler;
        // buttons are disabled while loading when they should be hidden while loading
        boolean buttonEnabled = !(isLoading && shouldHideButtonsWhileLoading);

        // WRAP lets the buttons flow onto further lines when they do not fit in one row. The
        // padding is 10dp horizontal and 16dp at the top.
        final RowBuilder rowBuilder = RowComponent.create(componentContext);
        rowBuilder.component.wrap = ExtraBuilder.WRAP;
        rowBuilder.paddingDip(Edge.HORIZONTAL, 10.0F);
        rowBuilder.paddingDip(Edge.TOP, 16.0F);

        Component expirationButton = null;
        // The button is PRIMARY only when the state holds an expiration, so a set expiration
        // stands out from the other buttons, which are SECONDARY.
        if (shouldShowExpiration) {
            final ButtonBuilder buttonBuilder = buildOptionButton(
                    componentContext,
                    expirationDialogController.getExpirationText(),
                    IconName.CLOCK,
                    expirationDialogController.expirationState.hasExpiration() ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY,
                    buttonEnabled);
            // The id -35751256 must match the first case in handleEvent, and the section context
            // goes in the handler's argument array.
            buttonBuilder.clickHandler(ComponentHelper2.newEventHandler(componentContext, -35751256, new Object[]{componentContext}));
            expirationButton = buttonBuilder.build(callerContext);
        }
        // The variable stays null when its flag is off, and every slot below follows the same
        // pattern. The order of these child calls fixes the button order: expiration, frame,
        // shield, design.
        rowBuilder.child(expirationButton);

        Component addFrameButton = null;
        if (shouldShowAddFrame) {
            // isEditingFrame picks both the label and the icon: edit frame with FRAMES_EDIT,
            // otherwise add frame with FRAMES_PLUS. The style is always SECONDARY.
            final ButtonBuilder buttonBuilder = buildOptionButton(
                    componentContext,
                    isEditingFrame
                        ? componentContext.getResources().getString(R.string.staging_ground_edit_frame)
                        : componentContext.getResources().getString(R.string.staging_ground_add_frame),
                    isEditingFrame
                        ? IconName.FRAMES_EDIT
                        : IconName.FRAMES_PLUS,
                    ButtonStyle.SECONDARY,
                    buttonEnabled);
            // Id 1475663915 pairs with the case in handleEvent that calls
            // addFrameButtonClickHandler.
            buttonBuilder.clickHandler(ComponentHelper2.newEventHandler(componentContext, 1475663915, new Object[]{componentContext}));
            addFrameButton = buttonBuilder.build(callerContext);
        }
        rowBuilder.child(addFrameButton);

        Component shieldButton = null;
        if (shouldShowShield) {
            final ButtonBuilder buttonBuilder = buildOptionButton(componentContext, componentContext.getResources().getString(R.string.staging_ground_guard_button_text), IconName.SHIELD, ButtonStyle.SECONDARY, buttonEnabled);
            // Only the shield button gets a test key, so tests can find it.
            BuilderProps.of(buttonBuilder).testKey("Shield Option");
            // Id 1253994896 routes to guardButtonClickHandler in handleEvent.
            buttonBuilder.clickHandler(ComponentHelper2.newEventHandler(componentContext, 1253994896, new Object[]{componentContext}));
            shieldButton = buttonBuilder.build(callerContext);
        }
        rowBuilder.child(shieldButton);

        Component addDesignButton = null;
        if (shouldShowAddDesign) {
            final ButtonBuilder buttonBuilder = buildOptionButton(componentContext, componentContext.getResources().getString(R.string.staging_ground_add_design), IconName.STYLE_EFFECTS, ButtonStyle.SECONDARY, buttonEnabled);
            // Id 1486158518 routes to addDesignButtonClickHandler in handleEvent.
            buttonBuilder.clickHandler(ComponentHelper2.newEventHandler(componentContext, 1486158518, new Object[]{componentContext}));
            addDesignButton = buttonBuilder.build(callerContext);
        }
        rowBuilder.child(addDesignButton);

        // The finished row becomes the container's first child, ahead of the caption and the
        // distribution control.
        final RowComponent component = rowBuilder.component;
        final ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        final ComponentSectionBuilder sectionBuilder = RowBuilderFactory.create(componentContext);
        final ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
        containerBuilder.child(component);

        CaptionComponent captionComponent = null;
        if (shouldShowCaption) {
            // Each caption prop set below also sets its bit: selectedIndex is bit 0, message is
            // bit 1 and captionChangedHandler is bit 2.
            final ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(656);
            ComponentBuilderCBuilderShape4_0S0400000.AAR(builder, componentContext, new CaptionComponent());
            ((CaptionComponent) builder.A00).message = message;
            ((BitSet) builder.A03).set(1);
            builder.A1g(Edge.ALL, 10.0F);
            ((CaptionComponent) builder.A00).selectedIndex = selectedIndex;
            ((BitSet) builder.A03).set(0);
            ((CaptionComponent) builder.A00).captionChangedHandler = captionChangedHandler;
            ((BitSet) builder.A03).set(2);
            // The count of 3 passed here must match the number of required bits set above.
            BaseComponentBuilder.checkRequiredProps(3, (BitSet) builder.A03, (String[]) builder.A01);
            captionComponent = (CaptionComponent) builder.A00;
        }
        containerBuilder.child(captionComponent);

        DistributionControlComponent distributionControlComponent = null;
        if (shouldShowDistributionControl) {
            // The toggle handler marks bit 1 and the on state marks bit 0, and the check then
            // counts two required props.
            final ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(657);
            ComponentBuilderCBuilderShape4_0S0400000.AAS(builder, componentContext, new DistributionControlComponent(componentContext.androidContext));
            ((DistributionControlComponent) builder.A00).distributionControlToggleHandler = distributionControlToggleHandler;
            ((BitSet) builder.A03).set(1);
            ((DistributionControlComponent) builder.A00).distributionControlToggleIsOn = distributionControlToggleIsOn;
            ((BitSet) builder.A03).set(0);
            BaseComponentBuilder.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
            distributionControlComponent = (DistributionControlComponent) builder.A00;
        }
        containerBuilder.child(distributionControlComponent);

        // The container becomes the section's component, and the built section is the only child
        // of the returned layout.
        sectionBuilder.component(containerBuilder.container);
        layoutBuilder.child(sectionBuilder.build());
        return layoutBuilder.layout;
    }

    /**
     * Checks identity, then the exact class, then all nineteen props one by one, returning false
     * at the first mismatch. Object props use a null-safe equals and primitives use ==. A new prop
     * needs its own check here, or two sections that differ only in that prop will compare equal.
     */
    @Override
    public final boolean isSameSection(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        StagingGroundOptionsSection stagingGroundOptionsSection = (StagingGroundOptionsSection) other;

        // A null-safe comparison: two nulls count as equal, a null against a set handler counts as
        // different, and otherwise the handler's equals decides.
        if (!((addDesignButtonClickHandler != null)
                ? addDesignButtonClickHandler.equals(stagingGroundOptionsSection.addDesignButtonClickHandler)
                : stagingGroundOptionsSection.addDesignButtonClickHandler == null)) {
            return false;
        }
        if (!((addFrameButtonClickHandler != null)
                ? addFrameButtonClickHandler.equals(stagingGroundOptionsSection.addFrameButtonClickHandler)
                : stagingGroundOptionsSection.addFrameButtonClickHandler == null)) {
            return false;
        }
        if (!((captionChangedHandler != null)
                ? captionChangedHandler.equals(stagingGroundOptionsSection.captionChangedHandler)
                : stagingGroundOptionsSection.captionChangedHandler == null)) {
            return false;
        }
        if (!((distributionControlToggleHandler != null)
                ? distributionControlToggleHandler.equals(stagingGroundOptionsSection.distributionControlToggleHandler)
                : stagingGroundOptionsSection.distributionControlToggleHandler == null)) {
            return false;
        }
        if (!((distributionControlToggleIsOn == stagingGroundOptionsSection.distributionControlToggleIsOn))) {
            return false;
        }
        if (!((expirationButtonClickHandler != null)
                ? expirationButtonClickHandler.equals(stagingGroundOptionsSection.expirationButtonClickHandler)
                : stagingGroundOptionsSection.expirationButtonClickHandler == null)) {
            return false;
        }
        if (!((expirationDialogController != null)
                ? expirationDialogController.equals(stagingGroundOptionsSection.expirationDialogController)
                : stagingGroundOptionsSection.expirationDialogController == null)) {
            return false;
        }
        if (!((guardButtonClickHandler != null)
                ? guardButtonClickHandler.equals(stagingGroundOptionsSection.guardButtonClickHandler)
                : stagingGroundOptionsSection.guardButtonClickHandler == null)) {
            return false;
        }
        if (!((isEditingFrame == stagingGroundOptionsSection.isEditingFrame))) {
            return false;
        }
        if (!((selectedIndex == stagingGroundOptionsSection.selectedIndex))) {
            return false;
        }
        if (!((shouldHideButtonsWhileLoading == stagingGroundOptionsSection.shouldHideButtonsWhileLoading))) {
            return false;
        }
        if (!((message != null)
                ? message.equals(stagingGroundOptionsSection.message)
                : stagingGroundOptionsSection.message == null)) {
            return false;
        }
        if (!((isLoading == stagingGroundOptionsSection.isLoading))) {
            return false;
        }
        if (!((shouldShowAddDesign == stagingGroundOptionsSection.shouldShowAddDesign))) {
            return false;
        }
        if (!((shouldShowAddFrame == stagingGroundOptionsSection.shouldShowAddFrame))) {
            return false;
        }
        if (!((shouldShowCaption == stagingGroundOptionsSection.shouldShowCaption))) {
            return false;
        }
        if (!((shouldShowDistributionControl == stagingGroundOptionsSection.shouldShowDistributionControl))) {
            return false;
        }
        if (!((shouldShowExpiration == stagingGroundOptionsSection.shouldShowExpiration))) {
            return false;
        }
        if (!((shouldShowShield == stagingGroundOptionsSection.shouldShowShield))) {
            return false;
        }

        return true;
    }

    @Override
    public final Object handleEvent(ComponentEvent component, Object willRender) {
        // Dispatches a click by the event id set in buildComponent. The handler is read from the
        // event's owner section, not from this instance, and it receives the view taken from the
        // ViewEvent. Unknown ids fall through and return null.
        switch (component.id) {
            case -35751256: {
                final ViewEvent viewEvent = (ViewEvent) willRender;
                final StagingGroundOptionsSection stagingGroundOptionsSection = (StagingGroundOptionsSection) component.owner;
                final ClickHandler expirationButtonClickHandler = stagingGroundOptionsSection.expirationButtonClickHandler;
                expirationButtonClickHandler.onClick(viewEvent.view);
                return null;
            }
            case 1475663915: {
                final ViewEvent viewEvent = (ViewEvent) willRender;
                final StagingGroundOptionsSection stagingGroundOptionsSection = (StagingGroundOptionsSection) component.owner;
                final ClickHandler addFrameButtonClickHandler = stagingGroundOptionsSection.addFrameButtonClickHandler;
                addFrameButtonClickHandler.onClick(viewEvent.view);
                return null;
            }
            case 1253994896: {
                final ViewEvent viewEvent = (ViewEvent) willRender;
                final StagingGroundOptionsSection stagingGroundOptionsSection = (StagingGroundOptionsSection) component.owner;
                final ClickHandler guardButtonClickHandler = stagingGroundOptionsSection.guardButtonClickHandler;
                guardButtonClickHandler.onClick(viewEvent.view);
                return null;
            }
            case 1486158518: {
                final ViewEvent viewEvent = (ViewEvent) willRender;
                final StagingGroundOptionsSection stagingGroundOptionsSection = (StagingGroundOptionsSection) component.owner;
                final ClickHandler addDesignButtonClickHandler = stagingGroundOptionsSection.addDesignButtonClickHandler;
                addDesignButtonClickHandler.onClick(viewEvent.view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // Means the same as isSameSection; the argument is cast to Section before the call.
        return isSameSection((Section) other);
    }
}
