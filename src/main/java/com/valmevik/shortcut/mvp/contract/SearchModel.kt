/*
 * A marker model contract that adds no members to IModel.
 */
package com.valmevik.shortcut.mvp.contract

import com.jess.arms.mvp.IModel

interface SearchModel : IModel{
}
