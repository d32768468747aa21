package app.feed;

import android.content.Context;
import android.widget.Button;

import com.facebook.lasso.R;

/**
 * View changer button, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop
 * isViewChangerGridMode): over the camera roll's grid it offers the strip, over the strip the
 * grid; a tap sends a ViewChangerClickEvent for the other mode to clickHandler.
 */
public class ViewChangerButton extends Component {
    public boolean isGridView;
    public ComponentEvent clickHandler;

    public ViewChangerButton() {
        super("ViewChangerButton");
    }

    public ViewChangerButton(Context context) {
        this();
    }

    @Override
    public Object createView(Context c) {
        return new Button(c);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        Button button = (Button) content;
        button.setText(isGridView ? R.string.camera_roll_view_changer_show_strip : R.string.camera_roll_view_changer_show_grid);
        final ComponentEvent handler = clickHandler;
        final boolean toGrid = !isGridView;
        button.setOnClickListener(v -> {
            if (handler != null) {
                ViewChangerClickEvent event = new ViewChangerClickEvent();
                event.isGridView = toGrid;
                handler.dispatch(event);
            }
        });
    }
}
