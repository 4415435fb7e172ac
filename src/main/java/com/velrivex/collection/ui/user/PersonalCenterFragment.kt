/*
 * Shows a collector's profile page: it reads a user id from the arguments, asks
 * CollectorInfoViewModel to load that collector, and binds the result into a collapsing header
 * with avatar, blurred backdrop, counts and a follow button. onViewCreated first fits the toolbar
 * under the status bar, then initData builds a two-page pager kept in step with a radio-group
 * indicator, subscribes to the view model's infoState and info streams, and wires the follow, fans
 * and back clicks. An app bar offset listener switches the header between its expanded and
 * collapsed looks while the user scrolls.
 */
package com.velrivex.collection.ui.user

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentPersonalCenterBinding
import com.velrivex.collection.repo.bean.CollectorInfo
import com.velrivex.collection.ui.adapter.MyFragmentPagerAdapter
import com.velrivex.collection.ui.base.BasePageFragment
import com.velrivex.collection.ui.collection.CollectionActivity
import com.velrivex.collection.ui.collection.PersonalDcFragment
import com.velrivex.collection.ui.image.ImagePreviewActivity
import com.velrivex.collection.ui.square.DcSquareFragment
import com.velrivex.collection.ui.user.follow.FollowActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import app.util.AnimationUtil
import app.util.CdnImageUtil
import app.util.DimenUtil
import app.media.MediaMapper
import app.collection.ValidationUtils
import app.core.session.UserPrefs
import app.toast.ToastUtil
import blur.BlurUtils
import kotlin.math.abs

class PersonalCenterFragment : BasePageFragment() {

    private var _binding: FragmentPersonalCenterBinding? = null
    /**
     * Valid only after onCreateView has set _binding; any earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: CollectorInfoViewModel by lazy { ViewModelProvider(this).get(CollectorInfoViewModel::class.java) }

    /**
     * Shared with the base class through getFragments and refilled by setupViewPager.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getFragments(): ArrayList<Fragment> {
        return fragments
    }

    /**
     * Order must match the page order in setupViewPager: index 0 is the collection page, index 1
     * is the moments page, which is also how onPageSelected maps pages to radio buttons.
     */
    private val titles = arrayListOf("藏品", "动态")

    override fun getTitles(): ArrayList<String> {
        return titles
    }

    companion object {

        @JvmStatic
        fun newInstance(queryInfo: String?,type:Int): PersonalCenterFragment {
            val fragment = PersonalCenterFragment()
            // Arguments are attached only for a non-empty id, so type is dropped too; with null or
            // "" initData finds no id and finishes the activity.
            if (!TextUtils.isEmpty(queryInfo)) {
                val bundle = Bundle()
                bundle.putString("user_info", queryInfo)
                bundle.putInt("type",type)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPersonalCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getStatusHeight()
        initData()
    }

    private fun getStatusHeight() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.toolbar)
            .init()

        //  重新为toolbar_layout布局中间件增加状态栏高度margin值
        val toolbar_lp = binding.titleLayout.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Runs after ImmersionBar has set up the toolbar, and after the binding is inflated,
        // because it reads the layout params of titleLayout.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        toolbar_lp.topMargin = statusBarHeight
        binding.titleLayout.layoutParams = toolbar_lp
    }

