/*
 * Hosts four tab fragments in one container and switches between them by hiding them all, then
 * showing or lazily adding the chosen one in a single transaction. Tab clicks, EventBus auth
 * events and restored state all lead into selectTab, which also records currentIndex. That index
 * is saved in onSaveInstanceState and read back in onCreate, along with the fragments, which are
 * found again by their tags. On create the activity also starts a version check whose result goes
 * to UpdateCheckHandler, sets the push alias and registers for events, and it unregisters in
 * onDestroy.
 */
package com.velrivex.collection.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.velrivex.collection.R
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.databinding.ActivityMainBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.main.discover.DiscoverPageFragment
import com.velrivex.collection.ui.main.mine.MineFragment
import com.velrivex.collection.ui.main.square.SquarePageFragment
import com.velrivex.collection.ui.message.MessageFragment
import com.velrivex.collection.ui.setting.SettingViewModel
import com.velrivex.collection.ui.setting.safety.CertificationActivity
import com.velrivex.collection.ui.square.post.PostMessageActivity
import app.network.response.AuthEvent
import app.network.response.NotCertifiedEvent
import app.network.response.TokenExpiredEvent
import app.core.session.UserPrefs
import app.event.EmptyTarget
import app.event.IndexTarget
import app.util.setOnClickListener
import app.core.dialog.DialogManager
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页面容器activity
 */
