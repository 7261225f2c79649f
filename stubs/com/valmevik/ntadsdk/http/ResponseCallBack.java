// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the answer of an SDK request.
package com.valmevik.ntadsdk.http;

public interface ResponseCallBack {

    void onSucess(String result);

    void onError(String error);
}
