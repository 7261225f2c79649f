// Replacement of the app's backend server: its in-memory data. Users and their login tokens live here for the
// life of the server; operator content (config, constellations, interest tags, admins ...) is read from data.json.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** A user of the app as the server keeps it. */
    public static final class User {
        public final int id;
        public final String uuid;
        public final int loginType;
        public final long createTime;
        public String nickname;
        public String avatar = "";
        public int sex;
        public int agePeriod;
        public String token;
        public String birthday = "";
        public String area = "";
        public String intro = "";
        /** Personalised recommendations: 1 on, 2 off. */
        public int personalSwitch = 1;
        /** Gold balance (check-ins add to it). */
        public long integral;
        public final List<String> interestTags = new ArrayList<>();
        /** The bound phone: a user who logged in by phone has that phone bound. */
        public String phone;
        /** When the user asked for the account to be destroyed (seconds), 0 if not. */
        public long destroyTime;
        /** The site's admin: the operator names the user's uuid among data.json's admins (read at each log-in). */
        public boolean admin;

        User(int id, String uuid, int loginType, long createTime) {
            this.id = id;
            this.uuid = uuid;
            this.phone = uuid.startsWith("phone:") ? uuid.substring(6) : "";
            this.loginType = loginType;
            this.createTime = createTime;
        }
    }

    private final JsonObject data;
    private final Map<String, User> usersByUuid = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new LinkedHashMap<>();
    private int nextUserId = 10001;

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load(File file) throws IOException {
        return new Store(BackendServer.readJson(file));
    }

    /** A section of the operator data (a deep copy, so a call's answer can't change the store). */
    public synchronized JsonElement section(String name) {
        JsonElement e = data.get(name);
        return e == null ? null : e.deepCopy();
    }

    /** Operator edits (tests, the start command): e.g. set("startup", "config", "privacy_version", 3). */
    public synchronized void set(Object value, String... path) {
        JsonObject o = data;
        for (int i = 0; i < path.length - 1; i++) {
            if (!o.has(path[i]) || !o.get(path[i]).isJsonObject()) {
                o.add(path[i], new JsonObject());
            }
            o = o.getAsJsonObject(path[i]);
        }
        String key = path[path.length - 1];
        if (value == null) {
            o.add(key, com.google.gson.JsonNull.INSTANCE);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, value.toString());
        }
    }

    /** Logs in by device/third-party uuid: the same uuid is the same account; every login gets a new token. */
    public synchronized User loginByUuid(String uuid, int loginType, int sex, int agePeriod, String nickname, String avatar) {
        User u = usersByUuid.get(uuid);
        if (u == null) {
            u = new User(nextUserId++, uuid, loginType, System.currentTimeMillis() / 1000);
            u.nickname = nickname != null && !nickname.isEmpty() ? nickname : "用户" + u.id;
            usersByUuid.put(uuid, u);
        }
        if (avatar != null && !avatar.isEmpty()) {
            u.avatar = avatar;
        }
        u.sex = sex;
        u.agePeriod = agePeriod;
        u.admin = data.has("admins") && data.getAsJsonArray("admins").contains(new com.google.gson.JsonPrimitive(uuid));
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return u;
    }

    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();

    /** A new six-digit log-in code for the phone (the last one sent is the one that counts). */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format(java.util.Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone, or null (what the phone's owner would read). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Logs in by phone and the code sent to it (used up on success); null when the code is wrong. */
    public synchronized User loginByPhone(String phone, String code, int loginType, int sex, int agePeriod) {
        if (!useSmsCode(phone, code)) {
            return null;
        }
        return loginByUuid("phone:" + phone, loginType, sex, agePeriod, null, null);
    }

    /** True when code is the one last sent to phone; it is then used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** The user with this id, or null. */
    public synchronized User userById(int id) {
        for (User u : usersByUuid.values()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** Every user, in the order they first logged in. */
    public synchronized List<User> users() {
        return new ArrayList<>(usersByUuid.values());
    }

    public synchronized int userCount() {
        return usersByUuid.size();
    }

    /** The user (other than self) who already goes by this nickname, or null. */
    public synchronized User userByNickname(String nickname, User self) {
        for (User u : usersByUuid.values()) {
            if (u != self && u.nickname.equals(nickname)) {
                return u;
            }
        }
        return null;
    }

    /** A feedback a user (or a logged-out visitor: userId 0) sent: its text, picture url and source page. */
    public static final class Feedback {
        public final int id;
        public final int userId;
        public final String content;
        public final String pic;
        public final int from;
        public final long createTime;

        Feedback(int id, int userId, String content, String pic, int from, long createTime) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.pic = pic;
            this.from = from;
            this.createTime = createTime;
        }
    }

    private final List<Feedback> feedbacks = new ArrayList<>();

    public synchronized Feedback addFeedback(User user, String content, String pic, int from) {
        Feedback f = new Feedback(feedbacks.size() + 1, user == null ? 0 : user.id, content, pic, from,
                System.currentTimeMillis() / 1000);
        feedbacks.add(f);
        return f;
    }

    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }
}
