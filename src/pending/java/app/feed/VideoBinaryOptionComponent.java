/*
 * Builds a Litho row in which an absolutely positioned split bar sits behind two option
 * components, with a divider between them in some cases. onCreateLayout reads optionsState and
 * style, uses getButtonBackgroundColor for the bar's two colors and getPercentage for each
 * option's weight, and builds each option through createOptionComponent, which picks an
 * interactive or plain component from the layout config. Each option component gets a click
 * handler whose params hold the context and the option; dispatchOnEvent receives that click and
 * passes the clicked view to OptionHelper.bindView along with interactivityState and optionsState.
 * optionsState.options must hold at least two entries, because indices 0 and 1 are read without
 * checks.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * Row of two vote options laid over a split bar, with an optional divider between them.
 */
public final class VideoBinaryOptionComponent extends Component {
    /**
     * Supplies the options list and the singleOption flag; it must be set before layout, because
     * onCreateLayout dereferences it without a null check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakInfo optionsState;
    /**
     * Read only when an option click is dispatched, where it is handed to OptionHelper.bindView.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public OptionBinder interactivityState;
    /**
     * Supplies the theme string plus the override, fill and button colors; a value of -1 in those
     * color fields means "not set".
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public OptionStyle style;
    /**
     * Forwarded unchanged to both option components; defaults to fully opaque.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float alpha = 1.0f;
    /**
     * Built once per instance in the constructor and used by onCreateLayout to look up the
     * OptionConfig that decides interactivity.
     */
    public ScopedProvider2 injectionContext;

