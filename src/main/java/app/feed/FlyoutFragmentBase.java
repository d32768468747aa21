package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.facebook.widget.listview.BetterListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the UFI profile-list flyouts: builds its view (createView), lists the profiles its
 * arguments give in the android:id/list list through createAdapter, and opens a profile when a row
 * is chosen. Likers and seen-by lists (loaded by the profile fetchers) start empty.
 */
public abstract class FlyoutFragmentBase extends Fragment implements UfiPopoverCallbacks {
    public FlyoutHost host;
    public FlyoutDataSource dataSource;
    public BetterListView listView;
    /** The popover that shows this flyout (set as it adds the flyout). */
    public FlyoutListener listener;

    public void initialize(Bundle bundle) {
        dataSource = new FlyoutDataSource();
        host = item -> {
            String id = item instanceof TreeJNI ? ((TreeJNI) item).getStringValue("id".hashCode()) : String.valueOf(item);
            new BrowserLauncher().launch(getContext(), "fb://profile/" + id);
        };
    }

    public abstract View createView(ViewGroup container);

    public abstract BaseAdapter createAdapter();

    public abstract CallerContext getCallerContext();

    public abstract List convertActors(List actors);

    /** Hooks run as the flyout's popover pauses and resumes it. */
    public void onFlyoutPause() {
    }

    public void onFlyoutResume() {
    }

    @Override
    public void onContentPaused() {
        onFlyoutPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFlyoutPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFlyoutResume();
    }

    public View findView(int id) {
        return getView().findViewById(id);
    }

    public void setArgs(Bundle arguments) {
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return createView(container);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        listView = view.findViewById(android.R.id.list);
        BaseAdapter adapter = createAdapter();
        listView.setAdapter(adapter);
        dataSource.addListener(adapter::notifyDataSetChanged);
        ProfileListParams params = getArguments() == null ? null : getArguments().getParcelable("profileListParams");
        if (params != null) {
            List<GraphQLActor> actors = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            for (Object profile : params.profiles) {
                if (profile instanceof GraphQLActor) {
                    actors.add((GraphQLActor) profile);
                } else {
                    ids.add(profile);
                }
            }
            List<Object> rows = new ArrayList<>(convertActors(actors));
            rows.addAll(ids);
            dataSource.setItems(rows);
        }
    }
}
