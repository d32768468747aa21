/*
 * Hosts a React Native root view inside a full-size frame container, showing a loading layout
 * until the shared React instance exists and an error layout with a retry button after a failure.
 * onCreate creates the scoped injector, starts the bridge through the shared instance provider,
 * checks the fragment arguments, sets up the performance marker and frame callback, and joins the
 * fragment registry; onViewCreated then renders the route or module into the root view. onResume
 * and onPause attach and detach the instance holder, the back-press handler and the immersive
 * listener, and cancel or schedule a delayed reload. onDestroy removes the registrations that
 * onCreate and onPause made. Nearly every step looks services up through the injector, so none may
 * run before onCreate has created it.
 */
package app.feed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactSoftException;
import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.resources.ui.FbButton;
import com.facebook.systrace.Systrace;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Android Fragment that can host React Native Views.
 */
public class FbReactFragment extends BaseFragment2 implements BackPressHandler2, BackPressListener3, ViewDelegate, LoggingExtrasSource {
    /**
     * Set to true only as the last step of onCreate; until then onVisibilityChanged records the
     * appear time but skips the marker, immersive and view-event handling.
     */
    public boolean initialized;
    /**
     * Last visibility reported to the root view, so onVisibilityChanged emits viewDidAppear or
     * viewDidDisappear only when the state actually changes.
     */
    public boolean viewAppeared;
    /**
     * Guards the registry so the immersive listener is added at most once and removed only if it
     * was added.
     */
    public boolean immersiveRegistered;
    /**
     * Built in onCreateView; holds either the root view or the error layout, and is set to null in
     * onDestroyView.
     */
    public CustomFrameLayout rootContainer;
    /**
     * Created lazily by getOrCreateRootView and set to null on view destruction, on a React error
     * and on a rebuild in onResume, so code here checks it for null before use.
     */
    public FbReactRootView rootView;
    public LegacyNavigationBar titleBar;
    /**
     * Reload task scheduled in onPause; onResume and onDestroy cancel it through the same
     * dispatcher and clear the field.
     */
    public Runnable delayedRunnable;

    /**
     * Uptime of the first visible call to onVisibilityChanged; 0 means not yet visible, and once
     * set it is not overwritten.
     */
    public long appearTimeMs;

    /**
     * Replaced in onCreate by a configured integer whose default is -1; only a value above 0 makes
     * onPause schedule a reload, so -1 or 0 turns reloading off.
     */
    public long reloadDelayMs = -1L;

    /**
     * Set by onReactError; makes the next onResume rebuild the root view, stops onBackPressed from
     * forwarding to JS and skips the host pause in onPause. Cleared in onResume and onDestroyView.
     */
    public boolean errorShown;

    /**
     * Saved state passed to onActivityCreated and copied back into the outgoing bundle by
     * onSaveInstanceState; volatile so a write on one thread is visible to reads on another.
     */
    public volatile Bundle initialBundle;

    /**
     * Installed on the instance holder in onResume when back presses are allowed, and cleared from
     * the holder in onPause.
     */
    public BackPressHandler3 backPressHandler = new FragmentBackPressDelegate(this);

    /**
     * Stays null when tti_event_id is 0, so each use checks it first.
     */
    public ReactPerfMarker perfMarker;

    /**
     * Created together with the perf marker in onCreate and removed from the shared frame-callback
     * collection in onDestroy.
     */
    public ChoreographerCallback choreographerCallback;

    public boolean preloadEnabled = true;

    /**
     * One fixed instance, so the object removed from the immersive registry is the same one that
     * was added.
     */
    public final ImmersiveListener immersiveListener = new ImmersiveListener(this);
    /**
     * Added to the instance provider in onPause when the activity is not finishing; removed again
     * in onResume and onDestroy.
     */
    public final LifecycleListener5 lifecycleListener = new LifecycleListener5(this);

    /**
     * Wrapper around the fragment arguments, filled lazily by ensureArgs; most methods read
     * args.bundle directly and depend on onCreate having called ensureArgs first.
     */
    public FragmentArgs args;

    /**
     * Created at the very start of onCreate, before super.onCreate; every service lookup here
     * passes it.
     */
    public ScopedProvider2 injector;

    /**
     * Creates the root view at most once per rootView lifetime, gives it the fixed react_root_view
     * id, and caches it; later calls return the cached view until something sets rootView back to
     * null.
     */
    public static FbReactRootView getOrCreateRootView(FbReactFragment fbReactFragment) {
        if (fbReactFragment.rootView == null) {
            (fbReactFragment.rootView = new FbReactRootView(fbReactFragment.getContext())).setId(R.id.react_root_view);
        }
        return fbReactFragment.rootView;
    }

    /**
     * When true, the next onResume tears the root view down and renders it again, as after an
     * error; onResume clears it along with errorShown.
     */
    public boolean recreateNeeded;

    // Returns the instance holder only if the React instance already exists.
    public static final ReactInstanceHolder getReactInstanceHolderOrNull(FbReactFragment fbReactFragment) {
        ReactInstanceProvider instanceProvider = (ReactInstanceProvider) ServiceLocator2.getService(4, 25632, fbReactFragment.injector);
        // The holder comes only from a provider whose reactInstance field is set;
        // getReactInstanceHolder below asks for it without this check.
        return instanceProvider.reactInstance != null ? instanceProvider.getHolder() : null;
    }

