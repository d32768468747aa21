/*
 * Keeps pools of reusable views keyed by layout or view id, with one instance per injector scope
 * through SingletonHolder. The constructor registers four pools up front, and obtainView hands out
 * a free view from the matching pool or builds a new one. Pooled objects are cast to both
 * Resettable2 and View, so every pool has to produce objects that are both.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.widget.CustomViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RichDocumentViewPool {
    public static SingletonHolder instanceHolder;
    public final Context context;
    public final ViewHolderFactory factory;
    /**
     * Filled only by the constructor: obtainView reads it but adds no keys, so an unregistered id
     * never gets a pool.
     */
    public final Map<Integer, ViewPool> viewPools = new HashMap();
    public final StoryProvider viewCache;

    public static final RichDocumentViewPool getInstance(InjectorContext injector) {
        RichDocumentViewPool richDocumentViewPool;
        synchronized (RichDocumentViewPool.class) {
            instanceHolder = SingletonHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new RichDocumentViewPool(scopedInjector);
                }
                richDocumentViewPool = (RichDocumentViewPool) instanceHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
        }
        return richDocumentViewPool;
    }

    public RichDocumentViewPool(InjectorContext injector) {
        this.context = ContextProvider2.provideContext(injector);
        this.factory = new ViewHolderFactory();
        this.viewCache = new StoryProvider();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The placeholder pool builds views through the shared factory; the other three are given
        // their layout id and the context's inflater.
        this.viewPools.put(Integer.valueOf(R.id.richdocument_ufi_view_placeholder), new PlaceholderViewHolder(new CustomViewGroup(this.context), this.context, this.factory));
        this.viewPools.put(Integer.valueOf(R.layout.richdocument_annotation_textview), new InflatingViewHolder(new CustomViewGroup(this.context), 12, R.layout.richdocument_annotation_textview, inflater));
        this.viewPools.put(Integer.valueOf(R.layout.richdocument_photo_block), new InflatingViewHolder(new CustomViewGroup(this.context), 6, R.layout.richdocument_photo_block, inflater));
        this.viewPools.put(0, new InflatingViewHolder(new CustomViewGroup(this.context), 6, 0, inflater));
    }

    /**
     * Returns null for a type with no pool, so callers have to handle null.
     */
    public final View obtainView(int type) {
        Integer key = Integer.valueOf(type);
        if (this.viewPools.containsKey(key)) {
            ViewPool viewPool = this.viewPools.get(key);
            Resettable2 view;
            // Reuse the most recently released view, or create a new one when none is free
            if (!viewPool.freeViews.isEmpty()) {
                List freeViews = viewPool.freeViews;
                // The view leaves freeViews here, so a later call cannot hand out the same free
                // view.
                view = (Resettable2) freeViews.remove(freeViews.size() - 1);
            } else {
                view = viewPool.create();
            }
            // The cast requires the pooled object to be a View as well as a Resettable2, or it
            // throws ClassCastException.
            return (View) view;
        }
        return null;
    }
}
