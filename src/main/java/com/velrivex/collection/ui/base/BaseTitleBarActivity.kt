/*
 * Wraps each subclass screen in a shared title-bar layout. onCreate may first set up a
 * container-transform shared-element transition. It then inflates ActivityBaseTitleBinding, wires
 * the title views, inflates the subclass layout into flContent and binds it to T by reflection.
 * Finally it wraps flContent in a Gloading holder before calling onPostSetup and setContentView.
 */
package com.velrivex.collection.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.velrivex.collection.databinding.ActivityBaseTitleBinding
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

import com.billy.android.loading.Gloading

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseTitleBarActivity<T : ViewBinding> : BaseActivity() {

    lateinit var titleBar: ViewGroup
    lateinit var binding: T

    /**
     * Created once in onCreate; the null check keeps an existing holder instead of wrapping the
     * container again.
     */
    var helper: Gloading.Holder? = null
        private set

    lateinit var leftTitle: TextView
    lateinit var rightTitle: TextView

    lateinit var rightIcon: ImageView

    abstract fun getTitleText(): CharSequence?

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    open fun isLeftTitleOnly(): Boolean {
        return false
    }

    open fun onPostSetup() {}

    /**
     * Takes T from the direct superclass's type arguments and calls its static bind(View). The
     * concrete activity must extend this class with a concrete type argument, or the
     * ParameterizedType cast throws. If the reflective call fails, the error is only printed and
     * binding stays uninitialized, so reading it later throws.
     */
    fun bindViewBinding(view: View) {
        val superClass = javaClass.genericSuperclass
        val aClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            val method = aClass.getDeclaredMethod("bind", View::class.java)
            binding = method.invoke(null, view) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    open fun hasTransitionName(): Boolean {
        // Needs API 21 or higher and an EXTRA_TRANSITION_NAME string in the launching intent; that
        // string becomes the content view's transition name.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && intent.getStringExtra("EXTRA_TRANSITION_NAME") != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate and setContentView, so the window already holds both
        // transitions when content is attached.
        if (hasTransitionName()) {
            val id = intent.getStringExtra("EXTRA_TRANSITION_NAME")
            // 做转场动画
            val decor = findViewById<View>(android.R.id.content)!!
            decor.transitionName = id
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

            // 进入动画.
            val transition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                // Enter lasts 300 ms; the return transition below lasts 250 ms.
                duration = 300L
            }
            window.sharedElementEnterTransition = transition

            // 返回动画.
            val transition1 = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 250L
            }
            window.sharedElementReturnTransition = transition1
        }

        super.onCreate(savedInstanceState)
        val baseContentView = ActivityBaseTitleBinding.inflate(layoutInflater)

        // 填充基础内容.
        val contentContainer = baseContentView.flContent
        titleBar = baseContentView.titleBar
        rightIcon = baseContentView.ivRightIcon
        rightTitle = baseContentView.tvRightText
        leftTitle = baseContentView.tvLeftText
        // The text-style left title acts as a back button.
        baseContentView.tvLeftText.setOnClickListener { onBackPressed() }

        // A null title leaves the layout's own text.
        getTitleText()?.let {
            baseContentView.tvTitle.text = it
        }

        if (isLeftTitleOnly()) {
            baseContentView.ivNavigateBefore.visibility = View.GONE
            baseContentView.tvLeftText.visibility = View.VISIBLE
        }

        // 填充原来Activity内容
        View.inflate(this, getContentLayoutId(), null)?.let {
            bindViewBinding(it)
            contentContainer.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        if (helper == null) {
            // Loading, empty and error states replace the whole area under the title bar; a retry
            // calls onInitialized.
            helper = Gloading.getDefault().wrap(contentContainer).withRetry {
                onInitialized()
            }
        }
        // Runs after every title field and binding are assigned, but before the layout is
        // attached.
        onPostSetup()
        setContentView(baseContentView.root)
    }

}
