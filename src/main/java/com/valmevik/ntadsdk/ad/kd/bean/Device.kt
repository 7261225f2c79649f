package com.valmevik.ntadsdk.ad.kd.bean

/**
 * Every field is mutable and defaulted, so Device() can be filled in step by step; numbers start
 * at 0, strings and geo at null.
 */
data class Device(
    var device_type: Int? = 0, //设备类型
    var os: Int? = 0, //操作系统
    var osv: String? = null,//操作系统版本
    var adid: String? = null,//设备adid
    var adid_md5: String? = null,//设备adid的MD5值
    var imei: String? = null,//设备imei
    var imei_md5: String? = null,//设备imei的MD5值
    var oaid: String? = null,//设备OAID
    var carrier: Int? = 0,//运营商
    var net: Int? = 0,//联网类型
    var ip: String? = null,//设备IP地址
    var anip: String? = null,//用户实际ip地址
    var ua: String? = null,//设备ua
    var ts: Long? = 0,//请求时间戳
    var dvw: Int? = 0,//设备屏幕宽度
    var dvh: Int? = 0,//设备屏幕高度
    var make: String? = null,//设备制造商
    var model: String? = null,//设备型号
    var geo: Geo? = null,
    var update_time: String? = null,//设备上次更新时间
    var boot_mark: String? = null,//变化的启动标识
)
