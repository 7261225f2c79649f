// Replacement of the app's backend server: the weekly check-in of the Mine tab (mine.main.net.MineApi
// getCheckInInfo, checkInWeekly, getDailyCards). A week runs Monday (pos_id 1) to Sunday (pos_id 7) by this
// machine's date; each day of it is checked in once, a past day that was missed can be made up, a later day can't.
// A check-in adds that day's gold (checkin.json "gold", operator content) to the user's balance. The daily cards
// (checkin.json "cards") are handed out in turn, one more on each call. The coin tasks (MineApi getDailyTask,
// addPoints; checkin.json "daily_tasks", "new_tasks") are counted from what the user did: a daily reward taken once
// a day, the check-in card shared after today's check-in, posts published today, a profile intro, a bound phone.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;

public final class CheckinRoutes {

    /** A user's check-ins (the days, ever) and the next daily card to hand out. */
    static final class Checkins {
        final TreeSet<LocalDate> days = new TreeSet<>();
        int nextCard;
        /** Daily tasks taken, by id: the day each was last taken. */
        final Map<Integer, LocalDate> claimed = new java.util.HashMap<>();
        /** Coin records, newest first. */
        final java.util.List<JsonObject> log = new java.util.ArrayList<>();

        void record(Store.User u, long coins, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("id", log.size() + 1);
            o.addProperty("userid", u.id);
            o.addProperty("createtime", System.currentTimeMillis() / 1000);
            o.addProperty("description", description);
            o.addProperty("income_expend", 1);
            o.addProperty("coins", coins);
            log.add(0, o);
        }
    }

    private static final Map<Store.User, Checkins> CHECKINS = new WeakHashMap<>();

    private CheckinRoutes() {
    }

    static synchronized Checkins of(Store.User u) {
        return CHECKINS.computeIfAbsent(u, k -> new Checkins());
    }

    /** Whether the user checked in today. */
    public static boolean checkedInToday(Store.User u) {
        Checkins c = of(u);
        synchronized (c) {
            return c.days.contains(LocalDate.now());
        }
    }

    /** Whether the user checked in on any day of this week. */
    static boolean checkedInThisWeek(Store.User u) {
        Checkins c = of(u);
        LocalDate monday = monday();
        synchronized (c) {
            LocalDate first = c.days.ceiling(monday);
            return first != null && first.isBefore(monday.plusDays(7));
        }
    }

    static LocalDate monday() {
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    static void install(BackendServer server) {
        JsonObject conf = BackendServer.data("checkin.json");
        JsonArray gold = conf.getAsJsonArray("gold");
        JsonArray cards = conf.getAsJsonArray("cards");

        // MineApi.getCheckInInfo: this week's days (id = pos_id; receive_status 1 checked in, 2 today not yet,
        // 3 a missed day that can be made up, 0 a later day), the user's check-ins in all and today's state
        server.route("POST", "/qzoneass/checkin/checkinInfo", r -> {
            Store.User u = r.requireUser();
            Checkins c = of(u);
            LocalDate today = LocalDate.now();
            LocalDate monday = monday();
            JsonArray list = new JsonArray();
            synchronized (c) {
                for (int i = 0; i < 7; i++) {
                    LocalDate day = monday.plusDays(i);
                    int status;
                    if (c.days.contains(day)) {
                        status = 1;
                    } else if (day.equals(today)) {
                        status = 2;
                    } else if (day.isBefore(today)) {
                        status = 3;
                    } else {
                        status = 0;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", i + 1);
                    item.addProperty("receive_status", status);
                    list.add(item);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("config_list", list);
                m.put("total", c.days.size());
                m.put("words", conf.get("words").getAsString());
                m.put("receive_status", c.days.contains(today) ? 1 : 0);
                return m;
            }
        });

        // MineApi.checkInWeekly: checks in day pos_id (1 Monday .. 7 Sunday) of this week, today or a missed day
        // before it; type 1 or 2 (the dialog's two ways in) give the same reward
        server.route("POST", "/qzoneass/checkin/checkinWeekly", r -> {
            Store.User u = r.requireUser();
            int pos = r.intParam("pos_id", 0);
            int type = r.intParam("type", 0);
            if (pos < 1 || pos > 7 || type < 1 || type > 2) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误");
            }
            LocalDate day = monday().plusDays(pos - 1);
            if (day.isAfter(LocalDate.now())) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "还没到签到时间");
            }
            Checkins c = of(u);
            long add = gold.get(pos - 1).getAsLong();
            long now;
            synchronized (c) {
                if (!c.days.add(day)) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "今日已签到");
                }
                synchronized (r.store()) {
                    u.integral += add;
                    now = u.integral;
                }
                c.record(u, add, "签到");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_now_integral", now);
            m.put("add_integral", add);
            m.put("add_exp", conf.get("exp").getAsInt());
            return m;
        });

