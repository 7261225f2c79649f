/*
 * Holds a sign's horoscope as one object per period: two day objects, a week object, and month and
 * year objects of the shared base type. Every level is stored as a string. The fragment passes
 * this bean through a Bundle with putSerializable, so each nested type also implements
 * Serializable. The nested classes are inner (non-static) classes, so each instance keeps a
 * reference to its enclosing AstroDataBean and can only be created through one. Serialization
 * writes that enclosing bean as well.
 */
package cn.valmevik.astro;

import java.io.Serializable;

/**
 * 运势
 */
public class AstroDataBean implements Serializable {

    private String name;

    /**
     * The fragment reads today and tomorrow for four index cells, week for three, and month and
     * year only for the luck sections.
     */
    private AstroDataBean.YunshiDay yunshi_today;
    private AstroDataBean.YunshiDay yunshi_tomorrow;
    private AstroDataBean.YunshiWeek yunshi_week;
    private AstroDataBean.YunshiBase yunshi_month;
    private AstroDataBean.YunshiBase yunshi_year;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public YunshiDay getYunshi_today() {
        return yunshi_today;
    }

    public void setYunshi_today(YunshiDay yunshi_today) {
        this.yunshi_today = yunshi_today;
    }

    public YunshiDay getYunshi_tomorrow() {
        return yunshi_tomorrow;
    }

    public void setYunshi_tomorrow(YunshiDay yunshi_tomorrow) {
        this.yunshi_tomorrow = yunshi_tomorrow;
    }

    public YunshiWeek getYunshi_week() {
        return yunshi_week;
    }

    public void setYunshi_week(YunshiWeek yunshi_week) {
        this.yunshi_week = yunshi_week;
    }

    public YunshiBase getYunshi_month() {
        return yunshi_month;
    }

    public void setYunshi_month(YunshiBase yunshi_month) {
        this.yunshi_month = yunshi_month;
    }

    public YunshiBase getYunshi_year() {
        return yunshi_year;
    }

    public void setYunshi_year(YunshiBase yunshi_year) {
        this.yunshi_year = yunshi_year;
    }


    /**
     * Text and level for four areas plus health. The fragment shows all, love, finance and career,
     * passing the text through replaceBr, so those text values must be non-null when shown.
     */
    public class YunshiBase implements Serializable {

        private String all;
        /**
         * The fragment compares each level string exactly: "1" to "5" fill that many icons, and
         * any other non-null value fills none.
         */
        private String all_level;
        private String love;
        private String love_level;
        private String career;
        private String career_level;
        private String finance;
        private String finance_level;
        private String health;

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getAll_level() {
            return all_level;
        }

        public void setAll_level(String all_level) {
            this.all_level = all_level;
        }

        public String getLove() {
            return love;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public String getLove_level() {
            return love_level;
        }

        public void setLove_level(String love_level) {
            this.love_level = love_level;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getCareer_level() {
            return career_level;
        }

        public void setCareer_level(String career_level) {
            this.career_level = career_level;
        }

        public String getFinance() {
            return finance;
        }

        public void setFinance(String finance) {
            this.finance = finance;
        }

        public String getFinance_level() {
            return finance_level;
        }

        public void setFinance_level(String finance_level) {
            this.finance_level = finance_level;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }
    }

    /**
     * Adds the day-only values that fill the four index cells for today and tomorrow, on top of
     * the shared luck fields.
     */
    public class YunshiDay extends YunshiBase implements Serializable {

        private String health_index;
        private String busi_index;
        private String color;
        private String number;
        private String health_level;
        private String date;
        private String couple;

        public String getHealth_index() {
            return health_index;
        }

        public void setHealth_index(String health_index) {
            this.health_index = health_index;
        }

        public String getBusi_index() {
            return busi_index;
        }

        public void setBusi_index(String busi_index) {
            this.busi_index = busi_index;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getHealth_level() {
            return health_level;
        }

        public void setHealth_level(String health_level) {
            this.health_level = health_level;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCouple() {
            return couple;
        }

        public void setCouple(String couple) {
            this.couple = couple;
        }
    }

    /**
     * Adds the three week-only values for the week index cells. Its color field is separate from
     * YunshiDay's because the two classes are siblings, not parent and child.
     */
    public class YunshiWeek extends YunshiBase implements Serializable {

        private String luck;
        private String color;
        private String beware;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getLuck() {
            return luck;
        }

        public void setLuck(String luck) {
            this.luck = luck;
        }

        public String getBeware() {
            return beware;
        }

        public void setBeware(String beware) {
            this.beware = beware;
        }
    }

}
