/*
 * Litho component that shows one emoji and, on long press, a skin-tone tooltip. render nests the
 * emoji drawable inside containers keyed by the emoji's identity hash, and attaches a click
 * handler and a long-click handler. A click wraps the emoji in an EmojiPayload inside a
 * DialogEvent and sends it to the eventHandler of the scope's component. A long click builds an
 * EmojiTooltipComponent over the emoji's skin-tone variants, puts it in a FrameLayout and shows it
 * above the emoji through TooltipHost. handleEvent maps each handler id back to these methods.
 */
package app.feed;

import android.widget.FrameLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.ui.emoji.model.Emoji;

import java.util.BitSet;
import java.util.List;

public final class SkinToneTooltipEmojiComponent extends BaseComponent {
    /**
     * Handler supplied by the parent. onClick sends nothing when it is null, and onLongClick hands
     * it to the tooltip unchanged.
     */
    public ComponentEvent eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EmojiFeatureGate emojiDrawables;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Emoji emoji;

    public SkinToneTooltipEmojiComponent() {
        super("SkinToneTooltipEnabledEmojiComponent");
    }

    @Override
    public final BaseComponent render(ComponentScope componentContext) {
        Emoji emoji = this.emoji;
        EmojiFeatureGate emojiFeatureGate = this.emojiDrawables;
        // Keys use the emoji's identity hash, so two equal but distinct Emoji objects get
        // different keys. For example, hash 12345 gives column12345 for the outer container and
        // 12345 for the inner one.
        String columnKey = new StringBuilder("column").append(System.identityHashCode(emoji)).toString();
        String stringBuilder = new StringBuilder("").append(System.identityHashCode(emoji)).toString();
        ContainerBuilder containerBuilderFactory = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0200000 componentBuilderFactory = ComponentBuilderFactory.create(componentContext);
        // A1x receives the bare hash string. The same string later travels with the long-click
        // handler.
        componentBuilderFactory.A1x(stringBuilder);
        ContainerBuilder containerBuilderFactory2 = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(641);
        // The drawable comes from the feature gate. Bit 0 marks it as the one required prop
        // checked next.
        ComponentBuilderCBuilderShape3_0S0400000.AAM(componentBuilderCBuilderShape3_0S0400000, componentContext, new EmojiDrawableComponent());
        ((EmojiDrawableComponent) componentBuilderCBuilderShape3_0S0400000.A03).drawable = emojiFeatureGate.getEmojiDrawable(emoji);
        ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
        ComponentUtils2.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A00, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
        // Nesting runs from the outer container to the builder, then to the inner container, then
        // to the drawable.
        containerBuilderFactory2.child((EmojiDrawableComponent) componentBuilderCBuilderShape3_0S0400000.A03);
        componentBuilderFactory.ACj(containerBuilderFactory2.component);
        containerBuilderFactory.child(componentBuilderFactory);
        // The click handler carries only the scope, under id -230625247.
        containerBuilderFactory.clickHandler(ComponentEventDispatcher.create(SkinToneTooltipEmojiComponent.class, componentContext, -230625247, new Object[]{componentContext}));
        // The long-click handler also carries both keys, so onLongClick can build the tooltip key
        // without recomputing the hashes.
        containerBuilderFactory.longClickHandler(ComponentEventDispatcher.create(SkinToneTooltipEmojiComponent.class, componentContext, 71235917, new Object[]{componentContext, columnKey, stringBuilder}));
        // The outer container is keyed by columnKey, and that same key is passed to the tooltip.
        containerBuilderFactory.key(columnKey);
        return containerBuilderFactory.component;
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Routes by handler id. The long click returns true, and every other case returns null.
        switch (componentEvent.id) {
            case -230625247:
                onClick((ComponentScope) componentEvent.params[0], componentEvent.component);
                return null;
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentScope) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            case 71235917:
                onLongClick((ComponentScope) componentEvent.params[0], (String) componentEvent.params[1], (String) componentEvent.params[2], componentEvent.component);
                // Returning true marks the long press as handled.
                return true;
            default:
                return null;
        }
    }

    private void onClick(ComponentScope componentContext, ComponentInstance componentInstance) {
        Emoji emoji = ((SkinToneTooltipEmojiComponent) componentInstance).emoji;
        // The handler is looked up on the scope's component, not on the clicked instance. With no
        // component in scope, nothing is sent.
        ComponentEvent componentEvent = componentContext.component != null ? ((SkinToneTooltipEmojiComponent) componentContext.component).eventHandler : null;
        if (componentEvent != null) {
            EmojiPayload emojiPayload = new EmojiPayload(emoji);
            DialogEvent dialogEvent = new DialogEvent();
            dialogEvent.payload = emojiPayload;
            // The DialogEvent is passed as the payload object to handleEvent on the handler's own
            // component.
            componentEvent.component.getComponent().handleEvent(componentEvent, dialogEvent);
        }
    }

    private void onLongClick(ComponentScope componentContext, String str, String str2, ComponentInstance componentInstance) {
        // Emoji and gate are read from the instance attached to the event.
        Emoji emoji = ((SkinToneTooltipEmojiComponent) componentInstance).emoji;
        EmojiFeatureGate emojiFeatureGate = ((SkinToneTooltipEmojiComponent) componentInstance).emojiDrawables;
        // This CarouselEvent receives the content view, position and offset set below, and is then
        // wrapped for TooltipHost.
        CarouselEvent carouselEvent = new CarouselEvent(componentContext.context, 1);
        FrameLayout frameLayout = new FrameLayout(componentContext.context);
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(644);
        ComponentBuilderCBuilderShape3_0S0400000.AAP(componentBuilderCBuilderShape3_0S0400000, componentContext, new EmojiTooltipComponent());
        // Same lookup as onClick, but a null handler is still passed on to the tooltip.
        ComponentEvent componentEvent = componentContext.component != null ? ((SkinToneTooltipEmojiComponent) componentContext.component).eventHandler : null;
        ((EmojiTooltipComponent) componentBuilderCBuilderShape3_0S0400000.A00).eventHandler = componentEvent;
        // The skin-tone variants come from the gate and become the tooltip's list of emojis.
        List skinToneEmojis = emojiFeatureGate.getSkinToneEmojis(emoji);
        ((EmojiTooltipComponent) componentBuilderCBuilderShape3_0S0400000.A00).emojis = skinToneEmojis;
        ((BitSet) componentBuilderCBuilderShape3_0S0400000.A03).set(1);
        ((EmojiTooltipComponent) componentBuilderCBuilderShape3_0S0400000.A00).featureGate = emojiFeatureGate;
        ((BitSet) componentBuilderCBuilderShape3_0S0400000.A03).set(0);
        // The tooltip key reuses the identity hash, for example tooltip12345.
        componentBuilderCBuilderShape3_0S0400000.A1x(new StringBuilder("tooltip").append(System.identityHashCode(emoji)).toString());
        // The count of 2 covers the emojis and the feature gate. The event handler is not one of
        // the marked props.
        ComponentUtils2.checkRequiredProps(2, (BitSet) componentBuilderCBuilderShape3_0S0400000.A03, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
        // The tooltip renders in its own LithoView inside a FrameLayout, which then becomes the
        // content view.
        frameLayout.addView(LithoView.create(componentContext, (EmojiTooltipComponent) componentBuilderCBuilderShape3_0S0400000.A00));
        carouselEvent.setContentView(frameLayout);
        // Placed above the anchor, with a vertical offset of -1 set next.
        carouselEvent.setPosition(TooltipPosition.ABOVE);
        carouselEvent.setVerticalOffset(-1);
        // Shown through TooltipHost under a key built from the column key and the inner key that
        // the long-click handler carried.
        TooltipHost.show(componentContext, new PreviewLayoutListener(carouselEvent), TooltipKeys.create(str, str2));
    }
}
