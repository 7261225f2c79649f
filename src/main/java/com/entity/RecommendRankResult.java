/*
 * Pairs one my_card bean with a vip_cards list, each behind plain accessors.
 */
package com.entity;

import java.util.ArrayList;
import java.util.List;

public class RecommendRankResult {
    private RecommendCardBean my_card;
    private List<RecommendCardBean> vip_cards;

    public RecommendCardBean getMy_card() {
        return my_card;
    }

    public void setMy_card(RecommendCardBean my_card) {
        this.my_card = my_card;
    }

    public List<RecommendCardBean> getVip_cards() {
        // An unset list yields a new empty ArrayList that is not stored, so items added to it are
        // lost.
        if (vip_cards == null)
            return new ArrayList<>();
        return vip_cards;
    }

    public void setVip_cards(List<RecommendCardBean> vip_cards) {
        this.vip_cards = vip_cards;
    }
}