        // MineApi.getDailyCards: after today's check-in, the next daily card, with today's gold and the reward
        // for sharing it
        server.route("POST", "/qzoneass/task/dailyCards", r -> {
            Store.User u = r.requireUser();
            if (!checkedInToday(u)) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "今日还未签到");
            }
            Checkins c = of(u);
            JsonObject card;
            synchronized (c) {
                card = cards.get(c.nextCard++ % cards.size()).getAsJsonObject().deepCopy();
            }
            int todayPos = LocalDate.now().getDayOfWeek().getValue();
            card.addProperty("goldCoin", gold.get(todayPos - 1).getAsInt());
            card.addProperty("shareTaskGold", conf.get("share_task_gold").getAsInt());
            return card;
        });

        // MineApi.getDailyTask / getNewComerWelfare: the daily and the new-user tasks with the user's progress
        server.route("GET", "/task/list", r -> {
            Store.User u = r.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String kind : new String[]{"daily", "new"}) {
                JsonArray list = new JsonArray();
                for (com.google.gson.JsonElement t : conf.getAsJsonArray(kind + "_tasks")) {
                    list.add(task(r.store(), u, t.getAsJsonObject()));
                }
                m.put(kind, list);
            }
            return m;
        });

        // MineApi.getGoldLog: the user's coin records, newest first, 10 a page
        server.route("GET", "/user/coins-log", r -> {
            Checkins c = of(r.requireUser());
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            synchronized (c) {
                for (int i = (page - 1) * 10; i < Math.min(c.log.size(), page * 10); i++) {
                    list.add(c.log.get(i));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            return m;
        });

        // MineApi.getAddPoints: takes a daily task's reward (22 once a day; 23 once a day after today's check-in);
        // its coins go to the balance
        server.route("POST", "/task/complete", r -> {
            Store.User u = r.requireUser();
            int id = r.intParam("task_id", 0);
            JsonObject t = null;
            for (com.google.gson.JsonElement e : conf.getAsJsonArray("daily_tasks")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id && (id == 22 || id == 23)) {
                    t = e.getAsJsonObject();
                }
            }
            if (t == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有这个任务");
            }
            if (id == 23 && !checkedInToday(u)) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "今日还未签到");
            }
            Checkins c = of(u);
            LocalDate today = LocalDate.now();
            int coins = t.get("reward").getAsInt();
            synchronized (c) {
                if (today.equals(c.claimed.get(id))) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "今日已完成");
                }
                c.claimed.put(id, today);
                synchronized (r.store()) {
                    u.integral += coins;
                }
                c.record(u, coins, t.get("name").getAsString());
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("exp", t.get("experience").getAsInt());
            m.put("coins", coins);
            m.put("user_info", StartRoutes.userInfoResult(u).get("user_info"));
            return m;
        });
    }

    /** A task of checkin.json with the user's progress: complete_num, and is_complete 1 done, 2 ready, 0 not yet. */
    static JsonObject task(Store store, Store.User u, JsonObject t) {
        JsonObject out = t.deepCopy();
        int id = t.get("id").getAsInt();
        int num = t.get("num").getAsInt();
        LocalDate today = LocalDate.now();
        Checkins c = of(u);
        boolean taken;
        synchronized (c) {
            taken = today.equals(c.claimed.get(id));
        }
        int done;
        int state;
        switch (id) {
            case 22:
                done = taken ? 1 : 0;
                state = taken ? 1 : 0;
                break;
            case 23:
                done = taken ? 1 : 0;
                state = taken ? 1 : checkedInToday(u) ? 2 : 0;
                break;
            case 1:
                done = postsToday(store, u);
                state = done >= num ? 1 : 0;
                break;
            case 15:
                done = u.intro == null || u.intro.isEmpty() ? 0 : 1;
                state = done;
                break;
            case 16:
                done = u.phone.isEmpty() ? 0 : 1;
                state = done;
                break;
            default:
                done = 0;
                state = 0;
        }
        out.addProperty("complete_num", Math.min(done, num));
        out.addProperty("is_complete", state);
        return out;
    }

    static int postsToday(Store store, Store.User u) {
        long midnight = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int n = 0;
        synchronized (CommunityRoutes.class) {
            for (JsonObject p : CommunityRoutes.posts(store)) {
                if (p.get("user_id").getAsInt() == u.id && p.get("create_time").getAsLong() >= midnight) {
                    n++;
                }
            }
        }
        return n;
    }

    /** com.pelletia.library.api.UserExtraInfo: the check-in flags of the user and whether they are an admin (1 yes, 0 no). */
    static JsonObject extInfo(Store.User u) {
        JsonObject ext = new JsonObject();
        ext.addProperty("has_checkin", checkedInToday(u) ? 1 : 0);
        ext.addProperty("has_checkin_weekly", checkedInThisWeek(u) ? 1 : 0);
        ext.addProperty("is_admin", u.admin ? 1 : 0);
        return ext;
    }
}
