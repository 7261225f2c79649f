package com.xiaomi.applibrary.model.event;

/**
 * EventBus event (sticky): a phone number was bound to the logged-in account.
 */
public class BindPhoneEvent {
}
