// Replacement of the app's backend server: the calls of the Mine tab and its log in (mine.main.net.MineApi): the
// SMS log-in code, log in by phone and code, and the Mine tab's notices (unread counts of the user's messages).
package com.android.valmevik.lordador.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class MineRoutes {

    private MineRoutes() {
    }

    static void install(BackendServer server) {
        // MineApi.getVerifyCode: sends a log-in code to an 11-digit mobile number
        server.route("POST", "/sms/send", r -> {
            String phone = r.param("phone", "").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "手机号格式不正确");
            }
            r.store().sendSmsCode(phone);
            return new LinkedHashMap<String, Object>();
        });

        // MineApi.loginByPhone: phone + the code sent to it; the first log in creates the account
        server.route("POST", "/login-sms", r -> {
            String phone = r.param("phone", "").trim();
            String code = r.param("code", "").trim();
            Store.User u = r.store().loginByPhone(phone, code, 2, r.intParam("gender", 0), r.intParam("age_period", 0));
            if (u == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "验证码错误");
            }
            return StartRoutes.userInfoResult(u);
        });

        // MineApi.getNotify: the Mine tab's top notice and the unread counts of the token's user (this server keeps
        // no messages yet, so every count is 0; without a log in the counts are 0 too)
        server.route("GET", "/notice", r -> {
            Map<String, Object> counts = new LinkedHashMap<>();
            for (String k : new String[]{"ct_com", "message_count", "messageLoves", "ct_at", "ct_like", "ct_fo",
                    "ct_sys_msg", "ct_usr_msg", "noReadChatMsgNum"}) {
                counts.put(k, 0);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("top_msg", null);
            m.put("msg_count", counts);
            m.put("last_msg", null);
            return m;
        });
    }
}
