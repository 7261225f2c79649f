/*
 * When a publish action starts, decides whether the signed-in user must first take a quiz or may
 * go straight to the publish dialog, and records that choice with
 * UserInfoExt.savePublishNeedAnswer. getPublishData fetches the publish info and branches on
 * post_auth.auth. It then opens either an answer dialog that links to the exam page or
 * PublishDialogFragment. It keeps the last IView it was given, so that publishAnswerEnd can report
 * a finished quiz, clear the flag and bind that request to the view's lifecycle.
 */
package publish.main.provider

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.mvp.IView
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.PublishBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.arouter.provider.IPublishProvider
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerE
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import publish.main.R
import publish.main.mvp.ui.dialog.PublishDialogFragment
import publish.main.net.ApiDao

@Route(path = "/Publish/publishFragment")
class PublishProvider  : IPublishProvider{

    /**
     * Last view passed to getPublishData; nothing here clears it, and publishAnswerEnd uses it
     * only while it is non-null.
     */
    private var mView: IView? = null

    override fun init(context: Context?) {

    }

    override fun getPublishData(
            fragmentManager: FragmentManager,
            iView: IView,
            isFromTopic: Boolean?,
            topicInfoBean: TopicInfoBean?
    ) {
        // Stored before the login check, so it is kept even when the user is sent to the login
        // page instead.
        mView = iView
        if (UserInfoExt.isLogin()) {
            ApiDao.getPublishInfo().bindLifecycleToDestory(iView)
                    .subscribe(object : CommHandleSubscriber<PublishBean>() {
                        override fun onResult(bean: PublishBean?) {
                            // A null bean ends here: no dialog opens and the stored flag keeps its
                            // previous value.
                            bean?.let {
                                // auth 0: the user has to answer the quiz before publishing
                                if(it.post_auth != null && it.post_auth?.auth == 0) {
                                    // Written before the dialog shows; it stays true until
                                    // publishAnswerEnd's onResult runs or a later fetch takes the
                                    // other branch.
                                    UserInfoExt.savePublishNeedAnswer(true)
                                    NiceDialog.init().setLayoutId(R.layout.dialog_publish_answer)
                                            .setConvertListener(object : ViewConvertListener() {
                                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                                    (holder.getView<TextView>(R.id.tvAnswer)).setOnClickListener {
                                                        // With no exam_url, a tap on the answer view only
                                                        // closes the dialog.
                                                        bean.post_auth?.exam_url?.let { url ->
                                                            RouterHelper.showWebViewActivity(url)
                                                        }
                                                        dialog.dismissAllowingStateLoss()
                                                    }
                                                }
                                            })
                                            .setWidth(-1)
                                            .setHeight(-2)
                                            .setMargin(50)
                                            .setOutCancel(true).show(fragmentManager)
                                } else {
                                    // Reached when post_auth is null or its auth is anything but
                                    // 0, for example 1.
                                    UserInfoExt.savePublishNeedAnswer(false)
                                    PublishDialogFragment.show20(fragmentManager,isFromTopic,iView,bean,topicInfoBean)
                                }
                            }
                        }
                    })
        }else {
            RouterHelper.showLoginPage()
        }

    }

    override fun showPublishDialog(
        fragmentManager: FragmentManager,
        iView: IView,
        isFromTopic: Boolean?,
        topicInfoBean: TopicInfoBean?,
        publishBean: PublishBean?
    ) {

    }

    override fun publishAnswerEnd() {
        // Does nothing if getPublishData has never been called, since mView is then still null.
        mView?.let { iView ->
            CommApiDao.checkAnswer().bindLifecycleToDestory(iView)
                    .subscribe(object : CommHandleSubscriber<EmptyBean>() {
                        override fun onResult(bean: EmptyBean?) {
                            loggerE("答题成功","KLM")
                            // The flag is cleared only from this onResult, after checkAnswer has
                            // answered.
                            UserInfoExt.savePublishNeedAnswer(false)
                        }
                    })
        }
    }
}
