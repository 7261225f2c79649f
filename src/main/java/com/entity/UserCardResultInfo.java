/*
 * Wraps an int has_card value and a list of FindTaCardInfo; getCard_list() returns the stored
 * reference, which is null until set.
 */
package com.entity;

import java.util.List;

public class UserCardResultInfo {
    private int has_card;
    private List<FindTaCardInfo> card_list;

    public int getHas_card() {
        return has_card;
    }

    public void setHas_card(int has_card) {
        this.has_card = has_card;
    }

    public List<FindTaCardInfo> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<FindTaCardInfo> card_list) {
        this.card_list = card_list;
    }
}
