/*
 * Shows whether the user meets the two conditions for applying and opens the application form when
 * both are met. initData asks the presenter for details, which arrive in onResult as a
 * StarSupportDetail. For each flag, a value of 1 shows the yes marker and hides the no marker, and
 * any other value does the reverse. The apply button is enabled only when both flags are 1; its
 * click starts ApplySupportActivity, whose successful submission posts an event tagged with this
 * class.
 */
package star.support.view.act

import android.content.Intent
import android.view.View
import android.widget.TextView

import bean.StarSupportDetail

import com.android.valmevik.lordador.R

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import star.support.contract.CreateSupportContract
import star.support.presenter.CreateSupportPresenter

/**
 * 创建应援
 */
class CreateSupportActivity : BaseMvpFragmentActivity<CreateSupportContract.IPresenter>(),
    CreateSupportContract.IView {
    override fun registerPresenter(): Class<CreateSupportPresenter> =
        CreateSupportPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_create_support

    override fun initView() {
        super.initView()
        showTop().setLeftImage(R.mipmap.ic_back).setTitle("申请应援")
        findViewById<TextView>(R.id.btnApply).setOnClickListener(this)
    }

    override fun initData() {
        // Only starts the request; every view change comes later through onResult.
        presenter?.applyDetail()
    }

    override fun onResult(data: StarSupportDetail) {
        if (data.satisfy_level == 1) {
            findViewById<TextView>(R.id.ivCheckYes).visibility = View.VISIBLE
            findViewById<TextView>(R.id.ivCheckNo).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.ivCheckYes).visibility = View.GONE
            findViewById<TextView>(R.id.ivCheckNo).visibility = View.VISIBLE
        }
        if (data.satisfy_apply == 1) {
            findViewById<TextView>(R.id.ivCheck2Yes).visibility = View.VISIBLE
            findViewById<TextView>(R.id.ivCheck2No).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.ivCheck2Yes).visibility = View.GONE
            findViewById<TextView>(R.id.ivCheck2No).visibility = View.VISIBLE

        }
        // Both conditions must hold; for example, satisfy_level 1 with satisfy_apply 0 disables
        // the button and shows the not-met text.
        if (data.satisfy_apply == 1 && data.satisfy_level == 1) {
            findViewById<TextView>(R.id.btnApply).text = "立即申请"
            findViewById<TextView>(R.id.btnApply).isEnabled = true
        } else {
            findViewById<TextView>(R.id.btnApply).text = "未达到申请条件"
            findViewById<TextView>(R.id.btnApply).isEnabled = false
        }
    }

    override fun otherClick(v: View) {
        super.otherClick(v)
        when (v) {
            findViewById<TextView>(R.id.btnApply) -> {
                startActivity(Intent(this, ApplySupportActivity::class.java))
            }

        }
    }
}
