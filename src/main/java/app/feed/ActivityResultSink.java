package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** Where a PIN flow's result goes: its host activity, which ends with it. */
public final class ActivityResultSink {
    public final FragmentActivity host;

    public ActivityResultSink(FragmentActivity host) {
        this.host = host;
    }

    public void setResult(int resultCode, Intent data) {
        host.setResult(resultCode, data);
        host.finish();
    }
}
