/*
 * Builds one of two host views: with no config, an indeterminate ProgressBar tinted and sized from
 * the spinner fields; with a config, a column of the config's optional notification and header, a
 * padded centred message and, for type 1, a button that forwards clicks to
 * permissionRequestHandler. The config check comes first, so the spinner fields are ignored once a
 * config is set.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/**
 * A loading spinner of its colour, spinnerSize pixels across when set; or, with a config (the
 * camera roll's empty state, shape 20 of ComponentBuilderCBuilderShape2_0S0400000), the config's
 * notification and header over its message: no permission (with a button that sends a ViewEvent
 * to permissionRequestHandler) or no media.
 */
public class EmptyStateComponent extends Component {
    public int spinnerColor;
    public int spinnerSize;
    public EmptyStateConfig config;
    public ComponentEvent permissionRequestHandler;

    public EmptyStateComponent() {
        super("Spinner");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        // Each call gives builderOf a fresh instance, so the props set through one builder never
        // reach another component.
        return IconComponent.builderOf(c, new EmptyStateComponent());
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        if (config != null) {
            return createEmptyState(c);
        }
        ProgressBar view = new ProgressBar(c.androidContext);
        view.setIndeterminate(true);
        // A colour of 0 leaves the ProgressBar's default tint.
        if (spinnerColor != 0) {
            view.setIndeterminateTintList(ColorStateList.valueOf(spinnerColor));
        }
        // Zero or negative sizes keep the default dimensions; a positive size sets both width and
        // height, so the spinner stays square.
        if (spinnerSize > 0) {
            view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(spinnerSize, spinnerSize));
        }
        return view;
    }

    private View createEmptyState(ComponentContext2 c) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(c.androidContext);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        if (config.notification != null) {
            column.addView(config.notification.mountTree(c, "empty_state_notification"));
        }
        if (config.header != null) {
            column.addView(config.header.mountTree(c, "empty_state_header"));
        }
        android.widget.TextView message = new android.widget.TextView(c.androidContext);
        int padding = DimensionUtil.dpToPx(c.androidContext, 24f);
        message.setPadding(padding, padding, padding, padding);
        message.setGravity(android.view.Gravity.CENTER);
        // Any type other than 1 shows the no-media text, not only type 2.
        message.setText(config.type == 1 ? com.facebook.lasso.R.string.camera_roll_empty_no_permission
                : com.facebook.lasso.R.string.camera_roll_empty_no_media);
        column.addView(message);
        if (config.type == 1) {
            android.widget.Button allow = new android.widget.Button(c.androidContext);
            allow.setText(com.facebook.lasso.R.string.camera_roll_empty_allow_access);
            // The handler is read once, when the view is built, so a later change to the field
            // doesn't reach this button; a null handler makes clicks do nothing.
            final ComponentEvent handler = permissionRequestHandler;
            allow.setOnClickListener(v -> {
                if (handler != null) {
                    handler.dispatch(new ViewEvent(v));
                }
            });
            column.addView(allow);
        }
        return column;
    }
}
