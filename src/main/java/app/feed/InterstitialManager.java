package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The interstitial manager (binding 16952, one per application): keeps the interstitial
 * controllers that callers asked for by class, decides whether one may show for a trigger (the
 * trigger is one of its triggers, its answer is Constants.ELIGIBLE and its wait since it was last
 * shown has passed) and keeps, across starts, when each was last shown and how often.
 */
public class InterstitialManager {
    private static final String PREFS = "interstitial_manager";
    private static final String LAST_SHOWN = "last_shown:";

    /** Held by callers around a run of queries that must see one state. */
    public final Lock lock = new Lock();
    private final InjectorContext injector;
    private final SharedPreferences prefs;
    private final InterstitialImpressions impressions;
    private final Map<Class, InterstitialSource> byClass = new LinkedHashMap<>();
    private final Map<String, InterstitialSource> byId = new LinkedHashMap<>();

    public InterstitialManager(InjectorContext injector) {
        this.injector = injector.getApplicationInjector();
        this.prefs = this.injector.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.impressions = new InterstitialImpressions(prefs);
    }

    public static InterstitialManager get(InjectorContext injector) {
        return (InterstitialManager) ServiceLocator2.getInstance(0, 16952, injector);
    }

    public static InterstitialManager getInstance(InjectorContext injector) {
        return get(injector);
    }

    /** A lock whose acquire does not throw. */
    public static final class Lock {
        private final ReentrantLock lock = new ReentrantLock();

        public void acquire() {
            lock.lock();
        }

        public void release() {
            lock.unlock();
        }
    }

    /**
     * The controller of a class, made on first ask (its getInstance(InjectorContext), else its
     * constructor taking the injector, else its plain one) and kept; null for a class that is no
     * concrete controller.
     */
    public synchronized InterstitialSource controllerOf(Class cls) {
        InterstitialSource source = byClass.get(cls);
        if (source != null || cls == null || !InterstitialSource.class.isAssignableFrom(cls)
                || cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
            return source;
        }
        source = make(cls);
        byClass.put(cls, source);
        byId.put(source.getInterstitialId(), source);
        return source;
    }

    private InterstitialSource make(Class cls) {
        try {
            try {
                Method getInstance = cls.getMethod("getInstance", InjectorContext.class);
                if (Modifier.isStatic(getInstance.getModifiers())) {
                    return (InterstitialSource) getInstance.invoke(null, injector);
                }
            } catch (NoSuchMethodException e) {
                // made through a constructor
            }
            try {
                Constructor constructor = cls.getConstructor(InjectorContext.class);
                return (InterstitialSource) constructor.newInstance(injector);
            } catch (NoSuchMethodException e) {
                return (InterstitialSource) cls.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make the interstitial controller " + cls.getName(), e);
        }
    }

    /** The controller kept under an id, or null. */
    public synchronized InterstitialSource getSource(String id) {
        return byId.get(id);
    }

    /** Keeps a controller under its id (again). */
    public synchronized void updateSource(InterstitialSource source) {
        if (source != null) {
            byId.put(source.getInterstitialId(), source);
        }
    }

    /** Whether a controller answers the trigger: one of its triggers, or one of the same action with no screen. */
    public static boolean answers(InterstitialSource source, InterstitialTrigger trigger) {
        for (Object o : source.getTriggers()) {
            InterstitialTrigger own = (InterstitialTrigger) o;
            if (own.equals(trigger) || (own.activityClass == null && own.action == trigger.action)) {
                return true;
            }
        }
        return false;
    }

    /** When the controller was last shown (ms), 0 if never. */
    public long getLastShownTime(InterstitialSource source) {
        return prefs.getLong(LAST_SHOWN + source.getInterstitialId(), 0);
    }

    /** Whether the controller may show for the trigger now. */
    public boolean isEligible(InterstitialSource source, InterstitialTrigger trigger) {
        if (source == null || trigger == null || !answers(source, trigger)) {
            return false;
        }
        if (!Constants.ELIGIBLE.equals(source.getEligibility(trigger))) {
            return false;
        }
        long last = getLastShownTime(source);
        return last == 0 || System.currentTimeMillis() - last >= InterstitialSource.rateLimitMsOf(source);
    }

    public boolean shouldShow(InterstitialSource source, InterstitialTrigger trigger) {
        return isEligible(source, trigger);
    }

    /** Notes a showing: its time (told to the controller too) and one more impression. */
    public void markShown(InterstitialSource source) {
        long now = System.currentTimeMillis();
        prefs.edit().putLong(LAST_SHOWN + source.getInterstitialId(), now).apply();
        impressions.logImpression(source.getInterstitialId());
        InterstitialSource.markShown(source, now);
    }

    /** The controller of the class, when it has that id and may show for the trigger; else null. */
    public InterstitialSource getController(String id, Class cls, InterstitialTrigger trigger) {
        InterstitialSource source = findController(id, cls);
        return isEligible(source, trigger) ? source : null;
    }

    /** The controller of the class when it has that id, else null. */
    public InterstitialSource findController(String id, Class cls) {
        InterstitialSource source = controllerOf(cls);
        return source != null && source.getInterstitialId().equals(id) ? source : null;
    }

    /** The controller of the class when it may show for the trigger, else null. */
    public InterstitialSource getController(InterstitialTrigger trigger, Class cls) {
        InterstitialSource source = controllerOf(cls);
        return isEligible(source, trigger) ? source : null;
    }

    /** The controllers kept so far that answer the trigger and may show, in the order they came. */
    public synchronized List<InterstitialSource> getEligibleControllers(InterstitialTrigger trigger) {
        List<InterstitialSource> eligible = new ArrayList<>();
        for (InterstitialSource source : byId.values()) {
            if (isEligible(source, trigger)) {
                eligible.add(source);
            }
        }
        return eligible;
    }

    /** The first kept controller that may show for the trigger, or null. */
    public InterstitialController getBestController(InterstitialTrigger trigger) {
        for (InterstitialSource source : getEligibleControllers(trigger)) {
            if (source instanceof InterstitialController) {
                return (InterstitialController) source;
            }
        }
        return null;
    }

    /** Whether a kept controller of the class (or a subtype) may show for the trigger. */
    public boolean hasEligibleInterstitial(InterstitialTrigger trigger, Class cls) {
        controllerOf(cls);
        for (InterstitialSource source : getEligibleControllers(trigger)) {
            if (cls.isInstance(source)) {
                return true;
            }
        }
        return false;
    }

    /** How often the controller was shown. */
    public int getImpressionCount(InterstitialSource source) {
        return source == null ? 0 : impressions.getCount(source.getInterstitialId());
    }

    public InterstitialImpressions getImpressionManager() {
        return impressions;
    }

    public InterstitialImpressions getImpressionTracker() {
        return impressions;
    }

    public InterstitialImpressions getEventLogger() {
        return impressions;
    }

    public InterstitialImpressions getLogger() {
        return impressions;
    }
}
