// Stand-in for Sceneform's ArFragment (com.google.ar.sceneform.ux); a plain stand-in: it tells its
// listener when its (empty) scene view is created.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.View;

import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends BaseArFragment {
    public interface OnViewCreatedListener {
        void onViewCreated(ArSceneView arSceneView);
    }

    private OnViewCreatedListener onViewCreatedListener;

    public void setOnViewCreatedListener(OnViewCreatedListener listener) {
        onViewCreatedListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated(getArSceneView());
        }
    }
}
