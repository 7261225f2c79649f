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
import lordador.utils.ColorClickableSpan
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showToastShort
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.ScreenUtils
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
         * The caller gets the chosen source back in onActivityResult, under the extra
         * "content_source".
         */
        fun start(activity: Activity, requestCode: Int): Unit {
            val intent = Intent(activity, AddCopyrightInfoActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Null until an option or a history item sets it. rb1 leaves it unchanged, and rb4 clears it
     * to an empty string.
     */
    private var contentSource: String? = null

    private val historyAdapter: HistoryTextAdapter by lazy {
        HistoryTextAdapter()
    }


    /**
     * Kept as a field and filled only when tvComplete gets past its checks.
     */
    private val resultIntent: Intent = Intent()

    private fun setContentSource(value: String) {
        contentSource = value
    }

    private fun setupViews() {
        mBinding.d.setOnClickListener {
            finish()
        }
        //历史记录
        CopyrightHistory.getHistory().toMutableList().let {
            // The history list and its container k are shown only when history has entries;
            // otherwise k keeps its layout visibility.
            if (it.isNotEmpty() || it.size > 0) {
                mBinding.c.apply {
                    this.layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    // A tapped entry both becomes the source and fills field b, so later edits to
                    // b start from it.
                    historyAdapter.setOnItemClickListener { adapter, _, position ->
                        val str = adapter.data[position] as String
                        str.let { text ->
                            setContentSource(text)
                            mBinding.b.setText(text)
                            return@setOnItemClickListener
                        }
                    }
                    this.adapter = historyAdapter
                    historyAdapter.setNewInstance(it)
                }
                mBinding.k.visibility = View.VISIBLE
            }
        }

        mBinding.m.setOnClickListener(this)
        mBinding.n.setOnClickListener(this)
        mBinding.j.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        mBinding.b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // m is hidden while b is empty.
                mBinding.m.setGone(s.toString().isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.i.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                }
                R.id.rb2 -> { //图源网络
                    setContentSource("图源网络")
                }
                // The warning reflects g and the author status only at the moment rb3 is picked.
                // The source is set to "IS_ORIGINAL" either way, and completion is gated at
                // tvComplete.
                R.id.rb3 -> {//是原创作者
                    if (mBinding.g.isChecked && !UserInfoExt.isOriginalAuthor()) {
                        mBinding.o.text = "你暂未开通，发布原创内容权限"
                        mBinding.o.setTextDrawable(R.mipmap.ic_publish_alert, 1)
                    } else {
                        mBinding.o.text =
                            "开启后，你发布的照片将加上你得水印，其他用户将关注后才能下载，同时获得原创保护。"
                        mBinding.o.deleteTextDrawable()
                    }
                    setContentSource("IS_ORIGINAL") //特定字段表示这是原创
                }
                R.id.rb4 -> {
                    setContentSource("")
                }
            }
        }
    }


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
                RouterHelper.showWebViewActivity("https://hd.publisher.example/community/how-to-be-original.html")
            }
            R.id.tvComplete -> {

                // g checked without original-author permission blocks completion: the dialog is
                // shown and no result is set, whatever the other choices.
                if (mBinding.g.isChecked && !UserInfoExt.isOriginalAuthor()) {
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
                    okCancelDialog(
                        fragmentManager = supportFragmentManager,
                        title = "您暂未开通原创内容权限",
                        content = builder,
                        okText = "去开通",
                        cancelText = "取消",
                        okListener = ShowOriginalRulesClickListener
                    )
                    return
                } else if (mBinding.e.isChecked) { //1-判断是否填写来源
                    // Whitespace-only text passes this check; it is trimmed to an empty string
                    // below.
                    if (mBinding.b.text.toString().isEmpty()) {
                        showToastShort("请填写图源信息")
                        return
                    }
                }

                // When e is checked, the trimmed text replaces any value set by the radio group
                // and is added to history.
                if (mBinding.e.isChecked) { // 2-添加历史记录
                    CopyrightHistory.addSearchWord(
                        mBinding.b.text.toString().trim()
                    )
                    setContentSource(mBinding.b.text.toString().trim())
                }


                // 3-返回上个页面
                resultIntent.putExtra("content_source", contentSource)
                // contentSource can still be null here when no option set it. The result is set
                // before finish so the caller receives it.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddCopyrightInfoComponent
            .builder()
            .appComponent(appComponent)
            .addCopyrightInfoModule(AddCopyrightInfoModule(this))
            .build()
            .inject(this)
    }

}
