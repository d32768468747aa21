/*
 * Full-screen photo pager where the user can tag friends or products and then hand a photo back
 * through selectionListener. onCreate builds the service locators, the photo content (a cursor
 * when the host supplied none) and the start position. onCreateView then builds the title bar,
 * animators, tag controller and gallery, and enters the first enabled tag mode. The static helpers
 * and public fields, above all taggingActive and tagMode, are shared with the listener and
 * runnable classes, which toggle modes and read state through them. onDestroyView resets the
 * shared tag state, and onDestroy closes any cursor the fragment opened.
 */
package app.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.text.GlyphWithTextView;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaIdKey;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.taggablegallery.PhotoGallery;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class TaggablePhotoGalleryFragment extends BaseFragment implements CallerContextable {
   /**
    * Caller context passed with every image prefetch issued by loadTagsInRange.
    */
   public static final CallerContext CALLER_CONTEXT = CallerContext.of(TaggablePhotoGalleryFragment.class, "taggable_gallery");
   public int currentPage;
   public int previousPage;
   public int pageScrollState;
   public long ownerId;
   /**
    * Provider used to build the cursor-backed content in onCreate.
    */
   public APAProviderShape0S0000000 photoProvider;
   /**
    * Provider handed to TagSessionController and used to derive its factory and suggestion
    * provider.
    */
   public APAProviderShape0S0000000 tagProvider;
   /**
    * Created in onCreate and used for the service lookups in the other methods, so no lookup may
    * run before onCreate.
    */
   public ScopedProvider2 injector;
   public LazyProvider2 tagSettingsProvider;
   /**
    * Photo to open at; restored from saved state and turned into startPosition in onCreate.
    */
   public MediaIdKey startPhotoId;
   /**
    * Face box awaiting a tag; FaceBoxTagRunnable reads it and resets it to null once it posts the
    * save.
    */
   public FaceBox pendingFaceBox;
   public ViewAnimator tagBarAnimator;
   public ViewAnimator toolbarAnimator;
   public PhotoGallery photoGallery;
   public PickerMode pickerMode;
   /**
    * Supplies the photos; if still null when onCreate runs, a cursor-backed content is created.
    */
   public PhotoGalleryContentProvider photoGalleryContent;
   /**
    * Must be set by the host before the user can leave, since back, done and onBackPressed all
    * call it.
    */
   public OnPhotoSelectedListener selectionListener;
   public TagTypeahead tagTypeahead;
   public TagPhotoView focusedPhotoView;
   public TagSessionController tagController;
   public FbTextView instructionsText;
   public LegacyNavigationBar titleBar;
   /**
    * Mode chosen last; null until onCreateView picks one. clearSelection leaves it set so it can
    * restore that mode's button look.
    */
   public Integer tagMode;
   public String sessionId;
   public String entryPoint;
   public String analyticsTag;
   public ArrayList taggedItems;
   public List mediaItems;
   public boolean instructionsShown;
   /**
    * Set by GalleryTouchListener to record whether the last overlay touch dismissed a selected
    * tag.
    */
   public boolean tagDismissPending;
   /**
    * True once onCreateView has finished wiring the views.
    */
   public boolean viewCreated;
   public boolean isFriendTaggingEnabled;
   /**
    * True while a tag mode is active. setTagMode sets it, clearSelection clears it, and the tag
    * button listeners read it to decide whether a tap enters or leaves a mode.
    */
   public boolean taggingActive;
   public boolean tagsModified;
   public boolean isProductTaggingEnabled;
   /**
    * Guards the tag-controller path in onBackPressed, the button restore in clearSelection and the
    * teardown in onDestroyView; it is separate from the two per-kind flags.
    */
   public boolean taggingEnabled;
   /**
    * When true, onCreateView inflates the expansion info stub.
    */
   public boolean showExpansionView;
   public int startPosition;
   /**
    * Opened only by onCreate when no content was supplied, and closed in onDestroy.
    */
   public Cursor photoCursor;
   public Drawable inactiveTagIcon;
   public Drawable activeTagIcon;
   public ImageView friendTagButton;
   public GlyphWithTextView productTagButton;

   /**
    * Maps the pager's current index to a content entry, so pager positions and content positions
    * must line up for this to return the visible photo.
    */
   public static PhotoItem getCurrentPhotoItem(TaggablePhotoGalleryFragment fragment) {
      return fragment.photoGalleryContent.getPhotoContent(fragment.photoGallery.pager.getCurrentItem()).photoItem;
   }

   /**
    * Relies on each pager item's view tag holding its position as an Integer. A view that is not a
    * PhotoPagerItem fails the check with IllegalArgumentException.
    */
   public static PhotoItem getPhotoItemForView(TaggablePhotoGalleryFragment fragment, PhotoView photoView) {
      PhotoGalleryContentProvider content = fragment.photoGalleryContent;
      View view = (View)photoView;
      Preconditions.checkArgument(view instanceof PhotoPagerItem);
      return content.getPhotoContent(((Integer)view.getTag()).intValue()).photoItem;
   }

   /**
    * Unchecked cast, so every page view must be a TagPhotoView.
    */
   public static TagPhotoView getCurrentPhotoView(TaggablePhotoGalleryFragment fragment) {
      return (TagPhotoView)fragment.photoGallery.getCurrentPhotoView();
   }

   /**
    * Landscape gets its own height; every other value gets the taller portrait height.
    */
   private void updateToolbarHeight(int orientation) {
      ViewGroup.LayoutParams layoutParams = this.titleBar.getLayoutParams();
      int heightRes;
      if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
         heightRes = R.dimen.address_suggestion_item_height;
      } else {
         heightRes = R.dimen.abc_action_bar_stacked_max_height;
      }

      // The int cast drops the fractional part of the dimension.
      int height = (int)this.getResources().getDimension(heightRes);
      layoutParams.height = height;
      this.titleBar.setLayoutParams(layoutParams);
   }

   /**
    * Leaves tag mode: hides the instructions if tagging was active, turns tagging and face boxes
    * off on the pager's pages, and restores the current mode's button look; tagMode itself is not
    * changed.
    */
   public static void clearSelection(TaggablePhotoGalleryFragment fragment) {
      // Read before the flag is reset below, or the instructions would never be hidden.
      // instructionsText is found only when a tag kind is enabled, and taggingActive becomes true
      // only through setTagMode, which runs only in those cases.
      if(fragment.taggingActive) {
         fragment.instructionsText.setVisibility(View.INVISIBLE);
      }

      fragment.taggingActive = false;
      // Only the pages the pager currently holds are reset.
      for(PhotoView photoView : fragment.photoGallery.getPhotoViewsInPager()) {
         TagPhotoView tagPhotoView = (TagPhotoView)photoView;
         tagPhotoView.disableTagging();
         tagPhotoView.hideFaceBoxes();
      }

      if(fragment.taggingEnabled) {
         Number mode = fragment.tagMode;
         if(mode != null) {
            switch(mode.intValue()) {
            case 0:
               // The friend button gets the colour-filtered icon built in onCreateView.
               fragment.friendTagButton.setImageDrawable(fragment.activeTagIcon);
               break;
            case 1:
               // Same fixed colour value as the icon filter in onCreateView, applied to both glyph
               // and text.
               fragment.productTagButton.setGlyphColor(-7829368);
               fragment.productTagButton.setTextColor(-7829368);
               return;
            }
         }
      }

   }

   /**
    * Does nothing unless tagging is active, so callers must set taggingActive first, as setTagMode
    * does.
    */
   public static void showInstructions(TaggablePhotoGalleryFragment fragment) {
      if(fragment.taggingActive) {
         fragment.instructionsText.setVisibility(View.VISIBLE);
         fragment.instructionsShown = true;
      }

   }

   // Prefetches the images of the photos in [start, end).
   public static void loadTagsInRange(TaggablePhotoGalleryFragment fragment, int start, int end) {
      // Clamps the range to the content. For example, start -2 and end 10 with 5 photos visits
      // positions 0 to 4; an empty or inverted range does nothing.
      int position = Math.max(start, 0);
      int limit = Math.min(end, fragment.photoGalleryContent.getCount());

      for(; position < limit; ++position) {
         TaggedPhotoData photoData = fragment.photoGalleryContent.getPhotoContent(position).photoItem.localPhoto.getData(Constants.VALUE_0);
         TagBounds bounds;
         // When bounds are missing, default bounds are built once from the data's three values,
         // cached on the data and copied into bounds. Later calls therefore reuse the same object.
         if(photoData.bounds != null) {
            bounds = photoData.bounds;
         } else {
            if(photoData.defaultBounds == null) {
               photoData.defaultBounds = new TagBounds(photoData.first, photoData.second, photoData.third);
            }

            photoData.bounds = photoData.defaultBounds;
            bounds = photoData.bounds;
         }

         if(bounds != null) {
            // Building the request reads the fragment's resources, so the fragment must be
            // attached when this runs.
            ImageRequest request = ImageRequestBuilder.create(photoData, fragment.getResources()).build();
            ((ImageFetcher2)ServiceLocator2.lookup(9, 9105, fragment.injector)).prefetch(request, CALLER_CONTEXT);
         }
      }

   }

   /**
    * Enters a tag mode. mode must be non-null because it is unboxed. Any value outside the two
    * cases still marks tagging active and records the mode, but changes no view.
    */
   public static void setTagMode(TaggablePhotoGalleryFragment fragment, Integer mode) {
      fragment.taggingActive = true;
      fragment.tagMode = mode;
      switch(mode.intValue()) {
      case 0:
         // Friend mode enables tagging and face boxes on each page the pager holds, then shows the
         // unfiltered icon.
         for(PhotoView photoView : fragment.photoGallery.getPhotoViewsInPager()) {
            TagPhotoView tagPhotoView = (TagPhotoView)photoView;
            tagPhotoView.enableTagging();
            tagPhotoView.showFaceBoxes();
         }

         fragment.friendTagButton.setImageDrawable(fragment.inactiveTagIcon);
         showInstructions(fragment);
         break;
      case 1:
         // Product mode paints the glyph and text in the accent colour, replacing the fixed colour
         // that clearSelection set.
         int color = ColorResolver3.getColor(fragment.getContext(), ColorUsage.ACCENT);
         fragment.productTagButton.setGlyphColor(color);
         fragment.productTagButton.setTextColor(color);
         showInstructions(fragment);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Copies analyticsTag into the looked-up logger before the view is built.
      TagAnalyticsLogger analyticsLogger = (TagAnalyticsLogger)ServiceLocator2.lookup(6, 16449, this.injector);
      analyticsLogger.analyticsTag = this.analyticsTag;
      View view = inflater.inflate(R.layout.taggable_gallery_fragment, container, false);
      if(this.showExpansionView) {
         ((ViewStub)ViewFinder.find(view, R.id.tag_expansion_informative_view_stub)).inflate();
      }

      this.titleBar = (LegacyNavigationBar)ViewFinder.find(view, R.id.titlebar);
      // titleBar must be assigned first, because updateToolbarHeight reads its layout params.
      this.updateToolbarHeight(this.getResources().getConfiguration().orientation);
      LegacyNavigationBar navigationBar = this.titleBar;
      AnimationConfig toolbarScheduler = (AnimationConfig)ServiceLocator2.lookup(8, 8818, this.injector);
      // The title bar and the tag bar each get their own animator with the same 150L value and a
      // looked-up config; both are shown near the end of this method.
      this.toolbarAnimator = new ViewAnimator(navigationBar, 150L, false, toolbarScheduler);
      View tagButtonBar = view.findViewById(R.id.tag_button_bar);
      AnimationConfig tagBarScheduler = (AnimationConfig)ServiceLocator2.lookup(8, 8818, this.injector);
      this.tagBarAnimator = new ViewAnimator(tagButtonBar, 150L, false, tagBarScheduler);
      // Every host other than COMPOSER gets the preview title, including a null pickerMode.
      if(this.pickerMode != PickerMode.COMPOSER) {
         this.titleBar.setTitle(this.getString(R.string.title_bar_preview));
      }

      this.titleBar.setBackButtonVisible(new BackButtonClickListener3(this));
      TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
      int textRes;
      // Composer hosts show the done text and others the select text; either way
      // DoneButtonListener reports with the flag true.
      if(this.pickerMode == PickerMode.COMPOSER) {
         textRes = R.string.simplepicker_done_button_text;
      } else {
         textRes = R.string.gallery_select_button_text;
      }

      builder.text = this.getString(textRes);
      TitleBarButtonSpec spec = builder.build();
      this.titleBar.setButtonSpecs(ImmutableList.of(spec));
      this.titleBar.setOnToolbarButtonListener(new DoneButtonListener(this));
      // The overlay's listener never consumes touches, so the gallery below still receives them.
      view.findViewById(R.id.touch_overlay).setOnTouchListener(new GalleryTouchListener(this));
      boolean friendTagging = this.isFriendTaggingEnabled;
      // Tagging setup runs only if a tag kind is enabled, and friend tagging wins when both are.
      // Friend tagging also turns off the profile holder's suggestions, which onDestroyView may
      // turn back on.
      if(friendTagging || this.isProductTaggingEnabled) {
         Integer mode;
         if(friendTagging) {
            TaggingScope scope = (TaggingScope)ServiceLocator2.lookup(0, 25526, this.injector);
            ProfileHolder2 profileHolder = (ProfileHolder2)ServiceLocator2.lookup(0, 25598, scope.injector);
            profileHolder.suggestionsEnabled = false;
            mode = Constants.VALUE_0;
         } else {
            mode = Constants.VALUE_1;
         }

         // Sets tagMode before the controller exists; setTagMode sets it again further down.
         this.tagMode = mode;
         this.tagTypeahead = (TagTypeahead)view.findViewById(R.id.tag_typeahead);
         ((TagFetcher)ServiceLocator2.lookup(3, 25524, this.injector)).prefetch();
         this.tagTypeahead.listener = new TagTypeaheadListener(this);
         APAProviderShape0S0000000 provider = this.tagProvider;
         Context context = this.getContext();
         TagTypeaheadCallback callback = new TagTypeaheadCallback(this);
         TagTypeahead typeahead = this.tagTypeahead;
         String session = this.sessionId;
         long owner = this.ownerId;
         TagProviderFactory providerFactory = TagProviderFactory.create(provider);
         APAProviderShape0S0000000 suggestionProvider = new APAProviderShape0S0000000(provider, 834);
         new TaggingConstants();
         // The controller takes the typeahead, session and owner values gathered above, so
         // tagTypeahead must be found first.
         this.tagController = new TagSessionController(provider, context, callback, typeahead, session, owner, providerFactory, suggestionProvider);
         ((TagsManager)ServiceLocator2.lookup(4, 25578, this.injector)).addListener(new TagsLoadedListener(this));
         // The shared tags manager gets a new listener just above; onDestroyView clears that
         // manager's whole listener list and the profile holder's listener.
         this.tagController.changeListener = new TagChangeListener(this);
         ((ProfileHolder2)this.tagSettingsProvider.get()).listener = new TagSelectionListener(this);
         // Found only here, so it stays null when neither tag kind is enabled.
         this.instructionsText = (FbTextView)view.findViewById(R.id.tagging_instructions);
      }

      // The gallery must be set before setTagMode or clearSelection run below, since both walk its
      // pages.
      PhotoGallery gallery = this.photoGallery = (PhotoGallery)view.findViewById(R.id.photo_gallery);
      gallery.pageChangeListeners.add(new PhotoPageChangeListener(this));
      PhotoGallery currentGallery = this.photoGallery;
      PhotoGalleryContentProvider content = this.photoGalleryContent;
      PhotoGalleryDecorator decorator = (PhotoGalleryDecorator)ServiceLocator2.lookup(1, 25587, this.injector);
      int position = this.startPosition;
      currentGallery.content = content;
      currentGallery.decorator = decorator;
      // content and decorator are assigned before refresh so the pager is built from them; the
      // pager is then moved to the startPosition computed in onCreate.
      PhotoGallery.refresh(currentGallery);
      currentGallery.pager.setCurrentItem(position, false);
      this.friendTagButton = (ImageView)view.findViewById(R.id.friend_tag_button);
      this.productTagButton = (GlyphWithTextView)view.findViewById(R.id.product_tag_button);
      this.inactiveTagIcon = this.getContext().getDrawable(R.drawable.gallery_tag_icon_active);
      this.activeTagIcon = this.getContext().getDrawable(R.drawable.gallery_tag_icon_active);
      // Both fields load the same drawable. mutate gives activeTagIcon its own state, so the
      // colour filter does not reach inactiveTagIcon. clearSelection shows the filtered icon and
      // setTagMode the plain one.
      Drawable greyIcon = this.activeTagIcon.mutate();
      greyIcon.setColorFilter(new PorterDuffColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP));
      this.friendTagButton.setImageDrawable(this.inactiveTagIcon);
      this.toolbarAnimator.setShown(true);
      this.tagBarAnimator.setShown(true);
      this.viewCreated = true;
      // Only the enabled kind's button is made visible and wired, with friend tagging taking
      // precedence; with neither enabled, the button bar is hidden.
      if(this.isFriendTaggingEnabled) {
         this.friendTagButton.setVisibility(View.VISIBLE);
         setTagMode(this, Constants.VALUE_0);
         this.friendTagButton.setOnClickListener(new FriendTagClickListener(this));
      } else if(this.isProductTaggingEnabled) {
         this.productTagButton.setVisibility(View.VISIBLE);
         setTagMode(this, Constants.VALUE_1);
         this.productTagButton.setOnClickListener(new ProductTagClickListener(this));
      } else {
         view.findViewById(R.id.tag_button_bar).setVisibility(View.GONE);
         // Here taggingActive is still false, so clearSelection only resets the pages and leaves
         // the null instructionsText alone.
         clearSelection(this);
      }

      return view;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the manager's list drops every listener on it, not just the one this fragment
      // added.
      if(this.taggingEnabled) {
         TagsManager tagsManager = (TagsManager)ServiceLocator2.lookup(4, 25578, this.injector);
         tagsManager.listeners.clear();
         // Suggestions are turned back on for every host except SIMPLEPICKER.
         if(this.pickerMode != PickerMode.SIMPLEPICKER) {
            ((ProfileHolder2)this.tagSettingsProvider.get()).suggestionsEnabled = true;
         }

         ((ProfileHolder2)this.tagSettingsProvider.get()).listener = null;
         ProfileHolder2 profileHolder = (ProfileHolder2)this.tagSettingsProvider.get();
         // The profile holder is emptied under its own lock: cached data cleared, fetched reset,
         // and any in-flight fetch cancelled without interrupting it.
         synchronized(profileHolder) {
            profileHolder.profiles.clear();
            profileHolder.requests.clear();
            profileHolder.results.clear();
            profileHolder.fetched = false;
            ListenableFuture future = profileHolder.fetchFuture;
            if(future != null) {
               future.cancel(false);
            }

            profileHolder.store.entries.clear();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The cursor exists only when onCreate built the content itself; supplied content is not
      // closed here.
      if(this.photoCursor != null) {
         this.photoCursor.close();
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Saves the id the gallery was opened at, under the key that onCreate reads back.
      outState.putParcelable("start_photo_id_in_gallery", this.startPhotoId);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      InjectorContext locator = ServiceLocator2.get(this.getContext());
      // The scoped injector must exist before the folder query below, which looks up through it.
      this.injector = new ScopedProvider2(10, locator);
      this.tagSettingsProvider = ProviderFactory.create(25598, locator);
      this.photoProvider = new APAProviderShape0S0000000(locator, 709);
      this.tagProvider = new APAProviderShape0S0000000(locator, 712);
      // A host may supply content before onCreate; otherwise a cursor queried with the photo-only
      // filter backs the gallery.
      if(this.photoGalleryContent == null) {
         this.photoCursor = ((FolderQueryService)ServiceLocator2.lookup(5, 24998, this.injector)).query(MediaFilter.PHOTO_ONLY_EXCLUDING_GIFS);
         this.photoGalleryContent = new CursorPhotoGalleryContent(this.photoProvider, this.photoCursor);
      }

      // Saved state overrides any startPhotoId set by the host.
      if(savedInstanceState != null) {
         this.startPhotoId = (MediaIdKey)savedInstanceState.getParcelable("start_photo_id_in_gallery");
      }

      // getPositionForId must return a non-null Integer, since a null would throw
      // NullPointerException on unboxing.
      this.startPosition = this.photoGalleryContent.getPositionForId(this.startPhotoId).intValue();
   }

   @Override
   public final boolean onBackPressed() {
      // Back first closes an open typeahead, passing true to dismiss. With none open, it reports
      // the current photo with the flag false without checking that the image has loaded. The
      // press is always consumed.
      if(this.taggingEnabled && this.tagController.typeahead.isShowing) {
         this.tagController.dismiss(true);
      } else {
         this.selectionListener.onPhotoSelected(getCurrentPhotoItem(this), false);
      }
      return true;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // tagController is null when no tag kind was enabled, hence the check; unlike onBackPressed,
      // this passes false to dismiss.
      if(this.tagController != null && this.tagController.typeahead.isShowing) {
         this.tagController.dismiss(false);
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Applies the same height rule as onCreateView, for the new orientation.
      this.updateToolbarHeight(newConfig.orientation);
   }
}
