/*
 * Defines the event kinds as enum constants: conversation creation and deletion, draft, and adding
 * a friend.
 */
package cn.valmevik.im.entity;

public enum EventType {
    createConversation,deleteConversation,draft,addFriend
}
