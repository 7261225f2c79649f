/*
 * Pairs a message count bean with a list of JPush conversations so both can travel as one value.
 * The conversation getter never returns null.
 */
package cn.valmevik.im.bean;

import cn.jpush.im.android.api.model.Conversation;

import find.model.MessageCountBean;

import java.util.ArrayList;
import java.util.List;

public class ImAndOfficialMsgBean {

    private MessageCountBean msgBean;
    private List<Conversation> conversationList;

    public ImAndOfficialMsgBean(MessageCountBean msgBean, List<Conversation> conversationList) {
        this.msgBean = msgBean;
        this.conversationList = conversationList;
    }

    public MessageCountBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(MessageCountBean msgBean) {
        this.msgBean = msgBean;
    }

    public List<Conversation> getConversationList() {
        // The empty list is made fresh on each call and not stored, so adding to it while the
        // field is null changes nothing held here.
        return conversationList == null ? new ArrayList<Conversation>() : conversationList;
    }

    public void setConversationList(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }
}
