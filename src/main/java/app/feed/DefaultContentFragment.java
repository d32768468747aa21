package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;

/** A native-templates screen's single page: the template view of its content (none before it comes). */
public final class DefaultContentFragment extends Fragment {
    /** The field of a content or tab model that holds its template view. */
    public static final int TEMPLATE_VIEW = 76;
    public GSTModelShape1S0000000 model;
    public String contentId;

    /** The template view of a content or tab model, shown as its rows. */
    public static View templateView(android.content.Context context, GSTModelShape1S0000000 content) {
        ComponentBuilderFactory4 view = new ComponentBuilderFactory4();
        view.nativeTemplateView = content.getValue(TEMPLATE_VIEW);
        return LithoView.create(context, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return model == null ? new FrameLayout(getContext()) : templateView(getContext(), model);
    }
}
