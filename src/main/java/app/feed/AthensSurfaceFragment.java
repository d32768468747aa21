/*
 * Hosts a Litho surface. onCreate resolves services, reads arguments into the page, entry point,
 * parent session and title fields, builds an AthensComponent that carries the session id and JSON
 * params, hands it to the surface provider and then starts logging. onCreateView returns a
 * LithoView built with a SurfaceRenderer, which calls back into this fragment to time rendering.
 * pauseSession records the session duration and sets paused, which lets logSession and
 * resumeSession act. After the view is created, the navigation bar gets the title read from the
 * arguments.
 */
package app.feed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.JSONUtil;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * AthensSurfaceFragment — Fragment hosting an Athens surface.
 */
public class AthensSurfaceFragment extends BaseFragment implements AnalyticsNamed, AnalyticsProvider {

    public static final String __redex_internal_original_name = "com.facebook.athens.surface.AthensSurfaceFragment";

    public PerfMarkerRegistry mobileConfig;
    public PerfMarker impressionLogger;
    public TimeTracker timeTracker;
    /**
     * Set by SurfaceRenderer once a render of mode ordinal 2 is timed; after that, later renders
     * skip all timing.
     */
    public volatile boolean firstRenderLogged;
    /**
     * Set only by pauseSession; logSession and resumeSession do nothing while it is false.
     */
    public volatile boolean paused;

    public LithoView lithoView;
    public String sessionId;
    public String parentSessionId;
    public String pageId;
    public String entryPoint;
    public String surfaceTitle;
    public HashMap logParams;

