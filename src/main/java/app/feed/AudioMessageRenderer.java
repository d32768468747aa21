/*
 * Renders an audio message as one of three components. An item flagged with an error gets a
 * ShadowHolder carrying an error colour from MessageMeasurer. Otherwise the measured playback
 * state sets a tint, and a gatekeeper check picks between a BorderHolder and an
 * AudioMessageWrapperComponent; each is filled with the item, the state, the tint and a duration
 * label. Before returning, each branch marks its required props in the builder's BitSet and passes
 * that set to PropsBuilderBase.checkArgs with the number of required props.
 */
package app.feed;

import android.graphics.Color;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class AudioMessageRenderer implements ComponentRenderer {
    /**
     * Built once from the injector's gatekeeper and read on every render to choose between the two
     * layouts.
     */
    public final FeatureConfig experimentGate;
    public final MessageMeasurer sizer;

    public AudioMessageRenderer(
            InjectorContext injector,
            MessageMeasurer sizer)
    {
        this.experimentGate = new FeatureConfig(GatekeeperProvider.get(injector));
        this.sizer = sizer;
    }
    @Override
    public Component createComponent(
            RenderContext context,
            ListItem input,
            int index,
            List items)
    {
        final AudioMessageItem item = (AudioMessageItem) input;
        // Error items return early, so the position resolution, tint and gate check below never
        // run for them.
        if (item.hasError) {
            final ComponentBuilderCBuilderShape2_0S0400000 container =
                    new ComponentBuilderCBuilderShape2_0S0400000(232);
            ComponentBuilderCBuilderShape2_0S0400000.A3l(container, context, new ShadowHolder());
            container.A13(this.sizer.stateOf(context.context, item));
            container.A1o(Edge.BOTTOM, R.dimen.browser_error_view_back_button_top_margin);
            final int errorColor = this.sizer.errorColorOf(context.context, item);
            ((ShadowHolder) container.A03).errorColor = errorColor;
            ((BitSet) container.A00).set(0);
            // Only bit 0 was set, for the error colour, so exactly one required prop is checked.
            PropsBuilderBase.checkArgs(1, (BitSet) container.A00, (String[]) container.A01);
            return (ShadowHolder) container.A03;
        }

        PositionResolver.resolve(
                item, index, items);
        final int audioState = sizer.stateOf(
                context.context, item);
        final int tint;
        // State 0 gets tint 0, which as an ARGB colour int is fully transparent; any other state
        // overlays black at a quarter alpha.
        if (audioState == 0) {
            tint = 0;
        } else {
            tint = ColorHexNormalizer.applyAlpha(Color.BLACK, 0.25f);
        }
        // When this gatekeeper is on, the BorderHolder layout is used; when it is off, the wrapper
        // component is used.
        if (experimentGate.config.isEnabled(290399918761066L)) {
            final ComponentBuilderCBuilderShape2_0S0400000 container =
                    new ComponentBuilderCBuilderShape2_0S0400000(230);
            ComponentBuilderCBuilderShape2_0S0400000.A3j(container, context, new BorderHolder());
            container.A1J(R.dimen.audio_message_width);
            container.A19(R.dimen.above_keyboard_glyph_size);
            ((BorderHolder) container.A02).item = item;
            ((BitSet) container.A00).set(0);
            final BorderHolder holder = (BorderHolder) container.A02;
            holder.state = audioState;
            holder.tintColor = tint;
            final int label = sizer.durationLabelOf(context.context, item);
            ((BorderHolder) container.A02).label = label;
            // Only bit 0, set with the item, is required for the border layout.
            PropsBuilderBase.checkArgs(1, (BitSet) container.A00, (String[]) container.A01);
            return (BorderHolder) container.A02;
        } else {
            final ComponentBuilderCBuilderShape2_0S0400000 container =
                    new ComponentBuilderCBuilderShape2_0S0400000(231);
            ComponentBuilderCBuilderShape2_0S0400000.A3k(container, context,
                    new AudioMessageWrapperComponent(context.context));
            ((AudioMessageWrapperComponent) container.A02).item = item;
            ((BitSet) container.A00).set(0);
            ((BitSet) container.A00).set(1);
            final AudioMessageWrapperComponent wrapper = (AudioMessageWrapperComponent) container.A02;
            wrapper.state = audioState;
            wrapper.tintColor = tint;
            final int label = sizer.durationLabelOf(context.context, item);
            ((AudioMessageWrapperComponent) container.A02).label = label;
            // Bits 0 and 1 were both set when the item was assigned, so this check covers two
            // required props.
            PropsBuilderBase.checkArgs(2, (BitSet) container.A00, (String[]) container.A01);
            return (AudioMessageWrapperComponent) container.A02;
        }
    }
}
