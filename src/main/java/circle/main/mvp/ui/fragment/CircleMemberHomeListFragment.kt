/*
 * Shows a circle's admins and members as a paged, sectioned list for a circle owner or admin, and
 * lets them promote, demote or remove people. newInstance supplies the circle and memberType.
 * initView reads them, sets up load-more and pull-to-refresh, and the presenter answers through
 * showMemberInfo or onFail. The load triggers and the response handlers share page and lastJoinId,
 * so a failed later page steps page back. Role changes come back through refreshMemberSection,
 * which moves the row between blocks and keeps adapter.type equal to the admin block's size,
 * header included.
 */
package circle.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import circle.main.R
import circle.main.adapter.ActiveMemberAdapter
import circle.main.contract.CircleMemberView
import circle.main.databinding.FragmentCircleMemberHomeListBinding
import circle.main.di.DaggerCircleMemberHomeListComponent
import circle.main.di2.CircleMemberHomeListModule
import circle.main.mvp.presenter.CircleMemberHomeListPresenter
import circle.main.mvp.ui.dialog.MemberOptionPopup
import circle.main.net.CircleMemberInfo
import circle.main.net.MemberSection
import circle.main.net.TextInfo

import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.CircleAdminBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort

import java.lang.ref.WeakReference

/**
 * <pre>
 *     desc   : 圈主/圈管 成员列表
 * </pre>
 */
class CircleMemberHomeListFragment : BaseMvpFragment<CircleMemberHomeListPresenter, FragmentCircleMemberHomeListBinding>(), CircleMemberView {

    /**
     * Section header titles taken from the circle; a null or empty value falls back to a default
     * label at each use.
     */
    private var adminNick: String? = null
    private var userNick: String? = null
    private var circleId = 0
    private var selectedMember: MemberSection? = null
    /**
     * Cursor taken from the last response and sent with the next page request; it is reset to 0
     * for a first page.
     */
    private var lastJoinId = 0
    /**
     * Viewer role from the arguments; showOperationDialog offers both remove and promote only when
     * it is 1, and only remove when it is 2.
     */
    private var memberType = 0
    private var circleInfo: CircleInfoBean? = null
    /**
     * Admin rows from the last first-page response, then updated by promotions and demotions in
     * refreshMemberSection.
     */
    private var admins: MutableList<CircleAdminBean>? = null
    /**
     * Used only in refreshMemberSection, as the number of admin rows plus the admin header.
     */
    private var adminCount = 0
    private var page = 1

    /**
     * Filled in initView; showOperationDialog depends on this order: index 0 demotes, 1 removes, 2
     * promotes, both for its sublists and for matching the picked text.
     */
    private var operations: MutableList<TextInfo> = ArrayList()

