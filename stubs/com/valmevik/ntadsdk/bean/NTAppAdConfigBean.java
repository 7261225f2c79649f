// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the SDK settings the ad
// server sends (key and value pairs).
package com.valmevik.ntadsdk.bean;

public class NTAppAdConfigBean {

    public static class AdConfigsBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
