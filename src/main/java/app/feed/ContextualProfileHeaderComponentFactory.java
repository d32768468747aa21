/*
 * Builds a ProfileVideoChainingComponent for a contextual profile header from two values held
 * since construction. The stored ComposerCallbackArg becomes its data model, and the profile type
 * comes from the header source's fragment. A new view model that wraps this factory is attached as
 * the third prop.
 */
package app.feed;

public final class ContextualProfileHeaderComponentFactory implements ComponentFactory8 {

    public final CoverPhotoComponentFactory headerSource;
    public final ComposerCallbackArg componentContext;

    @Override
    public final Section buildComponent(ComponentContext3 componentContext3, ComponentEvent componentEvent) {
        ProfileVideoChainingComponentBuilder builder = new ProfileVideoChainingComponentBuilder();
        ProfileVideoChainingComponentBuilder.initBuilder(builder, componentContext3, new ProfileVideoChainingComponent());
        ComposerCallbackArg callbackArg = this.componentContext;
        builder.component.dataModel = callbackArg;
        builder.setProps.set(2);
        String profileType = this.headerSource.fragment.profileType;
        builder.component.profileType = profileType;
        builder.setProps.set(0);
        IMContextualProfileViewModel viewModel = new IMContextualProfileViewModel(this);
        builder.component.viewModel = viewModel;
        builder.setProps.set(1);
        ComponentBuilder2.validate(3, builder.setProps, builder.propNames);
        return builder.component;
    }

    public ContextualProfileHeaderComponentFactory(CoverPhotoComponentFactory coverPhotoComponentFactory, ComposerCallbackArg contextualProfileHeaderFactory) {
        this.headerSource = coverPhotoComponentFactory;
        this.componentContext = contextualProfileHeaderFactory;
    }
}
