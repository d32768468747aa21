/*
 * Mounts a plain Button showing the text prop; textColor is applied only when nonzero, so 0 keeps
 * the theme's colour. create hands a new instance to IconComponent's builder helper.
 */
package app.feed;

import android.view.View;
import android.widget.Button;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A button with a text label. */
public class TextButtonComponent extends Component {
    public CharSequence text;
    public int textColor;

    public TextButtonComponent() {
        super("TextButton");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return IconComponent.builderOf(c, new TextButtonComponent());
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Button view = new Button(c.androidContext);
        view.setText(text);
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
        return view;
    }
}
