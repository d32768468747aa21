/*
 * Shows and hides a seller messaging surface as a fragment over the activity's content.
 * showSellerSurface builds a SurfaceHostFragment once, adds it under this class's tag and posts a
 * shown event. An event of type 11 hides the cached fragment's view and removes whatever fragment
 * holds that tag. onBind and onUnbind register this object with, and unregister it from, the same
 * service that receives the shown event.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;

public final class SellerSurfaceController extends BaseController implements EventListener, DialogInterface.OnCancelListener {
    public ScopedProvider2 serviceLocator;
    public Fragment surfaceFragment;
    /**
     * Because the class is final, this is always "SellerSurfaceController". It serves as both the
     * fragment tag and the logger name.
     */
    public final String surfaceTag = getClass().getSimpleName();
    /**
     * Declared after surfaceTag because field initializers run in order; if it came first, it
     * would read a null tag.
     */
    public final CallerContext callerContext = CallerContext.create(this.surfaceTag);

    @Override
    public final String getLoggerName() {
        return this.surfaceTag;
    }

    @Override
    public final void onBind(Object obj) {
        ((StickerLoader) ServiceLocator2.getService(0, 16581, this.serviceLocator)).register(this);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public final void onUnbind() {
        ((StickerLoader) ServiceLocator2.getService(0, 16581, this.serviceLocator)).unregister(this);
    }

    @Override
    public final void onUpdate(Object obj, Object obj2, Object obj3) {
    }

    public SellerSurfaceController(InjectorContext injector, ControllerHost host) {
        super(host);
        this.serviceLocator = new ScopedProvider2(3, injector);
    }

    /**
     * Does nothing when there is no view, or when its context does not unwrap to a
     * FragmentActivity. The fragment is built on the first call and cached, so later calls add the
     * same instance again and ignore a new id.
     */
    public final void showSellerSurface(String str) {
        FragmentActivity activity;
        View view2 = (View) this.view;
        ComposerContext composerContext = null;
        if (view2 == null) {
            activity = null;
        } else {
            activity = (FragmentActivity) ContextUtil.unwrap(view2.getContext(), FragmentActivity.class);
        }
        if (activity != null) {
            composerContext = activity.getSupportFragmentManager();
        }
        if (composerContext != null) {
            Fragment fragment = this.surfaceFragment;
            if (fragment == null) {
                Bundle bundle = new Bundle();
                // A null id leaves init_props empty; "123" gives init_props {videoID: "123"}.
                if (str != null) {
                    bundle.putString("videoID", str);
                }
                FragmentArgs args = new FragmentArgs();
                args.bundle.putString("module_name", "LiveShoppingMessageSellerSurface");
                args.bundle.putBundle("init_props", bundle);
                args.bundle.putBoolean("can_handle_back_press", false);
                Bundle arguments = args.build();
                fragment = new SurfaceHostFragment();
                fragment.setArguments(arguments);
                this.surfaceFragment = fragment;
            }
            FragmentTransaction transaction = composerContext.beginTransaction();
            // android.R.id.content places the fragment over the activity's whole content area, and
            // the tag lets onEvent find it again.
            transaction.add(android.R.id.content, fragment, this.surfaceTag);
            transaction.commit();
            ((StickerLoader) ServiceLocator2.getService(0, 16581, this.serviceLocator)).post(new SellerSurfaceShownEvent());
        }
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.add(11);
    }

    /**
     * Type 11 is the only type registered in registerEvents; any other type is ignored here.
     */
    @Override
    public final void onEvent(EventType event) {
        FragmentActivity activity;
        if (event.getType() == 11) {
            ((ActionDispatcher3) ServiceLocator2.getService(1, 8229, this.serviceLocator)).post(new SellerSurfaceHideRunnable(this));
            View view2 = (View) this.view;
            ComposerContext composerContext = null;
            if (view2 == null) {
                activity = null;
            } else {
                activity = (FragmentActivity) ContextUtil.unwrap(view2.getContext(), FragmentActivity.class);
            }
            if (activity != null) {
                composerContext = activity.getSupportFragmentManager();
            }
            if (composerContext != null) {
                // The fragment is found by tag rather than through the cached field.
                // surfaceFragment stays set, so the next show reuses it.
                Fragment fragment = composerContext.findFragmentByTag(this.surfaceTag);
                if (fragment != null) {
                    FragmentTransaction transaction = composerContext.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
        }
    }
}
