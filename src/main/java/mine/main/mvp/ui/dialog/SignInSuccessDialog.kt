/*
 * Shows a sign-in success dialog with the day's share card and the gold earned, and rewards the
 * user for sharing that card. The factory packs the card, exp, gold and origin into arguments,
 * onCreate reads them back, and convertView stores the ViewHolder and fills the views through
 * initView, which runs again whenever loadDailyCards returns a card. The share button renders the
 * included share layout to an image, saves it to the album and opens the share sheet, whose
 * callback stamps lastShowTime. onResume then counts a return more than delayMillis later as a
 * completed share, which requests points for task 23 and reloads the daily tasks to update the
 * coin badge.
 */
package mine.main.mvp.ui.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.DailyTaskBean
import com.pelletia.library.api.SignInShareBean
import com.pelletia.library.api.TaskBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import lordador.utils.ClickUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mine.main.R
import mine.main.net.AddPointBean
import mine.main.net.MineApiDao

class SignInSuccessDialog : NiceDialog() {

    /**
     * The card being shown; onCreate fills it from arguments and each non-null loadDailyCards
     * result replaces it.
     */
    private var shareBean: SignInShareBean? = null
    private var addExp = 0
    /**
     * When above zero, initView appends the gold icon and "x<amount>" to the reward text.
     */
    private var addGold = 0L
    /**
     * Minimum gap in milliseconds (3 seconds) between the share-sheet callback and a resume for
     * onResume to report a share.
     */
    private val delayMillis = 3000
    /**
     * A value of 0 means no share is pending; onResume clears it before reporting, so each share
     * sheet reports at most once.
     */
    private var lastShowTime: Long = 0
    /**
     * Null until convertView runs; every view lookup goes through it, so results that arrive
     * earlier change no views.
     */
    private var holder: ViewHolder ?= null

    /**
     * Both requests start as soon as the object is built, before onCreate or any view, which is
     * why their handlers check holder.
     */
    init {
        loadDailyTasks()
        loadDailyCards()
    }

    /**
     * On success this marks the user as shared and reloads the tasks, so observeShareTask hides
     * the coin icon; errors go to the base subscriber's handling unchanged.
     */
    private fun reportShareSuccess() {
        showToastShort("分享成功")
        MineApiDao.addPoints(23).bindLifecycleDialog(this).applyIoSchedulers()
            .subscribe(object : CommHandleSubscriber<AddPointBean>() {
                override fun onResult(result: AddPointBean?) {
                    UserInfoExt.saveIsShared(true)
                    loadDailyTasks()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }

                override fun onRspError(code: Int, msg: String, dispatch: Boolean) {
                    super.onRspError(code, msg, dispatch)
                }
            })
    }

