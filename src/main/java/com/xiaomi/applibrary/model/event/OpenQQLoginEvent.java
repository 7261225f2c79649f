package com.xiaomi.applibrary.model.event;

/**
 * EventBus event about sign-in: posted without arguments (or with a source code) to ask for the
 * sign-in page, and with isLoginSuccess true once a sign-in has succeeded.
 */
public class OpenQQLoginEvent {

    private boolean loginSuccess;
    private int loginType;
    private boolean register;
    private int from;

    public OpenQQLoginEvent() {
    }

    public OpenQQLoginEvent(int from) {
        this.from = from;
    }

    public OpenQQLoginEvent(boolean loginSuccess, int loginType, boolean register) {
        this.loginSuccess = loginSuccess;
        this.loginType = loginType;
        this.register = register;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public int getLoginType() {
        return loginType;
    }

    public boolean isRegister() {
        return register;
    }

    public int getFrom() {
        return from;
    }
}
