/*
 * Fetches match data from CommApiDao and stores it in ObjectBox, builds a Match from the device
 * location, and reads or replaces ConstellationInfo rows. Every database helper checks
 * ObjectBox.boxStore first, so it does nothing, or returns an empty list or null, when no store
 * exists. getMathInfo leads into saveMathInfo, which replaces all Match rows and can then post a
 * widget event.
 */
package com.pelletia.library.api

import android.text.TextUtils
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.ObjectBox
import com.pelletia.library.custom.PrivacyUtil

object WidgetGlobalExt {

    /**
     * 获取比赛信息
     */
    fun getMathInfo(isFinish: Boolean) {
        CommApiDao.getMatchInfo()
            .subscribe(object : CommHandleSubscriber<BaseListBean<Match>?>() {
                override fun onResult(data: BaseListBean<Match>?) {
                    if (data != null) {
                        // A null response is ignored; isFinish is passed through and decides
                        // whether the save posts its event.
                        saveMathInfo(data.list as MutableList<Match?>, isFinish)
                    }
                }
            })
    }

    /**
     * 获取我的位置
     */
    fun getMyLocation(): Match {
        val match = Match()
        match.user_comp_id = -1
        val locationWithString = PrivacyUtil.getLocationWithString()
        if (!TextUtils.isEmpty(locationWithString)) {
            // The location string is read as "longitude,latitude", e.g. "120.5,30.2" gives
            // longitude 120.5 and latitude 30.2; a part that fails to parse becomes 0.0.
            val split = locationWithString.split(",")
            match.longitude = split[0].toDoubleOrNull() ?: 0.toDouble()
            match.latitude = split[1].toDoubleOrNull() ?: 0.toDouble()
        }
        return match
    }

    /**
     * 查询全部
     */
    fun queryAll(): MutableList<ConstellationInfo> {
        val constellationInfoList =

            if (ObjectBox.boxStore != null) {
                ObjectBox.boxStore!!.boxFor(ConstellationInfo::class.java)
                    .query().build().find()
            } else {
                mutableListOf<ConstellationInfo>()
            }

        return constellationInfoList
    }

    /**
     * 根据serviceId查询
     *
     * @param serviceId
     */
    fun queryFromServiceId(serviceId: Int): ConstellationInfo? {
        if (ObjectBox.boxStore == null) return null
        // Matches the constellation field against serviceId widened to Long and returns the first
        // hit, or null when nothing matches.
        val constellationInfoList =

            ObjectBox.boxStore!!.boxFor(ConstellationInfo::class.java)
                .query()
                .equal(ConstellationInfo_.constellation, serviceId.toLong())
                .build().find()
        return if (!constellationInfoList.isNullOrEmpty()) {
            constellationInfoList[0]
        } else {
            null
        }
    }

    /**
     * 保存星座列表到数据库
     *
     * @param data 星座信息
     */
    fun saveConstellationListToDataBase(data: MutableList<ConstellationInfo>) {
        if (ObjectBox.boxStore != null) {
            var box = ObjectBox.boxStore!!.boxFor(ConstellationInfo::class.java)
            // Both branches end with put, so afterwards the box holds exactly the given list and
            // no older rows.
            if (box.isEmpty()) {
                box.put(data)
            } else {
                box.removeAll()
                box.put(data)
            }
        }
    }

    /**
     * 保存比赛信息到数据库
     *
     * @param data 比赛信息
     */
    fun saveMathInfo(data: MutableList<Match?>, isFinish:Boolean) {
        if (ObjectBox.boxStore != null) {
            var box = ObjectBox.boxStore!!.boxFor(Match::class.java)
            if (box.isEmpty()){
                box.put(data)
            }else{
                box.removeAll()
                box.put(data)
            }
            // The event goes out only after the write, and only when a store exists and isFinish
            // is true.
            if(isFinish){
                com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_WIDGET_23_SAVE_DATABASE")
            }
        }
    }
}
