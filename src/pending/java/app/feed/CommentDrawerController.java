/*
 * Animates the comment drawer open or closed whenever quiet mode changes. On each change it logs
 * the transition, asks every delegate for start and end values, works out the per-key change, and
 * runs one 500 ms accelerate-decelerate animator from 0 to 1. A single
 * DrawerAnimationUpdateListener then drives all delegates from that animator. The controller
 * registers itself with the quiet-mode manager when it is constructed.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Pair;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CommentDrawerController implements QuietModeListener {
    public static final Interpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public final DrawerDelegateProvider delegateProvider;
    public LiveVideoDataHolder drawerHandler;
    public ScopedProvider2 injector;

    /**
     * shouldCloseDrawer chooses which state the delegates report values for; isUserTriggered is
     * only logged.
     */
    public static void animateDrawer(CommentDrawerController controller, boolean shouldCloseDrawer, boolean isUserTriggered) {
        ImmutableList delegates = controller.delegateProvider.getDelegates();
        // With no delegates nothing is logged or animated.
        if (delegates.isEmpty()) {
            return;
        }
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(1, 16926, controller.injector);
        String str = "comment_drawer_opened";
        if (shouldCloseDrawer) {
            str = "comment_drawer_closed";
        }
        AnalyticsParams create = AnalyticsParams.create();
        create.putBoolean("is_user_triggered", isUserTriggered);
        analyticsLogger.log(str, create);
        ArrayList animationStates = new ArrayList(delegates.size());
        int size = delegates.size();
        for (int i = 0; i < size; i++) {
            DrawerStateDelegate drawerStateDelegate = (DrawerStateDelegate) delegates.get(i);
            // The first map of the pair is used as the start values and the second as the end
            // values.
            Pair<? extends Map<String, Float>, ? extends Map<String, Float>> valuesForState = drawerStateDelegate.getValuesForState(shouldCloseDrawer);
            ImmutableMap immutableMap = (ImmutableMap) valuesForState.first;
            ImmutableMap immutableMap2 = (ImmutableMap) valuesForState.second;
            // A delegate that returns a null map fails here before any animator is started.
            Preconditions.checkNotNull(immutableMap);
            Preconditions.checkNotNull(immutableMap2);
            int size2 = ImmutableSet.A0F(immutableMap.keySet()).size();
            HashMap hashMap = new HashMap(size2);
            ImmutableMap.Builder builder = ImmutableMap.builder();
            Iterator iterator = immutableMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str2 = (String) entry.getKey();
                float floatValue = ((Float) entry.getValue()).floatValue();
                // Every start key must also be in the end map, or unboxing a null throws; for
                // example, start 0.0 and end 1.0 give a delta of 1.0, and keys only in the end map
                // get no delta.
                builder.put(str2, Float.valueOf(((Float) immutableMap2.get(str2)).floatValue() - floatValue));
            }
            // The current-values map starts empty and is filled on the first frame.
            animationStates.add(new DrawerAnimationState(drawerStateDelegate, builder.build(), immutableMap, immutableMap2, hashMap));
        }
        // The animator runs only over a 0-to-1 fraction; the real values come from start plus
        // delta times that fraction in the update listener.
        ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        animator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);
        animator.setDuration(500);
        animator.addUpdateListener(new DrawerAnimationUpdateListener(controller, animationStates, animator));
        animator.start();
    }

    /**
     * Registers with the quiet-mode manager during construction, so this controller reacts to
     * changes from then on.
     */
    public CommentDrawerController(InjectorContext injectorContext, DrawerDelegateProvider delegateProvider) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.delegateProvider = delegateProvider;
        ((QuietModeManager) ServiceLocator2.getService(0, 33677, this.injector)).addListener(this);
        this.drawerHandler = new LiveVideoDataHolder(this);
    }

    @Override
    public final void onQuietModeChanged(QuietModeTrigger quietModeTrigger) {
        // Orientation changes flip quiet mode without animating the drawer.
        if (quietModeTrigger == QuietModeTrigger.ORIENTATION_CHANGE) {
            return;
        }
        // The drawer closes when quiet mode is now on and opens when it is off.
        animateDrawer(this, ((QuietModeManager) ServiceLocator2.getService(0, 33677, this.injector)).isQuietMode(), quietModeTrigger.isUserInitiated());
    }
}
