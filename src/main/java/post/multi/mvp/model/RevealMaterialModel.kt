/*
 * Builds the tab titles and matching fragments for a material-browsing pager, caching both in
 * lists kept for the model's lifetime. setRevealType stores the type and source that every
 * fragment receives when created, so it must run before createFragments. getFeatureCategories may
 * insert an extra couple tab at index 2 of the shared tab list. It does so directly when type is
 * 6, or after a category request reports a nonzero tag id, then publishes the list through
 * LiveData.
 */
package post.multi.mvp.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import bean.FeatureCateBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import velmera.bean.CommTabBean
import velmera.bean.TabBean
import post.multi.mvp.contract.RevealMaterialContract
import post.multi.mvp.view.fragment.RevealBoxsFragment
import post.multi.mvp.view.fragment.RevealWallHotFragment
import post.multi.mvp.view.fragment.RevealWallJXFragment
import post.multi.mvp.view.fragment.RevealWallLoversFragment
import post.multi.mvp.view.fragment.RevealWallSortFragment

class RevealMaterialModel : BaseModel(), RevealMaterialContract.IModel {

    private var type = 0
    private var from = ""
    private val fragments = ArrayList<Fragment>()
    private val tabs = ArrayList<TabBean>()

    override fun setRevealType(type: Int, from: String) {
        this.type = type
        this.from = from
    }

    override fun createTitle(): MutableList<TabBean> {
        // The four fixed tabs are added only on the first call; later calls return the same
        // mutable list, including any tab inserted by getFeatureCategories.
        if (tabs.isEmpty()) {
            tabs.add(CommTabBean("精选", -1))
            tabs.add(CommTabBean("热门", -2))
            tabs.add(CommTabBean("专辑", -5))
            tabs.add(CommTabBean("分类", -4))
        }
        return tabs;
    }

    override fun createFragments(): MutableList<Fragment>? {
        // Fragments are built only while the list is empty, one per tab in tab order, from the
        // tabs present at that moment.
        if (fragments.isEmpty()) {
            createTitle().forEach {
                fragments.add(getMaterialFragment(it.tabType))
            }
        }
        return fragments
    }

    private fun getMaterialFragment(tabType: Int): Fragment {
        // Negative ids map to the fixed pages; any other value, such as -3 or a server tag id like
        // 12, reaches the else branch, which also receives that id.
        return when (tabType) {
            -1 -> RevealWallJXFragment.newInstance(type, from)
            -2 -> RevealWallHotFragment.newInstance(type, from)
            -4 -> RevealWallSortFragment.newInstance(type, from)
            -5 -> RevealBoxsFragment.newInstance(type, from)
            else -> RevealWallLoversFragment.newInstance(type, tabType, from)
        }
    }

    override fun getStateFragment(position: Int): Fragment? {
        return null
    }

    override fun getFeatureCategories(): MutableLiveData<MutableList<TabBean>> {
        val liveData = MutableLiveData<MutableList<TabBean>>()
        // Type 6 skips the request and uses the fixed id -3; index 2 places the couple tab right
        // after the second tab.
        if (type == 6) {
            //情侣标签
            val bean = CommTabBean("情侣", -3)
            createTitle().add(2, bean)
            liveData.postValue(createTitle())
            return liveData
        } else {
            DynamicApi.featureCategories(HashMap<String, String>().apply {
                put("f_type", type.toString())
            }).subscribe(object : ResponseObserver<FeatureCateBean> {
                override fun onNetWorkError() {
                    liveData.postValue(createTitle())
                }

                override fun onRspSuccess(t: FeatureCateBean?) {
                    if (t != null) {
                        val id = t.couple_tag_id
                        // A zero id adds no tab; network and response failures likewise post the
                        // list unchanged.
                        if (id != 0) {
                            //情侣标签
                            val bean = CommTabBean("情侣", id)
                            createTitle().add(2, bean)
                        }
                    }
                    liveData.postValue(createTitle())
                }

                override fun onRspFail(code: Int, msg: String, isSession: Boolean) {
                    super.onRspFail(code, msg, isSession)
                    liveData.postValue(createTitle())
                }
            })
        }
        return liveData
    }

}
