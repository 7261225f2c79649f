/*
 * An IModel marker for AddCopyright that adds no methods.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel

interface AddCopyrightModelContract : IModel {
}
