/*
 * Shows a circle's member list, with a keyword search over members and admin actions on each row.
 * Route parameters give memberType and circleInfo, and loadCircleInfo copies the circle id and
 * header labels out of circleInfo. A search sends the trimmed keyword to the presenter, which
 * answers through showSearchResult; that method turns the result into sectioned adapter rows. The
 * option icon opens a popup menu whose entries depend on the target's role. Presenter replies to
 * those actions arrive in refreshSearchSection and appendSearchSection, which move or remove rows
 * in place using the shared admins list and currentMember.
 */
package circle.main.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import circle.main.R
import circle.main.adapter.ActiveMemberAdapter
import circle.main.contract.CircleSearchView
import circle.main.databinding.ActivityCircleMemberListBinding
import circle.main.di.DaggerCircleMemberListComponent
import circle.main.di2.CircleMemberListModule
import circle.main.mvp.presenter.CircleMemberListPresenter
import circle.main.mvp.ui.dialog.MemberOptionPopup
import circle.main.mvp.ui.fragment.CircleMemberHomeListFragment
import circle.main.net.CircleSearchResult
import circle.main.net.MemberSection
import circle.main.net.TextInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.CircleAdminBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import java.lang.ref.WeakReference

@Route(path = "/Circle/memberActivity")
class CircleMemberListActivity :
    BaseMvpActivity<CircleMemberListPresenter, ActivityCircleMemberListBinding>(),
    CircleSearchView {
    /**
     * Created on first access with an empty list, memberType and the two header labels, so
     * loadCircleInfo must run before the first access or the default labels are fixed for good.
     */
    private val memberAdapter: ActiveMemberAdapter by lazy {
        val list = mutableListOf<MemberSection>()
        val type = memberType
        val the_admin = if (TextUtils.isEmpty(adminNick)) "管理员" else this.adminNick!!
        val the_member = if (TextUtils.isEmpty(userNick)) "成员" else this.userNick!!
        ActiveMemberAdapter(list, type, the_admin, the_member)
    }

    /**
     * Position matters: 0 is cancel admin, 1 is remove member and 2 is set admin, as added in
     * initDataContinue; showOperationDialog slices the list by these indexes and maps choices back
     * by text.
     */
    private var menuItems: MutableList<TextInfo> = mutableListOf()

    private var adminNick: String? = null
    private var userNick: String? = null

    /**
     * Row whose option icon was last tapped; refreshSearchSection edits and moves this object
     * rather than the section passed to it.
     */
    private var currentMember: MemberSection? = null

    /**
     * Filled by the autowired injector from the "mMemberType" extra; showOperationDialog tests for
     * 1 and 2.
     */
    @Autowired(name = "mMemberType")
    @JvmField
    var memberType: Int = 0

    @Autowired(name = "mCircleInfoBean")
    @JvmField
    var circleInfo: CircleInfoBean? = null

    /**
     * Stays 1 unless circleInfo is present; every presenter request uses it.
     */
    private var circleId: Int = 1

    private fun loadCircleInfo() {
        circleInfo?.let {
            adminNick = it.admin_nick
            userNick = it.user_nick
            circleId = it.id
        }
    }

    /**
     * Copy of the admins from the last result; its size later decides where the admin and member
     * headers go.
     */
    private var admins: MutableList<CircleAdminBean>? = null
    private var memberHeaderIndex: Int = 0


    /**
     * Produces [admin header, admins…, member header, members…], and each header appears only if
     * its group is non-empty; for example, 2 admins and 3 members give 7 rows with the member
     * header at index 3. It also resets admins, to an empty list when the result has none.
     */
    private fun buildMemberSections(databean: CircleSearchResult?): List<MemberSection> {
        val list = mutableListOf<MemberSection>()
        admins = databean?.admins?.toMutableList() ?: mutableListOf()
        if (databean?.admins != null && databean.admins?.size!! > 0) {
            list.add(
                MemberSection(
                    true,
                    if (TextUtils.isEmpty(adminNick)) "管理员" else adminNick!!
                )
            )
            databean.admins?.forEach {
                list.add(MemberSection(it))
            }
        }
        if (databean?.members != null && databean.members?.size!! > 0) {
            list.add(
                MemberSection(
                    true,
                    if (TextUtils.isEmpty(userNick)) "成员" else userNick!!
                )
            )
            databean.members?.forEach {
                list.add(MemberSection(it))
            }
        }
        return list
    }

    private fun setupSearchListeners() {
        mBinding.etSearch.setOnClickListener {
            mBinding.etSearch.setCursorVisible(true)
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box hides the result list and its refresh wrapper at once.
                if (TextUtils.isEmpty(s)) {
                    mBinding.rv.visibility = View.GONE
                    mBinding.refresh.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Hides the keyboard, shows or hides the results by whether the trimmed text is empty, and
        // sends a request only for a non-empty keyword; returning true consumes every editor
        // action, not only search.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                if (mBinding.etSearch.text != null && TextUtils.isEmpty(
                        mBinding.etSearch.text.toString().trim()
                    )
                ) {
                    mBinding.rv.visibility = View.GONE
                    mBinding.refresh.visibility = View.GONE
                } else {
                    mBinding.rv.visibility = View.VISIBLE
                    mBinding.refresh.visibility = View.VISIBLE
                }
                if (mBinding.etSearch.text != null && !TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                    showLoadingPage()
                    mPresenter?.searchMembers(
                        circleId,
                        mBinding.etSearch.text.toString().trim()
                    )
                }
            }
            true
        }
    }

    /**
     * The fragment is added only when circleInfo was passed in.
     */
    private fun setupHomeFragment() {
        circleInfo?.let {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.flContent,
                    CircleMemberHomeListFragment.newInstance(memberType, it)
                )
                .commit()
        }
    }

    /**
     * Pull-to-refresh repeats the search with the current trimmed text, without the empty check
     * the search action makes.
     */
    private fun setupRefreshListener() {
        mBinding.refresh.setOnRefreshListener {
            mPresenter?.searchMembers(
                circleId,
                mBinding.etSearch.text.toString().trim()
            )
        }
    }

    /**
     * Menu by role: a target with admin_type 2 gets [cancel admin]; admin_type 0 gets [remove, set
     * admin] when memberType is 1, or [remove] when it is 2; any other pairing gets an empty menu.
     * Rows without appInfo open nothing.
     */
    private fun showOperationDialog(
        view: View,
        section: MemberSection?,
        isSearch: Boolean
    ) {
        if (section?.appInfo == null) return
        val b = mutableListOf<TextInfo>()
        if (section.appInfo?.admin_type?.toInt() == 2) {
            b.addAll(menuItems.subList(0, 1))
        } else if (memberType == 1 && section.appInfo?.admin_type?.toInt() == 0) {
            b.addAll(menuItems.subList(1, menuItems.size))
        } else if (memberType == 2 && section.appInfo?.admin_type?.toInt() == 0) {
            b.addAll(menuItems.subList(1, 2))
        }
        val memberOptionPopup = MemberOptionPopup(WeakReference(this), b)
        memberOptionPopup.showAtAnchor(view)
        memberOptionPopup.setItemSelectListener(object : MemberOptionPopup.OptionSelectListener {
            // Positions in b differ from those in menuItems, so the choice is matched by text: set
            // admin sends "2", cancel admin sends "0", and remove calls removeMember.
            override fun onItemSelected(position: Int) {
                if (position < b.size) {
                    if (menuItems[2].text == b[position].text) {
                        mPresenter?.updateMemberType(
                            circleId.toString(), section.appInfo!!.user_id.toString(),
                            "2", section
                        )
                    } else if (menuItems[0].text == b[position].text) {
                        mPresenter?.updateMemberType(
                            circleId.toString(), section.appInfo!!.user_id.toString(),
                            "0", section
                        )
                    } else if (menuItems[1].text == b[position].text) {
                        mPresenter?.removeMember(
                            circleId, section.appInfo!!.user_id,
                            section
                        )
                    }
                }
            }
        })
    }

    @JvmName("memberAdapterOf")
    private fun getMemberAdapter(): ActiveMemberAdapter {
        return memberAdapter
    }

    /**
     * The menu is filled first, and loadCircleInfo runs before setupRecyclerView because the lazy
     * adapter reads the nicks and memberType when it is built.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        menuItems.add(TextInfo("取消管理员"))
        menuItems.add(TextInfo("移除成员"))
        menuItems.add(TextInfo("设为管理员"))
        loadCircleInfo()
        setupRecyclerView()
        setupSearchListeners()
        setupHomeFragment()
        setupRefreshListener()
    }

    /**
     * Also called on every search result, so it sets the layout manager, listeners and adapter
     * again each time.
     */
    private fun setupRecyclerView() {
        mBinding.run {
            rv.layoutManager = LinearLayoutManager(rv.context)
            getMemberAdapter().setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_option -> {
                        // Stores the tapped row before opening the menu, because the presenter's
                        // later callback relies on currentMember.
                        if (position < getMemberAdapter().data.size) {
                            currentMember = getMemberAdapter().data[position]
                            showOperationDialog(
                                view,
                                currentMember,
                                false
                            )
                        }
                    }
                    R.id.iv_tips -> showToastShort("说明")
                }
            }

            getMemberAdapter().setOnItemClickListener { adapter, view, position ->
                if (getMemberAdapter().data.size > position) {
                    val section = getMemberAdapter().data[position]
                    // Only rows with appInfo open a user home page.
                    section?.appInfo?.apply {
                        RouterHelper.showUserHomePage(section.appInfo!!.user_id)
                    }
                }
            }
            rv.adapter = getMemberAdapter()
        }
    }

    override fun initTitle() {
        headerBuild
            .setShowUnderLine(true)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setTitle("成员列表")
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circle_member_list
    }

    override fun onFirstClick() {
        finish()
    }

    /**
     * Called after a member is removed; drops that section object from the adapter.
     */
    override fun appendSearchSection(memberInfo: MemberSection) {
        showToastShort("移除成功")
        getMemberAdapter().remove(memberInfo)
    }

    override fun refreshSearchSection(memberInfo: MemberSection) {
        if (getMemberAdapter() == null) return
        if (getMemberAdapter().data != null && getMemberAdapter().data?.size!! > 0) {
            var currentIndex: Int = -1
            val data = getMemberAdapter().data
            // Keeps the last row whose user_id matches, so currentIndex is -1 when no row matches
            // and nothing changes.
            data.forEachIndexed { index, section ->
                if (section != null && section.appInfo != null && memberInfo.appInfo?.user_id == data[index].appInfo?.user_id) {
                    currentIndex = index
                }
            }
            if (currentIndex != -1 && currentMember != null && currentMember?.appInfo != null) {
                showToastShort("操作成功")
                // the change made flips the role: a member became an admin, or an admin a member
                currentMember?.appInfo?.admin_type = if (currentMember?.appInfo?.admin_type == 2) 0 else 2
                if (memberInfo.appInfo?.admin_type == 2) {
                    // 设置为管理员，刷新UI
                    getMemberAdapter().type = getMemberAdapter().type + 1
                    admins?.add(currentMember!!.appInfo!!)
                    // Promotion example: [member header, A, B] with A at index 1 and admins now of
                    // size 1 becomes [member header, B], then header and A are inserted to give
                    // [admin header, A, member header, B]. With admins already present, A goes to
                    // index 2, after the first admin.
                    getMemberAdapter().removeAt(currentIndex)
                    if (admins?.size == 1) {
                        getMemberAdapter().addData(
                            0,
                            MemberSection(true, if (TextUtils.isEmpty(adminNick)) "管理员" else adminNick!!)
                        )
                        getMemberAdapter().addData(1, currentMember!!)
                    } else {
                        getMemberAdapter().addData(2, currentMember!!)
                    }
                } else if (memberInfo.appInfo?.admin_type == 0) {
                    // 取消管理员，刷新UI
                    getMemberAdapter().type = getMemberAdapter().type - 1
                    getMemberAdapter().removeAt(currentIndex)
                    admins?.remove(currentMember!!.appInfo)
                    currentMember!!.appInfo!!.admin_type = 0
                    // Admin header plus the remaining admins; for example, [admin header, X, Y,
                    // member header, M] with Y demoted leaves one admin, so the index is 2 and Y
                    // is inserted at 3, giving [admin header, X, member header, Y, M].
                    memberHeaderIndex = (admins?.size ?: 0) + 1
                    // A list size equal to the index means no member header is left, so one is
                    // added before the demoted row.
                    if (getMemberAdapter().data.size == memberHeaderIndex) {
                        val the_member = MemberSection(
                            true,
                            if (TextUtils.isEmpty(userNick)) "成员" else userNick!!
                        )
                        getMemberAdapter().addData(memberHeaderIndex, the_member)
                    }
                    getMemberAdapter().addData(memberHeaderIndex + 1, currentMember!!)
                }
            }
        }
    }


    /**
     * Ends the refresh and the loading state before anything else, including results that are then
     * dropped.
     */
    override fun showSearchResult(bean: CircleSearchResult?) {
        mBinding.refresh.finishRefresh()
        hideLoading()
        safeLet(getMemberAdapter(), bean) { _, databean ->
            if (mBinding.etSearch.text != null && !TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                // The result is kept only if the box text, untrimmed, equals the keyword the
                // result reports; otherwise it is ignored.
                if (mBinding.etSearch.text.toString() == databean.keyword
                ) {
                    mBinding.rv.visibility =
                        View.VISIBLE
                    mBinding.refresh.visibility =
                        View.VISIBLE
                } else {
                    return@safeLet
                }
            } else {
                // An empty box hides the views, but the rows below are still replaced.
                mBinding.rv.visibility =
                    View.GONE
                mBinding.refresh.visibility =
                    View.GONE
            }
            setupRecyclerView()

            val hasAdmin =
                databean.admins != null && databean.admins!!.size > 0
            val hasMember =
                databean.members != null && databean.members!!.size > 0
            // The content page is shown in both branches; an empty result clears the rows and sets
            // the empty layout.
            if (hasAdmin || hasMember) {
                showContentPage()
                val convertList = buildMemberSections(databean)
                getMemberAdapter().setNewInstance(convertList?.toMutableList())
            } else {
                showContentPage()
                getMemberAdapter().setNewInstance(mutableListOf())
                getMemberAdapter().setEmptyView(R.layout.layout_empty)
            }
        }
    }

    /**
     * Builds the Dagger component with this activity as the module's view and injects the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleMemberListComponent
            .builder()
            .appComponent(appComponent)
            .circleMemberListModule(
                CircleMemberListModule(
                    this
                )
            )
            .build()
            .inject(this)
    }


}
