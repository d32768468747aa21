package app.feed;

import android.content.Context;
import android.view.TextureView;

import com.facebook.litho.annotations.Comparable;

/**
 * A short-form video profile's video, full width at 16:9, played by its profile's player on a
 * texture view. It starts by itself only with autoPlay; a tap goes to the listener.
 */
public final class ProfileVideoComponent extends Component {
    @Comparable(type = 3)
    public boolean autoPlay = true;
    @Comparable(type = 3)
    public boolean loop;
    @Comparable(type = 13)
    public ProfileVideoPlayer player;
    @Comparable(type = 13)
    public ChainingListener listener;

    public ProfileVideoComponent() {
        super("ProfileVideoComponent");
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new TextureView(context);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        TextureView view = (TextureView) content;
        player.attach(view, loop);
        player.load(c.androidContext, autoPlay);
        final ProfileVideoPlayer shown = player;
        view.setOnClickListener(v -> listener.onVideoTapped(shown));
    }

    @Override
    public void onUnmount(ComponentContext2 c, Object content) {
        player.release();
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public void onMeasure(ComponentContext2 c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
        size.width = -1;
        size.height = c.androidContext.getResources().getDisplayMetrics().widthPixels * 9 / 16;
    }
}
