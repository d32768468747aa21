/*
 * Lays out a bottom sheet header row of three slots: optional leading content, a headline and an
 * empty trailing slot. The leading content is measured first, and its width, converted from
 * pixels, becomes the fixed width of both side slots. The row then gets the surface background,
 * horizontal padding and a thin divider-colored bottom border.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

public abstract class BottomSheetHeaderComponent extends BaseComponent {
    public AccessibilityBuilder headerStyle = AccessibilityBuilders.create();
    public HeaderContent content;

    @Override
    public final ComponentUtils2 buildComponent(LayoutResolveContext layoutResolveContext) {
        Preconditions6.checkNotNull(this.headerStyle);
        ComponentContext2 componentContext = this.context;
        Context context = componentContext.androidContext;
        ContainerBuilder create = ContainerFactory.create(componentContext);
        HeaderContent headerContent = this.content;
        ComponentUtils2 componentUtils2 = null;
        ComponentContent componentContent;
        ComponentUtils2 headerChild;
        // The leading child is null when there is no content or the content holds no component.
        if (headerContent != null && (componentContent = headerContent.content) != null) {
            headerChild = componentContent.resolveLayout(layoutResolveContext);
        } else {
            headerChild = null;
        }
        create.setChild(headerChild);
        create.setAlignment(Alignment2.FLEX_START);
        ContainerBuilder create2 = ContainerFactory.create(this.context);
        // The trailing slot has no child; it only reserves width.
        create2.setChild(null);
        create2.setAlignment(Alignment2.FLEX_END);
        ComponentContext2 componentContext2 = this.context;
        HeaderContent headerContent2 = this.content;
        MeasurableComponent component = create.getComponent();
        ComponentOutput componentOutput = new ComponentOutput();
        // Both specs are UNSPECIFIED (size 0, mode 0), so the content reports its natural width;
        // with no content the output keeps its initial width.
        if (headerContent2 != null) {
            component.measure(componentContext2, View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), componentOutput);
        }
        // Both side slots get the same width so the title stays centered.
        int max = Math.max(componentOutput.width, new ComponentOutput().width);
        // The row centers its three children on both axes and takes its horizontal padding from
        // Constants.DEFAULT through DimensionResolver.
        ColumnBuilder create3 = RowComponent.create(this.context, "FDSInternalBottomSheetHeader");
        create3.setJustifyContent(JustifyContent.CENTER);
        create3.setAlignment(Alignment2.CENTER);
        create3.setBackgroundColor(layoutResolveContext.resolveColor(ColorUsage.SURFACE_BACKGROUND));
        create3.setPadding(Edge.HORIZONTAL, DimensionResolver.resolve(Constants.DEFAULT));
        // Side slots may grow but never shrink below their set width.
        create.setFlexGrow(1.0f);
        create.setFlexShrink(0.0f);
        Preconditions6.checkParameterNotNull(context, "context");
        // max is in pixels; dividing by display density and rounding converts it to
        // density-independent units, e.g. 90 px at density 3.0 sets width 30.
        float f = max;
        Resources resources = context.getResources();
        Preconditions6.checkExpressionNotNull(resources, "context.resources");
        create.setWidth(Math.round(f / resources.getDisplayMetrics().density));
        create3.setChild(create);
        ContainerBuilder create4 = ContainerFactory.create(this.context);
        // buildHeadlineText runs twice, once for the null check and once for the layout; a null
        // result leaves the middle slot without a child.
        create4.setChild(buildHeadlineText(this.context, this.headerStyle) != null ? buildHeadlineText(this.context, this.headerStyle).resolveLayout(layoutResolveContext) : componentUtils2);
        create4.setMargin(Edge.VERTICAL, 16.0f);
        create4.setPadding(Edge.HORIZONTAL, this.content == null ? 0.0f : 8.0f);
        create4.setFlexGrow(1.0f);
        create4.setFlexShrink(1.0f);
        create3.setChild(create4);
        create2.setFlexGrow(1.0f);
        create2.setFlexShrink(0.0f);
        Preconditions6.checkParameterNotNull(context, "context");
        Resources resources2 = context.getResources();
        Preconditions6.checkExpressionNotNull(resources2, "context.resources");
        create2.setWidth(Math.round(f / resources2.getDisplayMetrics().density));
        create3.setChild(create2);
        BorderBuilder create5 = BorderFactory.create(this.context);
        Edge edge = Edge.BOTTOM;
        create5.setColor(edge, ColorResolver3.resolve(context, ColorUsage.DIVIDER));
        create5.setWidth(edge, 0.5f);
        create3.setBorder(create5.build());
        create3.setFlexShrink(0.0f);
        return create3;
    }

    /**
     * Returns null when the accessibility builder carries no text, which the caller treats as no
     * headline; otherwise a HEADLINE3 text, centered, one line, ellipsized at the end.
     */
    public static TextBuilder buildHeadlineText(ComponentContext2 componentContext, AccessibilityBuilder accessibilityBuilder) {
        CharSequence charSequence = ((TextComponentSpec) new AccessibilityBuilders(accessibilityBuilder)).text;
        if (charSequence == null) {
            return null;
        }
        TextBuilder text = LayoutFactory.create(componentContext).setText(charSequence).setTextStyle(TextStyle2.HEADLINE3);
        TooltipStyleBuilder newBuilder = TooltipStyle.newBuilder();
        newBuilder.setCenterAlignment();
        newBuilder.maxLines = 1;
        newBuilder.ellipsize = TextUtils.TruncateAt.END;
        text.setTooltipStyle(newBuilder.build());
        return text;
    }

    @Override
    public final String getTypeName() {
        return "FDSInternalBottomSheetHeader";
    }

    public BottomSheetHeaderComponent(ComponentContext2 componentContext) {
        super(componentContext);
    }
}
