package mine.main.net

/**
 * 循环订单 合同实体类
 */
data class CycleContractBean(//合同
                             val contract_str: String,
                             //创建时间
                             val create_time: Int,
                             //商品id
                             val goods_id: Int,
                             //商品名字
                             val goods_name: String,
                             //资费
                             val money: String,
                             //付款形式
                             val payment_type: Int,
                             //计费周期
                             val period_num: Int,
                             //周期类型
                             val period_type: Int,
                             //用户id
                             val user_id: Int)
