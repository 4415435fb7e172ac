// Stand-in for Sceneform's BaseArFragment (com.google.ar.sceneform.ux); a plain stand-in: a
// fragment showing an empty scene view. With no AR session or camera here, the session and tap
// listeners are kept but never called.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    public interface OnSessionConfigurationListener {
        void onSessionConfiguration(Session session, Config config);
    }

    private ArSceneView arSceneView;
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private OnTapArPlaneListener onTapArPlaneListener;
    private OnSessionConfigurationListener onSessionConfigurationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Here the view is only an empty scene view; Sceneform's fragment also asks for the camera
        // permission and starts an ARCore session.
        arSceneView = new ArSceneView(inflater.getContext());
        return arSceneView;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }

    public void setOnSessionConfigurationListener(OnSessionConfigurationListener listener) {
        onSessionConfigurationListener = listener;
    }
}
