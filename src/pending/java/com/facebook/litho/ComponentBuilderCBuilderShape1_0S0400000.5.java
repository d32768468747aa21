package com.facebook.litho;

import app.feed.ComponentEvent;
import app.feed.ComponentUtils2;
import app.feed.ComponentImpl;
import shared.TextInfo;
import shared.TextStyle;
import shared.ComponentHost;
import shared.TextLayout;
import java.util.BitSet;

// Several builders share this class; $id tells which one an instance is.
public class ComponentBuilderCBuilderShape1_0S0400000 extends ComponentUtils2 {
    /**
     * What each of these fields holds depends on $id. Every case casts the field it uses, so a
     * wrong object there throws ClassCastException and a null one NullPointerException.
     */
    public Object context;
    public final int $id;
    public Object altPropsSetFlags;
    public Object propsSetFlags;

    @Override
    public final ComponentUtils2 enabled(boolean value) {
        // Only id 151 stores enabled, on the ComponentImpl in propsSetFlags. Other ids defer to
        // the superclass.
        switch ($id) {
            case 151:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((ComponentImpl) builder.propsSetFlags).enabled = value;
                return builder;
            default:
                return super.enabled(value);
        }
    }

    @Override
    public final ComponentUtils2 visible(boolean value) {
        switch ($id) {
            case 107:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((ComponentHost) builder.context).visible = value;
                return builder;
            default:
                return super.visible(value);
        }
    }

    @Override
    public final ComponentUtils2 flag(boolean value) {
        switch ($id) {
            case 25:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((TextInfo) builder.altPropsSetFlags).flag = value;
                return builder;
            case 26:
                ComponentBuilderCBuilderShape1_0S0400000 styleBuilder = this;
                ((TextStyle) styleBuilder.altPropsSetFlags).flag = value;
                return styleBuilder;
            default:
                return super.flag(value);
        }
    }

    @Override
    public final ComponentUtils2 text(CharSequence sequence) {
        switch ($id) {
            case 25:
                // For ids 25 and 26, setting text also sets bit 1 of the BitSet in propsSetFlags
                // to mark the prop as supplied. Flag sets no bit, and neither does id 107.
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((TextInfo) builder.altPropsSetFlags).text = sequence;
                ((BitSet) builder.propsSetFlags).set(1);
                return builder;
            case 107:
                ComponentBuilderCBuilderShape1_0S0400000 hostBuilder = this;
                ((ComponentHost) hostBuilder.context).text = sequence;
                return hostBuilder;
            case 26:
                ComponentBuilderCBuilderShape1_0S0400000 styleBuilder = this;
                ((TextStyle) styleBuilder.altPropsSetFlags).text = sequence;
                ((BitSet) styleBuilder.propsSetFlags).set(1);
                return styleBuilder;
            case 142:
                // Id 142 passes the sequence to superText first, then keeps the same sequence on
                // its TextLayout.
                ComponentBuilderCBuilderShape1_0S0400000 layoutBuilder = this;
                layoutBuilder.superText(sequence);
                ((TextLayout) layoutBuilder.altPropsSetFlags).text = sequence;
                return layoutBuilder;
            default:
                return super.text(sequence);
        }
    }

    @Override
    public final ComponentUtils2 layoutInfo(ComponentEvent event) {
        switch ($id) {
            case 79:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                // Only id 79 routes layoutInfo through setEvent.
                builder.setEvent(event);
                return builder;
            default:
                return super.layoutInfo(event);
        }
    }
}
