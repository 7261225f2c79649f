package com.xiaomi.applibrary.http;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseListBean;
import com.pelletia.library.api.ObsInfoBean;
import com.xiaomi.applibrary.model.bean.AdDataBean;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.bean.AddTaskResultBean;
import com.xiaomi.applibrary.model.bean.AppOrderStateBean;
import com.xiaomi.applibrary.model.bean.CardBgBean;
import com.xiaomi.applibrary.model.bean.GetKaShangTaskingBean;
import com.xiaomi.applibrary.model.bean.InsorodersBean;
import com.xiaomi.applibrary.model.bean.JxavimgBean;
import com.xiaomi.applibrary.model.bean.MoodPictureBean;
import com.xiaomi.applibrary.model.bean.MyOrderBean;
import com.xiaomi.applibrary.model.bean.OnlineConfigBean;
import com.xiaomi.applibrary.model.bean.OrdersAdBean;
import com.xiaomi.applibrary.model.bean.QQSignatureBean;
import com.xiaomi.applibrary.model.bean.QiNiuAccessBean;
import com.xiaomi.applibrary.model.bean.ShuoShuoBean;
import com.xiaomi.applibrary.model.bean.TaoTuBgBean;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.model.bean.WallPapaerClassBean;
import com.xiaomi.applibrary.model.bean.WallPaperTypeBean;
import com.xiaomi.applibrary.model.bean.XiaoJingLingBean;
import com.xiaomi.applibrary.model.bean.XjlV2Bean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 所有网络请求的基础类
 */
public interface HttpApi {
    /**
     * 订单广告
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Orders/ordersad")
    Observable<OrdersAdBean> getOrderAd(@FieldMap Map<String, Object> params);

    /**
     * 获取任务进度
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Kamengtask/getkashangtasking")
    Observable<GetKaShangTaskingBean> getKaShangTasking(@FieldMap Map<String, Object> params);

    /**
     * 求赞的动态字段
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/User/goodsTypes")
    Observable<ResponseBody> getShuZanTypeList(@FieldMap Map<String, Object> params);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Complains/addcomplains")
    Observable<ResponseBody> getFeedBack(@FieldMap Map<String, Object> params);


    /**
     * 获取说说  地址和头部直接使用@Url和@HeaderMap的参数传递
     */
    @FormUrlEncoded
    @POST
    Observable<ShuoShuoBean> getShuoshuo(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> params);

    /**
     * 投票
     */
    @GET
    Observable<ResponseBody> toupiao(@Url String url);

    /**
     * 获取第三方登录名
     */
    @GET()
    Observable<ResponseBody> getQQName(@HeaderMap Map<String, String> headers,
                                       @Url String url);

    /**
     * 统计  无参，返回字条串
     */
    @GET
    Observable<ResponseBody> getTj(@Url String url);

    /**
     * 获取下单type
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Goods/insorders")
    Observable<InsorodersBean> getInsorders(@FieldMap Map<String, Object> params);

    /**
     * 添加任务
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Kamengtask/addtask")
    Observable<AddTaskResultBean> addtask(@FieldMap Map<String, Object> params);

    /**
     * 添加动态任务
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/User/addtask")
    Observable<ResponseBody> addtask2(@FieldMap Map<String, Object> params);

    /**
     * 下单  赞赞 给你赞
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/goods_order/order")
    Observable<InsorodersBean> doOrder(@FieldMap Map<String, Object> params);

    /**
     * 下单  动态求赞
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/ordernew")
    Observable<ResponseBody> doOrder2(@FieldMap Map<String, Object> params);

    /**
     * 获取订单状态
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Goods/getorderstate")
    Observable<AppOrderStateBean> getOrderState(@FieldMap Map<String, Object> params);

    /**
     * 获取动态订单状态
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/User/getorderstate")
    Observable<ResponseBody> getOrderState2(@FieldMap Map<String, Object> params);


    /**
     * 绑定QQ账号
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/bindqq")
    Observable<ResponseBody> bindqqV2018(@FieldMap Map<String, Object> params);

    /**
     * 活动广告
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Advertising/gettheadboxad")
    Observable<AdDataBean> getTheAdBoxAd(@FieldMap Map<String, Object> params);

    /**
     * 新的活动
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Advertising/newgettheadboxad")
    Observable<AdDataBean2018> newgettheadboxad(@FieldMap Map<String, Object> params);

    /**
     * 封面，头像获取
     */
    @FormUrlEncoded
    @POST(value = "/qqset/Avatars/choiceness")
    Observable<AppBaseListBean<String>> choiceness(@FieldMap Map<String, Object> params);

