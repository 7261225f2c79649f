/*
 * Declares a marker model contract that adds no members to IModel.
 */
package com.gardelia.contract

import com.jess.arms.mvp.IModel

interface CastBaseModel : IModel
