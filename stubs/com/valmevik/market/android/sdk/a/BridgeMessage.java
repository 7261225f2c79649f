// Stand-in for the app-market SDK's bridge message (not served): the reply the page's script gets
// for a native call: its callback id, status (1 done, 0 failed) and an optional data object.
package com.valmevik.market.android.sdk.a;

public class BridgeMessage {

    private int status;
    private String callbackId;
    private BridgeMessageExtra data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public BridgeMessageExtra getData() {
        return data;
    }

    public void setData(BridgeMessageExtra data) {
        this.data = data;
    }

    /** The (empty) data object of a successful reply. */
    public static class BridgeMessageExtra {
    }
}
