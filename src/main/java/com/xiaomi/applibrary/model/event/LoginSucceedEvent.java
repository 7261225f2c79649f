package com.xiaomi.applibrary.model.event;

/**
 * EventBus event: a sign-in has just succeeded; screens that show account data refresh it.
 */
public class LoginSucceedEvent {
}
