package app.feed;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.crossposting.whatsapp.ShareToStoryActivity;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The publish screen of a share to story: the media another app shared (the host's intent extras,
 * Intent.EXTRA_STREAM and the caption in Intent.EXTRA_TEXT) are listed with a share button. A share
 * hands the media on through an ACTION_SEND intent and marks a ShareToStoryActivity host so that
 * it returns RESULT_OK to its caller.
 */
public class PublishController extends BaseFragment {
  /** The session of this publish, made once and kept for the screen's life. */
  public String sessionId;
  /** The shared media, in the order they were given. */
  public List<Uri> mediaList = new ArrayList<>();
  public String caption;
  public boolean hasStartedPublish;

  /** The publish session's id (made on first use). */
  public static String getSessionId(PublishController controller) {
    if (controller.sessionId == null) {
      controller.sessionId = UUID.randomUUID().toString();
    }
    return controller.sessionId;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args == null) {
      return;
    }
    ArrayList<Uri> streams = args.getParcelableArrayList(Intent.EXTRA_STREAM);
    if (streams != null) {
      for (Uri stream : streams) {
        if (stream != null && !isOwnProvider(stream)) {
          mediaList.add(stream);
        }
      }
    } else if (args.getParcelable(Intent.EXTRA_STREAM) instanceof Uri) {
      Uri stream = (Uri) args.getParcelable(Intent.EXTRA_STREAM);
      if (!isOwnProvider(stream)) {
        mediaList.add(stream);
      }
    }
    caption = args.getString(Intent.EXTRA_TEXT);
  }

  /** Whether the uri is served by a content provider of this app. */
  private boolean isOwnProvider(Uri uri) {
    String authority = uri.getAuthority();
    if (!"content".equalsIgnoreCase(uri.getScheme()) || authority == null) {
      return false;
    }
    authority = authority.substring(authority.lastIndexOf('@') + 1);
    ProviderInfo info = requireContext().getPackageManager().resolveContentProvider(authority, 0);
    return info != null && requireContext().getPackageName().equals(info.packageName);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView count = new TextView(inflater.getContext());
    count.setText(getString(R.string.share_to_story_media_count, mediaList.size()));
    layout.addView(count);
    if (caption != null) {
      TextView captionView = new TextView(inflater.getContext());
      captionView.setText(caption);
      layout.addView(captionView);
    }
    Button share = new Button(inflater.getContext());
    share.setText(R.string.share_to_story_share_button);
    share.setEnabled(!mediaList.isEmpty());
    share.setOnClickListener(v -> publish());
    layout.addView(share);
    return layout;
  }

  /** Hands the media on through an ACTION_SEND intent and marks the host's result as OK. */
  public void publish() {
    hasStartedPublish = true;
    Intent send;
    if (mediaList.size() == 1) {
      send = new Intent(Intent.ACTION_SEND);
      send.putExtra(Intent.EXTRA_STREAM, mediaList.get(0));
    } else {
      send = new Intent(Intent.ACTION_SEND_MULTIPLE);
      send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(mediaList));
    }
    String type = requireContext().getContentResolver().getType(mediaList.get(0));
    send.setType(type != null ? type : "*/*");
    if (caption != null) {
      send.putExtra(Intent.EXTRA_TEXT, caption);
    }
    send.putExtra("session_id", getSessionId(this));
    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(send, getString(R.string.share_to_story_share_button)));
    if (A1K() instanceof ShareToStoryActivity) {
      ((ShareToStoryActivity) A1K()).mResultOk = true;
    }
  }
}
