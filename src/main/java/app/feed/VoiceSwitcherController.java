package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the viewer pick the voice (self or a managed page) to comment on a story as: fetches the
 * pages once per feedback, then offers them to the switcher's model (one per application, 34377).
 */
public final class VoiceSwitcherController {
    private static VoiceSwitcherController instance;
    private static final Map<String, List<VoiceOption>> cachedPages = new HashMap<>();
    public final Context appContext;
    public final VoiceSwitcherContext switcherContext;
    public final VoiceSwitcherModel switcherModel = new VoiceSwitcherModel();
    public final ManagerProvider managerProvider = new ManagerProvider();
    public final ErrorReporter2 errorReporter = SoftErrorReporter.getInstance();
    public ProgressIndicator progressIndicator;
    public StoryHolder props;
    public ProgressSinkImpl model;
    public boolean fetching;

    private VoiceSwitcherController(InjectorContext injector) {
        this.appContext = injector.getContext();
        this.switcherContext = new VoiceSwitcherContext(injector);
    }

    public static synchronized VoiceSwitcherController getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new VoiceSwitcherController(injector.getApplicationInjector());
        }
        return instance;
    }

    private static String feedbackId(StoryHolder props) {
        return props == null || !(props.story instanceof GraphQLStory) || ((GraphQLStory) props.story).getFeedback() == null
                ? null : ((GraphQLStory) props.story).getFeedback().getFeedbackId();
    }

    public static boolean hasCachedPages(StoryHolder props) {
        synchronized (cachedPages) {
            return cachedPages.containsKey(feedbackId(props));
        }
    }

    public static void beginFetch(VoiceSwitcherController controller) {
        controller.fetching = true;
    }

    /** The managed pages already known are offered again. */
    public static void endFetch(VoiceSwitcherController controller) {
        controller.fetching = false;
        controller.switcherModel.voices.clear();
        controller.switcherModel.voices.addAll(controller.managerProvider.pages);
        onSwitcherReady(controller);
    }

    public static void onPagesFetched(VoiceSwitcherController controller) {
        List<VoiceOption> pages = new ArrayList<>(controller.switcherModel.voices);
        controller.managerProvider.pages.clear();
        controller.managerProvider.pages.addAll(pages);
        synchronized (cachedPages) {
            cachedPages.put(feedbackId(controller.props), pages);
        }
    }

    public static void onSwitcherReady(VoiceSwitcherController controller) {
        hideProgress(controller);
        if (controller.model != null) {
            controller.model.setVoices(controller.switcherModel.voices);
        }
    }

    public static void handleMissingPages(VoiceSwitcherController controller) {
        hideProgress(controller);
    }

    public static void handleFetchError(VoiceSwitcherController controller, Throwable error) {
        controller.errorReporter.softReport("VoiceSwitcherProcessor", "Fetching the pages failed", error);
        hideProgress(controller);
    }

    private static void hideProgress(VoiceSwitcherController controller) {
        if (controller.progressIndicator != null) {
            controller.progressIndicator.hide();
        }
    }
}
