package app.feed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A loading spinner of its colour, spinnerSize pixels across when set. */
public class EmptyStateComponent extends Component {
    public int spinnerColor;
    public int spinnerSize;

    public EmptyStateComponent() {
        super("Spinner");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return IconComponent.builderOf(c, new EmptyStateComponent());
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar view = new ProgressBar(c.androidContext);
        view.setIndeterminate(true);
        if (spinnerColor != 0) {
            view.setIndeterminateTintList(ColorStateList.valueOf(spinnerColor));
        }
        if (spinnerSize > 0) {
            view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(spinnerSize, spinnerSize));
        }
        return view;
    }
}
