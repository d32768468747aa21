package app.feed;

import android.view.View;
import android.widget.Button;

import com.facebook.lasso.R;

/** Built by ComponentBuilderCBuilderShape4_0S0400000 (id 594); required prop: clickHandler. The share sheet's Post button. */
public class PostButtonComponent extends BaseComponent {
    public PostButtonClickHandler clickHandler;

    public PostButtonComponent() {
        super("PostButton");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Button button = new Button(c.androidContext);
        button.setText(R.string.sfv_post);
        button.setOnClickListener(clickHandler);
        return button;
    }
}
