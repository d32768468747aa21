package com.facebook.lasso.camera;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.feed.AttributeView;
import app.feed.BackPressHandler;
import app.feed.CameraFragment;
import app.feed.DirtyTrackingMap;
import app.feed.HostActivity;

import com.facebook.lasso.R;

/**
 * The camera screen opened by the main screen's camera tab; extra_camera_source_name says where
 * it was opened from. It hosts the camera fragment, hands it the launching intent's extras and the
 * camera's starting attributes, and gives it the back press first.
 */
public class CameraActivity extends FragmentActivity implements HostActivity {
    public String sourceName;
    private final DirtyTrackingMap cameraAttributes = new DirtyTrackingMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kototoro_single_fragment_activity_layout);
        sourceName = getIntent().getStringExtra("extra_camera_source_name");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new CameraFragment())
                    .commitNow();
        }
    }

    @Override
    public IntentData getIntentData() {
        return new IntentData(getIntent().getExtras());
    }

    @Override
    public AttributeView getCameraAttributes() {
        return cameraAttributes;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
