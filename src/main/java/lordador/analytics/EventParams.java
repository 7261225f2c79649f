package lordador.analytics;

import java.util.HashMap;

/**
 * The parameters of an {@link EventTracker} event: each builder names what its values are (where the screen was
 * entered from, the type, the description ...). A null value is sent as "".
 */
public class EventParams {

    static HashMap<String, String> pair(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value == null ? "" : value);
        return map;
    }

    private static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return map;
    }

    // where the screen was entered from
    public static HashMap<String, String> of(String from) { return pair("from", from); }
    public static HashMap<String, String> create(String from) { return of(from); }
    public static HashMap<String, String> build(String from) { return of(from); }
    public static HashMap<String, String> buildParams(String from) { return of(from); }
    public static HashMap<String, String> from(String from) { return of(from); }
    public static HashMap<String, String> fromSource(String from) { return of(from); }
    public static HashMap<String, String> ofSource(String from) { return of(from); }
    public static HashMap<String, String> withSource(String from) { return of(from); }
    public static HashMap<String, String> source(String from) { return of(from); }
    public static HashMap<String, String> fromComeFrom(String from) { return of(from); }
    public static HashMap<String, String> ofComeFrom(String from) { return of(from); }
    public static HashMap<String, String> withComeFrom(String from) { return of(from); }
    public static HashMap<String, String> formatComeFrom(String from) { return of(from); }
    public static HashMap<String, String> withFrom(String from) { return of(from); }
    public static HashMap<String, String> enterParams(String from) { return of(from); }
    public static HashMap<String, String> itemParams(String from) { return of(from); }
    public static HashMap<String, String> listParams(String from) { return of(from); }
    public static HashMap<String, String> saveParams(String from) { return of(from); }
    public static HashMap<String, String> ofPage(String page) { return of(page); }

    // what was done or counted
    public static HashMap<String, String> ofDesc(String desc) { return pair("desc", desc); }
    public static HashMap<String, String> withDesc(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> ofCount(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> countParams(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> createCount(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> createWithCount(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> ofLabel(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> createWithLabel(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> ofName(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> ofNamed(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> ofText(String desc) { return ofDesc(desc); }
    public static HashMap<String, String> clickAction(String action) { return ofDesc(action); }
    public static HashMap<String, String> forAction(String action) { return ofDesc(action); }
    public static HashMap<String, String> ofAction(String action) { return ofDesc(action); }
    public static HashMap<String, String> lastAction(String action) { return ofDesc(action); }

    // a value, a name, a type
    public static HashMap<String, String> ofValue(String value) { return pair("value", value); }
    public static HashMap<String, String> value(String value) { return ofValue(value); }
    public static HashMap<String, String> withValue(String value) { return ofValue(value); }
    public static HashMap<String, String> fromValue(String value) { return ofValue(value); }
    public static HashMap<String, String> createWithValue(String value) { return ofValue(value); }
    public static HashMap<String, String> single(String value) { return ofValue(value); }
    public static HashMap<String, String> withName(String name) { return pair("name", name); }
    public static HashMap<String, String> withType(String type) { return pair("type", type); }
    public static HashMap<String, String> ofType(String type) { return withType(type); }
    public static HashMap<String, String> ofPublishType(String type) { return withType(type); }
    public static HashMap<String, String> messageType(String type) { return withType(type); }
    public static HashMap<String, String> loginType(String type) { return pair("login_type", type); }
    public static HashMap<String, String> forLogin(String type) { return loginType(type); }
    public static HashMap<String, String> sharePlatform(String platform) { return pair("platform", platform); }
    public static HashMap<String, String> withItem(String item) { return pair("item", item); }
    public static HashMap<String, String> withEntry(String entry) { return pair("entry", entry); }
    public static HashMap<String, String> withGift(String gift) { return pair("gift", gift); }
    public static HashMap<String, String> forGoods(String goods) { return pair("goods", goods); }
    public static HashMap<String, String> forHonor(String honor) { return pair("honor", honor); }
    public static HashMap<String, String> ofTool(String tool) { return pair("tool", tool); }

    // several values
    public static HashMap<String, String> of(String from, String type) { return map("from", from, "type", type); }
    public static HashMap<String, String> create(String from, String type) { return of(from, type); }
    public static HashMap<String, String> ofLabel(String from, String label) { return map("from", from, "label", label); }
    public static HashMap<String, String> ofPair(String from, String value) { return map("from", from, "value", value); }
    public static HashMap<String, String> fromSourceAndKeyword(String from, String keyword) { return map("from", from, "keyword", keyword); }
    public static HashMap<String, String> ofComment(String from, String level) { return map("from", from, "level", level); }
    public static HashMap<String, String> withFromAndLevel(String from, String level) { return ofComment(from, level); }
    public static HashMap<String, String> createDiaryParams(String time, String title) { return map("time", time, "title", title); }
    public static HashMap<String, String> of(String from, String type, String topic) { return map("from", from, "type", type, "topic", topic); }
    public static HashMap<String, String> ofPublish(String from, String type, String topic) { return of(from, type, topic); }
    public static HashMap<String, String> forPublish(String from, String type, String topic) { return of(from, type, topic); }
    public static HashMap<String, String> sourceTypeTopic(String from, String type, String topic) { return of(from, type, topic); }
    public static HashMap<String, String> fromValues(String from, String type, String value) { return map("from", from, "type", type, "value", value); }
    public static HashMap<String, String> ofCircle(String from, String circle, String topic) { return map("from", from, "circle", circle, "topic", topic); }
    public static HashMap<String, String> ofCirclePost(String from, String circle, String topic) { return ofCircle(from, circle, topic); }
    public static HashMap<String, String> ofPageAndCircle(String page, String circle, String topic) { return ofCircle(page, circle, topic); }
    public static HashMap<String, String> forPurchase(String from, String goods, String pay) { return map("from", from, "goods", goods, "pay", pay); }

    /** An ad event: its type, placement name, title, the page it showed on and an extra value. */
    public static HashMap<String, String> ofAd(int type, String name, String title, String page, String extra) {
        return map("ad_type", String.valueOf(type), "ad_name", name, "title", title, "page", page, "extra", extra);
    }
    public static HashMap<String, String> build(int type, String name, String title, String page, String extra) { return ofAd(type, name, title, page, extra); }
    public static HashMap<String, String> create(int type, String name, String title, String page, String extra) { return ofAd(type, name, title, page, extra); }
}
