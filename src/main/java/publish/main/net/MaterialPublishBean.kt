/*
 * Mutable holder of reward points, experience and an optional featured post; these start at zero,
 * zero and null.
 */
package publish.main.net

import com.pelletia.library.api.PostInfo

class MaterialPublishBean {

    var points: Int = 0
    var experience: Long = 0
    var feature_post: PostInfo? = null
}
