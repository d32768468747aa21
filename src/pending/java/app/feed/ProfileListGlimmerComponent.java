/*
 * Builds a loading placeholder: a column with one rounded shape on top, followed by four
 * placeholder items for positions 1 to 4, over the surface background. createGlimmerItem makes
 * each item and builds it with the shared CALLER_CONTEXT.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class ProfileListGlimmerComponent extends BaseComponent {

    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ProfileListGlimmerComponentSpec");

    public ProfileListGlimmerComponent() {
        super("ProfileListGlimmerComponent");
    }

    /**
     * Colours both the item background and its image tint from ColorResolver4.resolve(position),
     * so the four rows can differ by position; the image uses ACTOR mode at SIZE_60.
     */
    public static BaseComponent createGlimmerItem(final RenderContext componentContext, final int position) {
        final ComponentBuilder7 setBackgroundColor = new ComponentBuilder7(componentContext);
        setBackgroundColor.setBackgroundColor(ColorResolver4.resolve(position));
        final ComponentBuilder7 setIndex = setBackgroundColor.setIndex(1);
        setIndex.image = (ImageComponentBuilder) setIndex.attach(new ImageComponentBuilder(componentContext).setTint(ColorResolver4.resolve(position)).setActorMode(ActorMode.ACTOR).setButtonSize(ButtonSize2.SIZE_60));
        return setIndex.build(ProfileListGlimmerComponent.CALLER_CONTEXT);
    }

    @Override
    public final BaseComponent onCreateLayout(final RenderContext componentContext) {
        final ColumnBuilder create = ContainerFactory.create(componentContext);
        // The top shape uses the colour for position 0, which none of the items use.
        final ComponentBuilderCBuilderShape1_0S0400000 create2 = ShapeBuilder.create(componentContext);
        create2.ADH(ColorResolver4.resolve(0));
        create2.ADI(ShapeType.ROUNDED_RECTANGLE);
        create2.AD2(12.0f, 8);
        create2.A1f(Edge.TOP, 20.0f);
        create2.A1f(Edge.BOTTOM, 8.0f);
        create2.A1g(Edge.HORIZONTAL, 16.0f);
        create2.A10(60.0f);
        create2.A0l(24.0f);
        create.child(create2.ACh());
        create.child(createGlimmerItem(componentContext, 1));
        create.child(createGlimmerItem(componentContext, 2));
        create.child(createGlimmerItem(componentContext, 3));
        create.child(createGlimmerItem(componentContext, 4));
        create.setBackgroundRes(R.attr.fds_usage_surface_background);
        return create.component;
    }
}