    /**
     * 获取封面  不带图片
     */
    @FormUrlEncoded
    @POST(value = "/qqset/Avatars/choiceness")
    Observable<JxavimgBean> getJxavimg(@FieldMap Map<String, Object> params);

    /**
     * 获取卡片 背景图
     */
    @FormUrlEncoded
    @POST(value = "/qqset/Wallp/cardbg")
    Observable<CardBgBean> getCardbg(@FieldMap Map<String, Object> params);

    /**
     * 获取七牛的AccessToken
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/avatar_dy/getAccessToken")
    Observable<AppBaseBean<QiNiuAccessBean>> getAccessToken(@FieldMap Map<String, Object> params);

    /**
     * ip
     */
    @GET(value = "index/ip_insert.json")
    Observable<ResponseBody> postIP(@Query(value = "type") String type,
                                    @Query(value = "ip") String ip);

    /**
     * 获取派对 首页
     */
    @GET(value = "/qzoneass/Module/getmodules")
    Observable<AppBaseListBean<XiaoJingLingBean>> getmodules(@QueryMap Map<String, Object> params);

    /**
     * 获取派对 首页2
     */
    @GET(value = "/qzoneass/Module/getmodules_v2")
    Observable<AppBaseBean<XjlV2Bean>> getmodulesV2(@QueryMap Map<String, Object> params);

    /**
     * 获取说说图
     */
    @GET(value = "/qqset/Avatars/wordimg")
    Observable<AppBaseBean<MoodPictureBean>> getMoodPicture(@QueryMap Map<String, Object> params);

    /**
     * 获取圈子的修图
     */
    @FormUrlEncoded
    @POST(value = "/qqset/Wallp/cardbg")
    Observable<TaoTuBgBean> getTaotu(@FieldMap Map<String, Object> params);

    /**
     * 点赞动态
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/praise")
    Observable<ResponseBody> praise(@FieldMap Map<String, Object> params);

    /**
     * 获取壁纸类型
     */
    @FormUrlEncoded
    @POST(value = "qqset/Wallp/wallptype")
    Observable<WallPaperTypeBean> getWallptype(@FieldMap Map<String, Object> params);

    /**
     * 根据类型获取壁纸
     */
    @FormUrlEncoded
    @POST(value = "qqset/Wallp/wallplistbytypeid")
    Observable<WallPapaerClassBean> getWallPaper(@FieldMap Map<String, Object> params);

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Tuser/getuserlogs")
    Observable<MyOrderBean> getMyOrder(@FieldMap Map<String, Object> params);

    /**
     * 签到榜   得到 导航条的数据
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Index/getSignNetType")
    Observable<ResponseBody> getSignNetType(@FieldMap Map<String, Object> params);

    /**
     * 签到榜   获取签到经验排行
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Index/getSignNetData")
    Observable<ResponseBody> getSignNetData(@FieldMap Map<String, Object> params);

    /**
     * 获取商品类型列表
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/mall/coins")
    Observable<ResponseBody> getGoodsList(@FieldMap Map<String, Object> params);

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/mall/orders")
    Observable<ResponseBody> getOrderList(@FieldMap Map<String, Object> params);

    /**
     * 获取QQ签名
     */
    @FormUrlEncoded
    @POST(value = "Home/Index/getDataByTypeid")
    Observable<QQSignatureBean> getQQSignature(@FieldMap Map<String, Object> params);

    /**
     * 下载增加积分
     */
    @GET(value = "/qzoneass/Tuser/downloadSendIntegral")
    Observable<AppBaseBean<UserInfoBean>> downloadSendIntegral(@QueryMap Map<String, Object> params);

    /**
     * 查看用户积分脚印
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/points/getObsInfo")
    Observable<AppBaseBean<ObsInfoBean>> getObsInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取配置
     */
    @FormUrlEncoded
    @POST(value = "qzoneass/Tuser/getonlineconfig")
    Observable<OnlineConfigBean> getOnlineConfig(@FieldMap Map<String, Object> params);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

}