    public VideoBinaryOptionComponent(Context context) {
        super("VideoInteractivityBinaryOptionComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(1, injector);
    }

    /**
     * Returns a flex weight on a 0–100 scale. When singleOption is false, each side always gets
     * 50.
     */
    public static float getPercentage(AdBreakInfo adBreakInfo, BinaryOption option) {
        if (adBreakInfo.singleOption) {
            float percentage = OptionHelper.optionPercentage(adBreakInfo, option);
            if (percentage == 1f) {
                return 100f;
            } else if (percentage == 0f) {
                return 0f;
            }
            // Only an exact 1 or 0 escapes the clamp. For example, 0.1 becomes 10 and is raised to
            // 25, 0.9 is lowered to 75, and 0.6 stays 60.
            return Math.min(75f, Math.max(25f, percentage * 100f));
        }
        return 50f;
    }

    /**
     * Checks run in a fixed order: a single-option break is transparent, then an override color,
     * then the two bento light themes for an enabled two-option break, then a theme-based color
     * for non-primary options, then blue for primary ones.
     */
    public static int getBackgroundColor(
            Context context, AdBreakInfo adBreakInfo, BinaryOption option, OptionStyle style) {
        if (adBreakInfo.singleOption) {
            return Color.TRANSPARENT;
        }
        // An explicit override color wins.
        if (style.overrideColor != -1) {
            return style.overrideColor;
        }

        // The bento light colors apply only when exactly two options exist and OptionHelper
        // reports the break as not disabled.
        if (adBreakInfo.options != null
                && adBreakInfo.options.size() == 2) {
            boolean isDisabled = OptionHelper.isDisabled(adBreakInfo);
            if (!isDisabled && "bento_light".equals(style.theme)) {
                return ColorResolver.resolveColor(context, ColorUsage.BLUE_50_FIX_ME);
            }
            if (!isDisabled && "bento_extra_light".equals(style.theme)) {
                return ColorResolver.resolveColor(
                        context, ColorUsage.PRIMARY_DEEMPHASIZED_BUTTON_BACKGROUND);
            }
        }

        // Non-primary options: dark gray on dark themes, white otherwise.
        if (!option.primary) {
            // style.theme must be non-null here, since a switch on a null String throws
            // NullPointerException.
            switch (style.theme) {
                case "dark":
                case "bento_dark":
                    return 0xFF56585C;
                default:
                    return ColorResolver.resolveColor(context, ColorUsage.WHITE_FIX_ME);
            }
        }
        // Primary options are blue.
        return ColorResolver.resolveColor(
            context, ColorUsage.BLUE_50_FIX_ME);
    }

    /**
     * The local singleOption means "some option is primary", not adBreakInfo.singleOption. The
     * method reads options 0 and 1, so it needs at least two.
     */
    public static int getButtonBackgroundColor(
            Context context, AdBreakInfo adBreakInfo, BinaryOption option, OptionStyle style) {
        boolean singleOption =
                adBreakInfo.options.get(0).primary || adBreakInfo.options.get(1).primary;

        String theme = style.theme;

        // A primary option may take its color from the fill settings.
        if (singleOption && option.primary) {
            if (style.fillColor != -1) {
                return style.fillColor;
            } else if (style.useFillAlpha) {
                return ColorUtils.withAlpha(style.fillBase, .70f);
            }
        }

        // Kind 1 uses the dark theme color for the primary option, or for either option when none
        // is primary. Kind 2 always returns. Every other case drops through to the generic rules
        // below.
        switch (option.kind) {
            case 1:
                if (option.primary || !singleOption) {
                    return OptionColors.getDarkColor(theme);
                }
                break;
            case 2:
                if (option.primary) {
                    return OptionColors.getLightColor(theme);
                }
                switch (theme) {
                    case "light":
                    case "bento_light":
                    case "bento_extra_light":
                        return ColorResolver.resolveColor(
                                context, ColorUsage.BACKGROUND_DEEMPHASIZED);
                    default:
                        return 0xFF56585C;
                }
            default:
                break;
        }

        // From here, a primary option always gets the primary button background.
        if (option.primary) {
            return ColorResolver.resolveColor(context, ColorUsage.PRIMARY_BUTTON_BACKGROUND);
        }
        // The helper returns a fraction, since it is compared with 0.5.
        float percentage = OptionHelper.optionPercentage(adBreakInfo, option);

        // On a tie the first option counts as the winner.
        boolean isWinner =
                !singleOption
                        && (percentage > 0.5f
                        || (percentage == 0.5f
                                && adBreakInfo.options.get(0).id.equals(option.id)));

        // The light themes and the default branch pick their colors by winner status, while
        // bento_extra_light ignores it.
        switch (theme) {
            case "light":
            case "bento_light":
                if (isWinner) {
                    return ColorResolver.resolveColor(context, ColorUsage.GRAY_85_FIX_ME);
                } else {
                    return ColorResolver.resolveColor(
                            context, ColorUsage.BACKGROUND_DEEMPHASIZED);
                }
            case "bento_extra_light":
                return ColorResolver.resolveColor(
                    context, ColorUsage.SECONDARY_BUTTON_BACKGROUND);
            default:
                if (isWinner) {
                    return 0xFF242526;
                } else {
                    return 0xFF56585C;
                }
        }
    }

    /**
     * Both branches below are identical apart from the component class and the builder's setup
     * call. The background color is computed once, before the branch.
     */
    public static Component createOptionComponent(
            ComponentContext context,
            BinaryOption option,
            AdBreakInfo adBreakInfo,
            OptionStyle style,
            OptionConfig config,
            float weight,
            float alpha) {
        boolean isInteractive = VideoOptionLayout.isInteractive(adBreakInfo.adLayout, config);
        int backgroundColor = getBackgroundColor(context.androidContext, adBreakInfo, option, style);
        if (isInteractive) {
            ComponentBuilderCBuilderShape3_0S0400000 builder =
                    new ComponentBuilderCBuilderShape3_0S0400000(565);
            ComponentBuilderCBuilderShape3_0S0400000.A98(
                    builder, context, new InteractiveBinaryOptionComponent());
            // The params {context, option} are read back by dispatchOnEvent, which takes the
            // clicked option from index 1, so their order must stay.
            builder.ACU(
                    ComponentEvents.newEventHandler(
                            VideoBinaryOptionComponent.class,
                            context,
                            675808851,
                            new Object[] {context, option}));
            builder.A13(backgroundColor);
            builder.A10(weight);
            ((InteractiveBinaryOptionComponent) builder.A00).adBreakInfo = adBreakInfo;
            ((BitSet) builder.A03).set(0);
            builder.A0k(1.0f);
            ((InteractiveBinaryOptionComponent) builder.A00).option = option;
            ((BitSet) builder.A03).set(1);
            InteractiveBinaryOptionComponent component =
                    (InteractiveBinaryOptionComponent) builder.A00;
            component.alpha = alpha;
            component.style = style;
            ((BitSet) builder.A03).set(2);
            // Bits 0, 1 and 2 are set after adBreakInfo, option and style are assigned, and
            // checkArgs receives the count 3 with that set; keep the bits and the count in step
            // when adding props.
            PropChecks.checkArgs(3, (BitSet) builder.A03, (String[]) builder.A01);
            return (InteractiveBinaryOptionComponent) builder.A00;
        }
        // Non-interactive path, which builds the same props on a BinaryOptionComponent.
        ComponentBuilderCBuilderShape3_0S0400000 builder =
                new ComponentBuilderCBuilderShape3_0S0400000(582);
        ComponentBuilderCBuilderShape3_0S0400000.A9P(
                builder, context, new BinaryOptionComponent());
        builder.ACU(
                ComponentEvents.newEventHandler(
                        VideoBinaryOptionComponent.class,
                        context,
                        675808851,
                        new Object[] {context, option}));
        builder.A13(backgroundColor);
        builder.A10(weight);
        ((BinaryOptionComponent) builder.A00).adBreakInfo = adBreakInfo;
        ((BitSet) builder.A03).set(0);
        builder.A0k(1.0f);
        ((BinaryOptionComponent) builder.A00).option = option;
        ((BitSet) builder.A03).set(1);
        BinaryOptionComponent component = (BinaryOptionComponent) builder.A00;
        component.alpha = alpha;
        component.style = style;
        ((BitSet) builder.A03).set(2);
        PropChecks.checkArgs(3, (BitSet) builder.A03, (String[]) builder.A01);
        return (BinaryOptionComponent) builder.A00;
    }

    /**
     * Assembles the children in order: bar, left option, optional divider, right option. The row
     * gets its own click handler.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        AdBreakInfo optionsState = this.optionsState;
        OptionStyle style = this.style;
        float alpha = this.alpha;
        OptionConfig optionConfig =
                (OptionConfig) ServiceLocator2.getInstance(0, 33817, injectionContext);
        BinaryOption leftOption = optionsState.options.get(0);
        BinaryOption rightOption = optionsState.options.get(1);

        float leftOptionPercentage =
                OptionHelper.optionPercentage(optionsState, optionsState.options.get(0));
        float rightOptionPercentage =
                OptionHelper.optionPercentage(optionsState, optionsState.options.get(1));

        // Despite the name, this is always the first option, and it alone drives leftSelected.
        BinaryOption winner = optionsState.options.get(0);
        boolean singleOptionSelected =
                optionsState.options.get(0).primary || optionsState.options.get(1).primary;

        // Decides which option's percentage positions the split of the bar.
        boolean leftSelected = false;
        // Trace: kind 1 with a primary first option, or with no primary option, leaves false. Kind
        // 1 with only the second option primary falls through to default and sets true. Any other
        // kind sets true when the first option is non-primary and either some option is primary or
        // its fraction is below 0.5. Kind 2 sets true exactly when the first option is
        // non-primary.
        switch (winner.kind) {
            case 1:
                if (winner.primary || !singleOptionSelected) {
                    break;
                }
                // falls through
            default:
                if (!winner.primary) {
                    float percentage = OptionHelper.optionPercentage(optionsState, winner);
                    if (singleOptionSelected || percentage < 0.5f) {
                        leftSelected = true;
                    }
                }
                break;
            // Java matches case 2 by value even though it follows default, so kind 2 never enters
            // the default body.
            case 2:
                leftSelected = !winner.primary;
                break;
        }

        int leftColor =
                getButtonBackgroundColor(c.androidContext, optionsState, leftOption, style);
        int rightColor =
                getButtonBackgroundColor(c.androidContext, optionsState, rightOption, style);

        float leftPercentage = getPercentage(optionsState, leftOption);
        float rightPercentage = getPercentage(optionsState, rightOption);

        RowBuilder row = Row.create(c);
        // The split uses the right option's fraction when leftSelected, and the left one's
        // otherwise. For example, kind 0 with no primary option and fractions 0.3/0.7 gives
        // leftSelected true and a split at 0.7.
        ComponentBuilderCBuilderShape3_0S0400000 bar =
                new ComponentBuilderCBuilderShape3_0S0400000(579);
        ComponentBuilderCBuilderShape3_0S0400000.A9M(bar, c, new BinaryOptionBarComponent());
        ((BinaryOptionBarComponent) bar.A00).leftColor = leftColor;
        ((BitSet) bar.A03).set(0);
        ((BinaryOptionBarComponent) bar.A00).rightColor = rightColor;
        ((BitSet) bar.A03).set(2);
        ((BinaryOptionBarComponent) bar.A00).splitPosition =
                leftSelected ? rightOptionPercentage : leftOptionPercentage;
        ((BitSet) bar.A03).set(1);
        ((BinaryOptionBarComponent) bar.A00).leftSelected = leftSelected;
        bar.A1t(PositionType.ABSOLUTE);
        bar.A0m(100f);
        ((BinaryOptionBarComponent) bar.A00).singleOption = optionsState.singleOption;
        ((BitSet) bar.A03).set(3);
        bar.A10(100f);
        row.childBuilder(bar);

        // A weight of 0 passes null in place of the option component, which happens when a
        // single-option break gives that option a fraction of exactly 0.
        row.child(
                leftPercentage != 0f
                        ? createOptionComponent(
                                c,
                                leftOption,
                                optionsState,
                                style,
                                optionConfig,
                                leftPercentage,
                                alpha)
                        : null);

        Divider divider;
        // A divider appears only in a two-sided break where neither option is primary.
        if (!optionsState.singleOption && !leftOption.primary && !rightOption.primary) {
            ComponentBuilderCBuilderShape1_0S0400000 dividerBuilder = Divider.create(c);
            dividerBuilder.AD2(1.0f, 17);
            Context context = c.androidContext;
            int dividerColor = style.buttonColor;
            // A buttonColor of -1 means unset, so the theme chooses. bento_extra_light switches to
            // translucent white in dark mode.
            if (dividerColor == -1) {
                switch (style.theme) {
                    case "bento_light":
                        dividerColor =
                                ColorResolver.resolveColor(context, ColorUsage.BLUE_80_FIX_ME);
                        break;
                    case "bento_extra_light":
                        dividerColor = 0xFF91C3FF;
                        if (ColorResolver.isDarkMode(context)) {
                            dividerColor = 0x4CFFFFFF;
                        }
                        break;
                    default:
                        dividerColor =
                                ColorResolver.resolveColor(context, ColorUsage.MOBILE_WASH_FIX_ME);
                        break;
                }
            }
            dividerBuilder.AD4(dividerColor, 7);
            dividerBuilder.AD4(1, 24);
            dividerBuilder.ACU(
                    ComponentEvents.newEventHandler(
                            VideoBinaryOptionComponent.class, c, 1447550337, new Object[] {c}));
            dividerBuilder.A0k(0f);
            dividerBuilder.A1A(2);
            dividerBuilder.A21(false);
            divider = dividerBuilder.ACd();
        } else {
            divider = null;
        }
        // Passing null here adds no divider, which keeps the left and right options adjacent.
        row.child(divider);

        row.child(
                rightPercentage != 0f
                        ? createOptionComponent(
                                c,
                                rightOption,
                                optionsState,
                                style,
                                optionConfig,
                                rightPercentage,
                                alpha)
                        : null);
        // Uses a handler id that dispatchOnEvent has no case for, so that call falls to its
        // default branch.
        row.clickHandler(
                ComponentEvents.newEventHandler(
                        VideoBinaryOptionComponent.class, c, 282027678, new Object[] {c}));
        return row.component;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Cases match the ids given to ComponentEvents.newEventHandler when the children were
        // built.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentEvents.dispatchErrorEvent(
                        (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // The dispatcher is cast to this class, so optionsState comes from the component that
            // registered the handler rather than from the option.
            case 675808851: {
                // Click on one of the options.
                ClickEvent clickEvent = (ClickEvent) eventState;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                BinaryOption option = (BinaryOption) eventHandler.params[1];
                View view = clickEvent.view;
                VideoBinaryOptionComponent component = (VideoBinaryOptionComponent) dispatcher;
                AdBreakInfo optionsState = component.optionsState;
                OptionHelper.bindView(component.interactivityState, view, optionsState, option);
                return null;
            }
            // Every other id, including the ones registered for the divider and the row, returns
            // null without action.
            default:
                return null;
        }
    }
}
