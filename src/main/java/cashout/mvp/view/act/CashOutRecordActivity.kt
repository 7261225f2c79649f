/*
 * Shows the user's withdrawal records. initView attaches the lazily built adapter to the list and
 * asks the presenter for records. The presenter answers through onRecord, which replaces the
 * adapter's data, or through onEmpty, which shows an empty page. Tapping a row's status flips a
 * flag stored on that record, which shows or hides its reason line. errorClick clears the error
 * page and asks for the records again.
 */
package cashout.mvp.view.act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.CashOutRecord
import cashout.mvp.contract.CashOutRecordContract
import cashout.mvp.presenter.CashOutRecordPresenter
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.adapter.CommonAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.CommonViewHolder
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 提现记录
 */
class CashOutRecordActivity : BaseMvpFragmentActivity<CashOutRecordContract.IPresenter>(), CashOutRecordContract.IView {

    /**
     * There is no locale and the precision is minutes; it formats record timestamps after they are
     * turned from seconds into milliseconds.
     */
    private val timeFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    override fun registerPresenter(): Class<CashOutRecordPresenter> {
        return CashOutRecordPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_out_record
    }

    override fun initView() {
        super.initView()
        // The adapter is first built here, on the first access to the lazy property.
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        presenter?.getRecords()

        showTop().setLeftImage(R.mipmap.ic_back).setTitle("提现记录")
    }

    private val adapter by lazy {
        object :
            CommonAdapter<CashOutRecord>(this, R.layout.recycler_item_cash_out_record, ArrayList()) {

            override fun convert(d: CommonViewHolder?, item: CashOutRecord?, position: Int) {
                bindRecord(d, item, position)
            }


            protected fun bindRecord(d: CommonViewHolder?, b: CashOutRecord?, pos: Int) {
                // The timestamp is read as seconds, so 1700 becomes Date(1700000). A null holder
                // or record throws at the !! checks. Status 3 gets the help icon, and 0 clears the
                // icon on reused rows. The reason line shows only when extra is non-empty and
                // isShowReason is true.
                d!!.setText(R.id.tvTitle, b!!.msg)
                    .setText(R.id.tvState, getStatusText(b.status))
                    .setText(R.id.tvTime, timeFormat.format(Date(b.timestamp * 1000)))
                    .setTextColorRes(R.id.tvState, getStatusColor(b.status))
                    .setTextDrawable(
                        R.id.tvState,
                        if (b.status == 3) R.mipmap.cash_out_help_red else 0
                    )
                    .setText(R.id.tvReason, b.extra)
                    .setVisible(
                        R.id.tvReason,
                        b.extra.length > 0 && b.isShowReason
                    )
                    .setOnClickListener(R.id.tvState, object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The flag lives on the record, so it survives rebinding; only the
                            // position captured at bind time is refreshed.
                            b.isShowReason = !b.isShowReason
                            notifyItemChanged(pos)
                        }
                    })
            }

            /**
             * Status 1 and status 3 each get their own colour; every other status, 2 included,
             * uses font_color_999999.
             */
            fun getStatusColor(status: Int): Int {
                return when (status) {
                    1 -> {
                        R.color.font_color_36c98d
                    }
                    3 -> R.color.font_color_ff5d5d

                    else -> R.color.font_color_999999
                }
            }

            /**
             * An unknown status gives an empty label, not an error.
             */
            fun getStatusText(status: Int): String {
                return when (status) {
                    1 -> {
                        "提现成功"
                    }
                    2 -> {
                        "处理中"
                    }
                    3 -> {
                        "提现失败"
                    }

                    else -> ""
                }
            }
        }
    }

    override fun errorClick() {
        super.errorClick()
        hideErrorPage()
        presenter?.getRecords()
    }

    override fun onEmpty() {
        showErrorPage(R.mipmap.cash_out_recod_empty, "您还没有提现记录哦～")
    }

    /**
     * The error or empty page is hidden first, so it cannot cover a list that now has data.
     */
    override fun onRecord(records: MutableList<CashOutRecord>) {
        hideErrorPage()
        adapter.setmDatas(records)
    }

    companion object {
        /**
         * The given context starts the activity, so callers can open it without holding an
         * instance.
         */
        fun openMe(context: Context) {
            context.startActivity(Intent(context, CashOutRecordActivity::class.java))
        }
    }
}
