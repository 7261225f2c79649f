package publish.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.ColorClickableSpan
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showToastShort
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelletia.library.custom.StatusBarUtil
import publish.main.R
import publish.main.adapter.HistoryTextAdapter
import publish.main.component.DaggerAddCopyrightInfoComponent
import publish.main.contract.AddCopyrightViewContract
import publish.main.databinding.ActivityAddCopyrightInfoBinding
import publish.main.di.module.AddCopyrightInfoModule
import publish.main.history.CopyrightHistory
import publish.main.mvp.presenter.AddCopyrightInfoPresenter

class AddCopyrightInfoActivity :
    BaseMvpActivity<AddCopyrightInfoPresenter, ActivityAddCopyrightInfoBinding>(),
    AddCopyrightViewContract {

    companion object {
        /**
         * Started for a result, so the caller receives "content_source" under requestCode only
         * after a successful tvComplete.
         */
        fun start(activity: Activity, requestCode: Int): Unit {
            val intent = Intent(activity, AddCopyrightInfoActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Stays null until a radio button or a history item sets it, so completing with rb1 unchecked
     * and nothing picked returns a null extra.
     */
    private var contentSource: String? = null

    /**
     * Lazy, so the adapter is only built when there is history to show.
     */
    private val historyAdapter: HistoryTextAdapter by lazy {
        HistoryTextAdapter()
    }


    private val resultIntent: Intent = Intent()

    private fun setContentSource(value: String) {
        contentSource = value
    }

    private fun setupViews() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        //历史记录
        CopyrightHistory.getHistory().toMutableList().let {
            // The history list and its label tv1 are shown only when history has entries;
            // otherwise tv1 keeps its layout visibility.
            if (it.isNotEmpty() || it.size > 0) {
                // Items are the stored history words, and the click handler casts each one to
                // String.
                mBinding.historyRv.apply {
                    this.layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    // A tapped entry both becomes the source and fills edt, so later edits to
                    // edt start from it.
                    historyAdapter.setOnItemClickListener { adapter, _, position ->
                        val str = adapter.data[position] as String
                        str.let { text ->
                            setContentSource(text)
                            mBinding.edt.setText(text)
                            return@setOnItemClickListener
                        }
                    }
                    this.adapter = historyAdapter
                    historyAdapter.setNewInstance(it)
                }
                mBinding.tv1.visibility = View.VISIBLE
            }
        }

        mBinding.tvComplete.setOnClickListener(this)
        mBinding.tvOpenOriRight.setOnClickListener(this)
        // Pads the title by the status-bar height so it sits below the status bar.
        mBinding.title.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        mBinding.edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // tvComplete is hidden while edt is empty.
                mBinding.tvComplete.setGone(s.toString().isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Only rb2, rb3 and rb4 write contentSource here. Going back to rb1 keeps the last value
        // until tvComplete replaces it with the text from edt.
        mBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // rb1 takes its source from edt when tvComplete is tapped, not here.
                R.id.rb1 -> {
                }
                R.id.rb2 -> { //图源网络
                    setContentSource("图源网络")
                }
                // The warning reflects rb3 and the author status only at the moment rb3 is picked.
                // The source is set to "IS_ORIGINAL" either way, and completion is gated at
                // tvComplete.
                R.id.rb3 -> {//是原创作者
                    if (mBinding.rb3.isChecked && !UserInfoExt.isOriginalAuthor()) {
                        mBinding.tvOriTips.text = "你暂未开通，发布原创内容权限"
                        mBinding.tvOriTips.setTextDrawable(R.mipmap.ic_publish_alert, 1)
                    } else {
                        mBinding.tvOriTips.text =
                            "开启后，你发布的照片将加上你得水印，其他用户将关注后才能下载，同时获得原创保护。"
                        mBinding.tvOriTips.deleteTextDrawable()
                    }
                    setContentSource("IS_ORIGINAL") //特定字段表示这是原创
                }
                // rb4 stores an empty source, so the caller gets a non-null extra.
                R.id.rb4 -> {
                    setContentSource("")
                }
            }
        }
    }


    /**
     * All listeners are attached here, once.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_copyright_info
    }

    override fun initTitle() {

    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tvOpenOriRight -> { //开通原创内容权限
                // Opens the same rules page as ShowOriginalRulesClickListener.
                RouterHelper.showWebViewActivity("https://hd.publisher.example/community/how-to-be-original.html")
            }
            R.id.tvComplete -> {

                // rb3 checked without original-author permission blocks completion: the dialog is
                // shown and no result is set, whatever the other choices.
                if (mBinding.rb3.isChecked && !UserInfoExt.isOriginalAuthor()) {
                    // Builds the dialog text in three parts at qb_px_16 size: a prefix in
                    // color_ff58595f, the rules title as a clickable span in color_ffff8a9b that
                    // opens the rules page, and a closing sentence in color_ff58595f.
                    val builder =
                        SpannableStringUtils.getBuilder("请了解", getActivity())
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    getActivity(),
                                    R.color.color_ff58595f
                                )
                            )
                            .setTextSize(
                                resources.getDimension(R.dimen.qb_px_16).toInt(),
                                false
                            )
                            .append("《原创内容规则》")
                            .setTextSize(
                                resources.getDimension(R.dimen.qb_px_16).toInt(),
                                false
                            )
                            .setClickSpan(object :
                                ColorClickableSpan(R.color.color_ffff8a9b, false, getActivity()) {
                                override fun onClick(widget: View) {
                                    super.onClick(widget)
                                    RouterHelper.showWebViewActivity("https://hd.publisher.example/community/how-to-be-original.html")
                                }
                            })
                            .append("如符合要求可联系官方工作人员审核后开通发布原创内容的权限")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    getActivity(),
                                    R.color.color_ff58595f
                                )
                            )
                            .setTextSize(
                                resources.getDimension(R.dimen.qb_px_16).toInt(),
                                false
                            )
                            .create()
                    // The OK button runs ShowOriginalRulesClickListener, which opens the same
                    // rules page.
                    okCancelDialog(
                        fragmentManager = supportFragmentManager,
                        title = "您暂未开通原创内容权限",
                        content = builder,
                        ok = "去开通",
                        cancel = "取消",
                        okListener = ShowOriginalRulesClickListener
                    )
                    // Returning here leaves the activity open with no result set.
                    return
                } else if (mBinding.rb1.isChecked) { //1-判断是否填写来源
                    // Whitespace-only text fails this check, as it would trim to an empty string
                    // below.
                    if (mBinding.edt.text.toString().isBlank()) {
                        showToastShort("请填写图源信息")
                        return
                    }
                }

                // When rb1 is checked, the trimmed text replaces any value set by the radio group
                // and is added to history.
                if (mBinding.rb1.isChecked) { // 2-添加历史记录
                    // Stores the trimmed text, so "  abc " is saved to history and returned as
                    // "abc".
                    CopyrightHistory.addSearchWord(
                        mBinding.edt.text.toString().trim()
                    )
                    setContentSource(mBinding.edt.text.toString().trim())
                }


                // 3-返回上个页面
                resultIntent.putExtra("content_source", contentSource)
                // The result is set before finish so the caller receives it.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * Injects this activity's dependencies through AddCopyrightInfoModule, which is built with
     * this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddCopyrightInfoComponent
            .builder()
            .appComponent(appComponent)
            .addCopyrightInfoModule(AddCopyrightInfoModule(this))
            .build()
            .inject(this)
    }

}
