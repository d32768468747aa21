/*
 * Draws a placeholder skeleton for a loading state on the surface background colour. It shows four
 * text-like bars, 300, 200, 200 and 200 wide, followed by four identical rows that each hold a
 * circle and a 200-wide bar. The two static helpers build those shapes, and render stacks them in
 * a single container.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class EditEventsPrivacyLoadingComponent extends Component {

    /**
     * Each row is 46 dp tall with its items centred; the circle is given the same dimension
     * resource by two calls and a 44 dp left margin before the 200-wide bar.
     */
    public static ComponentUtils buildAvatarRow(ComponentContext context) {
        ContainerBuilder childBuilder = RowLayout.create(context);
        childBuilder.alignItems(Alignment2.CENTER);
        childBuilder.heightDip(46.0F);

        ComponentBuilderCBuilderShape1_0S0400000 profilePic = ShapeBuilder.create(context);
        profilePic.ADI(ShapeType.CIRCLE);
        profilePic.ADH(ShapeColor.of(0));
        profilePic.A1J(R.dimen.abc_dialog_padding_material);
        profilePic.A19(R.dimen.abc_dialog_padding_material);
        profilePic.A1f(Edge.LEFT, 44.0F);

        childBuilder.addChild(profilePic);
        childBuilder.addChild(buildPlaceholderBox(context, 200));

        return childBuilder;
    }

    /**
     * Every bar is a rounded rectangle with the same fill and fixed settings; only the width
     * argument varies between calls, for example 300 for the first line and 200 elsewhere.
     */
    public static ComponentUtils buildPlaceholderBox(ComponentContext context, int width) {
        ComponentBuilderCBuilderShape1_0S0400000 filedItem = ShapeBuilder.create(context);
        filedItem.ADI(ShapeType.ROUNDED_RECTANGLE);
        filedItem.AD2(4.0F, 8);
        filedItem.ADH(ShapeColor.of(0));
        filedItem.A0z(width);
        filedItem.A0l(14.0F);
        filedItem.A1g(Edge.ALL, 2.0F);
        filedItem.A1m(Edge.LEFT, R.dimen.abc_edit_text_inset_top_material);
        return filedItem;
    }

    public EditEventsPrivacyLoadingComponent() {
        super("EditEventsResponsePrivacyLoadingStateComponent");
    }

    @Override
    public final Component render(ComponentContext context) {

        ContainerBuilder root = ContainerFactory.create(context);
        root.backgroundColor(ColorResolver.resolve(context.mAndroidContext, ColorUsage.SURFACE_BACKGROUND));

        Edge top = Edge.TOP;
        // The first two bars get a 16 dp top margin and the next two a 16 dp bottom margin, so
        // space sits above the header lines and before the avatar rows.
        ComponentUtils headerWidth6 = buildPlaceholderBox(context, 300);
        headerWidth6.marginDip(top, 16.0f);
        root.addChildComponent(headerWidth6.build());

        ComponentUtils headerWidth4 = buildPlaceholderBox(context, 200);
        headerWidth4.marginDip(top, 16.0f);
        root.addChildComponent(headerWidth4.build());

        Edge bottom = Edge.BOTTOM;
        ComponentUtils headerWidth4WithBottom = buildPlaceholderBox(context, 200);
        headerWidth4WithBottom.marginDip(bottom, 16.0f);
        root.addChildComponent(headerWidth4WithBottom.build());

        ComponentUtils headerWidth4WithBottom2 = buildPlaceholderBox(context, 200);
        headerWidth4WithBottom2.marginDip(bottom, 16.0f);
        root.addChildComponent(headerWidth4WithBottom2.build());

        root.addChild(buildAvatarRow(context));
        root.addChild(buildAvatarRow(context));
        root.addChild(buildAvatarRow(context));
        root.addChild(buildAvatarRow(context));

        return root.mComponent;
    }
}
