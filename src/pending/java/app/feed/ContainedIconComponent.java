/*
 * Renders an icon inside a filled circle. buildView checks that each configured field is set and
 * builds an Icon with the chosen name, style, size and resolved color. It fixes the icon's width
 * and height to iconDimension, renders it, and then gives the rendered layout an oval background
 * filled with the resolved background color. Both colors go through the resolve context's
 * ColorResolver3 and share the same fallback for a missing usage.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;

public abstract class ContainedIconComponent extends BaseComponent {
    public int iconDimension;
    public IconName iconType;
    public ColorUsage iconColor;
    public IconSize iconSize;
    public IconStyle iconStyle;
    public ColorUsage backgroundColor;

    @Override
    public final String getName() {
        return "FDSContainedIcon";
    }

    @Override
    public ComponentUtils2 buildView(LayoutResolveContext resolveContext) {
        BaseComponent resultRender;
        IconName iconName = this.iconType;
        Preconditions6.checkNotNull(iconName);
        IconStyle iconStyle = this.iconStyle;
        Preconditions6.checkNotNull(iconStyle);
        IconSize iconSize = this.iconSize;
        Preconditions6.checkNotNull(iconSize);
        int i = this.iconDimension;
        Preconditions6.checkNotNull(i);
        ColorUsage colorToken = this.iconColor;
        Preconditions6.checkNotNull(colorToken);
        ColorUsage backgroundColor = this.backgroundColor;
        Preconditions6.checkNotNull(backgroundColor);
        IconBuilder2 iconBuilder = Icon.create(this.context).setIcon(iconName).setIconStyle(iconStyle).setIconSize(iconSize);
        ColorResolver3 colorResolver3 = resolveContext.colorResolver;
        ColorUsage iconUsage = colorToken.usage;
        int iconColorValue;
        // A color token without a usage is reported against the palette and replaced by color
        // value 0, which as an ARGB int is fully transparent, instead of being resolved.
        if (iconUsage == null) {
            ColorResolver3.reportMissingColor(colorResolver3.palette);
            iconColorValue = 0;
        } else {
            iconColorValue = colorResolver3.resolve(iconUsage);
        }
        resultRender = iconBuilder.setColor(iconColorValue);
        resultRender.setKey("FDSContainedIcon");
        resultRender.setWidth(i);
        resultRender.setHeight(i);
        ComponentUtils2 resultLayout = resultRender.render(resolveContext);
        // With no layout there is nothing to put the background on, so the whole component renders
        // as null.
        if (resultLayout == null) {
            return null;
        }
        GradientDrawable gradientDrawable = new RoundedDrawable();
        // Shape 1 is GradientDrawable.OVAL. Because the icon's width and height are both
        // iconDimension, the background comes out as a circle.
        gradientDrawable.setShape(1);
        ColorResolver3 backgroundResolver = resolveContext.colorResolver;
        ColorUsage backgroundUsage = backgroundColor.usage;
        int colorWithUsage;
        if (backgroundUsage == null) {
            ColorResolver3.reportMissingColor(backgroundResolver.palette);
            colorWithUsage = 0;
        } else {
            colorWithUsage = backgroundResolver.resolve(backgroundUsage);
        }
        gradientDrawable.setColor(colorWithUsage);
        resultLayout.setBackground(gradientDrawable);
        return resultLayout;
    }

    public ContainedIconComponent(ComponentContext2 componentContext2) {
        super(componentContext2);
    }
}
