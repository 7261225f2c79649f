/*
 * Holds only a public TAG constant naming this event class.
 */
package com.xiaomi.applibrary.event;

public class GetUserInfoEvent {

    public static final String TAG = "GetUserInfoEvent";
}