    private fun downAndShareImg() {
        PermissionUtil.externalStorage(
            requireActivity(),
            object : RequestPermissionSuccessListener(requireActivity()) {
                override fun onRequestPermissionSuccess() {
                    // Runs on the main thread so the share sheet is shown from there; only the
                    // image rendering and saving move to IO.
                    GlobalScope.launch(Dispatchers.Main) {
                        var file: File?
                        try {
                            // Any exception while rendering or saving ends the coroutine before
                            // the share sheet is shown.
                            file = withContext(Dispatchers.IO) {
                                val bitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(
                                    holder?.getView<ConstraintLayout>(R.id.include_share_1)
                                )
                                ImageUtils.save2Album(
                                    bitmap,
                                    Bitmap.CompressFormat.JPEG
                                )
                            }
                        } catch (ex: Exception) {
                            return@launch
                        }
                        try {
                            if (file != null) {
                                // A null file from the save call also skips the share sheet;
                                // exceptions thrown while showing it are caught and ignored.
                                ShareDialogFragment.showDialog(
                                    ShareDialogBean.generate {
                                        setShareImg(true, file.absolutePath)
                                        setDownloadToAlbum(true)
                                    },
                                    childFragmentManager,
                                ) { lastShowTime = System.currentTimeMillis() }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            })
    }

    /**
     * A null result is ignored and the current card stays; also called from btn_exchange to fetch
     * a card on demand.
     */
    private fun loadDailyCards() {
        CommApiDao.getDailyCards().bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<SignInShareBean>() {
                override fun onResult(result: SignInShareBean?) {
                    if (result != null) {
                        setShareBean(result)
                        initView()
                    }
                }
            })
    }

    private fun formatDate(): String {
        // Calendar.MONTH is zero-based, hence the +1.
        val month = Calendar.getInstance()[Calendar.MONTH] + 1
        val day = Calendar.getInstance()[Calendar.DATE]
        var week = "" + Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val year = Calendar.getInstance()[Calendar.YEAR]
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the trailing comma is part of the
        // weekday text.
        week = when (week) {
            "1" -> "Sunday,"
            "2" -> "Monday,"
            "3" -> "Tuesday,"
            "4" -> "Wednesday,"
            "5" -> "Thursday,"
            "6" -> "Friday,"
            "7" -> "Saturday,"
            else -> week
        }
        // Month and day are padded to two digits, so month index 2, day 5 and DAY_OF_WEEK 3
        // produce "03/05 Tuesday," followed by a space and the year.
        return (if (month > 9) "$month" else "0$month") + "/" + (if (day > 9) "$day" else "0$day") + " " + week + " " + year
    }

    fun setShareBean(shareBean: SignInShareBean?) {
        this.shareBean = shareBean
    }

    private fun loadDailyTasks() {
        CommApiDao.getDailyTask().bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<TaskBean>() {
                override fun onResult(result: TaskBean?) {
                    // Only a non-empty daily list gets through, which is what the !! on the next
                    // line relies on.
                    if (result?.daily.isNullOrEmpty().not()) {
                        observeShareTask(result?.daily!!)
                    }
                }
            })
    }

    /**
     * Scans the task list on an IO thread for id 23, the same id passed to addPoints, emits the
     * first match and completes; if nothing matches, nothing is emitted and the badge is left as
     * it is.
     */
    private fun observeShareTask(data: List<DailyTaskBean>) {
        Observable.create(ObservableOnSubscribe<DailyTaskBean> { emitter ->
            for (loop in data) {
                if (loop.id == 23) {
                    emitter.onNext(loop)
                    emitter.onComplete()
                    break
                }
            }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<DailyTaskBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: DailyTaskBean) {
                    holder?.getView<ImageView>(R.id.ivShareCoin)?.apply {
                        // The coin icon is shown only while the user has not shared.
                        isVisible = !UserInfoExt.isShare
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }
            })
    }

    override fun intLayoutId(): Int = R.layout.dialog_sign_success

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // Must be stored before initView, which returns early while holder is null.
        this.holder = holder
        initView()
        holder.setOnClickListener(R.id.btn_exchange) {
            // Each button ignores rapid repeat taps according to ClickUtils.isFastClick.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            loadDailyCards()
        }
        holder.setOnClickListener(R.id.btn_share_for_gold) {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            downAndShareImg()
        }
        holder.setOnClickListener(R.id.tv_use_gold) {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            // Opens the gold center only while the fragment is still attached to an activity; the
            // dialog is dismissed either way.
            activity?.apply {
                RouterHelper.showGoldCenterActivity()
            }
            dismissAllowingStateLoss()
        }
    }


    /**
     * The same image, date and copywriting go into both the visible card and its included copy,
     * and the copy is the view that downAndShareImg renders for sharing.
     */
    fun initView(){
        val holder = holder?:return
        val ivShare = holder.getView<ImageView>(R.id.iv_share)
        ivShare?.let {
            // Corners are rounded by 10dp converted to pixels.
            it.loadRoundCornerImage(shareBean?.image_url,dp2px(10).toInt())
        }
        val ivShareInclude = holder.getView<ImageView>(R.id.iv_share_include)
        ivShareInclude?.let {
            it.loadRoundCornerImage(shareBean?.image_url,dp2px(10).toInt())
        }
        val rewardGold = holder.getView<TextView>(R.id.tv_reward_gold)
        val utils = SpanUtils.with(rewardGold)

        // Uses the color resource when a context is attached, and otherwise a fixed hex value.
        val selectTextClr = if (context != null) ContextCompat.getColor(context!!, R.color.color_ff292a2d) else Color.parseColor("#292A2D")
        utils.append("签到成功").setForegroundColor(selectTextClr).setFontSize(13, true)
        if (addGold > 0) {
            utils
                .appendImage(R.mipmap.ic_core_post_gold)
                .append("x" + addGold).setBold().setForegroundColor(selectTextClr)
        }

        rewardGold?.text = utils.create()
        val tv_date = holder.getView<TextView>(R.id.tv_date)
        tv_date?.text = formatDate()
        val tv_date_include = holder.getView<TextView>(R.id.tv_date_include)
        tv_date_include?.text = formatDate()
        val tv_sign = holder.getView<TextView>(R.id.tv_sign)
        tv_sign?.text = shareBean?.copywriting ?: ""
        val tv_sign_include = holder.getView<TextView>(R.id.tv_sign_include)
        tv_sign_include?.text = shareBean?.copywriting ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments with a KEY_DATA entry, as show() supplies; otherwise the cast to the
        // non-null type throws. A card already stored by the init request is replaced here.
        shareBean = arguments?.getSerializable("KEY_DATA") as SignInShareBean
        addExp = arguments?.getInt("KEY_ADD_EXP", 0) ?: 0
        addGold = arguments?.getLong("KEY_ADD_GOLD", 0L) ?: 0L
    }


    override fun onResume() {
        super.onResume()
        // Coming back long enough after the share dialog was used counts as a completed share
        if (lastShowTime > 0 && (System.currentTimeMillis() - lastShowTime) > delayMillis) {
            // Cleared before reporting so that further resumes do not award the share again.
            lastShowTime = 0
            reportShareSuccess()
        }
    }

    companion object SignInDialogFactory {
        fun show(
            fragmentManager: FragmentManager,
            signInDialog: SignInShareBean,
            addExp: Int,
            addGold: Long,
            comeFrom: String
        ): SignInSuccessDialog {
            val dialog = SignInSuccessDialog()
            // Values go into arguments rather than fields, so onCreate can read them again when
            // the fragment is recreated.
            dialog.arguments = Bundle().apply {
                putSerializable("KEY_DATA", signInDialog)
                putInt("KEY_ADD_EXP", addExp)
                putLong("KEY_ADD_GOLD", addGold)
                putString("KEY_COME_FROM", comeFrom)
            }
            // BaseNiceDialog takes a width of -1 as WRAP_CONTENT; other sizes, the height among
            // them, are in dp.
            dialog.setWidth(-1)
            dialog.setHeight(-2)
            dialog.setMargin(25)
            dialog.show(fragmentManager)
            // Returns the instance so the caller can keep a reference, for example to call
            // setShareBean.
            return dialog
        }
    }
}
