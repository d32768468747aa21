package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Builds the hint a lead form shows over its questions: a text component with the hint's text. */
public final class HintTextBuilder {
    public final ComponentContext2 context;
    public final TextProps textProps = new TextProps();
    public CharSequence text;

    public HintTextBuilder(ComponentContext2 context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    /** The text component; the text set on the props wins over setText's. */
    public Component build(CallerContext callerContext) {
        TextComponentBuilder component = new TextComponentBuilder();
        component.text = textProps.value != null ? textProps.value : text;
        return component;
    }

    /** The text props of the hint. */
    public static final class TextProps {
        public String value;

        public void setValue(String value) {
            this.value = value;
        }
    }
}