class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so reading binding before inflation throws.
     */
    private var _binding: ActivityMainBinding? = null
    private val binding: ActivityMainBinding
        get() = _binding!!
    /**
     * Each cached fragment stays null until its tab is first shown or the fragment is found again
     * by tag after recreation.
     */
    private var messageFragment: MessageFragment? = null

    private var discoverFragment: DiscoverPageFragment? = null
    private var squareFragment: SquarePageFragment? = null
    private var mineFragment: MineFragment? = null


    /**
     * Holds an elapsedRealtime timestamp used to detect a second tap on the discover tab within
     * 600 ms.
     */
    private var lastTabClickTime: Long = 0
    /**
     * Visible tab: 1 is square, 2 is message, 3 is mine, and any other value falls to discover.
     * Outside code can read it but only this class sets it.
     */
    var currentIndex = 0
        private set

    private val fragmentManager: FragmentManager by lazy { supportFragmentManager }
    /**
     * Scoped to this activity, so the update check result is observed for the activity's lifetime.
     */
    private val settingViewModel: SettingViewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    // 登录校验由 CheckLogin 切面完成
    @CheckLogin
    private fun checkLogin() {
    }

    private fun observeSoftVersion() {
        // The request is started first, and the observer then passes a successful SoftVersion to a
        // new UpdateCheckHandler for this activity.
        settingViewModel.checkVersion()
        settingViewModel.getSoftVersion().observeState(this) {
            onSuccess(UpdateCheckHandler(this@MainActivity))
        }
    }

    /**
     * Clears all four icon and label pairs so selectTab can mark exactly one.
     */
    private fun resetTabSelection() {
        with(binding.navigationBar) {
            discoverIcon.isSelected = false
            discoverLabel.isSelected = false

            squareIcon.isSelected = false
            squareLabel.isSelected = false

            homeIcon.isSelected = false
            homeLabel.isSelected = false

            mineIcon.isSelected = false
            mineLabel.isSelected = false

        }
    }

    /**
     * A null transaction does nothing, and fragments not created yet are skipped.
     */
    private fun hideAllFragments(transaction: FragmentTransaction?) {
        transaction?.let { ft ->
            messageFragment?.let { ft.hide(it) }
            discoverFragment?.let { ft.hide(it) }
            mineFragment?.let { ft.hide(it) }
            squareFragment?.let { ft.hide(it) }
        }
    }

    /**
     * The alias is the user id when logged in, otherwise "guest", always with sequence 100.
     */
    private fun setJPushAlias() {
        val tagSet = hashSetOf<String>()
        if (UserPrefs.isLogin) {
            tagSet.add(UserPrefs.userId)
            JPushInterface.setAlias(this, 100, UserPrefs.userId)
        } else {
            tagSet.add("guest")
            JPushInterface.setAlias(this, 100, "guest")
        }
    }

    @CheckLogin
    fun selectTabCheckLogin(position: Int) {
        // Sets a dark status bar font before switching, matching what the discover and square
        // clicks do.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        selectTab(position)
    }

    override fun shouldSetStatusBarColor(): Boolean = false

    /**
     * For example, the first selectTab(2) creates MessageFragment and adds it under the tag
     * "messageFragment", and later calls only show it. The tags must match the ones onCreate looks
     * up, or a recreated activity would add duplicates.
     */
    fun selectTab(position: Int) {
        resetTabSelection()
        currentIndex = position
        val transaction = fragmentManager.beginTransaction()
        hideAllFragments(transaction)
        when (position) {
            1 -> {
                binding.navigationBar.squareIcon.isSelected = true
                binding.navigationBar.squareLabel.isSelected = true
                squareFragment?.let {
                    transaction.show(it)
                } ?: SquarePageFragment.newInstance().also {
                    squareFragment = it
                    transaction.add(R.id.flContent, it, "squareFragment")
                }
            }
            2 -> {
                binding.navigationBar.homeIcon.isSelected = true
                binding.navigationBar.homeLabel.isSelected = true
                messageFragment?.let {
                    transaction.show(it)
                } ?: MessageFragment.newInstance().also {
                    messageFragment = it
                    transaction.add(R.id.flContent, it, "messageFragment")
                }
            }
            3 -> {
                binding.navigationBar.mineIcon.isSelected = true
                binding.navigationBar.mineLabel.isSelected = true
                mineFragment?.let {
                    transaction.show(it)
                } ?: MineFragment.newInstance().also {
                    mineFragment = it
                    transaction.add(R.id.flContent, it, "mineFragment")
                }
            }
            else -> {
                binding.navigationBar.discoverIcon.isSelected = true
                binding.navigationBar.discoverLabel.isSelected = true
                discoverFragment?.let {
                    transaction.show(it)
                } ?: DiscoverPageFragment.newInstance().also {
                    discoverFragment = it
                    transaction.add(R.id.flContent, it, "discoverFragment")
                }
            }
        }
        // Allows the switch to happen even after state has been saved, for example when an event
        // arrives late, at the cost of the change possibly not being restored.
        transaction.commitAllowingStateLoss()
    }


    fun openCertification() {
        startActivity(Intent(this, CertificationActivity::class.java))
    }

    @CheckLogin
    fun startPostDynamicAction() {
        startActivity(Intent(this, PostMessageActivity::class.java))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so it takes effect when the window is set up.
        window.setSharedElementsUseOverlay(false)
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the FragmentManager has already restored the fragments, so they are
        // reattached by tag and selectTab shows them instead of adding new ones.
        if (null != savedInstanceState) {
            discoverFragment =
                fragmentManager.findFragmentByTag("discoverFragment") as DiscoverPageFragment?
            squareFragment =
                fragmentManager.findFragmentByTag("squareFragment") as SquarePageFragment?
            messageFragment =
                fragmentManager.findFragmentByTag("messageFragment") as MessageFragment?
            mineFragment =
                fragmentManager.findFragmentByTag("mineFragment") as MineFragment?
            currentIndex = savedInstanceState.getInt("cur_index_key", 0)
        }

        binding.navigationBar.run {
            setOnClickListener(
                discoverItem, squarePageItem, homePageItem,
                myPageItem, postDynamicIcon
            ) {
                when (this) {
                    discoverItem -> {
                        ImmersionBar.with(this@MainActivity)
                            .statusBarDarkFont(true)
                            .init() // 统一在切换 fragment 前改变
                        selectTab(0)

                        // For example, clicks at 1000 and 1400 ms differ by 400, so the discover
                        // page refreshes. The timestamp is only reset on a slow click, so a third
                        // tap at 1500 also refreshes.
                        if ((SystemClock.elapsedRealtime() - lastTabClickTime) < 600) {
                            discoverFragment?.refreshCurrent()
                        } else {
                            lastTabClickTime = SystemClock.elapsedRealtime()
                        }

                    }
                    squarePageItem -> {
                        ImmersionBar.with(this@MainActivity)
                            .statusBarDarkFont(true)
                            .init() // 统一在切换 fragment 前改变
                        selectTab(1)

                    }
                    homePageItem -> {
                        // The message and mine tabs go through the login-checked path, while
                        // discover and square do not.
                        selectTabCheckLogin(2)
                    }
                    myPageItem -> {
                        selectTabCheckLogin(3)
                    }
                    postDynamicIcon -> {
                        startPostDynamicAction()
                    }
                }
            }
        }

        val fragmentTransaction = fragmentManager.beginTransaction()
        // 首先hide所有的fragment
        hideAllFragments(fragmentTransaction)
        // 选中当前 tab
        selectTab(currentIndex)


        observeSoftVersion()
        setJPushAlias()

        // Guards against registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also dismisses any dialog still showing, such as the update prompt, so it does not
        // outlive the activity.
        EventBus.getDefault().unregister(this)
        DialogManager.dismissDialog()
    }


    /**
     * Back first pops the fragment back stack. Otherwise a press at t shows a toast, a second
     * press at t+1500 finishes the activity, and a press at t+2500 shows the toast again.
     */
    private var lastBackPressTime = 0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()

            } else if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }

            return true

        } else {
            return super.onKeyDown(keyCode, event)
        }

    }

    /**
     * Delivered on the main thread, so tab and UI changes are made directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AuthEvent) {
        when (event) {
            is TokenExpiredEvent -> {
                // Acts only while still logged in, so after logout further expiry events do
                // nothing.
                if (UserPrefs.isLogin) {
                    showToastMessage("登录已过期")
                    UserPrefs.logout()
                    EventBus.getDefault().post(EmptyTarget())
                    // Moves off the mine tab, which needs login, before the login check runs.
                    if (currentIndex == 3 || currentIndex == 4) {
                        selectTab(0)
                    }
                    checkLogin()
                }
            }
            is NotCertifiedEvent -> {
                if (UserPrefs.isLogin) {
                    openCertification()
                }
            }
            is IndexTarget -> {
                // Switches the tab directly, without the login check the nav bar uses for tabs 2
                // and 3.
                selectTab(event.index)
            }
        }

    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads when it restores the tab.
        outState.putInt("cur_index_key", currentIndex)
    }

    override fun onStart() {
        super.onStart()
        // Blur runs only while the activity is visible and is paused before super.onStop.
        binding.blurLayout.startBlur()
    }

    override fun onStop() {
        binding.blurLayout.pauseBlur()
        super.onStop()
    }

    companion object

}
