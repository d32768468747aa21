/*
 * Lays out the profile picture area. A container holds the picture, an edit button pinned to its
 * bottom-left, an optional change-photo button pinned to its bottom-right and, while loading, a
 * full-size overlay with a centered spinner. Both buttons share one enabled flag derived from the
 * two loading props. Clicks carry fixed event ids that handleEvent maps back to the edit or
 * change-photo ClickHandler of the owning section. isSameSection compares all seven props.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * Section that shows the profile picture with buttons to edit it or change the photo.
 */
public final class StagingGroundProfilePictureSection extends Section {
    /**
     * Built from the same spec name string as the options section's caller context, and passed to
     * both button builds.
     */
    public static final CallerContext callerContext = CallerContext.A09("StagingGroundOptionsSectionSpec");

    @Comparable(type = 13)
    public Uri uri;
    @Comparable(type = 3)
    public boolean shouldShowChangeMedia;
    @Comparable(type = 3)
    public boolean shouldHideButtonsWhileLoading;
    /**
     * Passed to the picture component as its second required prop.
     */
    @Comparable(type = 3)
    public boolean showShield;
    @Comparable(type = 3)
    public boolean isLoading;
    @Comparable(type = 13)
    public ClickHandler editButtonClickHandler;
    @Comparable(type = 13)
    public ClickHandler changePhotoButtonClickHandler;

    public StagingGroundProfilePictureSection() {
        super("StagingGroundProfilePictureSection");
    }

    @Override
    public final ComponentLayout2 buildComponent(SectionContext componentContext) {
        // True means the buttons are enabled. It is false only when shouldHideButtonsWhileLoading
        // and isLoading are both true; for example, loading with the hide flag off keeps both
        // buttons enabled.
        final boolean hideButtonsStillLoading = !(shouldHideButtonsWhileLoading && isLoading);
        final ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        final ComponentSectionBuilder sectionBuilder = RowBuilderFactory.create(componentContext);
        final ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);

        // The picture's required props: uri is bit 0 and showShield is bit 1, which matches the
        // count of two in the check below.
        final ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(660);
        ComponentBuilderCBuilderShape4_0S0400000.AAV(builder, componentContext, new ProfilePictureComponent());
        ((ProfilePictureComponent) builder.A00).uri = uri;
        ((BitSet) builder.A03).set(0);
        ((ProfilePictureComponent) builder.A00).showShield = showShield;
        ((BitSet) builder.A03).set(1);
        // The picture gets the same event id as the edit button, and handleEvent dispatches that
        // id to editButtonClickHandler.
        builder.ACU(ComponentHelper2.newEventHandler(componentContext, -1922901377, new Object[]{componentContext}));
        BaseComponentBuilder.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
        containerBuilder.child((ProfilePictureComponent) builder.A00);

        // The edit button is always added. Absolute positioning 10dp from the left and bottom
        // places it over the picture instead of below it.
        final ButtonBuilder editButtonBuilder = ButtonBuilders.create(componentContext);
        // if buttons should be enabled or not
        editButtonBuilder.enabled = hideButtonsStillLoading;
        editButtonBuilder.textRes(R.string.edit_gallery_tip);
        editButtonBuilder.icon(IconName.CROP);
        editButtonBuilder.style(ButtonStyle.PRIMARY_ON_MEDIA);
        editButtonBuilder.widthMode(ButtonWidth.CONSTRAINED);
        editButtonBuilder.clickHandler(ComponentHelper2.newEventHandler(componentContext, -1922901377, new Object[]{componentContext}));
        editButtonBuilder.positionType(PositionType.ABSOLUTE);
        editButtonBuilder.positionDip(Edge.LEFT, 10.0F);
        editButtonBuilder.positionDip(Edge.BOTTOM, 10.0F);
        containerBuilder.child(editButtonBuilder.build(callerContext));

        Component changePhotoButton = null;
        // Mirrors the edit button on the right edge, with the camera icon and the change-photo
        // label. Its id -1382322619 routes to changePhotoButtonClickHandler.
        if (shouldShowChangeMedia) {
            final ButtonBuilder changePhotoButtonBuilder = ButtonBuilders.create(componentContext);
            changePhotoButtonBuilder.enabled = hideButtonsStillLoading;
            changePhotoButtonBuilder.icon(IconName.CAMERA);
            changePhotoButtonBuilder.style(ButtonStyle.PRIMARY_ON_MEDIA);
            changePhotoButtonBuilder.widthMode(ButtonWidth.CONSTRAINED);
            changePhotoButtonBuilder.clickHandler(ComponentHelper2.newEventHandler(componentContext, -1382322619, new Object[]{componentContext}));
            changePhotoButtonBuilder.textRes(R.string.staging_ground_change_photo_hint);
            changePhotoButtonBuilder.positionType(PositionType.ABSOLUTE);
            changePhotoButtonBuilder.positionDip(Edge.RIGHT, 10.0F);
            changePhotoButtonBuilder.positionDip(Edge.BOTTOM, 10.0F);
            changePhotoButton = changePhotoButtonBuilder.build(callerContext);
        }
        // changePhotoButton is still null here when shouldShowChangeMedia is off.
        containerBuilder.child(changePhotoButton);

