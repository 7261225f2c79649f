package com.pelletia.library.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * A list adapter whose rows are view bindings: the binding class is the second type argument of
 * the concrete adapter, and each row's holder carries its binding (mBinding).
 */
abstract class BaseVBindingQuickAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseVBindingQuickAdapter.BaseVBViewHolder<VB>>(0, data) {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (type !is ParameterizedType || (type.rawType as? Class<*>) != BaseVBindingQuickAdapter::class.java) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[1] as Class<*>
        val binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseVBViewHolder(binding)
    }

    open class BaseVBViewHolder<VB : ViewBinding>(val mBinding: VB) : BaseViewHolder(mBinding.root)
}
