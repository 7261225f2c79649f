/*
 * Fills a carousel banner from a list of banner beans and routes banner taps to screens.
 * initBanner shows or hides the banner and indicator, installs an image adapter that loads each
 * bean's url, attaches the caller's circle indicator with fixed dot colors, and sets a click
 * listener. The listener captures the activity, fragment manager and source string, and picks a
 * RouterHelper call from the tapped bean's type. init does no setup.
 */
package findimage.main.provider

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.api.BannerBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.arouter.provider.IFindImageProvider
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.load
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.adapter.BannerImageAdapter

/**
 * The ARouter annotation registers this implementation under this path so other modules can look
 * it up as an IFindImageProvider.
 */
@Route(path = "/FindImage/provider")
class FindImageProvider : IFindImageProvider {
    override fun init(context: Context?) {

    }

    //配置轮播图
    override fun initBanner(
        banner: Banner<*, *>,
        bannerIndicator: CircleIndicator,
        bannersBean: List<BannerBean>,
        mContext: FragmentActivity,
        manager: FragmentManager,
        mComFrom: String
    ) {
        // An empty list hides the banner and its indicator and skips adapter and click setup.
        if (bannersBean.size < 1) {
            banner.visibility = View.GONE
            bannerIndicator.visibility = View.GONE
            return
        } else {
            bannerIndicator.visibility = View.VISIBLE
            banner.visibility = View.VISIBLE
        }

        (banner as Banner<Any?, BannerAdapter<Any?, *>>).setAdapter(object : BannerImageAdapter<BannerBean?>(bannersBean) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                // Each page loads its bean's url into the holder's image view; a null holder or
                // image view skips the load.
                holder?.imageView?.load(data?.url)
            }
        } as BannerAdapter<Any?, *>)
        // Passing false keeps the indicator as the caller's own view rather than attaching it
        // inside the banner.
        banner.setIndicator(bannerIndicator, false)
        // Unselected dots use an alpha-prefixed color string, and the selected dot uses an opaque
        // one.
        banner.setIndicatorNormalColor("#4d000000".parseColor())
        banner.setIndicatorSelectedColor("#FF8A9B".parseColor())
        banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                // Click data is assumed to be a BannerBean; any other type throws here.
                data as BannerBean
                // Each type routes to one destination; unlisted types ignore the click.
                when (data?.type) {
                    // Types 1, 3 and 5 need target to hold a numeric id, since toInt throws on
                    // other text.
                    1 -> RouterHelper.showPostDetailActivity(mContext, data.target.toInt())
                    3 -> RouterHelper.showUserHomePage(data.target.toInt())
                    6 -> {
                        // Types 6 and 11 pass target on as text, so it needs no numeric form.
                        RouterHelper.showWebViewActivity(data.target)
                    }
                    5 -> RouterHelper.showCircleHomepageActivity(data.target.toInt())
                    11 -> RouterHelper.showTopicDetailActivity(data.target)
                    // Type 7 hands the activity, manager and source string to actionTo through
                    // safeLet, together with the bean's tool.
                    7 -> mContext.safeLet(manager,mComFrom ){ context,mMannager,from ->
                        RouterHelper.actionTo(context,mMannager,data?.tool,from)
                    }
                    12 -> {
                        // Type 12 builds a label from mComFrom, passes it to the VIP purchase
                        // screen, and logs the same label.
                        RouterHelper.showBuyVipActivity(mComFrom,"常驻_${mComFrom}_会员banner")
                        loggerE("常驻_${mComFrom}_会员banner", "GLJ")
                    }
                    else -> {
                    }
                }
            }
        })
    }
}
