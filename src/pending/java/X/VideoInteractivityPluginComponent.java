/*
 * Picks and builds one interactivity widget from its type prop (a wager, a poll, or a plain
 * container for "dynamic") and drives its transition from the chrome-visibility flag in
 * InteractivityState. A12 creates that state, subscribing two chrome subscribers to the player
 * helper so player events queue async updates of the flag; A13 carries the flag and subscribers
 * into a new state container, and A0S times the transition by the same flag. A missing helper,
 * context or type is reported through the error reporter and yields no child; an unknown type
 * yields no child without a report.
 */
package X;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ContainerFactory;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentEventDispatcher;
import app.feed.Constants;
import app.feed.ErrorEvent;
import app.feed.ErrorReporter2;
import app.feed.EventHandler;
import app.feed.SimpleStateValue;
import app.feed.StateContainer2;
import app.feed.StateValue;
import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class VideoInteractivityPluginComponent extends Component {
    /**
     * Built from the constructor's context; A10 resolves the error reporter through it.
     */
    public ScopedProvider2 holder;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public InteractivityContext context;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerSettings playerHelper;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakWrapper playerSource;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public InteractivityState state;
    /**
     * Default theme when none is set, handed to the wager or poll widget; on error paths A10
     * reuses its local copy for the message.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String theme = "light";
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String type;

    @Override
    public final _2FT A0S(ComponentContext2 componentContext2) {
        Boolean bool = this.state.isChromeVisible;
        // The key matches the one A10 sets on the built child, so this transition targets that
        // child.
        _2E5 transition = _2FT.A02(Constants.COMPONENT_TYPE, "vik_component_transition_key");
        transition.A03(_2Cx.A00);
        transition.A01(0.0f);
        transition.A02(0.0f);
        // The value is 100 when isChromeVisible is true and 500 when false; a null flag would
        // throw on unboxing.
        transition.A04 = _2FT.A00(bool.booleanValue() ? 100 : 500);
        return transition;
    }

    @Override
    public final boolean A15() {
        return true;
    }

    @Override
    public final void A12(ComponentContext2 componentContext2) {
        StateValue stateHolderImpl = new SimpleStateValue();
        StateValue stateHolderImpl2 = new SimpleStateValue();
        StateValue stateHolderImpl3 = new SimpleStateValue();
        PlayerSettings playerSettings = this.playerHelper;
        // Without a player helper no subscribers exist, so nothing in the shown code will change
        // the chrome flag from its initial false.
        if (playerSettings != null) {
            stateHolderImpl.set(new ChromeVisibleSubscriber(componentContext2));
            stateHolderImpl2.set(new ChromeHiddenSubscriber(componentContext2));
            playerSettings.subscribe((EventSubscriber) stateHolderImpl.value);
            playerSettings.subscribe((EventSubscriber) stateHolderImpl2.value);
        }
        // The flag always starts false, so A0S and A10 can unbox it without hitting a null once
        // A12 has run.
        stateHolderImpl3.set(Boolean.valueOf(false));
        Object obj = stateHolderImpl.value;
        // Subscriber fields are written only when created, so they stay null without a helper.
        if (obj != null) {
            this.state.chromeVisibleSubscriber = (EventSubscriber) obj;
        }
        obj = stateHolderImpl2.value;
        if (obj != null) {
            this.state.chromeHiddenSubscriber = (EventSubscriber) obj;
        }
        obj = stateHolderImpl3.value;
        if (obj != null) {
            this.state.isChromeVisible = (Boolean) obj;
        }
    }

    @Override
    public final StateContainer2 A1B() {
        return this.state;
    }

    @Override
    public final void A13(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        InteractivityState interactivityState = (InteractivityState) stateContainer2;
        InteractivityState interactivityState2 = (InteractivityState) stateContainer22;
        interactivityState2.isChromeVisible = interactivityState.isChromeVisible;
        interactivityState2.chromeVisibleSubscriber = interactivityState.chromeVisibleSubscriber;
        interactivityState2.chromeHiddenSubscriber = interactivityState.chromeHiddenSubscriber;
    }

    @Override
    public final Object AYf(EventHandler componentEvent, Object obj) {
        // Dispatches by handler id: the poll visibility handler id, the error-event id, and the id
        // A10 attaches while chrome is visible; unknown ids return null.
        switch (componentEvent.A01) {
            case -547768234:
                AdBreakWrapper adBreakWrapper = ((VideoInteractivityPluginComponent) componentEvent.A00).playerSource;
                if (adBreakWrapper != null) {
                    InteractivityPlugin interactivityPlugin = adBreakWrapper.source;
                    if (((VideoPlugin) interactivityPlugin).pluginHost instanceof PluginEventListener) {
                        View view = interactivityPlugin.view;
                        if (view != null) {
                            view.getVisibility();
                        }
                    }
                }
                break;
            case -1048037474:
                // Forwards the error to the component context stored as the handler's first
                // parameter.
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.A02[0], (ErrorEvent) obj);
                return null;
            case 123673758:
                // Answers true for the handler that A10 attaches only while chrome is visible.
                return Boolean.valueOf(true);
        }
        return null;
    }

    @Override
    public final Component A10(ComponentContext2 componentContext2) {
        _2PQ pq;
        String str = this.type;
        InteractivityContext interactivityContext = this.context;
        PlayerSettings playerSettings = this.playerHelper;
        String str2 = this.theme;
        // Looked up on every render, though used only on the error paths.
        ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.holder);
        Boolean bool = this.state.isChromeVisible;
        // Checks run in this order and the first failure's message replaces the theme in str2,
        // which is then reported; e.g. a missing helper reports only the helper message even when
        // the context is also null.
        if (playerSettings == null) {
            str2 = "videoInteractivityPlayerHelper should not be null";
        } else if (interactivityContext == null) {
            str2 = "videoInteractivityContext should not be null";
        } else if (str != null) {
            ComponentBuilderCBuilderShape3_0S0400000 s;
            EventHandler handler;
            // Matches by hash and then by equals: "wager" maps to 0, "poll" to 1, "dynamic" to 2,
            // and anything else, including a string with a matching hash, stays -1.
            int hashCode = str.hashCode();
            int i = -1;
            if (hashCode != 3446719) {
                if (hashCode != 112890954) {
                    if (hashCode == 2124767295 && str.equals("dynamic")) {
                        i = 2;
                    }
                } else if (str.equals("wager")) {
                    i = 0;
                }
            } else if (str.equals("poll")) {
                i = 1;
            }
            switch (i) {
                case 0:
                    s = new ComponentBuilderCBuilderShape3_0S0400000(588);
                    pq = s;
                    ComponentBuilderCBuilderShape3_0S0400000.A9V(s, componentContext2, new WagerVideoComponent(componentContext2.androidContext));
                    WagerVideoComponent wagerComponent = (WagerVideoComponent) s.A00;
                    wagerComponent.theme = str2;
                    wagerComponent.interactivityContext = interactivityContext;
                    wagerComponent.videoSource = playerSettings;
                    ((BitSet) s.A03).set(0);
                    break;
                case 1:
                    s = new ComponentBuilderCBuilderShape3_0S0400000(583);
                    pq = s;
                    ComponentBuilderCBuilderShape3_0S0400000.A9Q(s, componentContext2, new PollComponent(componentContext2.androidContext));
                    PollComponent pollComponent = (PollComponent) s.A00;
                    pollComponent.theme = str2;
                    // The poll receives the context's inner context, not the full one the wager
                    // receives.
                    pollComponent.interactivityContext = interactivityContext.innerContext;
                    // Routes the poll's visibility events back to AYf under the first id checked
                    // there, with this context as parameter.
                    handler = ComponentEventDispatcher.newEventHandler(VideoInteractivityPluginComponent.class, componentContext2, -547768234, new Object[]{componentContext2});
                    pollComponent = (PollComponent) s.A00;
                    pollComponent.visibilityHandler = handler;
                    pollComponent.playerHelper = playerSettings;
                    ((BitSet) s.A03).set(0);
                    break;
                case 2:
                    // "dynamic" builds only a plain container with a fixed colour and receives no
                    // theme, context or helper.
                    pq = ContainerFactory.create(componentContext2);
                    pq.A13(-16711936);
                    pq.A0m(100.0f);
                    pq.A10(100.0f);
                    break;
                default:
                    // Unknown types return no child and, unlike the null checks, report nothing.
                    return null;
            }
            // Shares its key and type with A0S so that transition targets this child.
            pq.A1z("vik_component_transition_key");
            pq.A1u(Constants.COMPONENT_TYPE);
            float f = 0.0f;
            // 0 while chrome is visible, 1 while it is hidden.
            if (!bool.booleanValue()) {
                f = 1.0f;
            }
            pq.A0b(f);
            EventHandler eventHandler = null;
            // The handler is attached only while chrome is visible; otherwise null is passed.
            if (bool.booleanValue()) {
                handler = ComponentEventDispatcher.newEventHandler(VideoInteractivityPluginComponent.class, componentContext2, 123673758, new Object[]{componentContext2});
                eventHandler = handler;
            }
            pq.AAl(eventHandler);
            return pq.ACX();
        } else {
            str2 = "videoInteractivityType should not be null";
        }
        // Reached only from the three null checks, with str2 holding the matching message.
        errorReporter2.report("VideoInteractivityPluginComponentSpec", str2);
        return null;
    }

    @Override
    public final Component A18() {
        // The copy gets its own fresh InteractivityState instead of holding the same state object
        // as this instance.
        VideoInteractivityPluginComponent component = (VideoInteractivityPluginComponent) super.A18();
        component.state = new InteractivityState();
        return component;
    }

    public VideoInteractivityPluginComponent(Context context) {
        super("VideoInteractivityPluginComponent");
        this.holder = new ScopedProvider2(1, ServiceLocator2.get(context));
        // State exists from construction so A12 and A13 always have a container to fill.
        this.state = new InteractivityState();
    }
}
