/*
 * Groups exposure data into nested beans: counters with a target and status, a list of goods with
 * cover, title, integral and exposure count, and a rank with a total and a list of avatar strings.
 * ExposedBean reuses the rank and counter beans and adds points and like_res in place of the goods
 * list. Every getter returns its field as is except ExposeGoodsBean.getCover, which turns null
 * into an empty string.
 */
package find.bean;

import java.util.ArrayList;
import java.util.List;

public class ExposureBean {


    private ExposeDataBean expose_data;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList instance.
     */
    private ArrayList<ExposeGoodsBean> expose_goods;
    private ExposeRankBean expose_rank;

    public ExposeDataBean getExpose_data() {
        return expose_data;
    }

    public void setExpose_data(ExposeDataBean expose_data) {
        this.expose_data = expose_data;
    }

    public ExposeRankBean getExpose_rank() {
        return expose_rank;
    }

    public void setExpose_rank(ExposeRankBean expose_rank) {
        this.expose_rank = expose_rank;
    }

    public ArrayList<ExposeGoodsBean> getExpose_goods() {
        return expose_goods;
    }

    public void setExpose_goods(ArrayList<ExposeGoodsBean> expose_goods) {
        this.expose_goods = expose_goods;
    }

    /**
     * One goods entry; only cover is guarded against null, so title can come back null.
     */
    public static class ExposeGoodsBean {
        private String cover;
        private int id;
        private String title;
        private int integral;
        private int expose_num;

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getExpose_num() {
            return expose_num;
        }

        public void setExpose_num(int expose_num) {
            this.expose_num = expose_num;
        }
    }

    /**
     * total is stored separately from rank_avatars, and nothing here ties it to the size of that
     * list.
     */
    public static class ExposeRankBean {
        private int total;
        private List<String> rank_avatars;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<String> getRank_avatars() {
            return rank_avatars;
        }

        public void setRank_avatars(List<String> rank_avatars) {
            this.rank_avatars = rank_avatars;
        }
    }

    /**
     * Nothing here relates done_num to target or limits status; an unset field reads 0. For
     * example, a ratio such as done_num / target would need a non-zero target.
     */
    public static class ExposeDataBean {
        private int done_num;
        private int target;
        private int covered_users;
        private int status;

        public int getDone_num() {
            return done_num;
        }

        public void setDone_num(int done_num) {
            this.done_num = done_num;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public int getCovered_users() {
            return covered_users;
        }

        public void setCovered_users(int covered_users) {
            this.covered_users = covered_users;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


    /**
     * Holds the same rank and counter beans as the outer class but no goods list, and adds points
     * and like_res.
     */
    public static class ExposedBean {

        private ExposeRankBean expose_rank;
        private ExposeDataBean expose_data;
        private int points;
        private int like_res;

        public ExposeRankBean getExpose_rank() {
            return expose_rank;
        }

        public void setExpose_rank(ExposeRankBean expose_rank) {
            this.expose_rank = expose_rank;
        }

        public ExposeDataBean getExpose_data() {
            return expose_data;
        }

        public void setExpose_data(ExposeDataBean expose_data) {
            this.expose_data = expose_data;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getLike_res() {
            return like_res;
        }

        public void setLike_res(int like_res) {
            this.like_res = like_res;
        }

    }
}
