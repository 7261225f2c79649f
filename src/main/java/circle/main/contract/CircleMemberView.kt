/*
 * Declares view callbacks for member info, which may be null, and for appending or refreshing a
 * member section.
 */
package circle.main.contract

import circle.main.net.CircleMemberInfo
import circle.main.net.MemberSection
import com.jess.arms.mvp.IView

interface CircleMemberView : IView {
    fun showMemberInfo(data: CircleMemberInfo?)

    fun appendMemberSection(sectionData: MemberSection)

    fun refreshMemberSection(sectionData: MemberSection)
}
