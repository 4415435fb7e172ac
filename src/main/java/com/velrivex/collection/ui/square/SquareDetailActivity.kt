/*
 * Shows the detail view for one Vertical item passed in the launching intent under "currentItem":
 * a swipeable image pager, avatar, nickname, description and a page counter in the title bar.
 * onCreate inflates the binding before populateDetail runs, because every view access goes through
 * it. Tapping a page fades the info panel in or out, and finish swaps in a custom exit animation.
 */
package com.velrivex.collection.ui.square

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.collection.ShareAppChecker
import app.util.AnimationUtil
import app.util.CdnImageUtil
import com.velrivex.collection.R
import com.velrivex.collection.aop.Permissions
import com.velrivex.collection.databinding.ActivitySquareDetailBinding
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.image.ImagePreviewActivity

class SquareDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate; populateDetail must not run before that, or reading it throws.
     */
    private lateinit var binding: ActivitySquareDetailBinding

    // The permission check is woven in by PermissionsAspectJ
    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun showSaveImage() {
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the activity closes with no enter animation (0) and
        // image_preview_out as its exit animation.
        overridePendingTransition(0, R.anim.image_preview_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySquareDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.black)

        binding.titleLayout.ivNavigateBefore.setOnClickListener { onBackPressed() }
        binding.titleLayout.ivRightIcon.visibility = View.VISIBLE
        binding.titleLayout.ivRightIcon.setOnClickListener { showSaveImage() }

        // With no extras at all, neither branch runs and the activity stays open with unpopulated
        // views; only a null "currentItem" closes it.
        val bundle = intent.extras
        if (bundle != null) {
            val data = bundle.getParcelable<Vertical>("currentItem")
            if (data != null) {
                populateDetail(data)
            } else {
                finish()
            }
        }
    }
    fun populateDetail(it: Vertical?){
        // The same thumb URL is added three times, so the pager gets three pages and images.size
        // is 3.
        val images = ArrayList<String>()
        images.add(it!!.thumb)
        images.add(it!!.thumb)
        images.add(it!!.thumb)
        CdnImageUtil.loadCornerImage(binding.ivAvatar, it!!.thumb)
        binding!!.tvNickname.text ="阿斯达"
        binding!!.tvDescription.text = it!!.rule
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // A tap on any page toggles detailInfo: when it is visible it fades out, otherwise it
        // fades in.
        binding.viewPager.adapter = ImagePreviewActivity.PhotosAdapter(images){
            if (binding?.detailInfo!!.visibility == View.VISIBLE) {
                AnimationUtil.fadeOut(binding.detailInfo)
            } else {
                AnimationUtil.fadeIn(binding.detailInfo)
            }
        }
        binding!!.viewPager.offscreenPageLimit = 1

        // With three entries this holds, so the title starts as counts formatted with 1 and 3; a
        // single image hides the counter instead.
        if (images.size > 1) {
            AnimationUtil.show(binding.titleLayout.tvTitle)
            binding.titleLayout.tvTitle.text = String.format(ShareAppChecker.getString(R.string.counts), 1, images.size)
        } else {
            AnimationUtil.hide(binding.titleLayout.tvTitle)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is zero-based, so selecting the second page formats 2 and 3.
                binding.titleLayout.tvTitle.text = String.format(ShareAppChecker.getString(R.string.counts), position + 1, images.size)
            }
        })
    }

    companion object
}
