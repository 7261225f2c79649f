package mine.main.net

/**
 * 贡献 实体类
 */
data class ContributionBean(//用户id
                            val user_id: Int,
                            //贡献点
                            val contribute: Int,
                            //昵称
                            val nickname: String,
                            //头像
                            val avatar: String,
                            //排名
                            val rank: Int,
                            //类型
                            val type: Int)