    /**
     * Headers are added only on a refresh, so later pages append bare rows under the existing
     * member header, and admins in later responses are ignored. Example: a first page with 2
     * admins and 3 members gives an admin header, 2 rows, a member header and 3 rows, 7 sections
     * in all.
     */
    private fun buildSectionList(members: MutableList<CircleAdminBean>?, admins: MutableList<CircleAdminBean>?, isRefresh: Boolean): List<MemberSection> {
        val list = mutableListOf<MemberSection>()
        if (!admins.isNullOrEmpty() && isRefresh) {
            // Kept so that later promotions and demotions can track the admin block.
            this.admins = admins
            list.add(MemberSection(true, if (adminNick.isNullOrEmpty()) "管理员" else adminNick!!))
            admins.forEach { admin -> list.add(MemberSection(admin)) }
        }
        if (!members.isNullOrEmpty()) {
            if (isRefresh)
                list.add(MemberSection(true, if (userNick.isNullOrEmpty()) "成员" else userNick!!))
            members.forEach { member -> list.add(MemberSection(member)) }
        }
        return list
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.run {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = this@CircleMemberHomeListFragment.adapter
        }
    }


    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page is advanced before the request; onFail steps it back if the request fails.
            page += 1
            mPresenter?.loadMemberPage(circleId, lastJoinId, page)
        }
    }

    private fun loadFirstPage() {
        showLoadingPage()
        // Resetting the cursor and page makes showMemberInfo treat the reply as a first page and
        // replace the list.
        lastJoinId = 0
        page = 1
        mPresenter?.loadMemberPage(circleId, lastJoinId, page)
    }

    private fun setupRefresh() {
        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                loadFirstPage()
            }
            // autoRefresh fires the refresh listener, so a first page is loaded once the view is
            // set up.
            autoRefresh()
        }
    }

    private fun initArguments() {
        // Missing arguments leave circleId at 0 and both nicknames null.
        circleInfo = arguments?.getParcelable(circleInfoKey)
        memberType = arguments?.getInt(memberTypeKey) ?: 0
        circleInfo?.let {
            adminNick = it.admin_nick
            userNick = it.user_nick
            circleId = it.id
        }
        // Sends the current page and cursor, which at this point are still page 1 and cursor 0.
        mPresenter?.loadMemberPage(circleId, lastJoinId, page)
    }

    /**
     * A null bean only ends the refresh spinner. Otherwise page == 1 decides between replacing and
     * appending, and an empty section list ends load-more.
     */
    override fun showMemberInfo(bean: CircleMemberInfo?) {
        mBinding.refreshLayout.finishRefresh()
        safeLet(adapter, bean) { adapter, info ->
            showContentPage()
            // Stored before the list is built, so the next load-more continues from this response.
            lastJoinId = info.last_join_id
            val members = info.members
            val admins = info.admins
            val list = buildSectionList(members, admins, page == 1)
            if (list.isNotEmpty()) {
                adapter.loadMoreModule.loadMoreComplete()
                if (page == 1) {
                    adapter.setNewInstance(list?.toMutableList())
                    // type counts the admin header plus admin rows, e.g. 3 admins gives 4. It
                    // stays 0 when the response has no admins.
                    adapter.type = if (!info.admins.isNullOrEmpty()) info.admins!!.size + 1 else 0
                } else {
                    adapter.addData(list)
                }
            } else {
                // No new sections means no more pages; the current list is left as it is.
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * errorMsg is not shown. A failed later page rolls page back, so a retry asks for the same
     * page again. A failed first page shows the error page, whose onReload starts over from page
     * 1.
     */
    override fun onFail(errorMsg: String?) {
        mBinding.refreshLayout.finishRefresh()
        if (page > 1) {
            page -= 1
            adapter.loadMoreModule.loadMoreFail()
        } else {
            showErrorPage()
        }
    }

    override fun onReload() {
        loadFirstPage()
    }

    /**
     * Called after a removal succeeds; it takes the given section object out of the adapter.
     */
    override fun appendMemberSection(memberSection: MemberSection) {
        showToastShort("移除成功")
        adapter.remove(memberSection)
    }

    /**
     * Finds the row whose appInfo has the same user_id; the last match wins, and header sections
     * are skipped because their appInfo is null. Nothing changes if no row matches.
     */
    override fun refreshMemberSection(memberSection: MemberSection) {
        val datas = adapter.data
        var postion = -1
        if (datas.size > 0) {
            for (i in datas.indices) {
                if (null != datas[i]) {
                    if (datas[i].appInfo != null) {
                        if (memberSection.appInfo.user_id == datas[i].appInfo.user_id) {
                            postion = i
                        }
                    }
                }
            }
            if (postion != -1 && null != memberSection.appInfo) {
                showToastShort("操作成功")
                // the change made flips the role: a member became an admin, or an admin a member
                memberSection.appInfo.admin_type = if (memberSection.appInfo.admin_type == 2) 0 else 2
                if (memberSection.appInfo.admin_type == 2) {
                    // Keeps type in step with the admin block as the row is moved.
                    if (admins == null) admins = mutableListOf()
                    admins!!.add(memberSection.appInfo)
                    adapter.removeAt(postion)
                    // With no admin block yet, an admin header is put at index 0 and type becomes
                    // 1.
                    if (adapter.type == 0) {
                        adapter.addData(0, MemberSection(true, if (adminNick.isNullOrEmpty()) "管理员" else adminNick!!))
                        adapter.type = 1
                    }
                    // The promoted row is moved to the end of the admin block.
                    val insertAt = adapter.type
                    // Example: type 4 (header plus 3 admins) inserts at index 4 and type becomes
                    // 5.
                    adapter.type += 1
                    adapter.addData(insertAt, memberSection)
                } else if (memberSection.appInfo.admin_type == 0) {
                    // Demotion: the admin block count drops by one before the row is taken out.
                    adapter.type -= 1
                    adapter.removeAt(postion)
                    if (admins != null) admins!!.remove(memberSection.appInfo)
                    memberSection.appInfo.admin_type = 0
                    // adminCount is the index of the member header. Example: with 2 admins left it
                    // is 3. If the list then holds only 3 items, there is no member header, so one
                    // is added at 3 and the row at 4. Otherwise the row goes to 4, right under the
                    // existing header.
                    adminCount = admins!!.size + 1
                    if (adapter.data.size == adminCount) {
                        val section = MemberSection(true, if (userNick.isNullOrEmpty()) "成员" else userNick!!)
                        adapter.addData(adminCount, section)
                        adapter.addData(adminCount + 1, memberSection)
                    } else {
                        adapter.addData(adminCount + 1, memberSection)
                    }
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module is given this fragment as the view, which is how the presenter calls back
        // into it.
        DaggerCircleMemberHomeListComponent
                .builder()
                .appComponent(appComponent)
                .circleMemberHomeListModule(CircleMemberHomeListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_circle_member_home_list, container, false)
    }

    override fun initView() {
        operations.apply {
            add(TextInfo("取消管理员"))
            add(TextInfo("移除成员"))
            add(TextInfo("设为管理员"))
        }

        // initArguments must run before setupLoadMore, because that is the first access to the
        // lazy adapter, and the adapter captures memberType and the nicknames when it is created.
        initArguments()
        setupLoadMore()
        setupRefresh()
        setupRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setData(data: Any?) {

    }

    /**
     * Built on first access with the memberType and nicknames held at that moment; later changes
     * to them do not reach it.
     */
    private val adapter: ActiveMemberAdapter by lazy {
        ActiveMemberAdapter(ArrayList(), memberType,
            if (adminNick.isNullOrEmpty()) "管理员" else adminNick!!,
            if (userNick.isNullOrEmpty()) "成员" else userNick!!).apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_option && position < (adapter as ActiveMemberAdapter).data.size) {
                    selectedMember = adapter.data[position]
                    showOperationDialog(view, selectedMember, false)
                }
            }
            setOnItemClickListener { adapter, view, position ->
                if (this@CircleMemberHomeListFragment.adapter.data.size > position) {
                    val section = this@CircleMemberHomeListFragment.adapter.data[position]
                    // Header sections carry no appInfo, so tapping a header does nothing.
                    if (section?.appInfo != null) {
                        val id = section.appInfo.user_id
                        RouterHelper.showUserHomePage(id)
                    }
                }
            }
        }
    }

    private fun showOperationDialog(view: View, section: MemberSection?, isSearch: Boolean) {
        if (null == section || null == section.appInfo) return

        val options = ArrayList<TextInfo>()

        // An admin row offers only demote. A plain member offers remove and promote when
        // memberType is 1, and only remove when it is 2. Any other combination gives an empty
        // option list.
        when {
            section.appInfo.admin_type == 2 -> {
                options.addAll(operations.subList(0, 1))
            }
            memberType == 1 && section.appInfo.admin_type == 0 -> {
                options.addAll(operations.subList(1, operations.size))
            }
            memberType == 2 && section.appInfo.admin_type == 0 -> {
                options.addAll(operations.subList(1, 2))
            }
        }

        val popup = MemberOptionPopup(WeakReference( activity), options)
        popup.showAtAnchor(view)
        popup.setItemSelectListener { index ->
            if (index < options.size) {
                // Matched by text rather than by index, because options is a sublist of
                // operations; "2" promotes and "0" demotes.
                if (operations[2].text == options[index].text) {
                    mPresenter?.updateMemberType(circleId.toString(), section.appInfo.user_id.toString(), "2", section)
                } else if (operations[0].text == options[index].text) {
                    mPresenter?.updateMemberType(circleId.toString(), section.appInfo.user_id.toString(), "0", section)
                } else if (operations[1].text == options[index].text) {
                    mPresenter?.removeMember(circleId, section.appInfo.user_id, section)
                }
            }
        }
    }

    companion object {

        private val memberTypeKey = "membertype"
        private val circleInfoKey = "circleinfo"

        /**
         * The argument keys written here are the ones initArguments reads back.
         */
        fun newInstance(memberType: Int, mCircleInfoBean: CircleInfoBean): CircleMemberHomeListFragment {
            val fragment = CircleMemberHomeListFragment()
            val bundle = Bundle()
            bundle.putInt(memberTypeKey, memberType)
            bundle.putParcelable(circleInfoKey, mCircleInfoBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
