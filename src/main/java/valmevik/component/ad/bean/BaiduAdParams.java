/*
 * Collects ad request parameters as strings, one field per value, with getters and with setters
 * that return the same object. A full set of parameters can therefore be built in one chained
 * expression. Nothing is validated or given a default, so an unset field reads as null.
 */
package valmevik.component.ad.bean;

public class BaiduAdParams {
    /**
     * All eighteen fields share one declaration and are plain strings, including numeric-looking
     * values such as sizes, versions and the connection type.
     */
    private String
            ad_type,//广告类型
            app_id,//应用 ID
            channel_id,//渠道
            ad_postion,//广告位置
            ad_size,//广告尺寸
            imei,
            android_id,//android id
            os,//操作系统
            os_ver,//操作系统的版本号
            brand,//设备品牌
            model,//设备型号
            screen_size,//屏幕大小
            ip,//ip 地址
            connection_type,//网络类型
            operator_type,//运营商信息
            app_version,//客户端版本
            package_name,//应用包名
            channel_s_id;//次级渠道

    public String getAd_type() {
        return ad_type;
    }

    /**
     * Returns this, like every setter here, so calls chain, for example new
     * BaiduAdParams().setAd_type(t).setApp_id(id).
     */
    public BaiduAdParams setAd_type(String ad_type) {
        this.ad_type = ad_type;
        return this;
    }

    public String getApp_id() {
        return app_id;
    }

    public BaiduAdParams setApp_id(String app_id) {
        this.app_id = app_id;
        return this;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public BaiduAdParams setChannel_id(String channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    public String getAd_postion() {
        return ad_postion;
    }

    public BaiduAdParams setAd_postion(String ad_postion) {
        this.ad_postion = ad_postion;
        return this;
    }

    public String getAd_size() {
        return ad_size;
    }

    public BaiduAdParams setAd_size(String ad_size) {
        this.ad_size = ad_size;
        return this;
    }

    public String getImei() {
        return imei;
    }

    /**
     * Stored exactly as given; no setter checks format, length or null.
     */
    public BaiduAdParams setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public BaiduAdParams setAndroid_id(String android_id) {
        this.android_id = android_id;
        return this;
    }

    public String getOs() {
        return os;
    }

    public BaiduAdParams setOs(String os) {
        this.os = os;
        return this;
    }

    public String getOs_ver() {
        return os_ver;
    }

    public BaiduAdParams setOs_ver(String os_ver) {
        this.os_ver = os_ver;
        return this;
    }

    public String getBrand() {
        return brand;
    }

    public BaiduAdParams setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public String getModel() {
        return model;
    }

    public BaiduAdParams setModel(String model) {
        this.model = model;
        return this;
    }

    public String getScreen_size() {
        return screen_size;
    }

    public BaiduAdParams setScreen_size(String screen_size) {
        this.screen_size = screen_size;
        return this;
    }

    public String getIp() {
        return ip;
    }

    public BaiduAdParams setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public String getConnection_type() {
        return connection_type;
    }

    public BaiduAdParams setConnection_type(String connection_type) {
        this.connection_type = connection_type;
        return this;
    }

    public String getOperator_type() {
        return operator_type;
    }

    public BaiduAdParams setOperator_type(String operator_type) {
        this.operator_type = operator_type;
        return this;
    }

    public String getApp_version() {
        return app_version;
    }

    public BaiduAdParams setApp_version(String app_version) {
        this.app_version = app_version;
        return this;
    }

    public String getPackage_name() {
        return package_name;
    }

    public BaiduAdParams setPackage_name(String package_name) {
        this.package_name = package_name;
        return this;
    }

    public String getChannel_s_id() {
        return channel_s_id;
    }

    public BaiduAdParams setChannel_s_id(String channel_s_id) {
        this.channel_s_id = channel_s_id;
        return this;
    }
}
