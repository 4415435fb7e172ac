/*
 * Shows the user's profile tab: avatar, nickname, signature, level badge, fan/follow/like/coin
 * counts and shortcut entries to other screens. Counts and level come from
 * MineViewModel.collectorInfo, which is observed in onViewCreated. It is reloaded on lazy load, on
 * refresh, and on resume or unhide while MainActivity.currentIndex is 3. Name, avatar and
 * signature are read from UserPrefs instead. Taps go to login-checked handlers that branch on the
 * tapped view. Two listeners share offset fields so that scrolling and pulling the refresh header
 * move the background image and fade the toolbar together.
 */
package com.velrivex.collection.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.velrivex.collection.R
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.aop.Permissions
import com.velrivex.collection.databinding.MineFragmentBinding
import app.collection.PriceFormatter
import com.velrivex.collection.repo.bean.CollectorInfo
import app.core.session.UserPrefs
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.collection.CollectionActivity
import app.media.MediaMapper
import com.velrivex.collection.ui.order.MyOrderActivity
import com.velrivex.collection.ui.other.PromotionActivity
import com.velrivex.collection.ui.other.ScanCodeActivity
import com.velrivex.collection.ui.setting.SettingActivity
import com.velrivex.collection.ui.user.MyCreationActivity
import com.velrivex.collection.ui.user.address.AddressActivity
import com.velrivex.collection.ui.user.bankcard.BankCardActivity
import com.velrivex.collection.ui.user.follow.FollowActivity
import com.velrivex.collection.ui.user.info.PersonalInfoActivity
import com.velrivex.collection.ui.user.recharge.DcRechargeActivity
import com.velrivex.collection.ui.user.wallet.WalletActivity
import app.util.AnimationUtil
import app.util.CdnImageUtil
import app.util.DimenUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.min

class MineFragment : LazyFragment() {
    private var binding: MineFragmentBinding? = null
    private lateinit var viewModel: MineViewModel
    /**
     * Half the refresh header's pull offset. Together with titleOffset it gives ivBg.translationY
     * = headerOffset - titleOffset, written by both listeners.
     */
    private var headerOffset: Int = 0
    private var titleOffset: Int = 0
    /**
     * Gate so that a single pull opens the collection screen only once. It is cleared on trigger
     * and set again when the header returns to 0.
     */
    private var scrollToTopReady: Boolean = true
    /**
     * Throws if used before createContentView has set binding.
     */
    private val mBinding get() = binding!!

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Opens CollectionActivity with 0, while the funcCollection entry passes 1.
     */
    @CheckLogin
    private fun enterDigitalCollection() {
        CollectionActivity.start(requireActivity(), 0)
    }

    /**
     * Only the level badge and counts come from info. Name, signature and avatar are reread from
     * UserPrefs, and an empty nickname becomes "用户 " plus the username.
     */
    private fun bindCollectorInfo(info: CollectorInfo) {
        CdnImageUtil.loadCornerImage(mBinding.avatar, UserPrefs.avatar)
        mBinding.nickname.text = if (TextUtils.isEmpty(UserPrefs.nickname))
            "用户 ${UserPrefs.username}" else UserPrefs.nickname
        mBinding.signature.text = UserPrefs.signature

        mBinding.tvUserLevel.setImageResource(MediaMapper.getBadgeResByCount(info.level))
        // Undoes the INVISIBLE set by showLoggedOutState.
        mBinding.tvUserLevel.visibility = View.VISIBLE

        mBinding.tvFansCount.text = info.fans_count.toString()
        mBinding.tvFollowCount.text = info.follows_count.toString()
        mBinding.tvPraiseCount.text = info.likes_count.toString()
        // Coins go through PriceFormatter, while the other counts are shown as plain integers.
        mBinding.tvCoinsCount.text = PriceFormatter.formatPrice(info.coin)
    }

    @CheckLogin
    private fun onLoginFuncClick(view: View) {

        if (view == mBinding.funcCreation) {
            startActivity(Intent(context, MyCreationActivity::class.java))
        } else if (view == mBinding.funcOrder) {
            startActivity(Intent(context, MyOrderActivity::class.java))
        } else if (view == mBinding.funcCollection) {
            // If the fragment has no context, the tap is ignored.
            context?.let {
                CollectionActivity.start(it, 1)
            }
        } else if (view == mBinding.funcWallet) {
            startActivity(Intent(context, WalletActivity::class.java))
        } else if (view == mBinding.funcPromotion) {
            PromotionActivity.start(requireContext(), "邀请得奖励")
        } else if (view == mBinding.funcBankCard) {
            startActivity(Intent(context, BankCardActivity::class.java))
        } else if (view == mBinding.funcAddress) {
            startActivity(Intent(context, AddressActivity::class.java))
        } else if (view == mBinding.funcService) {
            // the service item has no action
        }

    }

