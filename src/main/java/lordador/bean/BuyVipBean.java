package lordador.bean;

/**
 * H5 页面购买会员按钮传来的商品信息
 */
public class BuyVipBean {
    private String goods_id;
    private String title;
    private String money;

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
