/*
 * Builds the album list section for the selector, filling the user id, the create-album handler,
 * the item callback and the selected album id. Both the handler and the callback get this factory,
 * so they reach the same selector state. Each prop's bit matches its index in the builder's name
 * list, and the final check requires all four bits.
 */
package app.feed;

public final class AlbumSectionFactory implements CommentsComponentFactory {
    public final String userId;
    public final AlbumSelectorState state;

    @Override
    public final Component2 createComponent(ComponentContext3 context, ComponentEvent handler) {
        AlbumListSectionBuilder builder = new AlbumListSectionBuilder();
        AlbumListSection instance = new AlbumListSection(context.androidContext);
        AlbumListSectionBuilder.init(builder, context, instance);
        builder.section.userId = this.userId;
        // Bit 3 is userId in propNames order; bits 1, 0 and 2 below mark the handler, the callback
        // and the selected id.
        builder.setProps.set(3);
        AlbumCreateClickFunction createClick = new AlbumCreateClickFunction(this);
        builder.section.createAlbumClickHandler = createClick;
        builder.setProps.set(1);
        AlbumItemCallback albumItemCallback = new AlbumItemCallback(this);
        builder.section.albumItemCallback = albumItemCallback;
        builder.setProps.set(0);
        AudienceOptionData composerConfig = this.state.selectorInput.selectedAlbum;
        // When no album is selected, the id stays null, and null is still recorded as set.
        String selectedAlbumId = composerConfig != null ? composerConfig.getString(3355) : null;
        builder.section.selectedAlbumId = selectedAlbumId;
        builder.setProps.set(2);
        ComponentBuilder2.checkRequiredProps(4, builder.setProps, builder.propNames);
        return builder.section;
    }

    public AlbumSectionFactory(AlbumSelectorState albumSelectorState, String userId) {
        this.state = albumSelectorState;
        this.userId = userId;
    }
}
