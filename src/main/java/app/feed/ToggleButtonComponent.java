package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 86); required props: checkedDrawable,
 * initChecked, uncheckedDrawable.
 */
public class ToggleButtonComponent extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets: the checked drawable, whether it
    // starts checked and the unchecked drawable.
    public android.graphics.drawable.Drawable startDrawable;
    public android.graphics.drawable.Drawable endDrawable;
    public Boolean flag;

    /** Shows the drawable of its state; each tap flips the state. */
    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.widget.ImageView view = new android.widget.ImageView(c.androidContext);
        view.setSelected(Boolean.TRUE.equals(flag));
        view.setImageDrawable(view.isSelected() ? startDrawable : endDrawable);
        view.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            view.setImageDrawable(v.isSelected() ? startDrawable : endDrawable);
        });
        return view;
    }
}
