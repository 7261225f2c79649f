// Stand-in for the JPush SDK (not served): the answer to a tag, alias or mobile number operation.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public java.util.Set<String> tags;
    public String mobileNumber;
    public int errorCode;
    public int sequence;
}
