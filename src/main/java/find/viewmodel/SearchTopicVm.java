/*
 * Searches topics by keyword with paging, using the inherited page counter. The keyword set by
 * setParams is kept so getSearchWord can return what was last searched. cancelSubmit disposes the
 * inherited subscription to stop a search that is still running.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.bean.SearchTopicResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SearchTopicVm extends AppEncodeViewModel<SearchTopicResult, AppBaseBean<SearchTopicResult>> {

    /**
     * Starts as an empty string, so the keywords entry is never null even if setParams was never
     * called.
     */
    private String keyWord = "";
    public SearchTopicVm() {
        super(AppBaseBean.class, SearchTopicResult.class);
    };

    public void setParams(String key) {
        keyWord = key;
    }
    public String getSearchWord() {
        return keyWord;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>();
        data.put("func", "searchTopic");
        data.put("encodetype", "Search");
        return data;
    }
    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("keywords", keyWord);
        param.put("page", page);
        return param;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .searchTopic(params);
    }

    public void cancelSubmit(){
        // Checking for null and for an already disposed subscription first means a call made
        // before any request has started does nothing.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }
}
