package cn.valmevik.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 帮助中心: the question groups (list), whether the contact-service bar shows (show_contact) and the
 * service whose chat room it opens (service_id).
 */
public class HelpCenterResult {

    private int service_id;

    private boolean show_contact;

    private List<HelpCenterBean> list;

    public int getService_id() {
        return service_id;
    }

    public boolean getShow_contact() {
        return show_contact;
    }

    public List<HelpCenterBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
