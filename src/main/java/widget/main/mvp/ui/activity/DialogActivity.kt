/*
 * Shows the GIF widget dialog for a WidgetBean passed under "key_widget_bean", but only when its
 * unit_id is 24 or 27. A missing bean, a null unit_id or any other id finishes the activity
 * immediately. onNewIntent only stores a bean if none was read yet and never shows the dialog
 * again.
 */
package widget.main.mvp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.base.BaseMvpActivity
import widget.main.R
import widget.main.databinding.ActivityDialogBinding
import widget.main.di.DaggerDialogComponent
import widget.main.di.factory.DialogPresenter2
import widget.main.contract.DialogViewContract
import widget.main.mvp.presenter.DialogPresenter
import widget.main.dialog.GifWidgetDialog

class DialogActivity : BaseMvpActivity<DialogPresenter, ActivityDialogBinding>(),
    DialogViewContract {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDialogComponent
            .builder()
            .appComponent(appComponent)
            .module(DialogPresenter2(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dialog
    }

    override fun initTitle() {

    }

    /**
     * As in the other pop-up activity, portrait locking is turned off on API 26 only.
     */
    override fun isSetOrientationPortrait(): Boolean {
        return if (SDK_INT == Build.VERSION_CODES.O) {
            false
        } else {
            super.isSetOrientationPortrait()
        }
    }

    private var widgetBean: WidgetBean ? = null


    override fun initDataContinue(savedInstanceState: Bundle?) {
        widgetBean = intent.getParcelableExtra("key_widget_bean")
        widgetBean?.unit_id?.also {id->
            if (id != 27 && id != 24) {
                finish()
            } else {
                showDialogFragment()
            }
        }?: run {
            finish()
        }
    }

    private fun showDialogFragment() {
        // show is used for both unit_id 24 and unit_id 27.
        GifWidgetDialog.show(supportFragmentManager)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (widgetBean == null) {
            widgetBean = intent.getParcelableExtra("key_widget_bean")
        }
    }
}
