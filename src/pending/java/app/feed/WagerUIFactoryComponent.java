/*
 * Chooses which wager layout to render from the model's option count and the session state. A null
 * model or options list, or an option count outside 2 to 6, is reported and yields no component.
 * Exactly two options use the two-option layout. Three to six options use the inline layout when
 * the session state is inline, and otherwise the bottom sheet layout, which needs a session
 * manager. Each branch fills a builder, marks its required props in a bit set and checks them
 * before returning.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager;

import java.util.BitSet;

public final class WagerUIFactoryComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WagerSessionState sessionState;
    @Comparable(type = 13)
    public InteractiveVideoInfo videoInfo;
    @Comparable(type = 12)
    public EventHandler eventHandler;
    @Comparable(type = 13)
    public AdBreakInfo options;
    @Comparable(type = 13)
    public VideoInteractivityBottomSheetSessionManager manager;
    @Comparable(type = 3)
    public boolean showResults;
    /**
     * Provider, built from the service locator for the constructor's context, from which
     * createComponent resolves the error reporter.
     */
    public ScopedProvider2 injectorHolder;

    public WagerUIFactoryComponent(Context context) {
        super("WagerUIFactoryComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injectorHolder = new ScopedProvider2(1, locator);
    }

    @Override
    public final BaseComponent createComponent(ComponentContext componentContext) {
        AdBreakInfo wagerModel = this.options;
        WagerSessionState sessionState = this.sessionState;
        VideoInteractivityBottomSheetSessionManager mgr = this.manager;
        EventHandler onSubmitEH = this.eventHandler;
        boolean showResults = this.showResults;
        InteractiveVideoInfo videoInfo = this.videoInfo;
        ErrorReporter2 logger = (ErrorReporter2) ServiceLocator2.resolve(0, 41602, this.injectorHolder);

        // The model is checked first, so the message names "options" only when the model exists
        // but its options list is null.
        if (wagerModel == null || wagerModel.options == null) {
            StringBuilder sb = new StringBuilder("Null input for ");
            sb.append(wagerModel == null ? "model" : "options");
            logger.report("WagerUIFactoryComponentSpec", sb.toString());
            return null;
        }

        int size = wagerModel.options.size();
        // For example, 1 or 7 options are reported as "Invalid number of options: 7"; any count
        // from 2 through 6 passes.
        if (size < 2 || size > 6) {
            StringBuilder sb2 = new StringBuilder("Invalid number of options: ");
            sb2.append(wagerModel.options.size());
            logger.report("WagerUIFactoryComponentSpec", sb2.toString());
            return null;
        }

        // The two-option branch runs before sessionState.isInline is read, so the session state is
        // dereferenced only for three to six options.
        if (size == 2) {
            ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(585);
            ComponentBuilderCBuilderShape3_0S0400000.A9S(builder, componentContext, new TwoOptionWagerComponent(componentContext.androidContext));
            ((TwoOptionWagerComponent) builder.A00).model = wagerModel;
            ((BitSet) builder.A03).set(0);
            ((TwoOptionWagerComponent) builder.A00).sessionState = sessionState;
            ((BitSet) builder.A03).set(1);
            ((TwoOptionWagerComponent) builder.A00).videoInfo = videoInfo;
            ((TwoOptionWagerComponent) builder.A00).showResults = showResults;
            ((TwoOptionWagerComponent) builder.A00).onSubmitHandler = onSubmitEH;
            // Props 0 (model) and 1 (session state) are required and match the two bits set above;
            // videoInfo, showResults and the submit handler are optional.
            BaseComponentBuilder.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
            return (TwoOptionWagerComponent) builder.A00;
        }

        // The inline layout has the same two required props and receives neither showResults nor
        // the submit handler.
        if (sessionState.isInline) {
            ComponentBuilderCBuilderShape3_0S0400000 builder2 = new ComponentBuilderCBuilderShape3_0S0400000(575);
            ComponentBuilderCBuilderShape3_0S0400000.A9I(builder2, componentContext, new InlineWagerComponent(componentContext.androidContext));
            ((InlineWagerComponent) builder2.A00).model = wagerModel;
            ((BitSet) builder2.A03).set(0);
            ((InlineWagerComponent) builder2.A00).sessionState = sessionState;
            ((BitSet) builder2.A03).set(1);
            ((InlineWagerComponent) builder2.A00).videoInfo = videoInfo;
            BaseComponentBuilder.checkRequiredProps(2, (BitSet) builder2.A03, (String[]) builder2.A01);
            return (InlineWagerComponent) builder2.A00;
        }

        // The bottom sheet layout cannot be built without a manager, so this is only soft-reported
        // and nothing renders.
        if (mgr == null) {
            logger.softReport("WagerUIFactoryComponentSpec", "bottomSheetSessionManager is null");
            return null;
        }

        ComponentBuilderCBuilderShape3_0S0400000 builder3 = new ComponentBuilderCBuilderShape3_0S0400000(572);
        ComponentBuilderCBuilderShape3_0S0400000.A9F(builder3, componentContext, new BottomSheetWagerComponent(componentContext.androidContext));
        ((BottomSheetWagerComponent) builder3.A00).model = wagerModel;
        ((BitSet) builder3.A03).set(1);
        ((BottomSheetWagerComponent) builder3.A00).sessionState = sessionState;
        ((BitSet) builder3.A03).set(2);
        ((BottomSheetWagerComponent) builder3.A00).bottomSheetManager = mgr;
        ((BitSet) builder3.A03).set(0);
        ((BottomSheetWagerComponent) builder3.A00).icon = ((BaseComponentBuilder) builder3).resourceResolver.resolveDrawable(R.drawable.fb_ic_poll_filled_24);
        ((BottomSheetWagerComponent) builder3.A00).videoInfo = videoInfo;
        // Three props are required: bit 0 is the manager, bit 1 the model and bit 2 the session
        // state; the icon and videoInfo are not counted.
        BaseComponentBuilder.checkRequiredProps(3, (BitSet) builder3.A03, (String[]) builder3.A01);
        return (BottomSheetWagerComponent) builder3.A00;
    }
}
