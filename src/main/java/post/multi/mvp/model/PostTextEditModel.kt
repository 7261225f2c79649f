/*
 * Empty model class implementing the text-edit contract's model interface through BaseModel.
 */
package post.multi.mvp.model

import mvp.ljb.kt.model.BaseModel
import post.multi.mvp.contract.PostTextEditContract

class PostTextEditModel : BaseModel(), PostTextEditContract.IModel {

}
