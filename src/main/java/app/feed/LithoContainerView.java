package app.feed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;

public final class LithoContainerView extends LinearLayout {
    public LithoView lithoView;

    public LithoContainerView(Context context) {
        super(context);
        // 1 means vertical. The LithoView fills the width (-1) and wraps its height (-2).
        setOrientation(LinearLayout.VERTICAL);
        this.lithoView = new LithoView(getContext());
        this.addView(this.lithoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
