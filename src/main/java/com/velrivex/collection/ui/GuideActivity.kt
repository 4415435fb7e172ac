/*
 * Shows a swipeable first-run guide of image pages, then leads into MainActivity. onCreate
 * inflates the binding, and initViews attaches GuideAdapter to the pager and indicator and
 * registers pageChangeCallback. That callback switches between the indicator and the complete
 * button by page, and onDestroy unregisters it.
 */
package com.velrivex.collection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityGuideBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class GuideActivity : BaseActivity() {

    private lateinit var binding: ActivityGuideBinding
    // the same drawable resource is shown on all three guide pages
    val items = arrayListOf(
        R.drawable.bg_splash, R.drawable.bg_splash, R.drawable.bg_splash
    )
    private lateinit var guideAdapter: GuideAdapter

    /**
     * Binds one drawable id per page, so the page count equals the list size, three here.
     */
    class GuideAdapter(private val items: ArrayList<Int>) : RecyclerView.Adapter<GuideAdapter.ViewHolder>() {

        class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
            /**
             * Casts the root view on first use, so fragment_item must inflate an ImageView as its
             * root or binding throws ClassCastException; JvmName keeps the getter from clashing
             * with getImageView().
             */
            @get:JvmName("lazyImageView") private val imageView: ImageView by lazy { view as ImageView }
            fun getImageView(): ImageView {
                return imageView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.getImageView().setImageResource(items[position])
        }
    }

    override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        binding.guideCompleteButton.setOnClickListener {
            // The flag is cleared before leaving, and finish() takes the guide off the back stack,
            // so Back does not return to it.
            UserPrefs.setFirstUse(false)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun initViews() {
        guideAdapter = GuideAdapter(items)
        binding.guidePager.adapter = guideAdapter
        binding.guideIndicator.setViewPager(binding.guidePager)
        // pageChangeCallback is already set here because property initializers run at
        // construction, before onCreate.
        binding.guidePager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * ViewPager页面监听
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Acts only once a page has settled, so visibility does not flip during a swipe.
            if (state != ViewPager2.SCROLL_STATE_IDLE) return
            // 在完全idle的状态下显示完成按钮
            val isLastPage = binding.guidePager.currentItem == items.size - 1
            binding.guideIndicator.visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
            binding.guideCompleteButton.visibility = if (isLastPage) View.VISIBLE else View.INVISIBLE
            // 完成按钮缩放动画
            if (isLastPage) {
                // Pulses the button from 100% to 110% around its center, 350 ms each way, with no
                // end until onPageScrolled clears it.
                val animation = ScaleAnimation(
                    1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 350L
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
                binding.guideCompleteButton.startAnimation(animation)
            }
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            // 离开最后一页隐藏完成按钮
            if (binding.guidePager.currentItem == items.size - 1 && positionOffsetPixels > 0) {
                // Runs while currentItem is still the last page and a positive pixel offset
                // arrives, as a drag away begins. It removes the button with GONE and stops its
                // pulse.
                binding.guideIndicator.visibility = View.VISIBLE
                binding.guideCompleteButton.visibility = View.GONE
                binding.guideCompleteButton.clearAnimation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the binding set in onCreate, so the pager sends no more events to this callback.
        binding.guidePager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
