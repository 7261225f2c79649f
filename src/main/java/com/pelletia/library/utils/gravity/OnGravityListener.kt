/*
 * Declares three callbacks for the still, upside-down and shaking states.
 */
package com.pelletia.library.utils.gravity

interface OnGravityListener {

    /**
     * 静止
     */
    fun onFlip()
     
    /**
     * 倒立
     */
    fun onHandstand()
     
    /**
     * 晃动
     */
    fun onShack()

}
