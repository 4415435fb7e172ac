/*
 * Shows an AR camera view where the user taps detected planes to place a glTF model, fetched from
 * the intent's URL extra or a built-in default. onCreate checks device support and registers for
 * fragment attachment, so the ArFragment's session, view and tap listeners all point back here. It
 * then adds that fragment on first creation and starts an asynchronous model load. The loaded
 * renderable is shared through the model field, which stays null until loading completes, so taps
 * before then only show a toast. Every successful tap anchors a new selectable copy of the model.
 */
package com.velrivex.collection.ui.ar

import android.app.Activity
import android.app.ActivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.velrivex.collection.R
import com.velrivex.collection.ui.collection.ARGltfActivity
import com.google.ar.core.Config
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.Sceneform
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.gorisse.thomas.sceneform.ArSceneViewConfig
import com.gorisse.thomas.sceneform.SceneViewHelper
import java.lang.ref.WeakReference

class ARActivity : AppCompatActivity(), FragmentOnAttachListener,
    BaseArFragment.OnTapArPlaneListener, BaseArFragment.OnSessionConfigurationListener,
    ArFragment.OnViewCreatedListener {

    /**
     * Set only in onAttachFragment; the tap and view-created callbacks read it, and they come only
     * from that fragment after its listeners are registered there.
     */
    private lateinit var arFragment: ArFragment
    /**
     * Written from the load completion through applyModel; null means the model has not loaded yet
     * or loading failed.
     */
    private var model: Renderable? = null
    private val tag = ARGltfActivity::class.java.simpleName
    /**
     * Compared against the device's reported GL ES version parsed as a number, e.g. "3.2" gives
     * 3.2 and passes, while "2.0" fails.
     */
    private val minGlEsVersion = 3.0

    /**
     * Customize the ARCore session configuration.
     */
    override fun onSessionConfiguration(session: Session, config: Config) {
        // Use automatic depth mode when the session supports it.
        if (session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
            // Otherwise the session's configured depth mode is left unchanged.
            config.depthMode = Config.DepthMode.AUTOMATIC
        }
    }

    /**
     * Places the loaded model on the tapped plane.
     */
    override fun onTapPlane(hitResult: HitResult, plane: Plane, event: MotionEvent?) {
        if (model == null) {
            Toast.makeText(this, "模型加载中...", Toast.LENGTH_SHORT).show()
            return
        }
        // Create the Anchor which position is pointed by the hitResult.
        val anchor = hitResult.createAnchor()
        // The AnchorNode keeps the model tied to the tracked real-world point as ARCore refines
        // its pose.
        val anchorNode = AnchorNode(anchor)
        anchorNode.setParent(arFragment.arSceneView.scene)

        val transformationSystem = arFragment.transformationSystem
        // A TransformableNode under the anchor lets the fragment's transformation system handle
        // gestures on it; select() makes this newest copy the one those gestures act on.
        val node = TransformableNode(transformationSystem)
        node.setParent(anchorNode)
        node.setRenderable(model).animate(true).start()
        node.select()
    }

    override fun onViewCreated(arSceneView: ArSceneView) {
        // Clearing the listener makes this view setup run only once.
        arFragment.setOnViewCreatedListener(null)
        arSceneView.frameRateFactor = SceneView.FrameRate.FULL

        SceneViewHelper.configure(arSceneView, ArSceneViewConfig.DEFAULT)
    }

    /**
     * Returns false and finishes the given activity when the Android version is below N or the GL
     * ES version is below minGlEsVersion; callers must stop their setup on false, as onCreate
     * does.
     */
    fun checkDeviceSupport(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.e(tag, "Sceneform requires Android N or later")
            Toast.makeText(activity, "Sceneform requires Android N or later", Toast.LENGTH_LONG).show()
            activity.finish()
            return false
        }
        val openGlVersionString = (activity.getSystemService(AppCompatActivity.ACTIVITY_SERVICE) as ActivityManager)
            .deviceConfigurationInfo.glEsVersion
        if (openGlVersionString.toDouble() < minGlEsVersion) {
            Log.e(tag,"Sceneform requires OpenGL ES 3.0 later")
            Toast.makeText(activity, "Sceneform requires OpenGL ES 3.0 or later", Toast.LENGTH_LONG).show()
            activity.finish()
            return false
        }
        return true
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun loadModel(modelsUrl: String) {
        val modelAssetUri = Uri.parse(modelsUrl)
        // Only a weak reference reaches the success callback, so a pending load does not keep a
        // finished activity alive; applyModel drops the result if the activity was collected.
        val activity = WeakReference(this@ARActivity)
        // Loading runs asynchronously and model stays null until thenAccept runs; the failure
        // branch shows a toast and returns null to satisfy the result type of exceptionally.
        ModelRenderable.builder().setSource(this, modelAssetUri).setIsFilamentGltf(true)
            .setAsyncLoadEnabled(true)
            .build()
            .thenAccept { renderable ->
                applyModel(activity, renderable)
            }
            .exceptionally { throwable: Throwable? ->
                onModelLoadFailed(
                    this@ARActivity,
                    throwable
                )
            }
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Only the fragment in the R.id.arFragment container is taken and cast to ArFragment;
        // other fragments are ignored.
        if (fragment.id == R.id.arFragment) {
            arFragment = fragment as ArFragment
            arFragment.setOnSessionConfigurationListener(this)
            arFragment.setOnViewCreatedListener(this)
            arFragment.setOnTapArPlaneListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arfragment)
        if (!checkDeviceSupport(this)) {
            return
        }

        // Even with the extra present, getStringExtra may return null; TextUtils.isEmpty treats
        // null and empty alike, so both end the activity below.
        val url = if (intent.hasExtra("url")) {
            intent.getStringExtra("url")
        } else {
            "https://cdn.example/obj1646205757/b220301.glb"
        }
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "资源链接错误", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // This explicit SDK check lets the call to loadModel, which is marked RequiresApi N, pass
        // the API check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Toast.makeText(this, "您的设备版本过低，不支持该功能", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Registered before the add transaction below so the new fragment's attachment reaches
        // onAttachFragment.
        supportFragmentManager.addFragmentOnAttachListener(this)
        // A fragment restored during super.onCreate attached before the listener existed.
        supportFragmentManager.findFragmentById(R.id.arFragment)?.let {
            onAttachFragment(supportFragmentManager, it)
        }
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would create a duplicate. If Sceneform rejects the device, no fragment is added, but
        // the model still loads.
        if (savedInstanceState == null && Sceneform.isSupported(this)) {
            supportFragmentManager.beginTransaction().add(R.id.arFragment, ArFragment::class.java, null).commit()
        }
        // The null test only narrows the type; a null URL was already handled above.
        if (url != null) {
            loadModel(url)
        }
    }

    companion object {
        private fun applyModel(
            weakActivity: WeakReference<ARActivity>,
            model: ModelRenderable
        ) {
            // If the activity was collected, the loaded model is discarded.
            val activity = weakActivity.get()
            if (activity != null) {
                activity.model = model
            }
        }

        private fun onModelLoadFailed(activity: ARActivity, throwable: Throwable?): Void? {
            Toast.makeText(activity, "加载模型失败", Toast.LENGTH_LONG).show()
            return null
        }
    }
}