    private fun setupViewPager(queryInfo: String) {
        val viewPager = binding.contentBinding.viewPager
        viewPager.setNoScroll(false)
        viewPager.offscreenPageLimit = fragments.size
        // Clearing first keeps repeated calls from stacking extra pages.
        fragments.clear()
        fragments.add(PersonalDcFragment.newInstance(queryInfo))
        fragments.add(DcSquareFragment.newInstance(3, queryInfo))
        // The adapter gets a copy of the list, so later changes to fragments do not reach it.
        viewPager.adapter = MyFragmentPagerAdapter(childFragmentManager, fragments.toMutableList(), titles)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This listener and the radio-group listener below drive each other: a swipe to page 1
            // checks rb_moments, whose listener then sets currentItem to 1, the page already
            // shown.
            override fun onPageSelected(position: Int) {
                binding.contentBinding.rgIndicator.check(if (position == 0) R.id.rb_collection else R.id.rb_moments)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.contentBinding.rgIndicator.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_collection -> viewPager.currentItem = 0
                R.id.rb_moments -> viewPager.currentItem = 1
            }
        }
    }

    private fun initData() {
        val userId = arguments?.getString("user_info")
        if (TextUtils.isEmpty(userId)){
            // finish() only asks the activity to close; the code below still runs and builds the
            // pager with an empty id.
            activity?.finish()
        }else{
            viewModel.currentUserId = userId
            viewModel.loadCollectorInfo(userId.orEmpty())
        }

        setupViewPager(userId.orEmpty())
        // Errors with a null message are ignored; a successful load rebinds the whole header.
        viewModel.infoState.observeState(this) {
            onSuccess { userInfo ->
                bindUserInfo(userInfo)
            }
            onError { _, msg ->
                if (msg != null) {
                    showToast(msg)
                }
            }
        }

        // Keeps the follow label in step with isFollow whenever info changes, for example after
        // toggleFollow.
        viewModel.info.observe(this){
            binding.headMiddleBinding.tvAddFollow.text = viewModel.getFollowText(it.isFollow)
        }

        // One listener serves both views, and this is the view that was clicked; nothing happens
        // until info has loaded.
        AnimationUtil.setOnClickListener(binding.headMiddleBinding.llFollow,binding.headMiddleBinding.llFans) {
            if(userId != null && viewModel.info.value != null){
                val nickname = viewModel.info.value?.nickname
                viewModel.currentUserId?.let {
                    // The last argument is 1 (fans list) only when this.id is R.id.ll_fans, otherwise
                    // 0 (follow list). An empty nickname falls back to "用户" plus the id.
                    FollowActivity.start(this.context, it,if(TextUtils.isEmpty(nickname)) "用户${it}" else nickname!!,if (R.id.ll_fans == this.id) 1 else 0 )
                }
            }
        }

        binding.backImage.setOnClickListener {
            activity?.finish()
        }
        setupAppBarListener()
    }

    private fun bindUserInfo(userInfo: CollectorInfo) {
        // The id is shown only after passing through ValidationUtils.hashWithDefaultKey, never as
        // the raw value.
        binding.headMiddleBinding.userId.text =  "圆圈号：${ValidationUtils.hashWithDefaultKey(userInfo.id)}"
        binding.headMiddleBinding.tvAddFollow.text = viewModel.getFollowText(userInfo.isFollow)
        // An empty nickname shows as "用户 " plus the id, with a space, e.g. "用户 42"; the header
        // nickname copies this text.
        binding.titleText.text = if(TextUtils.isEmpty(userInfo.nickname)) "用户 ${userInfo.id}" else userInfo.nickname
        binding.headMiddleBinding.nickname.text = binding.titleText.text
        binding.headMiddleBinding.signature.text = userInfo.signature
        binding.headMiddleBinding.userLevel.setImageResource(MediaMapper.getBadgeResByCount(userInfo.level))
        binding.headMiddleBinding.tvFansCount.text = userInfo.fans_count.toString()
        binding.headMiddleBinding.tvFollowCount.text = userInfo.follows_count.toString()
        binding.headMiddleBinding.tvPraiseCount.text = userInfo.likes_count.toString()

        userInfo?.let { info ->
            if (TextUtils.equals(info.id,UserPrefs.userId)){
                binding.headMiddleBinding.tvAddFollow.visibility = View.INVISIBLE
                binding.zoomImage.setOnClickListener {
                    CollectionActivity.start(requireActivity(),1)
                }
            }else{
                binding.zoomImage.setOnClickListener {
                    if (info.rooms == null || info.rooms.isNullOrEmpty()){
                        ToastUtil.show("用户未开放藏馆")
                    }else {
                        CollectionActivity.start(requireActivity(), 2,info)
                    }
                }
                binding.headMiddleBinding.tvAddFollow.setOnClickListener {
                    viewModel.toggleFollow(info.id,info)
                }
            }
            if (info.has_followed) {
                info.isFollow = 1
                binding.headMiddleBinding.tvAddFollow.text = "已关注"
            } else {
                info.isFollow = 0
                binding.headMiddleBinding.tvAddFollow.text = "+关注"
            }
        }

        // The preview opens with a one-item list holding this user's avatar.
        binding.avatar.setOnClickListener {
            val activity = activity
            if (activity != null) {
                val avatars = arrayListOf(userInfo.avatar)
                ImagePreviewActivity.start(binding.avatar, avatars, activity = activity)
            }
        }
        CdnImageUtil.loadCornerImage(binding.avatar,userInfo.avatar)

        // The avatar is loaded twice: a corner-cropped version for the avatar view, and the large
        // CDN version as a bitmap that is blurred with the argument 20 and set as the backdrop.
        Glide.with(this).asBitmap().load(CdnImageUtil.cdnLargeUrl(userInfo.avatar)).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val blurBitmap = BlurUtils.getInstance().blur(resource, 20)
                binding.zoomImage.setImageBitmap(blurBitmap)
            }
        })
    }

    private fun setupAppBarListener() {
        // tag holds true while the bar is not fully collapsed and false once it is; it starts out
        // true.
        binding.appBar.tag = true
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()

            binding.avatar?.let {
                // Fully collapsed: the avatar is hidden, the title shows, and the back button
                // switches to the black icon with 8dp padding.
                if (percent == 1f) {
                    binding.appBar.tag = false
                    if (binding.avatar.visibility != View.GONE) binding.avatar.visibility = View.GONE
                    binding.backImage.setPadding(
                        DimenUtil.dp2px(8f), DimenUtil.dp2px(8f),
                        DimenUtil.dp2px(8f), DimenUtil.dp2px(8f)
                    )
                    binding.backImage.setImageResource(R.drawable.back_icon_black)
                    binding.titleText.visibility = View.VISIBLE
                } else if (percent == 0f) {

                } else {
                    // Any partial offset brings back the expanded look. An exact 0 changes nothing
                    // and relies on an earlier partial frame having already done so.
                    binding.appBar.tag = true
                    binding.titleText.visibility = View.INVISIBLE
                    if(binding.avatar.visibility != View.VISIBLE) binding.avatar.visibility = View.VISIBLE
                    binding.backImage.setPadding(
                        DimenUtil.dp2px(4f), DimenUtil.dp2px(4f),
                        DimenUtil.dp2px(4f), DimenUtil.dp2px(4f)
                    )
                    binding.backImage.setImageResource(R.drawable.back_icon)
                }
            }
        })
    }
}
