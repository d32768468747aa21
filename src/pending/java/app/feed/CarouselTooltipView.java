/*
 * Base carousel tooltip view that inflates ia_carousel_tooltip, builds a ScopedProvider2 from its
 * view context and enlists itself with the shared CarouselSessionHolder.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

import java.lang.ref.WeakReference;

public abstract class CarouselTooltipView extends CarouselEvent implements AdViewInterface {
  public ScopedProvider2 provider;

  public CarouselTooltipView(Context context) {
        super(context, 2, R.layout.ia_carousel_tooltip);
        this.provider = new ScopedProvider2(1, ServiceLocator2.get(this.viewContext));
        CarouselSessionHolder sync = (CarouselSessionHolder) ServiceLocator2.resolve(0, 33711, this.provider);
        // The initialized flag makes the observer registration happen once per holder, not once
        // per view.
        if (!sync.initialized.get()) {
          sync.sessionStore.addObserver(sync.observer);
          sync.initialized.set(true);
        }
        ((CarouselSessionHolder) ServiceLocator2.resolve(0, 33711, this.provider)).pendingItems.add(new WeakReference<>(this));
  }
}
