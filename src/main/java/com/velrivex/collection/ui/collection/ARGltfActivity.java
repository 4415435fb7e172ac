package com.velrivex.collection.ui.collection;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bridge.collection.ThrowableConsumer;

import com.google.ar.sceneform.rendering.ModelRenderable;

/**
 * Shows the glTF model at the extra "url" in AR. AR needs a device and a renderer, which are not
 * rebuilt here: this is a plain screen whose model load ends in handleError (ThrowableConsumer is
 * the load's error handler), which tells the user and closes it.
 */
public class ARGltfActivity extends AppCompatActivity {

    private static final String TAG = "ARGltfActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String url = getIntent().getStringExtra("url");
        ModelRenderable.builder()
                .setSource(this, Uri.parse(url == null ? "" : url))
                .setIsFilamentGltf(true)
                .build()
                .exceptionally(new ThrowableConsumer(this));
    }

    public void handleError(Throwable throwable) {
        Log.e(TAG, "Unable to load model", throwable);
        Toast.makeText(this, "模型加载失败", Toast.LENGTH_LONG).show();
        finish();
    }
}
