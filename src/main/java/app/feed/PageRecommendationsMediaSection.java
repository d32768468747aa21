/*
 * Builds a section with a camera tile followed by a diffed list of square thumbnails, each
 * photoSizeDip wide, and handles taps on them. onCreateLayout registers cached handlers under
 * three event ids, and onEvent switches on those same ids. The handlers render a thumbnail, decide
 * whether two thumbnails are the same item, request permissions for the camera tile, and toggle a
 * thumbnail's selection. A toggle rebuilds the media list of the composer model held by
 * modelSubscriber, stores a new model through it and only then flips the view model's selected
 * flag, so the model and the flag change together.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PageRecommendationsMediaSection extends BaseSection {
    /**
     * Set on the image controller builder each time a thumbnail is rendered in onEvent.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.forName("PageRecommendationsMediaCardSectionSpec");
    /**
     * Both read and written by the selection toggle: its composer model supplies the current media
     * list, and the rebuilt model is stored back through it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PageRecommendationsModelProvider modelSubscriber;
    /**
     * Handed to CameraPermissionListener together with the activity when the camera tile is
     * tapped.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PageRecommendationsMediaCardListener parent;
    /**
     * Edge length in dip of the camera tile and of every thumbnail container; it is converted to
     * float before use.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int photoSizeDip;
    /**
     * Data for the diff section; each element is cast to MediaItemViewModel when it is rendered or
     * compared.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList thumbnails;
    /**
     * Used by onEvent to look up the image controller builder and the permission provider; the
     * constructor builds it from the context's service locator.
     */
    public ScopedProvider2 provider;

    @Override
    public final ComponentLayout2 onCreateLayout(ComponentContext3 c) {
        ImmutableList thumbnails = this.thumbnails;
        int photoSize = this.photoSizeDip;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        SectionBuilder2 rowBuilder = RowBuilderFactory.create(c);
        ContainerBuilder container = ContainerFactory.create(c);
        float size = photoSize;
        container.setWidth(size);
        container.setHeight(size);
        container.setJustifyContent(JustifyContent.CENTER);
        container.setBackgroundRes(R.attr.fds_usage_gray_80_fix_me);
        // A tap on the tile arrives at onEvent as -1755716853, the permission request case.
        container.setClickHandler(ComponentHelper2.getCachedValue(c, -1755716853, new Object[]{c}));
        BorderBuilder borderBuilder = new BorderBuilder(c);
        Edge edge = Edge.ALL;
        // The same 2-dip border is drawn around every thumbnail container, so the tile and the
        // thumbnails line up.
        borderBuilder.width(edge, 2.0F);
        borderBuilder.color(edge, R.color.cardview_light_background);
        container.border(borderBuilder.build());
        ComponentBuilderCBuilderShape1_0S0200000 icon = IconBuilder5.create(c);
        icon.ACb(R.drawable.fb_ic_camera_filled_32, 9);
        icon.ACb(R.attr.fds_usage_gray_50_fix_me, 4);
        container.addChild(icon);
        rowBuilder.setComponent(container);
        layoutBuilder.add(rowBuilder);
        DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(c);
        diffBuilder.setData(thumbnails);
        // Rendering is done by the -1770133481 case and the same-item check by the 54231758 case,
        // which compares only uris.
        diffBuilder.setRenderEventHandler(ComponentHelper2.getCachedValue(c, -1770133481, new Object[]{c}));
        diffBuilder.setSameItemEventHandler(ComponentHelper2.getCachedValue(c, 54231758, new Object[]{c}));
        layoutBuilder.add(diffBuilder);
        return layoutBuilder.layout;
    }

    @Override
    public final boolean isEquivalentTo(BaseSection obj) {
        if (this != obj) {
            if (obj == null || this.getClass() != obj.getClass()) {
                return false;
            }
            PageRecommendationsMediaSection other = (PageRecommendationsMediaSection) obj;
            PageRecommendationsModelProvider subscriber = this.modelSubscriber;
            if (subscriber != null) {
                if (!subscriber.equals(other.modelSubscriber)) {
                    return false;
                }
            } else if (other.modelSubscriber != null) {
                return false;
            }

            PageRecommendationsMediaCardListener parentComponent = this.parent;
            if (parentComponent != null) {
                if (!parentComponent.equals(other.parent)) {
                    return false;
                }
            } else if (other.parent != null) {
                return false;
            }

            if (this.photoSizeDip != other.photoSizeDip) {
                return false;
            }

            ImmutableList ownThumbnails = this.thumbnails;
            ImmutableList otherThumbnails = other.thumbnails;
            if (ownThumbnails != null) {
                if (!ownThumbnails.equals(otherThumbnails)) {
                    return false;
                }
            } else if (otherThumbnails != null) {
                return false;
            }
        }

        return true;
    }

    public final boolean isDeepEqual(Object obj) {
        // The cast means a non-null argument that is not a BaseSection throws ClassCastException
        // instead of returning false.
        return this.isEquivalentTo((BaseSection) obj);
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object object) {
        switch (event.type) {
            // Renders one thumbnail: a square container with the 2-dip border, holding an image
            // loaded from the view model's uri.
            case -1770133481: {
                DiffEvent diffEvent = (DiffEvent) object;
                ComponentInstance instance = event.instance;
                ComponentContext3 c = (ComponentContext3) event.args[0];
                MediaItemViewModel viewModel = (MediaItemViewModel) diffEvent.model;
                int photoSize = ((PageRecommendationsMediaSection) instance).photoSizeDip;
                // A builder is looked up for every render and given the caller context and the uri
                // before build is called.
                DraweeControllerBuilder controllerBuilder = (DraweeControllerBuilder) ServiceLocator2.getInstance(0, 9116, this.provider);
                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                ContainerBuilder container = ContainerFactory.create(c);
                float size = photoSize;
                container.setWidth(size);
                container.setHeight(size);
                BorderBuilder borderBuilder = new BorderBuilder(c);
                Edge edge = Edge.ALL;
                borderBuilder.width(edge, 2.0F);
                borderBuilder.color(edge, R.color.cardview_light_background);
                container.border(borderBuilder.build());
                ComponentBuilderCBuilderShape1_0S0400000 image = DraweeImageComponent.create(c);
                ViewStyle selectedBorder;
                // A selected item gets an extra 4-dip accent border on the image; an unselected
                // item passes null, so the image has no border of its own.
                if (viewModel.selected) {
                    BorderBuilder selectedBorderBuilder = new BorderBuilder(c);
                    selectedBorderBuilder.width(edge, 4.0F);
                    selectedBorderBuilder.color(edge, R.color.fbui_accent_blue);
                    selectedBorder = selectedBorderBuilder.build();
                } else {
                    selectedBorder = null;
                }
                image.border(selectedBorder);
                controllerBuilder.setCallerContext(CALLER_CONTEXT);
                controllerBuilder.setUri(viewModel.uri);
                image.ADF(controllerBuilder.build());
                container.addChild(image);
                // The view model is passed in args[1] so that the 1519116219 case toggles this
                // exact item.
                container.setClickHandler(ComponentHelper2.getCachedValue(c, 1519116219, new Object[]{c, viewModel}));
                resultBuilder.setComponent(container);
                return resultBuilder.build();
            }
            // Camera tile tap: requests camera and external-storage read and write permissions,
            // and hands the result to a CameraPermissionListener.
            case -1755716853: {
                ComponentInstance instance1 = event.instance;
                ComponentContext2 c2 = (ComponentContext3) event.args[0];
                PageRecommendationsMediaCardListener parentComp = ((PageRecommendationsMediaSection) instance1).parent;
                APAProviderShape0S0000000 permissionProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42353, this.provider);
                Activity activity = ContextUtil.unwrap(c2.androidContext, Activity.class);
                // If the context does not unwrap to an Activity, no request is made and the method
                // reaches the final return null.
                if (activity != null) {
                    permissionProvider.forActivity(activity).request(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new CameraPermissionListener(parentComp, activity));
                    return null;
                }
                break;
            }
            // Two items are the same when both uris are null or the two uris are equal; one null
            // uri against a non-null one means different items. The selected flag is not compared.
            case 54231758: {
                ComparePair2 pair = (ComparePair2) object;
                MediaItemViewModel item1 = (MediaItemViewModel) pair.first;
                MediaItemViewModel item2 = (MediaItemViewModel) pair.second;
                Uri uri2 = item1.uri;
                Uri uri1 = item2.uri;
                boolean viewEquivalent;
                if (uri2 == null && uri1 == null) {
                    viewEquivalent = true;
                } else {
                    if (uri2 != null && uri1 != null) {
                        viewEquivalent = uri2.equals(uri1);
                    } else {
                        viewEquivalent = false;
                    }
                }

                return viewEquivalent;
            }
            // Selection toggle: deselecting removes the matching-uri items from the composer
            // model's media, and selecting appends a new photo item.
            case 1519116219: {
                ComponentInstance instance2 = event.instance;
                MediaItemViewModel viewModel = (MediaItemViewModel) event.args[1];
                PageRecommendationsModelProvider modelSubs = ((PageRecommendationsMediaSection) instance2).modelSubscriber;
                ImmutableList list;
                if (viewModel.selected) {
                    // Deselecting: keep every item except the one with this uri
                    ImmutableList.Builder builder = ImmutableList.builder();
                    AbstractCollection mediaItems = modelSubs.getComposerModel().getMediaItems();
                    Iterator iterator = mediaItems.iterator();
                    MediaItem item;
                    while (iterator.hasNext()) {
                        item = (MediaItem) iterator.next();
                        // Only an item with the same uri is dropped; two null uris count as the
                        // same, as in the equivalence check above.
                        if (java.util.Objects.equals(item.getUri(), viewModel.uri)) {
                            continue;
                        }
                        builder.add(item);
                    }
                    list = builder.build();
                } else {
                    // Wraps a photo-typed media item in an editor and then in a PhotoItem, which
                    // is the object added to the media list.
                    PhotoItemBuilder photo = new PhotoItemBuilder();
                    MediaItemEditor mediaItem = new MediaItemEditor();
                    MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                    mediaItemBuilder.type = MediaKind.Photo;
                    // Without a uri the item points at the file of the view model's path.
                    mediaItemBuilder.uri = viewModel.uri != null ? viewModel.uri : Uri.fromFile(new java.io.File(viewModel.path));
                    mediaItem.setMediaItem(mediaItemBuilder.build());
                    photo.mediaItem = mediaItem.build();
                    PhotoItem item3 = photo.build();
                    AbstractCollection mediaItems = modelSubs.getComposerModel().getMediaItems();
                    // A null or empty current list becomes a one-element list; otherwise the new
                    // item goes last. Example: media [a, b] plus a new c gives [a, b, c].
                    if (mediaItems != null && !mediaItems.isEmpty()) {
                        ImmutableList.Builder builder = ImmutableList.builder();
                        builder.addAll(mediaItems);
                        builder.add(item3);
                        list = builder.build();
                    } else {
                        list = ImmutableList.of(item3);
                    }
                }
                // The current model is copied through its builder so only the media list changes,
                // and a new model instance is stored rather than the old one being altered.
                PageRecommendationsModalComposerModel model = modelSubs.getComposerModel();
                ModalComposerModelBuilder modelBuilder = new ModalComposerModelBuilder(model);
                modelBuilder.media = list;
                modelSubs.setComposerModel(new PageRecommendationsModalComposerModel(modelBuilder));
                // The flag flips after the model is stored, so the next tap on the same item takes
                // the other branch.
                viewModel.selected ^= true;
                return null;
            }
            default:
                break;
        }

        return null;
    }

    public PageRecommendationsMediaSection(Context context) {
        // Passes the section name to BaseSection and creates the provider that onEvent uses for
        // its lookups.
        super("PageRecommendationsMediaCardSection");
        this.provider = new ScopedProvider2(2, ServiceLocator2.get(context));
    }
}
