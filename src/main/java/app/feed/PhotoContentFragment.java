package app.feed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The media gallery's page of one photo (arguments: its content_id and photo_uri), shown inside
 * the photo viewer dialog. The photo loads off the main thread; until it shows, the dialog waits
 * for it (the ready and visibility listeners are told when it does).
 */
public class PhotoContentFragment extends Fragment {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    public ImageView photoView;
    public Drawable photo;
    public ContentReadyListener readyListener;
    public StartListenerImpl startListener;
    /** The Sutro viewer's last notice: whether it was entering, and for which content key's hash. */
    public boolean transitionEntering;
    public int transitionKeyHash = -1;
    public ContentVisibilityListener visibilityListener;
    /** The event bus and page position while the dialog has bound this page, else null and -1. */
    public EventBus3 eventBus;
    public int position = -1;

    public static PhotoContentFragment newInstance(String contentId, Uri photoUri) {
        PhotoContentFragment fragment = new PhotoContentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("content_id", contentId);
        arguments.putParcelable("photo_uri", photoUri);
        fragment.setArguments(arguments);
        return fragment;
    }

    public String getContentId() {
        return requireArguments().getString("content_id");
    }

    public boolean isAttached() {
        return isAdded();
    }

    public void bindLoader(EventBus3 eventBus, boolean bound, int position) {
        this.eventBus = bound ? eventBus : null;
        this.position = bound ? position : -1;
    }

    /** Takes the page out of the dialog's content. */
    public void detach() {
        if (isAdded() && !getParentFragmentManager().isDestroyed()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Returns true when the photo is still to load: the listener is told once it has. */
    public boolean setReadyListener(ContentReadyListener listener) {
        readyListener = listener;
        return photo == null;
    }

    // The same page under the names the Sutro viewer uses: content key, ready, start listener.
    public String getContentKey() {
        return getContentId();
    }

    /** Whether the viewer is to wait for this page: its photo is still to show, and the visibility listener hears when it does. */
    public boolean isReady() {
        return photo == null;
    }

    public boolean setStartListener(StartListenerImpl listener) {
        startListener = listener;
        return photo == null;
    }

    /** Where the drawable shows at full size when this page fills area, as the Sutro viewer's bounds. */
    public ImageBounds createTransition(Drawable drawable, Rect area) {
        ThumbnailRect rect = computeThumbnailRect(drawable, area);
        return rect == null ? null : new ImageBounds(new Rect(rect.bounds), new Rect(rect.clipRect));
    }

    /** The Sutro viewer moves this page in (entering) or out: the page keeps which, for which content, and the bus. */
    public void notifyTransition(EventBus3 eventBus, boolean entering, int contentKeyHash) {
        this.eventBus = eventBus;
        transitionEntering = entering;
        transitionKeyHash = contentKeyHash;
    }

    public void setVisibilityListener(ContentVisibilityListener listener) {
        visibilityListener = listener;
    }

    public boolean waitsForContent() {
        return photo == null;
    }

    /** The photo, once it has loaded (what an exit animates back into the thumbnail). */
    public Drawable getThumbnailDrawable() {
        return photo;
    }

    /**
     * Where the drawable shows at full size when this page fills area (screen coordinates): fitted
     * whole and centred, all of it showing. Null for a drawable without a size.
     */
    public ThumbnailRect computeThumbnailRect(Drawable drawable, Rect area) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0 || area.isEmpty()) {
            return null;
        }
        float scale = Math.min(area.width() / (float) width, area.height() / (float) height);
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        Rect bounds = new Rect(area.centerX() - w / 2, area.centerY() - h / 2, area.centerX() - w / 2 + w, area.centerY() - h / 2 + h);
        return new ThumbnailRect(bounds, bounds, ScaleTypeProvider.FIT_CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        photoView = new ImageView(requireContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setContentDescription(getContentId());
        return photoView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (photo != null) {
            photoView.setImageDrawable(photo);
            return;
        }
        Uri uri = requireArguments().getParcelable("photo_uri");
        ImageDrawableLoader loader = new ImageDrawableLoader(ServiceLocator2.get(requireContext()));
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Drawable loaded = loader.load(ImageRequest.fromUri(uri));
            main.post(() -> showPhoto(loaded));
        });
    }

    private void showPhoto(Drawable loaded) {
        if (loaded == null || photoView == null) {
            return;
        }
        photo = loaded;
        photoView.setImageDrawable(loaded);
        if (readyListener != null) {
            readyListener.onContentReady();
        }
        if (startListener != null) {
            startListener.onContentReady();
        }
        if (visibilityListener != null) {
            visibilityListener.onContentVisibilityChanged(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        photoView = null;
    }
}
