/*
 * Builds a Litho layout for a story's bling bar with a selector foreground. onCreateLayout reads
 * the story, the listener source and the selected index, plus the context chain that loadProps
 * copies from a state container. It then asks a gate whether the story qualifies and runs a
 * renderer through the plugin dispatcher. Only when that produces a component is the result
 * wrapped in a BlingBarComponent with the selector drawable. Every other path returns null, so
 * nothing is laid out.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class BlingBarSelectorComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.A09("BlingBarSelectorComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder selectorProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventListeners selectorSource;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedIndex;

    public ScopedProvider2 injector;

    public BlingBarSelectorComponent(Context context) {
        super("BlingBarSelectorComponent");
        InjectorContext svc = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, svc);
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 componentContext) {
        StoryHolder storyHolder = this.selectorProps;
        VideoPlayerEventListeners videoPlayerEventListener = this.selectorSource;
        int i = this.selectedIndex;
        ScopedProvider2 provider = this.injector;
        // Both gates come from the scoped provider built in the constructor, and they are looked
        // up on every layout pass.
        BlingBarGate blingBarGate = (BlingBarGate) ServiceLocator2.getInstance(0, 41118, provider);
        StoryVisibilityGate storyVisibilityGate = (StoryVisibilityGate) ServiceLocator2.getInstance(1, 34384, provider);
        ContextChain contextChain = this.contextChain;
        // An ineligible story skips the renderer entirely and the method returns null.
        if (blingBarGate.isEligible(storyHolder)) {
            // The renderer gets the listener's id, a caller context tagged with the current
            // context chain, both gates' inputs and the selected index.
            BlingBarRenderer blingBarRendererController = new BlingBarRenderer(componentContext.androidContext, videoPlayerEventListener.getId(), componentContext, CallerContext.withContextChain(callerContext, contextChain), storyHolder, videoPlayerEventListener, storyVisibilityGate, i);
            BaseComponent componentOrEmpty = (BaseComponent) PluginDispatcher.firstResult(blingBarRendererController, blingBarRendererController);
            // A null result means the dispatcher produced no content, so no wrapper is built.
            if (componentOrEmpty != null) {
                ComponentBuilderCBuilderShape3_0S0400000 columnBuilder = BlingBarComponent.create(componentContext);
                columnBuilder.ADF(storyHolder, 5);
                columnBuilder.ADC(videoPlayerEventListener);
                ((BlingBarComponent) columnBuilder.A00).showSelector = true;
                columnBuilder.A18(R.drawable.medium_area_foreground_selector);
                columnBuilder.ADN(componentOrEmpty, 7);
                // Runs after all the setters, so the props recorded in the builder's bit set are
                // checked before the component is taken out of it.
                ComponentUtils2.checkArgs(3, (BitSet) columnBuilder.A03, (String[]) columnBuilder.A01);
                BaseComponent blingBarComponent = (BlingBarComponent) columnBuilder.A00;
                return blingBarComponent;
            }
        }
        return null;
    }

    @Override
    public final void loadProps(StateContainer container) {
        // A null container leaves the previously loaded contextChain unchanged.
        if (container == null) {
            return;
        }
        this.contextChain = (ContextChain) container.get(ContextChain.class);
    }
}