        ContainerBuilder loadingContainerBuilder = null;
        // The overlay is pinned at 0px on every edge and spans the full width, centering a 20 by
        // 20 dp spinner. It is added after the picture and the buttons.
        if (isLoading) {
            loadingContainerBuilder = ContainerFactory.create(componentContext);
            loadingContainerBuilder.alignItems(Alignment2.CENTER);
            loadingContainerBuilder.flexGrow(1.0F);
            loadingContainerBuilder.justifyContent(JustifyContent.CENTER);
            loadingContainerBuilder.positionPx(Edge.ALL, 0);
            loadingContainerBuilder.setPositionType(PositionType.ABSOLUTE);
            loadingContainerBuilder.widthPercent(100.0F);
            final BaseComponentBuilder spinnerBuilder = EmptyStateComponent.create(componentContext);
            spinnerBuilder.widthDip(20.0F);
            spinnerBuilder.heightDip(20.0F);
            loadingContainerBuilder.childBuilder(spinnerBuilder);
        }
        // loadingContainerBuilder is still null here when not loading.
        containerBuilder.childBuilder(loadingContainerBuilder);

        sectionBuilder.component(containerBuilder.container);
        layoutBuilder.child(sectionBuilder.build());
        return layoutBuilder.layout;
    }

    /**
     * Checks identity and the exact class, then each of the seven props. Handlers and uri use a
     * null-safe equals, and booleans use ==. A prop left out here would make two sections that
     * differ only in that prop compare equal.
     */
    @Override
    public final boolean isSameSection(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        StagingGroundProfilePictureSection stagingGroundProfilePictureSection = (StagingGroundProfilePictureSection) other;

        if (changePhotoButtonClickHandler != null
                ? !changePhotoButtonClickHandler.equals(stagingGroundProfilePictureSection.changePhotoButtonClickHandler)
                : stagingGroundProfilePictureSection.changePhotoButtonClickHandler != null) {
            return false;
        }
        if (editButtonClickHandler != null
                ? !editButtonClickHandler.equals(stagingGroundProfilePictureSection.editButtonClickHandler)
                : stagingGroundProfilePictureSection.editButtonClickHandler != null) {
            return false;
        }

        if (!(isLoading == stagingGroundProfilePictureSection.isLoading)) {
            return false;
        }
        if (!(shouldHideButtonsWhileLoading == stagingGroundProfilePictureSection.shouldHideButtonsWhileLoading)) {
            return false;
        }
        if (!(shouldShowChangeMedia == stagingGroundProfilePictureSection.shouldShowChangeMedia)) {
            return false;
        }
        if (!(showShield == stagingGroundProfilePictureSection.showShield)) {
            return false;
        }
        if (!(uri != null ? uri.equals(stagingGroundProfilePictureSection.uri) : stagingGroundProfilePictureSection.uri == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object handleEvent(ComponentEvent component, Object willRender) {
        // Routes the edit id, which both the picture and the edit button carry, and the
        // change-photo id to the owning section's handler, passing the clicked view. Other ids
        // return null.
        switch (component.id) {
            case -1922901377: {
                final ViewEvent viewEvent = (ViewEvent) willRender;
                final StagingGroundProfilePictureSection stagingGroundProfilePictureSection = (StagingGroundProfilePictureSection) component.owner;
                final ClickHandler editButtonClickHandler = stagingGroundProfilePictureSection.editButtonClickHandler;
                editButtonClickHandler.onClick(viewEvent.view);
                return null;
            }
            case -1382322619: {
                final ViewEvent viewEvent = (ViewEvent) willRender;
                final StagingGroundProfilePictureSection stagingGroundProfilePictureSection = (StagingGroundProfilePictureSection) component.owner;
                final ClickHandler changePhotoButtonClickHandler = stagingGroundProfilePictureSection.changePhotoButtonClickHandler;
                changePhotoButtonClickHandler.onClick(viewEvent.view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // Means the same as isSameSection; the argument is cast to Section before the call.
        return isSameSection((Section) other);
    }
}
