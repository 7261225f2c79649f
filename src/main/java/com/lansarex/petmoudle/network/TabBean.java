/*
 * Response model for the pet screen's tab list, where each Tab carries a display type, a code and
 * its pets. Both lists start empty when built through the constructors. isSuccess accepts a
 * response only when the inherited code is 200 and at least one tab is present.
 */
package com.lansarex.petmoudle.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabBean extends NetworkBaseBean {
    public List<Tab> data;

    public TabBean(){
        data = new ArrayList<>();
    }

    public static class Tab implements Serializable {
        //  1 为横向列表，0 为纵向列表
        public int displayType;
        public String name;
        public String tabCode;
        public String icon;
        public List<PetBean> pets;

        public Tab(){
            this.pets = new ArrayList<>();
        }

        /**
         * displayType 1 means horizontal, 0 vertical and 3 banner, so any other value matches none
         * of the three checks.
         */
        public boolean isHShowType(){
            return 1 == displayType;
        }

        public boolean isVShowType(){
            return 0 == displayType;
        }

        public boolean isBannerType(){
            return 3 == displayType;
        }

        /**
         * Returns this so the call can be chained on a new Tab.
         */
        public Tab setName(String name){
            this.name = name;
            return this;
        }

        public boolean isAllTab(){
            // The match ignores case, so "ALL" also qualifies, and a null tabCode gives false.
            return "all".equalsIgnoreCase(tabCode);
        }
    }

    public boolean isSuccess(){
        // A 200 code with an empty or null tab list still counts as failure.
        return 200 == code && null != data && (!data.isEmpty());
    }
}
