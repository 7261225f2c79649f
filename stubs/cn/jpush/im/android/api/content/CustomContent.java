// Stand-in for the JMessage IM SDK (not served): key/value content defined by the app.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {
    private final Map<String, String> stringValues = new HashMap<>();
    private final Map<String, Boolean> booleanValues = new HashMap<>();
    private final Map<String, Number> numberValues = new HashMap<>();

    public void setStringValue(String key, String value) {
        stringValues.put(key, value);
    }

    public String getStringValue(String key) {
        return stringValues.get(key);
    }

    public Map<String, String> getAllStringValues() {
        return stringValues;
    }

    public void setBooleanValue(String key, Boolean value) {
        booleanValues.put(key, value);
    }

    public Boolean getBooleanValue(String key) {
        return booleanValues.get(key);
    }

    public void setNumberValue(String key, Number value) {
        numberValues.put(key, value);
    }

    public Number getNumberValue(String key) {
        return numberValues.get(key);
    }

    public void setAllValues(Map<? extends String, ?> values) {
        for (Map.Entry<? extends String, ?> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) booleanValues.put(e.getKey(), (Boolean) v);
            else if (v instanceof Number) numberValues.put(e.getKey(), (Number) v);
            else stringValues.put(e.getKey(), v == null ? null : String.valueOf(v));
        }
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