    public ComponentBuilderProvider surfaceProvider;
    public SessionLogger sessionLogger;
    public WeakNavigationBar navBarProvider;
    public int surfaceType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // surfaceProvider is assigned in onCreate, so this depends on onCreate having run first.
        lithoView = surfaceProvider.buildSurface(new SurfaceRenderer(this));
        return lithoView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ColorResolver3.from(getContext()).resolve(ColorUsage.WASH));
        configureNavBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context appContext = getContext();
        InjectorContext locator = ServiceLocator2.get(appContext);

        surfaceProvider = new ComponentBuilderProvider(locator);
        mobileConfig = PerfMarkerRegistry.getInstance(locator);
        sessionLogger = SessionLogger.getInstance(locator);
        timeTracker = TimeTracker.getInstance(locator);
        navBarProvider = WeakNavigationBar.getInstance(locator);

        // Must run before the component is built, because it sets sessionId, pageId and
        // entryPoint, which are read below and in initLogging.
        readArguments();

        Context context = getContext();
        ComponentContext4 componentContext =
                new ComponentContext4(context);
        AthensComponentBuilder builder = new AthensComponentBuilder();
        AthensComponentBuilder.init(builder, componentContext, new AthensComponent(componentContext.context));
        builder.component.sessionId = this.sessionId;
        // Each set bit marks one of the three required props as supplied: bit 2 is sessionId, bit
        // 0 is surfaceParams and bit 1 is logParams. The count 3 and this bit set are then passed
        // to the validate call.
        builder.requiredProps.set(2);
        // Serializes the page_id and entry_point map built by getSurfaceParams.
        String surfaceParamsJson = JSONUtil.toJSONObject(getSurfaceParams()).toString();
        builder.component.surfaceParams = surfaceParamsJson;
        builder.requiredProps.set(0);
        // The component always receives the JSON of an empty map; the populated logParams field is
        // built later, in initLogging.
        String logParamsJson = JSONUtil.toJSONObject(new HashMap()).toString();
        builder.component.logParams = logParamsJson;
        builder.requiredProps.set(1);
        ComponentBuilder3.validate(3, builder.requiredProps, builder.propNames);
        AthensComponent component = builder.component;
        String fragmentTag = "AthensSurfaceFragment";
        LoggingConfiguration config = LoggingConfiguration.newBuilder(fragmentTag).build();
        surfaceProvider.render(this, component, config);
        // SurfaceComponentFactory copies impressionLogger into each section it creates, so any
        // section created before this line runs gets null.
        initLogging();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (impressionLogger != null) {
            impressionLogger.release();
        }
        resumeSession();
    }

    @Override
    public final void onPause() {
        super.onPause();
        logSession();
    }

    @Override
    public final String getModuleName() {
        return "news_athens";
    }

    @Override
    public final Map getLoggingExtras() {
        // Keys are added only for non-empty values, so a missing or empty session id or entry
        // point leaves the map without that key.
        HashMap extras = new HashMap();
        if (!StringUtil.isEmpty(this.sessionId)) {
            extras.put("athens_session_id", this.sessionId);
        }
        if (!StringUtil.isEmpty(this.entryPoint)) {
            extras.put("athens_entry_point", this.entryPoint);
        }
        return extras;
    }

    public Map getSurfaceParams() {
        HashMap params = new HashMap();
        params.put("page_id", this.pageId);
        params.put("entry_point", this.entryPoint);
        return params;
    }

    public void pauseSession() {
        // The flag makes the duration get recorded only once. For example, with sessionStart 1000
        // and now 4000, sessionDuration becomes 3000 in the clock's units.
        if (paused) return;
        paused = true;
        TimeTracker tracker = timeTracker;
        long elapsed = tracker.clock.now() - tracker.sessionStart;
        tracker.timings.sessionDuration = elapsed;
        logSession();
    }

    public void markStart() {
        TimeTracker tracker = this.timeTracker;
        // Both start times are read from the same clock in consecutive calls, so session and
        // render timing begin together. SurfaceRenderer calls this for render mode ordinal 0.
        tracker.sessionStart = tracker.clock.now();
        TimeTracker tracker2 = this.timeTracker;
        tracker2.renderStart = tracker2.clock.now();
    }

    public void initLogging() {
        this.logParams = new HashMap();
        logParams.put("page_id", this.pageId);
        logParams.put("click_source", this.entryPoint);
        // The marker timeout applies to the named connection and lasts one hour.
        impressionLogger = mobileConfig.startMarker(29753345);
        PerfMarker marker = this.impressionLogger;
        marker.setTimeout("AthensSurfaceUnitsConnectionSectionGraphQL", 1L, TimeUnit.HOURS);
        // Copies the ids into the shared session logger so that its later log and resume calls
        // carry them.
        sessionLogger.entryPoint = this.entryPoint;
        sessionLogger.sessionId = this.sessionId;
        sessionLogger.parentSessionId = this.parentSessionId;
    }

    public void readArguments() {
        BaseBundle args = this.arguments;
        if (args != null) {
            this.pageId = args.getString("extra_athens_page_id");
            this.entryPoint = args.getString("extra_athens_entry_point");
            this.parentSessionId = args.getString("extra_athens_parent_session_id");
            this.surfaceTitle = args.getString("extra_athens_surface_title");
            // Boolean.valueOf yields true only for the text "true", in any letter case; a missing
            // key defaults to "false", so the title stays undecoded.
            if (Boolean.valueOf(args.getString("extra_athens_decode_surface_title", "false"))) {
                try {
                    this.surfaceTitle = URLDecoder.decode(this.surfaceTitle, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
        // A new id is generated on every onCreate, whatever the arguments contain.
        this.sessionId = UuidGenerator.generate().toString();
    }

    public void resumeSession() {
        if (paused) {
            timeTracker.resume();
            // Acts only after pauseSession has set paused; this method does not clear paused.
            sessionLogger.resume(logParams);
        }
    }

    public void logSession() {
        if (paused) {
            sessionLogger.log(logParams);
            // Stores the current clock reading as the resume time once the session has been
            // logged.
            timeTracker.resumeTime.set(timeTracker.clock.now());
        }
    }

    public void configureNavBar() {
        WeakNavigationBar navBarHelper = navBarProvider;
        // If no navigation bar is returned, the title and the search button are left as they are.
        LegacyNavigationBar navBar = WeakNavigationBar.getNavigationBar(navBarHelper, null);
        if (navBar != null) {
            navBar.setSearchButtonVisible(false);
            if (this.surfaceTitle != null) {
                navBar.setTitle(this.surfaceTitle);
            }
        }
    }
}
