package old_search.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older search API (encoded parameters, encoded answers).
 */
public interface SearchApi {

    /**
     * 热门搜索：hot keywords and hot topics.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Search/hotSearch")
    Observable<ResponseBody> getHotSearch(@FieldMap Map<String, Object> map);
}
