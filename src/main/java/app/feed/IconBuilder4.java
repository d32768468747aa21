package app.feed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Switch;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/**
 * A toggle switch: shown on when enabled; a tap switches it and hands the new state to the click
 * handler as a MarkAsEpisodeEvent.
 */
public class IconBuilder4 extends Component {
    public boolean enabled;
    public ComponentEvent clickHandler;
    public ColorStateList tintList;

    public IconBuilder4() {
        super("Toggle");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return IconComponent.builderOf(c, new IconBuilder4());
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Switch view = new Switch(c.androidContext);
        view.setChecked(enabled);
        if (tintList != null) {
            view.setThumbTintList(tintList);
        }
        if (clickHandler != null) {
            view.setOnClickListener(v -> clickHandler.dispatch(new MarkAsEpisodeEvent(((Switch) v).isChecked())));
        }
        return view;
    }
}
