package app.feed;

/**
 * The text component of ComponentBuilderCBuilderShape1_0S0400000 (id 23; required prop: text);
 * app.feed.Text makes its builders.
 */
public class DefaultLayoutBuilder extends TextComponentBuilder {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    /** The background colour while pressed; 0 for none. */
    public int pressedColor;

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.view.View view = super.createHostView(c);
        if (pressedColor != 0) {
            android.graphics.drawable.StateListDrawable states = new android.graphics.drawable.StateListDrawable();
            states.addState(new int[] {android.R.attr.state_pressed}, new android.graphics.drawable.ColorDrawable(pressedColor));
            view.setBackground(states);
        }
        return view;
    }
}