    @CheckLogin
    private fun onUserInfoClick(view: View) {
        when (view) {
            mBinding.ivSetting -> {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
            mBinding.ivScan -> {
                openScanCode()
            }

            // The recharge background and the coins row both open the same recharge screen.
            mBinding.ivRechargeBg, mBinding.llCoins -> {
                startActivity(Intent(context, DcRechargeActivity::class.java))
            }
            mBinding.llFans, mBinding.llFollow -> {
                activity?.let {
                    FollowActivity.start(
                        it,
                        UserPrefs.userId,
                        UserPrefs.nickname,
                        if (mBinding.llFans == view) 1 else 0
                    )
                }
            }

            mBinding.nickname, mBinding.signature,
            mBinding.tvUserLevel, mBinding.avatar -> {
                startActivity(Intent(activity, PersonalInfoActivity::class.java))
            }

        }
    }

    @Permissions(android.Manifest.permission.CAMERA)
    private fun openScanCode() {
        startActivity(Intent(requireActivity(), ScanCodeActivity::class.java))
    }

    /**
     * Public, and updates only avatar, name and signature from UserPrefs, leaving the badge and
     * counts as they are.
     */
    fun refreshUserInfo() {
        if (UserPrefs.isLogin) {
            CdnImageUtil.loadCornerImage(mBinding.avatar, UserPrefs.avatar)
            mBinding.nickname.text = if (TextUtils.isEmpty(UserPrefs.nickname))
                "用户 ${UserPrefs.username}" else UserPrefs.nickname
            mBinding.signature.text = UserPrefs.signature
        } else {
            showLoggedOutState()
        }
    }

    private fun setupListeners() {
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(refreshLayout: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                // Halving makes the background follow the pull at half speed. For example, offset
                // 300 with titleOffset 100 gives translationY 50.
                headerOffset = offset / 2
                mBinding.ivBg.translationY = (headerOffset - titleOffset).toFloat()
                // Clamping percent to 1 keeps alpha at 0 or above. At percent 0.4 the alpha is
                // 0.6.
                mBinding.toolbar.alpha = 1 - percent.coerceAtMost(1f)
                // pulling the header close to its full extent opens the digital collection once per pull
                if (scrollToTopReady && extendHeight - offset <= 150) {
                    scrollToTopReady = false
                    enterDigitalCollection()
                }
                if (headerOffset == 0) {
                    scrollToTopReady = true
                }
            }
        })

        mBinding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            private var lastScrollY = 0
            // 200 dp converted to pixels; the scroll distance over which the toolbar fades in.
            private val threshold: Int = DimenUtil.dp2px(200f)

            // toolbar color without alpha; the alpha grows with the scroll offset
            private val color: Int = context?.applicationContext?.let {
                ContextCompat.getColor(it, R.color.blue_70BE)
            }!! and 0x00ffffff

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var scrollY = scrollY
                // Updates only while the previously recorded offset was below threshold. In that
                // case scrollY is clamped to threshold before being stored.
                if (lastScrollY < threshold) {
                    scrollY = min(threshold, scrollY)
                    titleOffset = min(scrollY, threshold)
                    // The alpha byte is titleOffset*255/threshold. With threshold 600 and
                    // titleOffset 300 it is 127, so the color is 0x7F000000 or color.
                    mBinding.toolbar.setBackgroundColor(titleOffset * 255 / threshold shl 24 or color)
                    mBinding.ivBg.translationY = (headerOffset - titleOffset).toFloat()
                }
                lastScrollY = scrollY
            }
        })

        // The toolbar starts fully transparent until the scroll listener sets an alpha.
        mBinding.toolbar.setBackgroundColor(0)

        AnimationUtil.setOnClickListener(

            mBinding.ivSetting,
            mBinding.ivScan,
            mBinding.nickname,
            mBinding.signature,
            mBinding.tvUserLevel,
            mBinding.avatar,
            mBinding.llFans,
            mBinding.llFollow,
            mBinding.llCoins,
            mBinding.ivRechargeBg
        ) {
            // Passes the clicked view, the lambda's receiver, so the handler can branch on it.
            onUserInfoClick(this)
        }
        AnimationUtil.setOnClickListener(
            mBinding.funcCreation, mBinding.funcOrder, mBinding.funcCollection, mBinding.funcBankCard,
            mBinding.funcWallet, mBinding.funcAddress, mBinding.funcService, mBinding.funcPromotion
        ) {
            onLoginFuncClick(this)
        }

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reacts only when this tab is current, index 3 of the host, which must be a MainActivity.
        // Logged-out users get the placeholder state and no request.
        if (!hidden && (requireActivity() as MainActivity).currentIndex == 3) {
            if (UserPrefs.isLogin) {
                viewModel.loadCollectorInfo()
            } else {
                showLoggedOutState()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Same check as onHiddenChanged, so returning to the screen reloads the counts.
        if ((requireActivity() as MainActivity).currentIndex == 3) {
            if (UserPrefs.isLogin) {
                viewModel.loadCollectorInfo()
            } else {
                showLoggedOutState()
            }
        }
    }

    private fun showLoggedOutState() {
        mBinding.nickname.text = "未登录"
        mBinding.signature.text = ""
        mBinding.avatar.setImageResource(R.drawable.app_logo_place_holder)
        // INVISIBLE keeps the badge's layout space, so the header does not shift.
        mBinding.tvUserLevel.visibility = View.INVISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before onResume and onHiddenChanged call loadCollectorInfo.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .init()
        setupListeners()

        viewModel.collectorInfo.observeState(this) {
            // Only the success case is handled, so on failure the previous values stay.
            onSuccess {
                bindCollectorInfo(it)
            }
        }

        // Fills name, avatar and signature from UserPrefs at once, before any network response
        // arrives.
        refreshUserInfo()
    }

    override fun loadData() {
        // Called by LazyFragment for the first load, and shows the base state before the request.
        showTimeoutState()
        viewModel.loadCollectorInfo()
    }

    override fun onRefreshData() {
        viewModel.loadCollectorInfo()
    }
}
