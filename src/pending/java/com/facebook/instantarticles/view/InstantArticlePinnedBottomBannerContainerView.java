/*
 * A pinned bottom banner that shows and hides by switching visibility instead of using the
 * parent's slide animation, and that relays content scroll offsets over a ContentOffsetBus. The
 * constructor subscribes a ScrollListener to that bus and adds a BottomBannerListener to the
 * AdsRequestDispatcher, both built with this view, and then inflates its container layout.
 * notifyContentOffset publishes a ContentOffsetEvent only after setHasContent(true). onLayout
 * keeps contentTop and contentBottom in step with where the view is placed.
 */
package com.facebook.instantarticles.view;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AdsRequestDispatcher;
import X.BottomBannerListener;
import X.BottomVisibilityCallback;
import X.ContentOffsetBus;
import X.ContentOffsetEvent;
import X.ScrollCallback;
import X.ScrollListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;

public class InstantArticlePinnedBottomBannerContainerView extends InstantArticlePinnedBannerContainerView {
    public final BottomVisibilityCallback bottomListener;
    public int contentBottom;
    public FbFrameLayout contentContainer;
    public int contentTop;
    public boolean enableScrollAway;
    public boolean hasContent;
    public ScopedProvider2 injector;
    public boolean pinnedVisible;
    public final ScrollCallback scrollListener;

    public InstantArticlePinnedBottomBannerContainerView(Context context) {
        // Both shorter constructors chain to the three-argument one, so all setup happens in one
        // place.
        this(context, null);
    }

    public InstantArticlePinnedBottomBannerContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstantArticlePinnedBottomBannerContainerView(Context context, AttributeSet attrs, int defStyle) {
        // The parent constructor still creates the animator and the EventDispatcher, but the
        // slideIn and slideOut overrides here do not use the animator.
        super(context, attrs, defStyle);
        this.enableScrollAway = false;
        this.pinnedVisible = false;
        this.hasContent = false;
        // Both listeners are built before the service lookups below so they exist when registered.
        this.scrollListener = new ScrollListener(this);
        this.bottomListener = new BottomBannerListener(this);
        InjectorContext locator = ServiceLocator2.get(getContext());
        // This provider backs the lookups here and in notifyContentOffset.
        this.injector = new ScopedProvider2(2, locator);
        ((ContentOffsetBus) ServiceLocator2.getService(0, 33660, this.injector)).subscribe(this.scrollListener);
        ((AdsRequestDispatcher) ServiceLocator2.getService(1, 33661, this.injector)).addListener(this.bottomListener);
        // Inflated after registration. findViewById then finds content_container, which
        // getContentContainer returns.
        setContentView(R.layout.ia_pinned_bottom_container);
        this.contentContainer = (FbFrameLayout) findViewById(R.id.content_container);
    }

    public static void notifyContentOffset(InstantArticlePinnedBottomBannerContainerView instantArticlePinnedBottomBannerContainerView, int scrollY) {
        // With no content, no event is published. For example, a scrollY of 120 is dropped until
        // setHasContent(true).
        if (instantArticlePinnedBottomBannerContainerView.hasContent) {
            ((ContentOffsetBus) ServiceLocator2.getService(0, 33660, instantArticlePinnedBottomBannerContainerView.injector)).publish(new ContentOffsetEvent(scrollY));
        }
    }

    @Override
    public final void slideIn() {
        // Shows the banner at once and allows scroll-away. slideOut reverses both.
        this.enableScrollAway = true;
        setVisibility(View.VISIBLE);
    }

    @Override
    public final void slideOut() {
        this.enableScrollAway = false;
        setVisibility(View.GONE);
    }

    public FbFrameLayout getContentContainer() {
        return this.contentContainer;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // t is in the parent's coordinates, so contentBottom is t plus the height. For example, t
        // = 800 and height = 120 give 920.
        this.contentTop = t;
        this.contentBottom = t + getHeight();
    }

    public void setEnableScrollAway(boolean shouldScrollAway) {
        this.enableScrollAway = shouldScrollAway;
    }

    public void setHasContent(boolean hasContent2) {
        this.hasContent = hasContent2;
    }
}
