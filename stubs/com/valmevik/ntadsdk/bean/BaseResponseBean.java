// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the ad server's answer (a
// code, 1 meaning done, and its encoded data).
package com.valmevik.ntadsdk.bean;

public class BaseResponseBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
