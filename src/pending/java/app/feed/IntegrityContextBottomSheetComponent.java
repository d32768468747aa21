/*
 * Builds the Litho component tree for the integrity context bottom sheet. render copies this
 * component's props into a new IntegrityContextSection through
 * IntegrityContextBottomSheetComponentBuilder, marking one bit per prop. It then wraps the section
 * in a button-factory builder with fixed styling. isEmptyHeaderSection is true only when a
 * gatekeeper is on and the extraData JSON has the verified_voice context type. makeShallowCopy
 * also copies the loading component, so the copies do not share it.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegrityContextBottomSheetComponent extends Component {
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldShowHandleBar;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomSheetBase parentBottomSheet;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String objectId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String extraData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String entrypoint;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArrayNode trackingCodes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionListener ntActionListener;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component loadingComponent;

    public IntegrityContextBottomSheetComponent(Context context) {
        super("IntegrityContextBottomSheetComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, locator);
    }

    @Override
    public final Component render(ComponentContext componentContext) {
        String titleText = this.title;
        boolean shouldShowHandleBar = this.shouldShowHandleBar;
        BottomSheetBase bottomSheet = this.parentBottomSheet;
        // The local names are swapped: extraData here holds the objectId field and sessionId holds
        // the extraData field. Each one is written back to the section field of the same name
        // below.
        String extraData = this.objectId;
        String sessionId = this.extraData;
        String clientEntrypoint = this.entrypoint;
        ArrayNode feedTracking = this.trackingCodes;
        ActionListener callbacks = this.ntActionListener;
        Component loadingComponent = this.loadingComponent;

        GatekeeperStore2 mGatekeepers = (GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, this.injector);
        boolean isVerifiedVoiceUILithoEnabled = mGatekeepers.isEnabled(287170103351721L);
        boolean isVerifiedVoiceContext = false;
        // JSON is parsed only for non-empty text. A missing context_type key or malformed JSON
        // raises JSONException, which is rethrown unchecked. Example:
        // {"context_type":"verified_voice"} sets the flag to true.
        if (sessionId != null) {
            try {
                if (!sessionId.isEmpty()) {
                    JSONObject data = new JSONObject(sessionId);
                    isVerifiedVoiceContext = data.getString("context_type").equals("verified_voice");
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Both conditions are needed; a verified_voice payload with the gatekeeper off keeps the
        // normal header.
        boolean isVerifiedVoiceUI = isVerifiedVoiceUILithoEnabled && isVerifiedVoiceContext;

        ComponentBuilderCBuilderShape0_0S0400000 builder = ButtonFactory.create(componentContext);
        ComponentContext2 context = new ComponentContext2(componentContext);

        IntegrityContextBottomSheetComponentBuilder componentBuilder = new IntegrityContextBottomSheetComponentBuilder();
        IntegrityContextSection section = new IntegrityContextSection(context.androidContext);
        // init clears setProps, so it must run before any prop bit below is set.
        IntegrityContextBottomSheetComponentBuilder.init(componentBuilder, context, section);

        // Each bit index matches the prop's position in the builder's alphabetical propNames, e.g.
        // title is 8 and entrypoint is 0.
        componentBuilder.componentHolder.title = titleText;
        componentBuilder.setProps.set(8);
        componentBuilder.componentHolder.parentBottomSheet = bottomSheet;
        componentBuilder.setProps.set(6);
        componentBuilder.componentHolder.shouldShowHandleBar = shouldShowHandleBar;
        componentBuilder.setProps.set(7);
        componentBuilder.componentHolder.ntActionListener = callbacks;
        componentBuilder.setProps.set(4);
        componentBuilder.componentHolder.objectId = extraData;
        componentBuilder.setProps.set(5);
        componentBuilder.componentHolder.extraData = sessionId;
        componentBuilder.setProps.set(1);
        componentBuilder.componentHolder.entrypoint = clientEntrypoint;
        componentBuilder.setProps.set(0);
        componentBuilder.componentHolder.trackingCodes = feedTracking;
        componentBuilder.setProps.set(9);
        componentBuilder.componentHolder.isEmptyHeaderSection = isVerifiedVoiceUI;
        componentBuilder.setProps.set(2);

        // The section gets its own shallow copy of the loading component; null is passed on as
        // null.
        Component loadingComponentCopy = loadingComponent == null ? null : loadingComponent.makeShallowCopy();
        componentBuilder.componentHolder.loadingComponent = loadingComponentCopy;
        componentBuilder.setProps.set(3);
        // Checks that all ten prop bits are set, using propNames to name the missing ones.
        ComponentBuilder2.validate(10, componentBuilder.setProps, componentBuilder.propNames);

        builder.ACx(componentBuilder.componentHolder);
        builder.AD4(true, 2);
        builder.A12(R.attr.fds_usage_surface_background);
        builder.A0q(40.0f);
        builder.A0k(0.0f);

        return builder.ACZ();
    }

    @Override
    public final Component makeShallowCopy() {
        // The superclass copy shares field references, so loadingComponent is copied again to keep
        // the two instances apart.
        IntegrityContextBottomSheetComponent copy = (IntegrityContextBottomSheetComponent) super.makeShallowCopy();
        Component loadingComponent = copy.loadingComponent;
        copy.loadingComponent = loadingComponent != null ? loadingComponent.makeShallowCopy() : null;
        return copy;
    }
}
