/*
 * Edit-profile screen: it copies the cached profile from UserInfoExt into local fields, shows it,
 * and lets the user change the nickname, intro, sex, birthday, area and avatar through dialogs and
 * pickers. Most edits are staged only in the bound text views, in localAvatarPath and in sex.
 * submitUserInfo reads them back when onFirstClick fires and passes them to the presenter. The
 * presenter answers through showEditUserInfo, showEditError or onFail, and each of these hides the
 * loading dialog that onFirstClick opened. Area options are read once from an asset JSON on an IO
 * thread and cached in addressList. That subscription is disposed in onDestroy.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.AddressBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mine.main.R
import mine.main.contract.EditUserInfoView
import mine.main.databinding.ActivityCompilePersonalInfoBinding
import mine.main.di.CompilePersonalInfoComponent
import mine.main.di.module.CompilePersonalInfoModule
import mine.main.mvp.presenter.CompilePersonalInfoPresenter
import mine.main.net.EditUserInfoResultInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 编辑个人信息页面
 */
class CompilePersonalInfoActivity : BaseMvpActivity<CompilePersonalInfoPresenter, ActivityCompilePersonalInfoBinding>(), EditUserInfoView {

    /**
     * These fields are filled from UserInfoExt by loadUserInfo; submitUserInfo overwrites
     * nickName, avatar, birthday and area with the values currently shown.
     */
    private var nickName: String? = null
    private var avatar: String? = null
    /**
     * 0 means unset, 1 male and 2 female, as refreshViews maps them; the sex dialog only opens
     * while this is 0.
     */
    private var sex: Int = 0
    private var birthday: String? = null
    private var area: String? = null
    private var avatarWidget:String?=null
    private var intro:String?=null

    private var sexDialog: BottomSheetDialog? = null
    private var birthdayPicker: TimePickerView? = null
    private var avatarDialog: BottomSheetDialog? = null
    /**
     * Holds the area-loading subscription so onDestroy can dispose it if the read is still
     * running.
     */
    private var disposable: Disposable? = null
    private var areaPicker: OptionsPickerView<AddressBean>? = null
    /**
     * Checked only by mTextWatcher, which shows a toast but does not truncate the text;
     * nickNameMaxLength is the limit enforced when OK is pressed.
     */
    private val watcherMaxLength = 12
    private val nickNameMaxLength = 12
    private val introMaxLength = 50

    /**
     * Stays empty until an image is picked; while empty, submitUserInfo falls back to
     * UserInfoExt.avatar.
     */
    private var localAvatarPath = ""
    private val defaultIntro = ""
    /**
     * Filled once from province.json; while it is non-empty, loadAddressAndShowPicker skips
     * reloading.
     */
    private var addressList = mutableListOf<AddressBean>()

