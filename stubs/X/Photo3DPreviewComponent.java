// Stand-in for the 3D photo preview component (the maker's GL renderer of a photo over its depth
// mesh, seeded for its motion): here the photo shows flat, with the creation's progress, the
// first-use prompt, and Done once the 3D photo is made.
package X;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.Component;
import app.feed.ComponentContext2;

import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Builds a vertical photo, status and Done layout; onMount decodes the media file into the photo
 * (blank if the read fails), shows the Float progress as a rounded percent below 1, adds the
 * prompt until it was shown, and enables Done at 1.
 */
public final class Photo3DPreviewComponent extends Component {
  public MediaItem mediaItem;
  public ProgressValue progress;
  public int seed;
  public boolean hasShownPrompt;
  public String modelVersion;
  public boolean usesCnn;
  public boolean bypassModel;
  public PreviewCallback callback;

  public Photo3DPreviewComponent(Context context) {
    super("Photo3DPreviewComponent");
  }

  @Override
  public Object onCreateMountContent(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    ImageView photo = new ImageView(context);
    photo.setId(R.id.photo3d_preview_photo);
    photo.setAdjustViewBounds(true);
    layout.addView(photo);
    TextView status = new TextView(context);
    status.setId(R.id.photo3d_preview_status);
    layout.addView(status);
    Button done = new Button(context);
    done.setId(R.id.photo3d_preview_done);
    done.setText(R.string.photo3d_preview_done);
    layout.addView(done);
    return layout;
  }

  @Override
  public void onMount(ComponentContext2 c, Object content) {
    View layout = (View) content;
    ImageView photo = layout.findViewById(R.id.photo3d_preview_photo);
    try {
      byte[] bytes = Files.readAllBytes(new File(mediaItem.getFilePath()).toPath());
      photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    } catch (IOException e) {
      photo.setImageDrawable(null);
    }
    float value = (Float) progress.value;
    Context context = layout.getContext();
    String text = value >= 1f ? context.getString(R.string.photo3d_preview_ready)
        : context.getString(R.string.photo3d_preview_creating, Math.round(value * 100));
    if (!hasShownPrompt) {
      text += "\n" + context.getString(R.string.photo3d_preview_prompt);
    }
    ((TextView) layout.findViewById(R.id.photo3d_preview_status)).setText(text);
    Button done = layout.findViewById(R.id.photo3d_preview_done);
    done.setEnabled(value >= 1f);
    done.setOnClickListener(view -> callback.onDone());
  }
}
