/*
 * Shows the owners of one goods item in two modes, a paged pull-to-refresh list and an avatar view
 * (collListView) nudged by accelerometer readings, and the right title-bar icon switches between
 * them. Owner pages flow from loadOwners through ownersState into onSuccess, which appends them to
 * the shared owners list and updates paging. The view model's timer posts indices into
 * countLiveData, and each index adds one avatar to the avatar view. Sensor events are filtered
 * with a low-pass filter and ignored while the list mode is showing.
 */
package com.velrivex.collection.ui.collection.owner

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityDcOwnersBinding
import com.velrivex.collection.ui.adapter.DcOwnerAdapter
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import app.util.DimenUtil
import app.util.loadCornerThumb
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DcOwnersActivity : BaseTitleBarActivity<ActivityDcOwnersBinding>(), SensorEventListener {

    private val viewModel by lazy {
        ViewModelProvider(this).get(DcOwersViewModel::class.java)
    }

    override fun getTitleText(): CharSequence? {
        return "拥有者"
    }

    override fun getContentLayoutId(): Int {
        // The id comes from the extra written by start and is 0 when the extra is missing.
        viewModel.goodsId = intent.getIntExtra("goods_id", 0)
        return R.layout.activity_dc_owners;
    }

    override fun setupBackButton() {
        super.setupBackButton()
        setStatusBarColor(R.color.white)
        titleBar.setBackgroundColor(Color.WHITE)
        rightIcon.visibility = View.VISIBLE
        rightIcon.setImageResource(R.drawable.icon_shuiguo)
        rightIcon.setOnClickListener {
            // Hiding the avatar view stops sensor updates. Showing it resumes them and restarts
            // the timer only when more owners are loaded than avatars exist; for example, 40
            // owners with 31 avatars restarts it, although the timer's own tick < 30 check can
            // still refuse.
            if(binding.collListView.visibility == View.VISIBLE) {
                sensorManager.unregisterListener(this)
                binding.collListView.visibility = View.GONE
                binding.refreshLayout.layout.visibility = View.VISIBLE
            }else {
                sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)
                binding.collListView.visibility = View.VISIBLE
                binding.refreshLayout.layout.visibility = View.GONE

                if(viewModel.owners.size > binding.collListView.childCount){
                    viewModel.startTimer()
                }
             }
        }

        // These lateinit fields are read by onResume, onPause and the toggle, and reading them
        // before this assignment throws UninitializedPropertyAccessException.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        setupViews()
        observeData()
        // The position indexes owners directly because the adapter wraps that same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            openUserProfile(viewModel.owners[position].user_id.toString())
        }
    }

    private lateinit var sensorManager: SensorManager
    private lateinit var defaultSensor: Sensor

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    /**
     * These start as zero-filled and non-null, so the filter eases from zero toward real readings
     * rather than taking the first reading as is.
     */
    private var accelerometerValues:FloatArray? = FloatArray(16)
    private var magnetometerValues:FloatArray? = FloatArray(16)

    override fun onSensorChanged(event: SensorEvent?) {
        // onResume registers the listener even in list mode, so this check is what keeps the
        // hidden avatar view from reacting.
        if(binding.collListView.visibility != View.VISIBLE) return
        if (event == null) return
        val sensor = event.sensor
        if (sensor != null && sensor.type === Sensor.TYPE_ACCELEROMETER) {
            val values = event.values.clone()
            accelerometerValues  =lowPassFilter(values, accelerometerValues)
            accelerometerValues?.apply {
               // X is inverted and Y doubled before the smoothed reading is handed to
               // applyGravity.
               val x = -get(0)
                val  y = get(1)*2
                binding.collListView.applyGravity(x,y)
            }

        } else if (sensor != null && sensor.type === Sensor.TYPE_MAGNETIC_FIELD) {
            val values = event.values.clone()
            magnetometerValues = lowPassFilter(values, magnetometerValues)
            magnetometerValues?.apply {
                val x = -get(0)
                val y = get(1)*2
                binding.collListView.applyGravity(x,y)
            }
        }

    }

    private val smoothingFactor: Float = 0.25f

    /**
     * Each call moves the stored value a quarter of the way toward the new reading: stored 0 with
     * input 8 gives 2, and a second 8 gives 3.5. fs is updated in place and returned, and a null
     * fs returns the raw input.
     */
    fun lowPassFilter(input: FloatArray, fs: FloatArray?): FloatArray? {
        if (fs == null) {
            return input
        }
        for (i in input.indices) {
            fs[i] = fs[i] + smoothingFactor * (input[i] - fs[i])
        }
        return fs
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    private lateinit var mAdapter: DcOwnerAdapter
    private lateinit var refreshLayout: RefreshLayout
    private fun setupViews(){
        // The adapter gets the view model's list itself, so every change to owners must be
        // followed by an adapter notification.
        mAdapter = DcOwnerAdapter(viewModel.owners)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DcOwnersActivity.mAdapter
        }
        refreshLayout = binding.refreshLayout
        // Refresh reloads from the first page; load more loads the current page, and page only
        // moves forward after a full page arrives.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                // The list is emptied and the adapter notified before the request, so onSuccess
                // appends the first page to an empty list.
                viewModel.owners.clear()
                mAdapter.notifyDataSetChanged()
                viewModel.loadOwners()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadOwners()
            }
        })
        refreshLayout.setEnableAutoLoadMore(true)
    }

    private fun observeData() {
        // Only the first load shows the full-screen loading state; later loads rely on the refresh
        // layout's indicators.
        helper?.showLoading()
        viewModel.loadOwners()
        viewModel.ownersState.observeState(this){
            onSuccess {
                helper?.showLoadSuccess()
                binding.refreshLayout.finishRefresh()
                // The size is captured before addAll so the inserted range starts at the old end;
                // 30 existing rows plus 30 new gives notifyItemRangeInserted(30, 30).
                val preSize = viewModel.owners.size
                viewModel.owners.addAll(it)
                mAdapter.notifyItemRangeInserted(preSize, it.size)
                if(viewModel.owners.size == 0) {
                    helper?.showEmpty()
                }else binding.refreshLayout.finishLoadMore()
                // Thirty is treated as the page size, so a page of 12 rows ends load-more for
                // good.
                if(it.size < 30) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    viewModel.page++
                }
            }
            onError { errorCode, errorMsg ->
                binding.refreshLayout.finishRefresh(false)
                // A failure with nothing loaded replaces the screen with the failed state;
                // otherwise existing rows stay and only load-more is marked failed.
                if(viewModel.owners.size == 0) {
                    helper?.showLoadFailed()
                }else binding.refreshLayout.finishLoadMore(false)
            }
        }
        viewModel.countLiveData.observe(this) {
            addAvatar(it)
        }
    }

    private fun addAvatar(count: Int) {
        // A refresh can clear owners while the timer keeps posting, so indices past the end are
        // dropped.
        if( count >= viewModel.owners.size) return
        val layoutParams = FrameLayout.LayoutParams(DimenUtil.dp2px(60f), DimenUtil.dp2px(60f)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // The view is inflated without a parent, so its size comes from the 60 dp square params
        // passed to addChild.
        val view = LayoutInflater.from(this).inflate(R.layout.item_dc_owner2, null, false)
        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val info = viewModel.owners[count]
        tvName.text = "${info.nickname}"
        ivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP

        binding.collListView.addChild(view, layoutParams)
        ivAvatar.setOnClickListener {
            openUserProfile(info.user_id.toString())
        }
        ivAvatar.loadCornerThumb(info.avatar)
    }

    private fun openUserProfile(uid: String) {
        PersonalCenterActivity.start(this, uid)
     }

    companion object {
        /**
         * Writes the goods_id extra that getContentLayoutId reads.
         */
        fun start(context: Context, goodsId: Int) {
            val intent = Intent(context, DcOwnersActivity::class.java)
            intent.putExtra("goods_id", goodsId)
            context.startActivity(intent)
        }
    }
}