    /**
     * The picker is built once and reused. A selection is written to tvEditBirthday as yyyy-MM-dd,
     * not to the birthday field, so it only takes effect when submitUserInfo reads the view.
     */
    private fun showBirthdayPicker(chooseBirthday: String?) {
        if (birthdayPicker == null) {
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so (1980, 0, 1) is January 1 and (2017, 11, 31) is
            // December 31.
            startDate.set(1980, 0, 1)
            val endDate = Calendar.getInstance()
            endDate.set(2017, 11, 31)
            birthdayPicker = TimePickerBuilder(this, OnTimeSelectListener { date, _ -> mBinding.tvEditBirthday.text = TimeUtils.date2String(TimeUtils.millis2Date(date.time), "yyyy-MM-dd") })
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "", "", "")
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setSubmitText("完成").setSubmitColor(Color.parseColor("#FF7685"))
                    .setCancelText("取消").setCancelColor(Color.parseColor("#2B262F"))
                    .setSubCalSize(15)
                    .setTitleBgColor(Color.WHITE)
                    .setLineSpacingMultiplier(2f)
                    .setDecorView(mBinding.layoutRoot)
                    .setTextColorCenter(Color.parseColor("#F23E3E3E"))
                    .setContentTextSize(15)
                    .build()
        }
        val calendar = Calendar.getInstance()
        // Empty text or "0" preselects 2000-01-01; a string that fails to parse as yyyy-MM-dd
        // falls back to today's date.
        if (!TextUtils.isEmpty(chooseBirthday) && "0" != chooseBirthday) {
            calendar.time = TimeUtils.string2Date(chooseBirthday!!, "yyyy-MM-dd") ?: TimeUtils.getNowDate()
        } else {
            calendar.set(2000, 0, 1)
        }
        birthdayPicker!!.setDate(calendar)
        birthdayPicker!!.show()
    }

    private fun showSexDialog() {
        // Built on first use; its male, female and cancel views send clicks to onViewClick through
        // this activity.
        if (sexDialog == null) {
            sexDialog = BottomSheetDialog(this)
            sexDialog!!.setContentView(R.layout.act_update_user_info_choose_sex)
            sexDialog!!.findViewById<View>(R.id.iv_choose_sex_male)?.setOnClickListener(this)
            sexDialog!!.findViewById<View>(R.id.iv_choose_sex_female)?.setOnClickListener(this)
            sexDialog!!.findViewById<View>(R.id.tv_choose_sex_cancel)?.setOnClickListener(this)
        }
        sexDialog!!.show()
    }


    /**
     * Concatenates every line with no separators between them. On IOException it returns whatever
     * was read so far, which can be an empty string that the JSON parsing then rejects.
     */
    private fun readAssetFile(context: Context, fileName: String): String {
        // Stringbuilder对象用于字符串的拼接
        val stringBuilder = StringBuilder()
        try {
            // 获取assets资源管理器
            val assets = context.assets
            // 通过管理器打开文件并读取
            val bf = BufferedReader(InputStreamReader(assets.open(fileName)))
            try {
                do {
                    // readLine returns null at end of stream, which ends the loop.
                    val line = bf.readLine() ?: break

                    stringBuilder.append(line)
                } while (true)
            } finally {
                // Closes the reader even when a read throws.
                bf.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    /**
     * Every view here uses this activity as its listener, so all clicks are dispatched by id in
     * onViewClick.
     */
    private fun bindClickListeners() {
        mBinding.layoutEditName.setOnClickListener(this)
        mBinding.layoutEditSex.setOnClickListener(this)
        mBinding.layoutEditIntroduction.setOnClickListener(this)
        mBinding.layoutEditBirthday.setOnClickListener(this)
        mBinding.layoutEditArea.setOnClickListener(this)
        mBinding.layoutEditHead.setOnClickListener(this)
        mBinding.layoutEditAvatarWidget.setOnClickListener(this)
        mBinding.layoutEditAvatarWidget.setOnClickListener(this)
        mBinding.layoutEditTitle.setOnClickListener(this)
    }

    /**
     * Must run before refreshViews, which only reads these fields.
     */
    private fun loadUserInfo() {
        avatar = UserInfoExt.avatar
        nickName = UserInfoExt.nickName
        birthday = UserInfoExt.birthday
        area = UserInfoExt.area
        sex = UserInfoExt.sex
        avatarWidget=UserInfoExt.avatarWidget
        intro= UserInfoExt.intro
    }

    private fun refreshViews() {
        mBinding.ivEditHead.loadCircleImage(avatar, placeholder = R.mipmap.ic_core_default_avatar)
        mBinding.ivEditHeadPendant.loadImage(avatarWidget, placeholder = R.mipmap.ic_core_default_avatar)
        // An empty nickname is displayed as "匿名用户".
        mBinding.tvEditName.text = if (TextUtils.isEmpty(nickName)) "匿名用户" else nickName
        // Only 1 and 2 get gendered icons; any other value shows the unknown icon.
        when (sex) {
            1 -> {
                mBinding.ivSex.setImageResource(R.mipmap.ic_mine_sex_male)
            }
            2 -> {
                mBinding.ivSex.setImageResource(R.mipmap.ic_mine_sex_female)
            }
            else -> {
                mBinding.ivSex.setImageResource(R.mipmap.ic_mine_sex_unknown)
            }
        }
        mBinding.tvEditIntroduction.text = if (TextUtils.isEmpty(intro)) null else intro
        mBinding.tvEditBirthday.text = if (!TextUtils.isEmpty(birthday)) birthday else null
        mBinding.tvEditArea.text = area
    }

    /**
     * On API 23 and above, storage permission is requested first and the album opens only on
     * success; older versions open it directly.
     */
    private fun pickAvatar() {
        if (com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    openAlbumHasPermission()
                }
            })
        } else {
            openAlbumHasPermission()
        }
    }

    private fun openAlbumHasPermission() {
        // Opens a single-image picker with camera capture and a 1:1 crop. The chosen path comes
        // back through onActivityResult under request code 1000.
        PermissionUtil.launchCameraCompatible(this) {
            Matisse.from(this@CompilePersonalInfoActivity)
                    .choose(MimeType.ofImage())
                    .thumbnailScale(0.85f)//比例
                    .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                    .capture(true)
                    .cropRatio(Point(1, 1))
                    .captureStrategy(CaptureStrategy(true, "com.android.valmevik.lordador.fileprovider"))
                    .maxSelectable(1)
                    .originalEnable(false)
                    .forResult(1000)
        }
    }

    /**
     * jsonToList already catches exceptions and returns null on malformed input, so null is the
     * usual failure value here; loadAddressAndShowPicker turns it into an error.
     */
    private fun parseAddress(result: String): List<AddressBean>? {
        return try {
            jsonToList(result, AddressBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    private fun submitUserInfo() {
        // An empty nickname view falls back to the stored nickname, so nickName is empty only if
        // both are empty.
        nickName = if (TextUtils.isEmpty(mBinding.tvEditName.text)) UserInfoExt.nickName else mBinding.tvEditName.text.toString()
        // A newly picked local file path takes priority over the stored avatar URL.
        avatar = if (TextUtils.isEmpty(localAvatarPath)) UserInfoExt.avatar else localAvatarPath
        birthday = mBinding.tvEditBirthday.text.toString()
        area = mBinding.tvEditArea.text.toString()
        // Validation failures must hide the loading dialog that onFirstClick opened, because no
        // presenter callback will follow.
        if (TextUtils.isEmpty(avatar)) {
            hideLoading()
            showToastShort("你还没有设置头像")
            return
        }
        if (TextUtils.isEmpty(nickName)) {
            hideLoading()
            showToastShort("你还没有设置昵称")
            return
        }
        // An empty intro view is replaced by defaultIntro before it is sent.
        val myInroduction = mBinding.tvEditIntroduction.text.toString()
        val introduction = if(TextUtils.isEmpty(myInroduction)){defaultIntro}else{myInroduction}

        // nickName and avatar are non-empty at this point, and birthday is a String from toString.
        // The result arrives through showEditUserInfo or showEditError.
        mPresenter?.saveUserInfo(this.nickName!!, this.avatar!!, this.sex, this.birthday!!, this.area?:"", introduction)
    }

    private fun showAreaPicker() {
        // Built once with a single option level. setPicker receives the addressList instance
        // itself, and loadAddressAndShowPicker only opens the picker once that list has been
        // filled.
        if (areaPicker == null) {
            areaPicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                val text = addressList[options1].pickerViewText
                mBinding.tvEditArea.text = text
            })
                    .setSubmitText("完成").setSubmitColor(Color.parseColor("#FF7685"))
                    .setCancelText("取消").setCancelColor(Color.parseColor("#2B262F"))
                    .setSubCalSize(15)
                    .setTitleBgColor(Color.WHITE)
                    .setLineSpacingMultiplier(2f)
                    .setDecorView(mBinding.layoutRoot)
                    .setTextColorCenter(Color.parseColor("#F23E3E3E"))
                    .setContentTextSize(15)
                    .build<AddressBean>()
            areaPicker!!.setPicker(addressList, null, null)
        }
        areaPicker!!.show()
    }

    private fun loadAddressAndShowPicker() {
        // A non-empty cache skips the asset read, so the file is parsed at most once per
        // successful load.
        if (addressList.size > 0) {
            showAreaPicker()
        } else {
            Observable.create(ObservableOnSubscribe<List<AddressBean>> { emitter ->
                val result = readAssetFile(this, "province.json")
                val lists = parseAddress(result)
                if (lists != null) {
                    emitter.onNext(lists)
                    emitter.onComplete()
                } else {
                    // A null list ends in onError, which does nothing, so the picker simply does
                    // not appear.
                    emitter.onError(Throwable("解析出错"))
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<List<AddressBean>> {
                        override fun onNext(addressBeans: List<AddressBean>) {
                            // Clearing first replaces the contents instead of appending a second
                            // copy.
                            addressList.clear()
                            addressList.addAll(addressBeans)
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        // The picker is shown only after onNext has filled addressList.
                        override fun onComplete() {
                            showAreaPicker()
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        }
    }

    /**
     * Prefills the dialog with b and shows a live "length/limit" counter; for 12 characters it
     * reads "12/50". Going past introMaxLength while typing only shows a toast; the OK button
     * enforces the limit on the trimmed text.
     */
    private fun showUpdateIntroductionDialog(b: String) {
        NiceDialog.init().setLayoutId(R.layout.dialog_edit_introduction).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val etNickname = holder.getView<EditText>(R.id.et_nickname);
                val tvTextNum = holder.getView<TextView>(R.id.tv_text_num);
                tvTextNum.visibility = View.VISIBLE

                etNickname.setText(b);
                // Moves the caret to the end of the prefilled text.
                if (etNickname.text.toString().length >= b.length) {
                    etNickname.setSelection(b.length);
                }

                etNickname.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        val length = s.toString().length
                        val textNum = String.format(Locale.CHINA, "%d/%d", length, introMaxLength)
                        tvTextNum.text = textNum
                        if (length > introMaxLength) {
                            showToastShort("不能再多了,太撑了( *⊙~⊙)")
                        }
                    }
                })

                // EnterKeyListener consumes Enter key events so they do not pass on to the field.
                etNickname.setOnEditorActionListener(EnterKeyListener)
                holder.getView<TextView>(R.id.tv_ok).setOnClickListener {
                    val nickname = etNickname.text.toString()
                    val tempName = nickname.trim()


                    // The text is trimmed first, so "  hi  " is accepted as "hi", while
                    // whitespace-only input gets the "请输入签名" toast.
                    if (!TextUtils.isEmpty(tempName)) {
                        if (tempName.isNotEmpty() && tempName.length <= introMaxLength) {
                            // Only the text view changes here; the intro is sent later, by
                            // submitUserInfo.
                            mBinding.tvEditIntroduction.text = tempName; KeyboardUtils.hideSoftInput(activity); dialog.dismissAllowingStateLoss()
                        } else {
                            val showString = String.format(Locale.CHINA, "签名最多%d个字", introMaxLength)
                            showToastShort(showString)
                        }
                    } else {
                        showToastShort("请输入签名")
                    }
                }
                holder.getView<TextView>(R.id.iv_close).setOnClickListener { KeyboardUtils.hideSoftInput(activity);dialog.dismissAllowingStateLoss() }
            }
        }).setMargin(48).show(supportFragmentManager)
    }

    /**
     * The shared watcher is attached before setText, so prefilling a nickname longer than 12
     * characters already triggers its toast.
     */
    private fun showNicknameDialog(b: String?) {
        NiceDialog.init().setLayoutId(R.layout.dialog_edit_nickname).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val etNickname = holder.getView<EditText>(R.id.et_nickname);
                etNickname.addTextChangedListener(mTextWatcher)
                etNickname.setText(b);
                val length = etNickname.text.toString().length
                if (b != null && length >= b.length) {
                    etNickname.setSelection(b.length);
                }
                holder.getView<TextView>(R.id.tv_ok).setOnClickListener {
                    val nickname = etNickname.text.toString()
                    val tempName = nickname.trim()
                    if (!TextUtils.isEmpty(tempName)) {
                        // A trimmed nickname of 13 or more characters is rejected with a toast,
                        // and the dialog stays open.
                        if (tempName.isNotEmpty() && tempName.length <= nickNameMaxLength) {
                            mBinding.tvEditName.text = tempName
                            KeyboardUtils.hideSoftInput(activity)
                            dialog.dismissAllowingStateLoss()
                        } else {
                            val showString = String.format(Locale.CHINA, "昵称最多%d个字", nickNameMaxLength)
                            showToastShort(showString)
                        }
                    } else {
                        showToastShort("请输入昵称")
                    }
                }
                holder.getView<TextView>(R.id.iv_close).setOnClickListener {
                    KeyboardUtils.hideSoftInput(activity)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }).setMargin(48).show(supportFragmentManager)
    }

    companion object {
        /**
         * Starts this screen with a plain intent and no extras, because all data is read from
         * UserInfoExt.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CompilePersonalInfoActivity::class.java))
        }
    }

    /**
     * Profile data is saved and the screen closed only when user_info is present. Otherwise
     * only the loading indicator is hidden.
     */
    override fun showEditUserInfo(editUserInfoResultInfo: EditUserInfoResultInfo) {
        val userInfo = editUserInfoResultInfo.user_info
        hideLoading()
        if (userInfo != null) {
            // Saves the returned user info before the update event is posted and the screen
            // closes.
            UserInfoExt.saveLoginUserInfo(userInfo)
            // Posts an event tagged "EVENT_UPDATE_USER_INFO" through EventBusManager.
            com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_UPDATE_USER_INFO")
            showToastShort("提交成功审核后会正常展示!")
            finish()
        }
    }

    /**
     * Parses jsonStr as a JSON array and converts each element to clazz with Gson. Any exception,
     * such as an empty string, a non-array root or a bad element, makes it return null instead of
     * a partial list.
     */
    fun <T> jsonToList(jsonStr: String, clazz: Class<T>): List<T>? {
        var list: ArrayList<T>?
        try {
            val gson = Gson()
            list = ArrayList()
            val jsonElement = JsonParser().parse(jsonStr)
            for (element in jsonElement.asJsonArray) {
                list.add(gson.fromJson(element, clazz))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list = null
        }
        return list
    }

    /**
     * Hides the loading dialog and shows msg in a dialog with the failure title and an acknowledge
     * button; the screen stays open for another attempt.
     */
    override fun showEditError(msg: String) {
        hideLoading()
        bindPhoneStyleDialog(
            supportFragmentManager,
            msg,
            resources.getString(R.string.string_edit_info_failed),
            resources.getString(R.string.string_me_know)
        )
    }

    /**
     * Fields are loaded before refreshViews reads them, and click listeners are bound after the
     * binding is ready.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        loadUserInfo()
        bindClickListeners()
        refreshViews()
    }

    /**
     * One lazily created watcher is shared by every nickname dialog opened on this screen.
     */
    private val mTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > watcherMaxLength) {
                    showToastShort("不能再多了,太撑了( *⊙~⊙)")
                }
            }
        }
    }

    override fun initTitle() {
        headerBuild.setTitle("编辑资料")
            .setRightFirstColor(R.color.color_white)
            .setRightFirstBgDrawable(R.mipmap.bg_core_ff8a9b_r20)
            .setRightFirstTextSize(12)
            .setRightFirstText("保存")
            .build()
    }


    /**
     * Returns the layout id that the base class inflates for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_compile_personal_info
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked; a null intent, as when nothing is returned, is ignored. Only
        // the first path is used, and it is previewed now but uploaded only through
        // submitUserInfo.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val result = Matisse.obtainPathResult(data)
            if (result.size > 0) {
                localAvatarPath = result[0]
                mBinding.ivEditHead.loadCircleImage(localAvatarPath)
            }
        }
    }

    //更新头饰信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarWidgetUpdate(message: EventMessage<Int>) {
        // The tag check is needed because this subscriber receives every EventMessage<Int> posted
        // on the bus.
        if ("EVENT_AVATAR_WIDGET_UPDATE" == message.tag) {
            mBinding.ivEditHeadPendant.loadImage(UserInfoExt.avatarWidget,placeholder = R.mipmap.ic_core_default_avatar)
        }
    }


    /**
     * Hides the loading dialog that onFirstClick opened, so a failed request does not leave the
     * spinner up.
     */
    override fun onFail(errorMsg: String?) {
        hideLoading()
    }

    // IView's own hideLoading (a no-op) would win over the imported one; this closes the spinner.
    override fun hideLoading() {
        com.pelletia.library.custom.hideLoading()
    }

    override fun onDestroy() {
        // Disposing stops a pending area load from delivering into a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }


    override fun onFirstClick() {
        // Shows the loading dialog before submitting; submitUserInfo hides it itself when
        // validation fails.
        showLoading(this)
        submitUserInfo()
    }
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.iv_choose_sex_male -> {
                sexDialog?.cancel()
                // sex changes only after the confirmation is accepted, and the change is sent only
                // when the profile is saved.
                okCancelDialog(supportFragmentManager, "性别一生只能修改一次", "确定", "取消", okListener = View.OnClickListener {
                    sex = 1
                    mBinding.ivSex.setImageResource(R.mipmap.ic_mine_sex_male)
                })
            }
            R.id.iv_choose_sex_female -> {
                sexDialog?.cancel()
                okCancelDialog(supportFragmentManager, "性别一生只能修改一次", "确定", "取消", okListener = View.OnClickListener {
                    sex = 2
                    mBinding.ivSex.setImageResource(R.mipmap.ic_mine_sex_female)
                })
            }
            R.id.tv_choose_sex_cancel -> {
                sexDialog?.cancel()
            }
            R.id.layout_edit_name -> {
                showNicknameDialog(nickName)
            }
            R.id.layout_edit_sex -> {
                // Sex can be picked only while it is still unset (0); once it is set, only a toast
                // is shown.
                if (sex == 0) {
                    showSexDialog()
                } else {
                    showToastShort("性别一生只能修改一次")
                }
            }
            R.id.layout_edit_introduction -> {
                val currentIntro = mBinding.tvEditIntroduction.text.toString()
                // The trimmed current intro becomes the dialog's starting text.
                showUpdateIntroductionDialog(currentIntro.trim())
            }
            R.id.layout_edit_birthday -> {
                // The displayed birthday string preselects the picker date.
                showBirthdayPicker(mBinding.tvEditBirthday.text.toString())
            }
            R.id.layout_edit_avatar_widget -> {//头像挂件
                AvatarWidgetListActivity.start(this)
            }
            R.id.layout_edit_head -> {
                pickAvatar()
            }
            R.id.layout_edit_area -> {
                loadAddressAndShowPicker()
            }
            R.id.iv_recommend -> {
                showToastShort("系统头像")
                avatarDialog?.dismiss()
            }
            R.id.iv_local -> {
                avatarDialog?.dismiss()
                pickAvatar()
            }
            R.id.layout_edit_title-> {//我的头衔
                MyTitleActivity.start(this,UserInfoExt.userId,UserInfoExt.avatar!!,UserInfoExt.nickName)
            }
            else -> {
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it,
        // which supplies mPresenter.
        CompilePersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .compilePersonalInfoModule(CompilePersonalInfoModule(this))
                .build()
                .inject(this)
    }


}
