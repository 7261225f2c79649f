package com.presenter;

import com.entity.FindTaCardInfo;
import com.entity.FindUserInfo;
import com.entity.KnowMe;
import com.entity.LabelIdsBean;
import com.entity.VoiceTemplate;
import com.pelletia.library.api.BaseResponse;
import com.xiaomi.applibrary.base.AppBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the find-TA cards: a user's card, liking a card, saving one's own card,
 * opening or closing it, and the interest labels a card can carry.
 */
public interface FindTaApi {
    /**
     * 获取找Ta卡片（fuid: 卡片主人）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/getCard")
    Observable<AppBaseBean<FindTaCardInfo>> getCard(@FieldMap Map<String, Object> map);

    /**
     * 喜欢卡片（fuid: 卡片主人, card_id）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/careCard")
    Observable<BaseResponse<FindTaCardInfo>> careCard(@FieldMap Map<String, Object> map);

    /**
     * 保存自己的卡片
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/saveCard")
    Observable<AppBaseBean<FindTaCardInfo>> saveCard(@FieldMap Map<String, Object> map);

    /**
     * 打开/关闭自己的卡片（status: 1 打开, 0 关闭）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/updateCardStatus")
    Observable<BaseResponse<Object>> updateCardStatus(@FieldMap Map<String, Object> map);

    /**
     * 交友兴趣标签列表
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/getLabels")
    Observable<AppBaseBean<List<LabelIdsBean>>> getLabels(@FieldMap Map<String, Object> map);

    /**
     * 找Ta首页卡片列表（page 从 1 开始）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/getCards")
    Observable<AppBaseBean<List<FindTaCardInfo>>> getCards(@FieldMap Map<String, Object> map);

    /**
     * 喜欢我的（type 1）/ 相互喜欢（type 2）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/knowMe")
    Observable<AppBaseBean<List<KnowMe>>> getKnowMe(@FieldMap Map<String, Object> map);

    /**
     * 当前用户资料（含推荐头像）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/getUserInfo")
    Observable<BaseResponse<FindUserInfo>> getUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 语音介绍的朗读模板（每次一条）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/FindTa/getVoiceTemplate")
    Observable<BaseResponse<VoiceTemplate>> getVoiceTemplate(@FieldMap Map<String, Object> map);
}
