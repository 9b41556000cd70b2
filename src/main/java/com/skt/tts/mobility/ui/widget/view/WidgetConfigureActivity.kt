/*
 * Hosts the widget configuration screen and implements IWidgetConfigureView around a
 * WidgetConfigurePresenter. showWidgetVisibility records which widget is being configured and
 * whether isAllWidgets applies. Unless the presenter reports save enabled (avoid mode), it
 * attaches a WidgetConfigureAdapter filled from getConfigureList, and it always asks for a battery
 * optimization exemption. onWidgetChanged refreshes that list or switches to avoid mode. Closing
 * runs through close, which also sends the task to the back when isAllWidgets is set, and
 * onDestroy redraws the widget when save is not enabled.
 */
package com.skt.tts.mobility.ui.widget.view

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cysanix.lbs.ptransit.R
import com.cysanix.lbs.ptransit.databinding.ActivityWidgetConfigureBinding
import com.skt.tts.mobility.analytics.AnalyticsTool
import com.skt.tts.mobility.ui.custom.DividerItemDecorator
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog
import com.skt.tts.mobility.ui.widget.IWidgetConfigurePresenter
import com.skt.tts.mobility.ui.widget.IWidgetConfigureView
import com.skt.tts.mobility.ui.widget.presenter.WidgetConfigurePresenter

class WidgetConfigureActivity: CommonUseCaseActivity(), IWidgetConfigureView {
    private lateinit var mBinding: ActivityWidgetConfigureBinding
    private lateinit var mPresenter: IWidgetConfigurePresenter
    private lateinit var mAdapter: WidgetConfigureAdapter
    private var dialog : CommonAlertDialog? = null

    private var appWidgetId = 0
    private var isAllWidgets = false

    override fun onCreate(savedInstanceState : Bundle?) {
        // The binding and presenter are created before super.onCreate, so they already exist while
        // the base class's onCreate runs; the adapter is built only afterwards.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_widget_configure)
        mPresenter = WidgetConfigurePresenter(this)
        mBinding.presenter = mPresenter
        super.onCreate(savedInstanceState)
        mAdapter = WidgetConfigureAdapter(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        if(!mPresenter.isSaveEnabled()){
            val widgetManager = AppWidgetManager.getInstance(this)
            // appWidgetId is still 0 here if showWidgetVisibility was never called.
            WidgetRemoteViewHelper.instance.updateAppWidget(this, widgetManager, appWidgetId)
        }
    }

    private fun requestBatteryOptimizationExemption() {
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The exemption request exists from API 23 on; below that, or when the app is already
        // exempt, nothing is launched.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:" + packageName)
                startActivityForResult(intent, REQUEST_BATTERY_OPTIMIZATION_EXEMPTION)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        close()
    }

    override fun showWidgetName(nameRes: Int, screenId: String) {
        if(isFinishing) return
        dismissDialog()

        val builder = CommonAlertDialog.newBuilder(this)
        builder.setMessageRes(nameRes)
        // The OK button logs tap_confirm under the given screenId, then dismisses the dialog and
        // closes the screen.
        builder.setOkButton(DialogInterface.OnClickListener { dialogInterface, _ ->
            AnalyticsTool.trackEventAll(screenId, "tap_confirm")
            dialogInterface.dismiss()
            close()
        })
        dialog = builder.show()
    }

    override fun close() {
        super.close()

        if(isAllWidgets) {
            moveTaskToBack(true)
        }
    }

    private fun dismissDialog() {
        // Clearing the reference means at most one dialog is held; showWidgetName calls this
        // before building a new one.
        dialog?.run {
            if(isShowing) dismiss()
            dialog = null
        }
    }

    override fun onWidgetChanged() {
        if(mPresenter.isSaveEnabled()) {
            // In this branch isSaveEnabled is true, so the screen switches to avoid mode and the
            // list is left as it is.
            mBinding.isAvoidMode = mPresenter.isSaveEnabled()
        } else {
            val items = mPresenter.getConfigureList()
            mAdapter.setItems(items)
            // The !! requires getConfigureList to return a list here; a null result throws
            // NullPointerException.
            if(items!!.size>0) {
                mBinding.cancelButton.visibility = View.VISIBLE
                mBinding.cancelButton.isEnabled = true
                mBinding.confirmButton.visibility = View.VISIBLE
                mBinding.headerCountView.visibility = View.VISIBLE
                // For 5 items the header reads 5개.
                mBinding.headerCountView.text = items.size.toString() + "개"
            } else {
                mBinding.cancelButton.visibility = View.GONE
                mBinding.confirmButton.visibility = View.GONE
                mBinding.headerCountView.visibility = View.GONE
            }
        }
    }

    override fun showWidgetVisibility(appWidgetId: Int, isAllWidgets: Boolean) {
        this.appWidgetId = appWidgetId
        this.isAllWidgets = isAllWidgets
        mBinding.isAvoidMode = mPresenter.isSaveEnabled()

        if(!mBinding.isAvoidMode) {
            mBinding.listView.adapter = mAdapter
            val dividerItemDecorator  = DividerItemDecorator(this, R.drawable.tts_divider)
            mBinding.listView.addItemDecoration(dividerItemDecorator)
            val items = mPresenter.getConfigureList()
            mAdapter.setItems(items)
            if (items != null) {
                mBinding.headerCountView.text = items.size.toString() + "개"
            }
        }

        requestBatteryOptimizationExemption()
    }

    companion object {
        private const val REQUEST_BATTERY_OPTIMIZATION_EXEMPTION = 1
    }
}
