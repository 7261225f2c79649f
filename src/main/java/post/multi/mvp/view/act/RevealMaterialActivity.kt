/*
 * Hosts a paged, tabbed screen of materials whose kind is fixed by the integer type passed at
 * launch. onPenMe puts type and from into the intent, and the getters below read them back.
 * initView logs an analytics event, gives both values to the presenter and asks it for the service
 * tabs. When onTabCreate is reached, the presenter builds the tabs and the ViewPager, using the
 * pager and indicator this activity returns. For username, signature and dynamic wallpaper types,
 * a right-hand button opens a related screen through otherClick.
 */
package post.multi.mvp.view.act

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.valmevik.lordador.R

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.activity.QQNicknameTypeActivity
import lordador.ui.activity.QQSignNetTypeActivity

import kotlinx.android.synthetic.main.activity_reveal_wall.*

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import velmera.bean.TabBean

import valmevik.ui.activity.DynamicWallpaperSettingActivity

import post.multi.mvp.contract.RevealMaterialContract
import post.multi.mvp.presenter.RevealMaterialPresenter

class RevealMaterialActivity : BaseMvpFragmentActivity<RevealMaterialContract.IPresenter>(), RevealMaterialContract.IView {

        companion object {

            const val TYPE_MATERIAL_AVATAR = 1               //头像素材
            const val TYPE_MATERIAL_WALL = 2                 //壁纸素材
            const val TYPE_MATERIAL_EMOTICONS = 3            //表情素材
            const val TYPE_MATERIAL_USERNAME = 4             //网名素材
            const val TYPE_MATERIAL_SIGNATURE = 5            //签名素材
            const val TYPE_DYNAMIC_WALLPAPER = 6              //动态壁纸
            const val TYPE_DYNAMIC_WALLPAPER_2 = 7              //情侣动态壁纸

            /**
             * Turns a type code into the label sent as the analytics parameter in initView; any
             * code not listed, including 0 from a missing extra, gets the generic label.
             */
            fun getChildFromName(type: Int): String {
                val reStr = when (type) {
                    TYPE_MATERIAL_AVATAR -> "头像素材"
                    TYPE_MATERIAL_WALL -> "壁纸素材"
                    TYPE_MATERIAL_EMOTICONS -> "表情素材"
                    TYPE_MATERIAL_USERNAME -> "网名素材"
                    TYPE_MATERIAL_SIGNATURE -> "签名素材"
                    TYPE_DYNAMIC_WALLPAPER -> "动态壁纸素材"
                    TYPE_DYNAMIC_WALLPAPER_2 -> "情侣动态壁纸素材"
                    else -> "素材"
                }
                return reStr
            }

            @JvmStatic
            fun onPenMe(context: Context, type: Int, from: String = "") {
                val intent = Intent(context, RevealMaterialActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("from", from)
                context.startActivity(intent)
            }

        }

        /**
         * Like the pager and navigator overrides below, this only forwards to the
         * RevealMaterialContract.IView implementation and adds nothing of its own.
         */
        override fun onCreateFragmentAdapter(adapter: PagerAdapter) {
            super<RevealMaterialContract.IView>.onCreateFragmentAdapter(adapter)
        }

        override fun onNavigatorAdapter(navigatorAdapter: CommonNavigatorAdapter, index: Int) {
            super<RevealMaterialContract.IView>.onNavigatorAdapter(navigatorAdapter, index)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super<RevealMaterialContract.IView>.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super<RevealMaterialContract.IView>.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super<RevealMaterialContract.IView>.onPageSelected(position)
        }

        override fun onPagerIndex(index: Int) {
            super<RevealMaterialContract.IView>.onPagerIndex(index)
        }

        /**
         * Names RevealMaterialPresenter as the presenter class paired with this view.
         */
        override fun registerPresenter(): Class<RevealMaterialPresenter> {
            return RevealMaterialPresenter::class.java
        }

        /**
         * Both getters read the launch intent on every access, so a missing from becomes an empty
         * string and a missing type becomes 0, which matches none of the constants.
         */
        private val from: String
            get() = intent.getStringExtra("from") ?: ""

        private val type: Int
            get() = intent.getIntExtra("type", 0)

        override fun initView() {
            super.initView()
            EventTracker.onEvent("material_enter", EventParams.create(getChildFromName(type)))
            // Type and source are given to the presenter before the tab request on the next line.
            presenter?.setRevealType(this.type,from)
            this.presenter?.getServiceTab()
            ivBack.setOnClickListener {
                finish()
            }

            // ViewPager keeps up to four pages on each side of the current one, so their fragments
            // are not torn down when the user swipes between nearby tabs.
            viewPager.offscreenPageLimit = 4

            // Signature and username show the button as plain text with its background removed.
            // Dynamic wallpaper shows it with the layout's own look. Other types use INVISIBLE,
            // which hides the button but still keeps its space in the layout.
            when(type){
                TYPE_MATERIAL_SIGNATURE,TYPE_MATERIAL_USERNAME ->{
                    btnRight.visibility = View.VISIBLE
                    btnRight.background = null
                    btnRight.text = "旧版本"
                }
                TYPE_DYNAMIC_WALLPAPER ->{
                    btnRight.visibility = View.VISIBLE

                }
                else ->{
                    btnRight.visibility = View.INVISIBLE
                }
            }
            // Registers the activity itself as btnRight's click listener; otherClick chooses the
            // action by type.
            btnRight.setOnClickListener(this@RevealMaterialActivity)

            when(type){
                TYPE_MATERIAL_SIGNATURE,TYPE_MATERIAL_USERNAME ->{
                    btnRight.visibility = View.VISIBLE
                    btnRight.background = null
                    btnRight.text = "旧版本"
                }
                TYPE_DYNAMIC_WALLPAPER ->{
                    btnRight.visibility = View.VISIBLE

                }
                else ->{
                    btnRight.visibility = View.INVISIBLE
                }
            }
            btnRight.setOnClickListener(this@RevealMaterialActivity)

        }

     override fun otherClick(v: View) {
            super.otherClick(v)
         when(v){
             btnRight ->{
                 // Only three types react here, and any other type does nothing. For example, type
                 // 4 logs name_old and opens the nickname screen with "1", while type 6 opens the
                 // dynamic wallpaper settings.
                 when(type){
                     TYPE_MATERIAL_USERNAME ->{
                         EventTracker.onEvent("name_old", EventParams.create(""))
                         QQNicknameTypeActivity.start(this, "1", "new version")
                     }
                     TYPE_MATERIAL_SIGNATURE ->{
                         EventTracker.onEvent("signature_old", EventParams.create(""))
                         QQSignNetTypeActivity.startWithType(this, "2", "new version")
                     }
                     TYPE_DYNAMIC_WALLPAPER ->{
                         DynamicWallpaperSettingActivity.start(this)
                     }

            }
             }
         }

      }

     /**
      * Returns the view bound from activity_reveal_wall, so the pager setup works on this layout's
      * pager.
      */
     override fun getPager(): ViewPager {
            return viewPager
        }

        /**
         * Returns the tab indicator from the same layout.
         */
        override fun getMagicIndicator(): MagicIndicator {
            return magicIndicator
        }

        /**
         * The tabs argument goes only to the IView implementation. After that the presenter runs
         * createTab and then initViewPager with this activity's supportFragmentManager, in that
         * order.
         */
        override fun onTabCreate(tabs: MutableList<TabBean>) {
            super<RevealMaterialContract.IView>.onTabCreate(tabs)
            presenter?.createTab()
            presenter?.initViewPager(supportFragmentManager)
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_reveal_wall
        }

        override fun isAdjust(): Boolean {
            return false
        }
}
