/*
 * Lets the user type the text to encode and hands it, with the type extra, to
 * PrettyQrCreateActivity. Picking a radio option swaps the hint and clears the input. The text
 * watcher then updates the length counter and shows Next only while there is text. An event-bus
 * subscription closes the screen on a QrFinishBean event; it registers at the end of initView and
 * unregisters in onDestroy.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage

import kotlinx.android.synthetic.main.activity_qr_content_edit.*

import module.pretty_qr.java.xjl.prettyqr.contract.QrContentEditContract
import module.pretty_qr.java.xjl.prettyqr.presenter.QrContentEditPresenter

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.prettyqr.view.act.QrFinishBean

class QrContentEditActivity:BaseMvpFragmentActivity<QrContentEditContract.IPresenter>(),QrContentEditContract.IView{
    override fun registerPresenter(): Class<QrContentEditPresenter> = QrContentEditPresenter::class.java

    /**
     * Reads the extra that openMe stores under "type"; if it is absent the value is 1.
     */
    fun getType()=intent.getIntExtra("type",1)
    override fun initView() {
        super.initView()
        ivBack.setOnClickListener{
            finish()
        }
        tvNext.setOnClickListener{
            // Sends the type from the launching intent, not the radio selection, together with the
            // current text.
            PrettyQrCreateActivity.launch(getType(),et.text.toString(),this)
        }
        // Each known id sets its own hint and clears the text. Clearing fires the watcher below,
        // so the counter drops to 0/100 and Next is hidden.
        rgType.setOnCheckedChangeListener{
            _,i->
            when(i){
                R.id.rbLove->{
                    et.hint="我先告诉你我喜欢你，并不是一定要和你在一起，只是希望今后的你在遭遇人生低谷的时候，不要灰心，之前曾经有人被你的美丽吸引，以前是，以后也是"
                    et.setText("")
                }
                R.id.rbBless->{
                    et.hint="愿往后余生\n快乐是我，暴瘦是我，富有也是我"
                    et.setText("")
                }
                R.id.rbSign->{
                    et.hint="小哥哥人皮话多，游戏玩的贼6，歌友唱的贼好，欢迎xjj加个扣扣：12345678，一起nss呀～"
                    et.setText("")
                }
                R.id.rbWeb->{
                    et.hint="请复制网址粘贴到此处"
                    et.setText("")
                }
                R.id.rbOther->{
                    et.hint="随便写点什么吧( \ufe61\u02c6o\u02c6\ufe61 )"
                    et.setText("")
                }
            }
            // After a clear the length is 0, so the cursor moves to the start; an unmatched id
            // keeps the text and moves the cursor to its end.
            et.setSelection(et.text.length)
        }
        et.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                tvCount.text="${s?.length}/100"
                // "Next" is only offered once some content has been entered
                if(s!=null && s.isNotEmpty()){
                    tvNext.visibility= View.VISIBLE
                }else{
                    tvNext.visibility=View.INVISIBLE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same hint as the rbLove branch, set here without clearing the text, so the screen opens
        // with it.
        et.hint="我先告诉你我喜欢你，并不是一定要和你在一起，只是希望今后的你在遭遇人生低谷的时候，不要灰心，之前曾经有人被你的美丽吸引，以前是，以后也是"
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    // Closes this screen once the QR flow reports it has finished
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: EventMessage<QrFinishBean>){
        // Events without a QrFinishBean are ignored, and the screen stays open.
        if((event.data as Any?) !is QrFinishBean)return
        finish()
    }
    override fun getLayoutId()= R.layout.activity_qr_content_edit

    companion object {
        /**
         * The type given here is what getType later returns and passes on to the create screen.
         */
        fun openMe(type:Int,context: Context){
            val intent= Intent(context,QrContentEditActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
}
