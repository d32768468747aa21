/*
 * Builds the horizontal media section for a collection: each createChildComponent call wraps a new
 * MediaPreviewHScrollSection in a MediaPreviewCardBuilder, sets the stored items and listener on
 * it, marks both as required props and returns the section.
 */
package app.feed;

import java.util.List;

import X._2cy;
import X._2d0;

/**
 * Creates the MediaPreviewHScrollSection for the composer's collection, passing the items and
 * listener through as given.
 */
public final class MediaPreviewHScrollSectionFactory implements CommentsComponentFactory {
    public final MediaPreviewActionListener mediaData;
    public final List items;
    
    public MediaPreviewHScrollSectionFactory(List items, MediaPreviewActionListener mediaData) {
        super();
        this.items = items;
        this.mediaData = mediaData;
    }
    
    @Override
    public final Section createChildComponent(_2d0 context, EventHandler event) {
        Preconditions6.checkNotNull(context);
        MediaPreviewCardBuilder builder = new MediaPreviewCardBuilder();
        // Each call makes a fresh section, whose constructor builds its injector from the
        // context's A0B value.
        MediaPreviewCardBuilder.initialize(builder, context, new MediaPreviewHScrollSection(context.A0B));
        builder.mediaWithCaptionList.mediaItems = this.items;
        // Bit 1 records mediaItems and bit 0 records mediaModel.
        builder.requiredProps.set(1);
        builder.mediaWithCaptionList.mediaModel = this.mediaData;
        builder.requiredProps.set(0);
        // The count 2 matches bits 1 and 0 set above.
        _2cy.A00(2, builder.requiredProps, builder.requiredPropNames);
        return builder.mediaWithCaptionList;
    }
}
