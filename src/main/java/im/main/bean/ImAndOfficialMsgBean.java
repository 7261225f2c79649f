/*
 * Pairs the official message counts with the IM conversation list so both travel as one object.
 */
package im.main.bean;

import cn.jpush.im.android.api.model.Conversation;

import com.pelletia.library.api.MessageCountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * IM和官方消息.
 */

public class ImAndOfficialMsgBean {

    /**
     * 官方消息.
     */
    private MessageCountBean msgBean;

    /**
     * IM信息.
     */
    private List<Conversation> conversationList;

    public ImAndOfficialMsgBean(MessageCountBean directMsgBean, List<Conversation> conversationList){
        this.msgBean = directMsgBean;
        this.conversationList = conversationList;
    }

    public List<Conversation> getConversationList() {
        // A null list yields a new empty list on each call, and that list is not stored, so items
        // added to it are lost; set a list before modifying it.
        return conversationList == null ? new ArrayList<>(): conversationList;
    }

    public MessageCountBean getMsgBean() {
        return msgBean;
    }

    public void setConversationList(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }

    public void setMsgBean(MessageCountBean msgBean) {
        this.msgBean = msgBean;
    }
}
