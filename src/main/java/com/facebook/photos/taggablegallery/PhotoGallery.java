/*
 * Shows one photo per page in a ViewPager that fills the whole frame. The constructor relays the
 * pager's page-selected and scroll-state events to every listener in pageChangeListeners. refresh
 * installs a fresh adapter that asks content for the count and for each page's photo, has
 * decorator build the page view, tags that view with its position and tells the listeners it was
 * created. getCurrentPhotoView then finds the current page among the pager's children by that tag.
 */
package com.facebook.photos.taggablegallery;

import app.feed.PhotoGalleryContentProvider;
import app.feed.PhotoGalleryDecorator;
import app.feed.PhotoPageChangeListener;
import app.feed.PhotoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of photos, one a page: content gives the pages' photos, decorator makes their views, and the page change
 * listeners hear each page shown and each page made.
 */
public class PhotoGallery extends FrameLayout {
    public final ViewPager pager;
    /**
     * Listeners are called in the order they were added, for page selection, scroll state and page
     * creation alike.
     */
    public final List<PhotoPageChangeListener> pageChangeListeners = new ArrayList<>();
    public PhotoGalleryContentProvider content;
    /**
     * Must be set before refresh runs with non-empty content, because instantiateItem calls it
     * without a null check.
     */
    public PhotoGalleryDecorator decorator;

    public PhotoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pager = new ViewPager(context);
        addView(this.pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (PhotoPageChangeListener listener : pageChangeListeners) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (PhotoPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Shows the content's pages again (after the content or decorator was set). */
    public static void refresh(PhotoGallery gallery) {
        // A new adapter on each call makes the pager drop its old pages and rebuild them from the
        // current content and decorator.
        gallery.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return gallery.content == null ? 0 : gallery.content.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = gallery.decorator.createPhotoView(container.getContext(), gallery.content.getPhotoContent(position));
                View view = (View) photoView;
                // The position tag is what getCurrentPhotoView matches against the pager's current
                // item.
                view.setTag(position);
                container.addView(view);
                // Listeners hear of the page only after it is in the container, so they can work
                // with an attached view.
                for (PhotoPageChangeListener listener : gallery.pageChangeListeners) {
                    listener.onPageCreated(photoView);
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view is itself the adapter's key object, so identity is the match.
                return view == object;
            }
        });
    }

    /** The page of the current item, or null before the pager has made it. */
    public PhotoView getCurrentPhotoView() {
        for (PhotoView view : getPhotoViewsInPager()) {
            // The current item is boxed so that equals compares it by value with the Integer tag;
            // for example, current item 3 matches the child tagged 3 and no other.
            if (Integer.valueOf(this.pager.getCurrentItem()).equals(((View) view).getTag())) {
                return view;
            }
        }
        return null;
    }

    /** The pages the pager holds now (the current one and those beside it). */
    public List<PhotoView> getPhotoViewsInPager() {
        List<PhotoView> views = new ArrayList<>();
        for (int i = 0; i < this.pager.getChildCount(); i++) {
            // Children that are not PhotoViews are skipped.
            if (this.pager.getChildAt(i) instanceof PhotoView) {
                views.add((PhotoView) this.pager.getChildAt(i));
            }
        }
        return views;
    }
}
