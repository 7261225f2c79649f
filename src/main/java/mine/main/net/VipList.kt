package mine.main.net

/**
 * 会员列表实体
 */
data class VipList(
        var list: MutableList<VipListBean>? = null,  //会员列表
        val cycle_contract: CycleContractBean? = null,
        val vip_remain: VipRemain? = null
)