    /**
     * Unlike getReactInstanceHolderOrNull, requests the holder without checking whether a React
     * instance exists yet.
     */
    public final ReactInstanceHolder getReactInstanceHolder() {
        return ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).getHolder();
    }

    /**
     * Returns a context only when an instance holder exists and its context has an active
     * instance; either failure is logged as a soft exception and yields null instead of throwing,
     * so callers must handle null.
     */
    public final ReactAppContext getCurrentReactContext() {
        ReactInstanceHolder reactInstanceHolderOrNull = getReactInstanceHolderOrNull(this);
        if (reactInstanceHolderOrNull == null) {
            ReactSoftException.logSoftException("FbReactFragment",
                    new ReactContextException("Cannot get ReactContext without active ReactInstanceManager"));
            return null;
        }
        ReactAppContext reactContext = reactInstanceHolderOrNull.getReactContext();
        if (reactContext != null && reactContext.hasActiveInstance()) {
            return reactContext;
        }
        ReactSoftException.logSoftException("FbReactFragment",
                new ReactContextException("Cannot get ReactContext without active Catalyst instance"));
        return null;
    }

    /**
     * Does nothing when args set non_immersive. The flag is set before adding, so repeated calls
     * from onResume, onActivityResult and visibility changes add the listener once; the add is
     * synchronized on the registry because its listener collection is shared.
     */
    private void registerImmersiveListener() {
        if (!args.bundle.getBoolean("non_immersive") && !immersiveRegistered) {
            immersiveRegistered = true;
            ImmersiveModeRegistry registry = (ImmersiveModeRegistry) ServiceLocator2.getService(3, 25627, injector);
            ImmersiveListener listener = immersiveListener;
            synchronized (registry) {
                registry.listeners.add(listener);
            }
        }
    }

    /**
     * Mirror of registerImmersiveListener: clears the flag and removes the listener only if the
     * flag shows it was added, with the same registry lock.
     */
    public static void unregisterImmersiveListener(FbReactFragment fbReactFragment) {
        if (!fbReactFragment.args.bundle.getBoolean("non_immersive") && fbReactFragment.immersiveRegistered) {
            fbReactFragment.immersiveRegistered = false;
            ImmersiveModeRegistry registry = (ImmersiveModeRegistry) ServiceLocator2.getService(3, 25627, fbReactFragment.injector);
            ImmersiveListener listener = fbReactFragment.immersiveListener;
            synchronized (registry) {
                registry.listeners.remove(listener);
            }
        }
    }

    /**
     * can_handle_back_press defaults to true when absent. Both branches attach the holder to the
     * host activity; only the true branch first installs this fragment's back-press handler, on
     * the main thread, so the holder can call it when JS cannot take the event.
     */
    public static void bindBackPressHandler(FbReactFragment fbReactFragment, ReactInstanceHolder reactInstanceHolder) {
        if (fbReactFragment.args.bundle.getBoolean("can_handle_back_press", true)) {
            FragmentActivity activity = fbReactFragment.requireFragmentActivity();
            BackPressHandler3 handler = fbReactFragment.backPressHandler;
            ThreadAssert.assertMainThread();
            reactInstanceHolder.backPressHandler = handler;
            reactInstanceHolder.attach(activity);
        } else {
            reactInstanceHolder.attach(fbReactFragment.requireFragmentActivity());
        }
    }

    /**
     * Starts the TTI marker and busy signals. The start time is the given uptime from onCreate or,
     * when null as passed from onResume, the logger's current monotonic time.
     */
    private void markReactTtiStart(Long l) {
        int i;
        ReactNativeAppChoreographer reactNativeAppChoreographer = (ReactNativeAppChoreographer) ServiceLocator2.getService(16, 25639, injector);
        FbReactRootView fbReactRootView = rootView;
        if (fbReactRootView != null) {
            // The UI manager type comes from the live root view when there is one; otherwise it is
            // derived, e.g. no root view and Fabric disabled gives 1, Fabric enabled gives 2.
            i = fbReactRootView.getUIManagerType();
        } else {
            i = isFabricEnabled() ? 2 : 1;
        }
        int uiManagerType = i;
        ReactPerfMarker reactPerfMarker = perfMarker;
        startMarker:
        if (reactPerfMarker != null) {
            // Checking the status and moving it from JS to NATIVE_MODULE under one lock means only
            // the first of two racing callers starts the marker.
            synchronized (reactPerfMarker.lock) {
                // The marker is only started once.
                if (reactPerfMarker.status != Constants.JS) {
                    // Leaves only the labeled if block, so the frame-callback loop below still
                    // runs even when the marker was already started.
                    break startMarker;
                }
                reactPerfMarker.status = Constants.NATIVE_MODULE;
            }
            reactPerfMarker.threadStats.log(PerfMarkers.PERF_END, "Perf: Start %s", ReactNameFormatter.format(reactPerfMarker.markerId));
            long startTime;
            if (l != null) {
                startTime = l.longValue();
            } else {
                startTime = reactPerfMarker.perfLogger.currentMonotonicTimestamp();
            }
            synchronized (reactPerfMarker.lock) {
                reactPerfMarker.timings.startTimestamp = startTime;
            }
            // The marker is started with the same timestamp that was stored in the timings, so
            // both agree.
            reactPerfMarker.perfLogger.markerStart(reactPerfMarker.markerId, reactPerfMarker.instanceKey, startTime);
            reactPerfMarker.perfLogger.markerTag(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "react_native");
            reactPerfMarker.perfLogger.markerTag(reactPerfMarker.markerId, reactPerfMarker.instanceKey, "usingHermesVM");
            synchronized (reactPerfMarker.lock) {
                // JNI call counts are snapshotted only when tracking is on; otherwise the start
                // count is 0.
                if (ReactDebugFlags.trackJniCalls) {
                    reactPerfMarker.timings.jniCallCountAtStart = ReadableNativeArray.jniPassCounter + ReadableNativeMap.mJniCallCounter;
                } else {
                    reactPerfMarker.timings.jniCallCountAtStart = 0;
                }
                reactPerfMarker.timings.uiManagerType = uiManagerType;
            }
        }
        // Each registered frame callback with a nonzero refCount and no pending signal gets a
        // fresh token object, stores it, and starts a busy signal with it; a callback already
        // holding a token is skipped, so one callback never holds two signals.
        for (ChoreographerCallback choreographerCallback2 : (Collection<ChoreographerCallback>) reactNativeAppChoreographer.frameCallbacks) {
            if (choreographerCallback2.refCount != 0 && choreographerCallback2.pendingSignal == null) {
                Object obj = new Object();
                choreographerCallback2.pendingSignal = obj;
                ((BusySignalHandler) ServiceLocator2.getService(0, 8457, choreographerCallback2.injector)).startSignal(obj);
                Systrace.A02(8192, "ReactNativeAppChoreographer", 0);
            }
        }
    }

    private void cancelTtrcTrace(String str) {
        ensureArgs();
        // 0, the default when ttrc_trace_id is absent, means there is no trace to cancel.
        long markerId = args.bundle.getLong("ttrc_trace_id", 0L);
        if (markerId != 0) {
            PerfLogger4 perfLogger4 = (PerfLogger4) ServiceLocator2.getService(19, 25631, injector);
            // The marker is looked up by that id through the logger's own service provider; if
            // none is registered, nothing is ended.
            PerfMarker impressionLogger2 = ((PerfMarkerRegistry) ServiceLocator2.getService(1, 9168, perfLogger4.serviceProvider)).getMarkerByKey(markerId);
            if (impressionLogger2 != null) {
                impressionLogger2.annotate("cancellation_reason", str);
                impressionLogger2.markEnd(str);
                // Ends the logger's current trace only when its trace id still equals this marker
                // id, checked under the traceState lock, so a trace started for another surface is
                // left running.
                synchronized (perfLogger4.traceState) {
                    if (perfLogger4.traceState.traceId == markerId) {
                        PerfLogger4.endTrace(perfLogger4);
                    }
                }
            }
        }
    }

    /**
     * Cancels the perf marker and the TTRC trace with the reason fragment_stopped before the base
     * class stops the fragment.
     */
    @Override
    public final void onStop() {
        ((ReactNativeAppChoreographer) ServiceLocator2.getService(16, 25639, injector)).cancelPerfMarker("fragment_stopped", perfMarker);
        cancelTtrcTrace("fragment_stopped");
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Systrace section opened here is closed by the A00 call just before returning.
        Systrace.A01(8192, "FbReactFragment.onCreateView");
        // Ensures rootView exists before it is added to the container below.
        getOrCreateRootView(this);
        rootContainer = new CustomFrameLayout(getContext());
        rootContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootContainer.setId(R.id.root_view_container);
        // Only while no React instance exists yet does the container get a surface background and
        // a loading layout, plus an event listener on the root view.
        if (((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).reactInstance == null) {
            rootContainer.setBackgroundColor(ColorResolver.resolve(getContext(), ColorUsage.SURFACE_BACKGROUND));
            Intent intent = requireFragmentActivity().getIntent();
            // The loading layout comes from the intent extra loading_view_resource and falls back
            // to react_loading_layout.
            int intExtra = intent.getIntExtra("loading_view_resource", R.layout.react_loading_layout);
            // LayoutInflater.inflate with a non-null parent attaches the layout and returns the
            // parent, so loadingView here is the container itself.
            View loadingView = LayoutInflater.from(getContext()).inflate(intExtra, rootContainer);
            if (intent.hasExtra("loading_view_background_color")) {
                loadingView.setBackgroundColor(intent.getIntExtra("loading_view_background_color", ColorResolver.resolve(getContext(), ColorUsage.SURFACE_BACKGROUND_FIX_ME)));
            }
            rootView.setEventListener(new ViewEventListener2(this));
        }
        // addView appends, so the root view is drawn over the loading layout added just before.
        rootContainer.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Systrace.A00(8192);
        return rootContainer;
    }

    @Override
    public final void onDestroy() {
        // Pending reload is cancelled first so it cannot run on a destroyed fragment.
        Runnable runnable = delayedRunnable;
        if (runnable != null) {
            ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, injector)).cancel(runnable);
            delayedRunnable = null;
        }
        ((ReactNativeAppChoreographer) ServiceLocator2.getService(16, 25639, injector)).cancelPerfMarker("fragment_destroyed", perfMarker);
        cancelTtrcTrace("fragment_destroyed");
        ReactPerfMarker reactPerfMarker = perfMarker;
        if (reactPerfMarker != null) {
            PerfLoggerHolder2 perfLoggerHolder = (PerfLoggerHolder2) ServiceLocator2.getService(8, 25640, injector);
            synchronized (perfLoggerHolder) {
                // The shared perf session is cleared only when it still points at this fragment's
                // marker, so a session set by another fragment's onCreate is kept.
                if (perfLoggerHolder.session == reactPerfMarker) {
                    perfLoggerHolder.session = null;
                }
            }
            ReactMarkerLogger reactMarkerLogger = (ReactMarkerLogger) ServiceLocator2.getService(7, 25637, injector);
            if (reactMarkerLogger != null) {
                reactMarkerLogger.listeners.remove(perfMarker);
            }
        }
        ChoreographerCallback choreographerCallback2 = choreographerCallback;
        if (choreographerCallback2 != null) {
            ((ReactNativeAppChoreographer) ServiceLocator2.getService(16, 25639, injector)).frameCallbacks.remove(choreographerCallback2);
        }
        ReactInstanceProvider reactInstanceProvider = (ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector);
        if (reactInstanceProvider != null) {
            reactInstanceProvider.lifecycleListeners.remove(lifecycleListener);
            // Detaches the holder only when the provider knows this fragment, an instance exists,
            // and the holder is attached to this fragment's own activity; a holder attached to
            // another activity is left alone.
            if (((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).hasFragment(this)
                    && ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).reactInstance != null) {
                ReactInstanceHolder holder = getReactInstanceHolder();
                if (requireFragmentActivity() == holder.activity) {
                    ThreadAssert.assertMainThread();
                    ReactInstanceHolder.detach(holder);
                    holder.activity = null;
                }
            }
            ExperimentBooleanReader experimentBooleanReader = (ExperimentBooleanReader) ServiceLocator2.getService(6, 8227, injector);
            // When this configured boolean is on, the whole React instance is destroyed with the
            // fragment; its default is false.
            if (experimentBooleanReader != null && experimentBooleanReader.getBoolean(622, false)) {
                ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).destroyInstance();
            }
        }
        ReactFragmentRegistry fragmentRegistry = (ReactFragmentRegistry) ServiceLocator2.getService(2, 25614, injector);
        if (fragmentRegistry != null) {
            ThreadAssert.assertMainThread();
            // Mirrors the add at the end of onCreate, on the main thread as the registry requires.
            fragmentRegistry.observers.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FbReactRootView fbReactRootView = rootView;
        if (fbReactRootView != null) {
            fbReactRootView.A03();
            rootView = null;
        }
        rootContainer = null;
        errorShown = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Defaults of 0 are read first, but each color is applied only when its key is in the args
        // map, so an absent key leaves the bar unchanged rather than painting it with 0.
        int intOrDefault = FragmentArgs.getInt(args, "nav_bar_tint_color", 0);
        int intOrDefault2 = FragmentArgs.getInt(args, "nav_bar_title_color", 0);
        int intOrDefault3 = FragmentArgs.getInt(args, "nav_tint_color", 0);
        if (args.asMap().containsKey("nav_bar_tint_color")) {
            Activity activity = requireFragmentActivity();
            if (activity != null) {
                View findViewById = activity.findViewById(R.id.titlebar);
                if (findViewById != null) {
                    findViewById.setBackgroundColor(intOrDefault);
                }
            }
        }
        if (args.asMap().containsKey("nav_bar_title_color")) {
            NavigationBarBase get = ((NavBarProvider) ServiceLocator2.getService(10, 31, injector)).get();
            // Title and button tint are applied only when the current navigation bar is the legacy
            // type.
            if (get != null && get instanceof LegacyNavigationBar) {
                ((LegacyNavigationBar) get).setTitleColor(intOrDefault2);
            }
        }
        if (args.asMap().containsKey("nav_tint_color")) {
            NavigationBarBase get2 = ((NavBarProvider) ServiceLocator2.getService(10, 31, injector)).get();
            if (get2 != null && get2 instanceof LegacyNavigationBar) {
                LegacyNavigationBar legacyNavigationBar = (LegacyNavigationBar) get2;
                legacyNavigationBar.setUpButtonColor(intOrDefault3);
                legacyNavigationBar.setPrimaryActionButtonGlyphColor(intOrDefault3);
            }
        }
        // Title bar work is skipped entirely for non-immersive fragments; the bar component is
        // looked up once and cached in titleBar.
        if (!args.bundle.getBoolean("non_immersive")) {
            LegacyNavigationBar groupsTitleBarController = this.titleBar;
            if (groupsTitleBarController == null) {
                this.titleBar = getComponent(LegacyNavigationBar.class);
            }
            LegacyNavigationBar groupsTitleBarController2 = this.titleBar;
            if (groupsTitleBarController2 != null) {
                int intOrDefault4 = args.bundle.getInt("title_res");
                String string = args.bundle.getString("title");
                // A title string wins over title_res; title_res 0 means no title is set.
                if (string != null) {
                    groupsTitleBarController2.setTitle(string);
                } else if (intOrDefault4 != 0) {
                    groupsTitleBarController2.setTitle(intOrDefault4);
                }
            }
            LegacyNavigationBar groupsTitleBarController3 = this.titleBar;
            if (groupsTitleBarController3 != null) {
                groupsTitleBarController3.setSearchButtonVisible(args.bundle.getBoolean("show_search"));
                TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
                String string2 = args.bundle.getString("button_text");
                int intOrDefault5 = args.bundle.getInt("button_icon_res");
                int intOrDefault6 = args.bundle.getInt("button_res");
                int intOrDefault7 = FragmentArgs.getInt(args, "button_badge_count", 0);
                // Button label precedence is button_text, then button_icon_res, then the string
                // resource button_res.
                if (string2 != null) {
                    builder.text = string2;
                } else if (intOrDefault5 != 0) {
                    builder.iconResId = intOrDefault5;
                } else {
                    // Without text or icon there is no button to show.
                    if (intOrDefault6 <= 0) {
                        // Returning here also skips setting the click listener, so no toolbar
                        // button callback is installed.
                        return;
                    }
                    builder.text = getContext().getString(intOrDefault6);
                }
                // button_color and button_badge_count default to 0; button_enabled defaults to
                // true.
                builder.textColor = FragmentArgs.getInt(args, "button_color", 0);
                String string3 = args.bundle.getString("button_accessibility_label");
                if (!StringUtil.isEmpty(string3)) {
                    builder.contentDescription = string3;
                }
                builder.badgeCount = intOrDefault7;
                builder.enabled = args.bundle.getBoolean("button_enabled", true);
                TitleBarButtonSpec build = builder.build();
                groupsTitleBarController3.setButton(build);
                groupsTitleBarController3.setOnToolbarButtonListener(new TitleBarClickListener2(this));
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Re-registers the immersive listener after returning from another activity; the flag
        // keeps it from being added twice.
        registerImmersiveListener();
        ReactInstanceHolder holder = getReactInstanceHolder();
        if (holder != null) {
            ReactAppContext reactContext = holder.getReactContext();
            if (reactContext != null) {
                for (Object activityEventListener : reactContext.activityEventListeners) {
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Keeps the saved state so onSaveInstanceState can hand it on even if the fragment is
        // saved again before it changes.
        initialBundle = bundle;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundle bundle2 = initialBundle;
        if (bundle2 != null) {
            // putAll copies the earlier saved keys into the new outgoing bundle after the base
            // class has written its own.
            bundle.putAll(bundle2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onViewReset is an overridable hook that is empty here; it runs before every render,
        // including the rebuild in onResume.
        onViewReset();
        renderReactView();
    }

    @Override
    public void onVisibilityChanged(boolean z, boolean z2) {
        super.onVisibilityChanged(z, z2);
        // z is the new visibility; the appear time is taken from the first visible call only.
        if (appearTimeMs == 0 && z) {
            appearTimeMs = SystemClock.uptimeMillis();
        }
        if (initialized) {
            ReactPerfMarker reactPerfMarker = perfMarker;
            if (reactPerfMarker != null) {
                // The marker receives the appear time on every call after init, visible or not.
                reactPerfMarker.recordStartTime(appearTimeMs);
                // Hiding the fragment cancels the TTI marker and TTRC trace with the reason
                // fragment_hidden.
                if (!z) {
                    ((ReactNativeAppChoreographer) ServiceLocator2.getService(16, 25639, injector)).cancelPerfMarker("fragment_hidden", perfMarker);
                    cancelTtrcTrace("fragment_hidden");
                }
            }
            if (isActive()) {
                if (z) {
                    registerImmersiveListener();
                } else {
                    unregisterImmersiveListener(this);
                }
                FbReactRootView fbReactRootView = rootView;
                if (fbReactRootView != null) {
                    String str = null;
                    // Events are emitted only on transitions: visible twice in a row emits
                    // viewDidAppear once, and hiding when never shown emits nothing.
                    if (z && !viewAppeared) {
                        str = "viewDidAppear";
                    } else if (!z && viewAppeared) {
                        str = "viewDidDisappear";
                    }
                    if (str != null) {
                        FbReactRootView.emitViewEvent(fbReactRootView, str);
                    }
                    viewAppeared = z;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Systrace.A01(8192, "FbReactFragment.onFragmentCreate");
        // The injector must exist before super.onCreate and every lookup below.
        injector = new ScopedProvider2(22, ServiceLocator2.get(getContext()));
        super.onCreate(bundle);
        // Uptime is captured before the bridge is initialized, and later passed to
        // markReactTtiStart, so the TTI measurement includes bridge setup.
        long uptimeMillis = SystemClock.uptimeMillis();
        boolean restoredInstance = bundle != null;
        Systrace.A01(8192, "FbReactFragment.onFragmentCreate#initialize_bridge");
        initializeReactBridge();
        Systrace.A00(8192);
        reloadDelayMs = ((GatekeeperStore2) ServiceLocator2.getService(9, 41690, injector)).getInt(563671507993111L, -1);
        preloadEnabled = ((GatekeeperStore2) ServiceLocator2.getService(9, 41690, injector)).getBoolean(282196531217415L, true);
        ensureArgs();
        String string = args.bundle.getString("route_name");
        String string2 = args.bundle.getString("module_name");
        // Preconditions.checkArgument throws IllegalArgumentException when both route_name and
        // module_name are missing; the message is built even when the check passes.
        Preconditions.checkArgument(string != null || string2 != null, "Expected a non-null routeName or moduleName for uri " + args.bundle.getString("uri") + ", all params: " + args);
        ReactMarkerLogger reactMarkerLogger = (ReactMarkerLogger) ServiceLocator2.getService(15, 25644, injector);
        if (string != null) {
            reactMarkerLogger.route = string;
        } else {
            // Without a route name the marker logger gets the placeholder UNSET_ROUTE.
            reactMarkerLogger.route = "UNSET_ROUTE";
        }
        String string3 = args.bundle.getString("analytics_tag");
        // A missing or "unknown" analytics tag is derived from the route, else the module, e.g.
        // route "Home" gives "react_Home"; if both are empty the original value is written back
        // unchanged.
        if (string3 == null || string3.equals("unknown")) {
            if (!StringUtil.isEmpty(string)) {
                string3 = "react_" + string;
            } else if (!StringUtil.isEmpty(string2)) {
                string3 = "react_" + string2;
            }
        }
        args.bundle.putString("analytics_tag", string3);
        ScopedProvider2 scopedProvider = injector;
        APAProviderShape0S0000000 perfMarkerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(13, 42236, scopedProvider);
        PrefetchTracker prefetchTimer = (PrefetchTracker) ServiceLocator2.getService(14, 25641, scopedProvider);
        Systrace.A01(8192, "FbReactFragment.initializeReactPerfLoggerIfNeeded");
        ReactPerfMarker reactPerfMarker = perfMarker;
        if (reactPerfMarker == null) {
            ensureArgs();
            // A tti_event_id of 0 disables the perf marker, leaving perfMarker null.
            int ttiEventId = FragmentArgs.getInt(args, "tti_event_id", 13828098);
            if (ttiEventId != 0) {
                perfMarker = new ReactPerfMarker(perfMarkerProvider, ttiEventId, prefetchTimer);
            }
            Systrace.A00(8192);
            reactPerfMarker = perfMarker;
        }
        PerfLoggerHolder2 perfLoggerHolder = (PerfLoggerHolder2) ServiceLocator2.getService(8, 25640, injector);
        synchronized (perfLoggerHolder) {
            // The shared session is set even when the marker is null.
            perfLoggerHolder.session = reactPerfMarker;
        }
        if (reactPerfMarker != null) {
            ReactMarkerLogger markerListenerLogger = (ReactMarkerLogger) ServiceLocator2.getService(7, 25637, injector);
            if (markerListenerLogger != null) {
                markerListenerLogger.listeners.add(reactPerfMarker);
            }
            APAProviderShape0S0000000 callbackProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(12, 42391, injector);
            int markerId = reactPerfMarker.markerId;
            ChoreographerCallback newCallback = choreographerCallback = new ChoreographerCallback(callbackProvider, markerId);
            ((ReactNativeAppChoreographer) ServiceLocator2.getService(16, 25639, injector)).frameCallbacks.add(newCallback);
            // A non-null saved bundle means the fragment is being restored, which is logged and
            // flagged in the marker's timings.
            if (restoredInstance) {
                MarkerLogger2 logger = reactPerfMarker.threadStats;
                MarkerType category = PerfMarkers.PERF_END;
                if (logger.isEnabled(category)) {
                    logger.log(category, "ReactFragment restored");
                }
                synchronized (reactPerfMarker.lock) {
                    reactPerfMarker.timings.fragmentRestored = true;
                }
            }
            long appearTime = appearTimeMs;
            if (appearTime != 0) {
                // Covers a visibility change that arrived before the marker existed.
                reactPerfMarker.recordStartTime(appearTime);
            }
        }
        markReactTtiStart(Long.valueOf(uptimeMillis));
        if (((GatekeeperStore2) ServiceLocator2.getService(9, 41690, injector)).isEnabled(2306124754773344590L)) {
            args.bundle.getString("uri");
        }
        // requested_orientation defaults to -1 and is passed through to the orientation helper.
        ActivityWindowHelper.switchOrientation(requireFragmentActivity(), FragmentArgs.getInt(args, "requested_orientation", -1));
        APAProviderShape0S0000000 prefsProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(21, 42153, injector);
        Application application = (Application) AppContextProvider.getAppContext(injector.injectorContext);
        ReactPrefs reactPrefs = new ReactPrefs(prefsProvider, application);
        // The keep-screen-on preference defaults to false; when true the window flag keeps the
        // display on while this activity is shown.
        if (((FbSharedPreferences) ServiceLocator2.getService(0, 8194, reactPrefs.injector)).Afc(ReactPrefs.KEEP_SCREEN_ON, false)) {
            requireFragmentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ReactFragmentRegistry fragmentRegistry = (ReactFragmentRegistry) ServiceLocator2.getService(2, 25614, injector);
        ThreadAssert.assertMainThread();
        fragmentRegistry.observers.add(this);
        // Marks setup complete, enabling the visibility handling that depends on the marker and
        // injector.
        initialized = true;
        Systrace.A00(8192);
    }

    @Override
    public final Map getExtraAnalyticsParams() {
        FragmentArgs fragmentArgs = args;
        if (fragmentArgs == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        Bundle bundle = fragmentArgs.bundle;
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            if (obj != null) {
                hashMap.put("react_" + str, obj.toString());
            }
        }
        return hashMap;
    }

    @Override
    public final String getAnalyticsName() {
        FragmentArgs fragmentArgs = args;
        if (fragmentArgs == null) {
            return "unknown";
        }
        String string = fragmentArgs.bundle.getString("analytics_tag");
        return string == null ? "unknown" : string;
    }

    @Override
    public final Map getAnalyticsExtras() {
        ensureArgs();
        FragmentArgs fragmentArgs = args;
        Bundle bundle = fragmentArgs.bundle.getBundle("fb_analyticsExtras");
        HashMap hashMap = null;
        if (bundle != null) {
            hashMap = new HashMap();
            String string = fragmentArgs.bundle.getString("uri");
            Uri parse = string == null ? null : Uri.parse(string);
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                // Values written as <name> are read from the query parameter of that name.
                if ((obj instanceof String) && ((String) obj).startsWith("<")) {
                    String str2 = (String) obj;
                    if (str2.endsWith(">")) {
                        String substring = str2.substring(1, str2.length() - 1);
                        obj = parse == null ? null : parse.getQueryParameter(substring);
                    }
                }
                if (obj != null) {
                    hashMap.put(str, obj);
                }
            }
        }
        return hashMap == null ? new HashMap() : hashMap;
    }

    /**
     * With no route_name, init_props is returned as is, possibly null. With a route, the props
     * bundle is created if missing and gains uri, routeName, surfaceID, fabric and, when set,
     * ttrcTraceId and relayPreloadProps, overwriting same-named init props.
     */
    public final Bundle buildInitialProps() {
        String string = args.bundle.getString("route_name");
        Bundle bundle = args.bundle.getBundle("init_props");
        String string2 = args.bundle.getString("uri");
        Bundle bundle2 = args.bundle.getBundle("relay_preload_props");
        if (string != null) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            boolean isFabricEnabled = isFabricEnabled();
            if (bundle != null) {
                Set<String> keySet = bundle.keySet();
                if (string2 != null && !keySet.isEmpty()) {
                    Uri.Builder buildUpon = Uri.parse(string2).buildUpon();
                    for (String str : keySet) {
                        Object obj = bundle.get(str);
                        if (obj != null && !str.equals("uri")) {
                            buildUpon.appendQueryParameter(str, String.valueOf(obj));
                        }
                    }
                    string2 = buildUpon.toString();
                }
            }
            bundle.putString("uri", string2);
            bundle.putString("routeName", string);
            bundle.putString("surfaceID", getAnalyticsName());
            bundle.putBoolean("fabric", isFabricEnabled);
            ensureArgs();
            long longOrDefault = args.bundle.getLong("ttrc_trace_id", 0L);
            // The trace id is passed as a string and only when nonzero.
            if (longOrDefault != 0) {
                bundle.putString("ttrcTraceId", String.valueOf(longOrDefault));
            }
            if (bundle2 != null) {
                bundle.putBundle("relayPreloadProps", bundle2);
            }
        }
        return bundle;
    }

    public void initializeReactBridge() {
        ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).initialize();
        ReactInstanceProvider reactInstanceProvider = (ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector);
        if (reactInstanceProvider.listenerAdded.compareAndSet(false, true)) {
            ReactSoftException.addListener((ReactSoftExceptionListener) ServiceLocator2.getService(6, 25628, reactInstanceProvider.appContext));
        }
        ReactMarker.logMarker(ReactMarkerId.ON_FRAGMENT_CREATE);
        ReactInstanceHolder holder = getReactInstanceHolder();
        // The holder is started before checking for a context, so the eager callback is queued
        // only while no context has been created yet.
        holder.start();
        // args is checked for null because onCreate calls this before ensureArgs.
        if (args != null && holder.getReactContext() == null) {
            ArrayList<String> stringArrayList = args.bundle.getStringArrayList("eager_view_manager");
            ArrayList<String> stringArrayList2 = args.bundle.getStringArrayList("eager_native_modules");
            if (!ListUtils.isEmpty(stringArrayList2) || !ListUtils.isEmpty(stringArrayList)) {
                // Eager native modules and view managers are handed to a callback that runs once
                // the instance is ready; nothing is queued when both lists are empty or missing.
                holder.pendingCallbacks.add(new ReactInitCallback(this, holder, stringArrayList2, stringArrayList));
            }
        }
    }

    public boolean isFabricEnabled() {
        FragmentArgs fragmentArgs = args;
        // The "fabric" arg must parse as "true" and the first config gate, default true, must
        // allow it; otherwise the result is the second config gate, default false.
        if (fragmentArgs != null && Boolean.parseBoolean(fragmentArgs.bundle.getString("fabric"))) {
            if (((GatekeeperStore2) ServiceLocator2.getService(9, 41690, injector)).getBoolean(2306132502894879438L, true)) {
                return true;
            }
        }
        return ((GatekeeperStore2) ServiceLocator2.getService(9, 41690, injector)).getBoolean(289493681578708L, false);
    }

    public void onViewReset() {
    }

    /**
     * A route takes precedence over a module name. Route rendering sets Fabric on the root view
     * and, when enabled, gives route info to both Fabric loggers before starting under a fixed
     * route-handler module name.
     */
    public void renderReactView() {
        // A missing root view is only logged as a soft assertion; execution continues.
        if (rootView == null) {
            ReactSoftException.logSoftException("SoftAssertions", new ReactAssertionException("Expected object to not be null!"));
        }
        String string = args.bundle.getString("route_name");
        String string2 = args.bundle.getString("module_name");
        Bundle buildInitialProps = buildInitialProps();
        String string3 = args.bundle.getString("uri");
        String string4 = args.bundle.getString("initialUITemplate");
        if (string != null) {
            boolean isFabricEnabled = isFabricEnabled();
            if (isFabricEnabled) {
                ((FabricTtrcPerfLogger) ServiceLocator2.getService(17, 25642, injector)).setRouteInfo(string, string2, string3);
                ((FabricTtiPerfLogger) ServiceLocator2.getService(18, 25643, injector)).setRouteInfo(string, string2, string3);
            }
            rootView.setIsFabric(isFabricEnabled);
            rootView.A04(getReactInstanceHolder(), "FacebookAppRouteHandler", buildInitialProps, string4);
        } else if (string2 != null) {
            // The module-name path renders that module directly with the same props and template
            // but without any Fabric setup.
            rootView.A04(getReactInstanceHolder(), string2, buildInitialProps, string4);
        } else {
            Logger2.logError("FbReactFragment", "Either a module name or a route must be provided to FbReactFragment.");
        }
    }

    /**
     * Wraps the fragment arguments only once; later calls keep the existing wrapper.
     */
    public final void ensureArgs() {
        if (args == null) {
            args = FragmentArgs.from(super.arguments);
        }
    }

    /**
     * Replaces the container contents with the error layout and a retry button, destroys the
     * shared React instance, and releases the root view; rootView is cleared only if nothing
     * replaced it meanwhile.
     */
    @Override
    public void onReactError(Exception exc) {
        FbReactRootView fbReactRootView = rootView;
        if (rootContainer != null && fbReactRootView != null) {
            rootContainer.removeAllViews();
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.react_error_layout, rootContainer, false);
            rootContainer.addView(inflate);
            ((FbButton) inflate.findViewById(R.id.react_error_retry_button)).setOnClickListener(new RetryClickListener3(this));
            ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).destroyInstance();
            fbReactRootView.A03();
            if (rootView == fbReactRootView) {
                rootView = null;
            }
        }
        // Set even when no container exists, so the next onResume still rebuilds the root view.
        errorShown = true;
    }

    /**
     * Returns true when the back press is consumed. It is forwarded only when allowed by args, no
     * error is shown and an active instance exists; otherwise false lets the host handle it.
     */
    @Override
    public final boolean onBackPressed() {
        if (args.bundle.getBoolean("can_handle_back_press", true)) {
            ReactInstanceHolder reactInstanceHolder = getReactInstanceHolder();
            ReactInstanceHolder reactInstanceHolderOrNull = getReactInstanceHolderOrNull(this);
            ReactAppContext activeContext;
            if (reactInstanceHolderOrNull != null) {
                activeContext = reactInstanceHolderOrNull.getReactContext();
            } else {
                activeContext = null;
            }
            if (!this.errorShown && activeContext != null && activeContext.hasActiveInstance()) {
                ThreadAssert.assertMainThread();
                ReactAppContext reactContext = reactInstanceHolder.currentContext;
                // With no current context on the holder, the press goes to the installed
                // back-press handler after a warning.
                if (reactContext == null) {
                    Logger2.logWarning("ReactInstanceManager", "Instance detached from instance manager");
                    ThreadAssert.assertMainThread();
                    BackPressHandler3 backPressHandler3 = reactInstanceHolder.backPressHandler;
                    if (backPressHandler3 != null) {
                        backPressHandler3.handleBackPress();
                    }
                } else {
                    ContextBaseModule deviceEventManagerModule = reactContext.getNativeModule(DeviceEventManagerModule.class);
                    if (deviceEventManagerModule != null) {
                        ReactAppContext moduleContext = deviceEventManagerModule.getModuleContext();
                        if (moduleContext != null) {
                            // Emits hardwareBackPress to JS; the JS side then decides whether to
                            // navigate.
                            moduleContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("hardwareBackPress", null);
                            return true;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        ReactInstanceHolder reactInstanceHolderOrNull = getReactInstanceHolderOrNull(this);
        ReactInstanceProvider reactInstanceProvider = (ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector);
        // Moves this fragment between the provider's two fragment sets; the host pause below runs
        // only once no pending fragments remain.
        reactInstanceProvider.pendingFragments.remove(this);
        reactInstanceProvider.resumedFragments.add(this);
        if (reactInstanceProvider.pendingFragments.isEmpty() && !errorShown && reactInstanceHolderOrNull != null) {
            ThreadAssert.assertMainThread();
            reactInstanceHolderOrNull.backPressHandler = null;
            synchronized (reactInstanceHolderOrNull) {
                ReactAppContext currentReactContext = reactInstanceHolderOrNull.getReactContext();
                if (currentReactContext != null) {
                    // Host lifecycle is unwound from its current state: RESUMED gets pause then
                    // destroy, BEFORE_RESUME gets destroy only, and either way the state ends at
                    // BEFORE_CREATE.
                    if (reactInstanceHolderOrNull.lifecycleState == LifecycleStates.RESUMED) {
                        currentReactContext.onHostPause(reactInstanceHolderOrNull.activity);
                        currentReactContext.onHostDestroy();
                    } else if (reactInstanceHolderOrNull.lifecycleState == LifecycleStates.BEFORE_RESUME) {
                        currentReactContext.onHostDestroy();
                    }
                }
                reactInstanceHolderOrNull.lifecycleState = LifecycleStates.BEFORE_CREATE;
            }
        }
        unregisterImmersiveListener(this);
        super.onPause();
        // The lifecycle listener is added only when the activity is not finishing.
        if (!requireFragmentActivity().isFinishing()) {
            ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).lifecycleListeners.add(lifecycleListener);
        }
        FbReactRootView fbReactRootView = rootView;
        if (fbReactRootView != null) {
            FbReactRootView.emitViewEvent(fbReactRootView, "viewDidDisappear");
        }
        long j = this.reloadDelayMs;
        // Only a positive configured delay schedules a reload.
        if (j > 0) {
            ReloadRunnable reloadRunnable = new ReloadRunnable(this);
            this.delayedRunnable = reloadRunnable;
            ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, injector)).scheduleDelayed(reloadRunnable, j);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Runnable runnable = this.delayedRunnable;
        String noInitProps = null;
        // A reload scheduled by onPause is cancelled before anything else.
        if (runnable != null) {
            ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, injector)).cancel(runnable);
            this.delayedRunnable = null;
        }
        registerImmersiveListener();
        ((ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector)).lifecycleListeners.remove(lifecycleListener);
        // After an error or a recreate request, the container is emptied, the old root view
        // released, a fresh one added and rendered, and the TTI marker restarted with the current
        // time.
        if (errorShown || recreateNeeded) {
            errorShown = false;
            recreateNeeded = false;
            if (rootContainer != null) {
                rootContainer.removeAllViews();
                if (rootView != null) {
                    rootView.A03();
                    rootView = null;
                }
                rootContainer.addView(getOrCreateRootView(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                markReactTtiStart(null);
                onViewReset();
                renderReactView();
            }
        }
        ReactInstanceProvider reactInstanceProvider = (ReactInstanceProvider) ServiceLocator2.getService(4, 25632, injector);
        reactInstanceProvider.pendingFragments.add(this);
        reactInstanceProvider.resumedFragments.remove(this);
        // Any deferred listener the provider queued is cancelled under its state lock and cleared.
        synchronized (reactInstanceProvider.stateLock) {
            ((ActionDispatcher3) ServiceLocator2.getService(2, 8229, reactInstanceProvider.appContext)).cancel(reactInstanceProvider.deferredListener);
            reactInstanceProvider.deferredListener = null;
        }
        ((ErrorReporter2) ServiceLocator2.getService(5, 41602, injector)).setCustomData("react_native_module", args.bundle.getString("module_name"));
        ((ErrorReporter2) ServiceLocator2.getService(5, 41602, injector)).setCustomData("react_native_route", args.bundle.getString("route_name"));
        ((ErrorReporter2) ServiceLocator2.getService(5, 41602, injector)).setCustomData("react_native_uri", args.bundle.getString("uri"));
        ((ErrorReporter2) ServiceLocator2.getService(5, 41602, injector)).setCustomData("react_native_init_props", args.bundle.getBundle("init_props") != null ? args.bundle.getBundle("init_props").toString() : noInitProps);
        ReactInstanceHolder reactInstanceHolderOrNull = getReactInstanceHolderOrNull(this);
        // Back-press binding and viewDidAppear happen only when a React instance already exists.
        if (reactInstanceHolderOrNull != null) {
            bindBackPressHandler(this, reactInstanceHolderOrNull);
            if (rootView != null) {
                FbReactRootView.emitViewEvent(rootView, "viewDidAppear");
            }
        }
    }
}
