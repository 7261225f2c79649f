/*
 * Wraps an int has_card value and a list of UserCardIndexInfo; getList() returns the stored
 * reference, which is null until setList runs.
 */
package com.entity;

import java.util.List;

public class UserCardIndexResultInfo {

    private int has_card;
    private List<UserCardIndexInfo> list;

    public int getHas_card() {
        return has_card;
    }

    public void setHas_card(int has_card) {
        this.has_card = has_card;
    }

    public List<UserCardIndexInfo> getList() {
        return list;
    }

    public void setList(List<UserCardIndexInfo> list) {
        this.list = list;
    }


}
