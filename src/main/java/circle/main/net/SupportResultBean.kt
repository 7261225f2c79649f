/*
 * Combines an integral value, a SupportInfoBean and a UserCircleLevel in one result.
 */
package circle.main.net

import com.pelletia.library.api.UserCircleLevel

data class SupportResultBean(var integral: Long,var support_info: SupportInfoBean,var level: UserCircleLevel)
