/*
 * Application-scoped factory that turns SpacerArgs into a SpacerComponent. The width goes through
 * the builder, and the height is converted to pixels with the builder's resources. The badge is
 * copied only when the args carry one; otherwise the component keeps its own default.
 * getModelClass reports SpacerModelA.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

@ApplicationScoped
public final class SpacerComponentFactory implements SpacerFactory {
    public static volatile SpacerComponentFactory instance;

    @Override
    public Component createComponent(ComponentContext2 componentContext, ShareDialogCallback model, SpacerArgs args) {
        ComponentBuilderCBuilderShape1_0S0400000 spacerBuilder = SpacerComponent.create(componentContext);
        spacerBuilder.AD2(args.width, 18);
        ((SpacerComponent) spacerBuilder.A00).height = ((ComponentUtils2) spacerBuilder).resources.toPx(args.height);
        spacerBuilder.ADT(null);
        SpacerDecoration badge = args.badge;
        if (badge != null) {
            ((SpacerComponent) spacerBuilder.A00).badge = badge;
        }

        return spacerBuilder.ACz();
    }

    @Override
    public Class getModelClass() {
        return SpacerModelA.class;
    }
}
