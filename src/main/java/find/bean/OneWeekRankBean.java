package find.bean;

import com.pelletia.library.api.HonorInfo;

import java.util.List;

import find.model.LevelBean;

/**
 * The week's ranking of users: each entry is a user with the follow state and the post that
 * ranked.
 */
public class OneWeekRankBean {

    private List<RankingBean> list;

    public List<RankingBean> getList() {
        return list;
    }

    public void setList(List<RankingBean> list) {
        this.list = list;
    }

    public static class RankingBean {
        private int id;
        private String nickname;
        private String picurl;
        private int isvip;
        private int care_status;
        private PostInfoBean postinfo;
        private LevelBean level;
        private List<HonorInfo> honors;
        private String rankimg;
        private String rankinfo;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPicurl() {
            return picurl;
        }

        public int getIsvip() {
            return isvip;
        }

        public int getCare_status() {
            return care_status;
        }

        public void setCare_status(int care_status) {
            this.care_status = care_status;
        }

        public PostInfoBean getPostinfo() {
            return postinfo;
        }

        public LevelBean getLevel() {
            return level;
        }

        public List<HonorInfo> getHonors() {
            return honors;
        }

        public String getRankimg() {
            return rankimg;
        }

        public String getRankinfo() {
            return rankinfo;
        }

        public static class PostInfoBean {
            private int user_id;
            private List<String> con_img;

            public int getUser_id() {
                return user_id;
            }

            public List<String> getCon_img() {
                return con_img;
            }
        }
    }
}
