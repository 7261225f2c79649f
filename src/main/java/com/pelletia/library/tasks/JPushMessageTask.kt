/*
 * A startup task that sets up push and then the IM client through RouterHelper, and lists CommTask
 * as a prerequisite only when needDependOn is true.
 */
package com.pelletia.library.tasks

import com.pelletia.library.arouter.RouterHelper

import launch.starter.task.Task

class JPushMessageTask(private val needDependOn: Boolean) : Task() {
    override fun run() {
        RouterHelper.initJPush()
        RouterHelper.initJMessageClient()
    }

    override fun dependsOn() : MutableList<Class<out Task>> {
        val list = mutableListOf<Class<out Task>>()
        if (needDependOn){
            list.add(CommTask::class.java)
        }
        return  list
    }
}
