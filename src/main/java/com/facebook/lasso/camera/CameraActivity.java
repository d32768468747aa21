package com.facebook.lasso.camera;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

/**
 * The camera screen opened by the main screen's camera tab; extra_camera_source_name says where
 * it was opened from.
 */
public class CameraActivity extends FragmentActivity {
    public String sourceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kototoro_single_fragment_activity_layout);
        sourceName = getIntent().getStringExtra("extra_camera_source_name");
    }
}
