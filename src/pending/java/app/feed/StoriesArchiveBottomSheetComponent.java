/*
 * Builds the centered content of the stories archive bottom sheet: an illustration, a bold title,
 * a secondary-coloured description, then a row with a privacy icon beside a privacy note. The
 * injector supplies the icon drawable factory, and the component keeps no state, so each layout
 * pass rebuilds the same tree from string resources and the theme colours.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;

public final class StoriesArchiveBottomSheetComponent extends UiComponent {
    public ScopedProvider2 injector;

    @SuppressWarnings("unchecked")
    @Override
    public final UiComponent onCreateLayout(final LayoutContext c) {
        ScopedProvider2 localInjector = this.injector;
        // Create privacy icon drawable
        AvatarItemBinder iconDrawableFactory = (AvatarItemBinder)
                ServiceLocator2.getService(0, 9118, localInjector);
        // The 12-size filled privacy icon is created first and used only later in the details row.
        Drawable avatarBadgeIcon = iconDrawableFactory.getDrawable(c.context, Icon.PRIVACY, ActionBarIconType.FILLED, IconSize.SIZE_12);

        final ContainerBuilder container = ContainerFactory.create(c);
        container.alignSelf(FlexAlign.CENTER);
        // The column is centered in its parent with 16 dip above and 8 dip below; the children are
        // centered separately at the end.
        container.marginDip(Edge.TOP, 16.0F);
        container.marginDip(Edge.BOTTOM, 8.0F);

        // Create illustration image
        final ComponentBuilderCBuilderShape4_0S0200000 archiveIllustration = new ComponentBuilderCBuilderShape4_0S0200000(1);
        // The illustration is the column's first child, so it sits above all the text.
        ComponentBuilderCBuilderShape4_0S0200000.A01(archiveIllustration, c, new ArchiveIllustrationComponent(c.context));
        container.child(archiveIllustration);

        // Create main header text
        final ComponentBuilderCBuilderShape0_0S0400000 headerText = TextComponentFactory.create(c);
        headerText.AD1(c.getString(R.string.new_intro_to_archive_has_not_produced_welcome_title_text));
        headerText.ACk(ColorResolver.resolveColor(c.context, ColorUsage.PRIMARY_TEXT), 14);
        headerText.ACj(17.0F, 11);
        headerText.ACj(20.0F, 7);
        headerText.ACo(Layout.Alignment.ALIGN_CENTER);
        headerText.ACm(FontLoader.load(c.context, FontStyle.BOLD));
        // Both the title and the description get 37 dip of horizontal margin, which narrows their
        // lines and makes the centered wrapping even.
        headerText.A1g(Edge.HORIZONTAL, 37.0F);
        headerText.A1f(Edge.TOP, 10.0F);
        container.child(headerText);

        // Create description text
        final ComponentBuilderCBuilderShape0_0S0400000 descriptionText = TextComponentFactory.create(c);
        descriptionText.AD1(c.getString(R.string.stories_archive_intro_first_time_visit_has_produced_bottom_sheet_content));
        Context context = c.context;
        // The secondary-text colour usage is held in a variable because the privacy note reuses it
        // below.
        ColorUsage secondaryText = ColorUsage.SECONDARY_TEXT;
        descriptionText.ACk(ColorResolver.resolveColor(context, secondaryText), 14);
        descriptionText.ACj(15.0F, 11);
        descriptionText.ACj(20.0F, 7);
        descriptionText.ACo(Layout.Alignment.ALIGN_CENTER);
        descriptionText.A1g(Edge.HORIZONTAL, 37.0F);
        // The 20 dip bottom margin separates the description from the privacy row.
        descriptionText.A1f(Edge.BOTTOM, 20.0F);
        container.child(descriptionText);

        // Create details section (privacy icon + privacy note)
        final RowLayoutBuilder detailContainer = RowLayout.create(c);

        // Create privacy icon
        final ComponentBuilderCBuilderShape1_0S0200000 privateVisibilityIcon = AdminIconComponent.create(c);
        privateVisibilityIcon.ACd(avatarBadgeIcon);
        privateVisibilityIcon.ACb(ColorResolver.resolveIconColor(c.context, ColorUsage.SECONDARY_ICON), 6);
        // A 6 dip right margin spaces the icon from the note text.
        privateVisibilityIcon.A1f(Edge.RIGHT, 6.0F);
        detailContainer.child(privateVisibilityIcon);

        // Create privacy note text
        final ComponentBuilderCBuilderShape0_0S0400000 privacyNoteText = TextComponentFactory.create(c);
        privacyNoteText.AD1(c.getString(R.string.stories_archive_privacy_banner));
        privacyNoteText.ACk(ColorResolver.resolveColor(c.context, secondaryText), 14);
        privacyNoteText.ACj(12.0F, 11);
        privacyNoteText.ACj(16.0F, 7);
        // The note uses a smaller text size than the description, but the same secondary colour.
        detailContainer.child(privacyNoteText);

        // Add detail container
        container.child(detailContainer);

        // Center all children
        container.alignItems(FlexAlign.CENTER);

        return container.component;
    }

    public StoriesArchiveBottomSheetComponent(final Context context) {
        super("StoriesArchiveBottomSheetComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // The scoped provider is built from the context's service locator and is read during
        // layout to fetch the icon drawable factory.
        this.injector = new ScopedProvider2(1, serviceLocator);
    }

}
