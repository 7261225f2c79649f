/*
 * Shows a grid of coin packages with the user's balance, and a scrolling marquee of other users'
 * purchases. Opening the screen loads the goods list, which creates the view model and calls
 * reload. Reload shows the loading state and requests both user info and goods. Tapping an item
 * moves the selection. The submit button passes the selected goods and the comeFrom value to the
 * payment desk, and onResume refreshes the balance.
 */
package lordador.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;


import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActBuyIntegralBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.pay.activity.PayDeskActivity;
import com.pelletia.library.arouter.RouterHelper;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.GoodsInfoBean;
import com.xiaomi.applibrary.model.bean.GoodsListBean;
import com.xiaomi.applibrary.model.bean.OrdersAdBean;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.utils.GetUserInfoUtil;
import com.xiaomi.applibrary.viewmodel.GetGoodsListVm;
import com.xiaomi.applibrary.viewmodel.OrdersAdVm;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.adapter.GoodsAdapter;
import lordador.ui.adapter.OrderMarqueeAdapter;
import lordador.utils.NetworkUtils;

import talvilia.lib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc 充值金币页
 */

public class BuyIntegralActivity extends BaseActivity<ActBuyIntegralBinding, GetGoodsListVm>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * selectedGoods is set by the first item of a loaded list or by an item tap. It stays null
     * until a list with at least one item arrives, and until then the submit tap does nothing.
     */
    private GoodsAdapter goodsAdapter;
    private GoodsInfoBean selectedGoods;
    private String comeFrom;
    /**
     * Stays 0 until a goods response arrives, and the help button does nothing while it is 0 or
     * negative.
     */
    private int helpQuestionId;

    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, BuyIntegralActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
        // The event is logged right after the activity is requested. The same comeFrom is read
        // back in initData under the key "KEY_COME_FROM".
        EventTracker.onEvent("buy_goldcoin", EventParams.fromComeFrom(comeFrom));
    }

    /**
     * Shared by the first load and both retry buttons.
     */
    private void reload() {
        mViewBind.statusView.showLoading();
        loadUserInfo();
        // The null check skips the goods refresh if mViewModel is not assigned yet. loadGoodsList
        // assigns it before calling reload, so the first load always refreshes.
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    @Override
    protected void initData() {
        comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
    }

    @Override
    protected void initView() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("金币充值");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightText("帮助说明");
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);

        mViewBind.tvOkSubmit.setOnClickListener(this);

        // Three columns in a vertical grid, so 7 items fill two full rows plus one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBind.rvGoods.setLayoutManager(gridLayoutManager);
        goodsAdapter = new GoodsAdapter();
        mViewBind.rvGoods.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsInfoBean> data = goodsAdapter.getData();
                // Guards against a position beyond the current data, for example a tap arriving
                // after the list was replaced.
                if (data.size() > position) {
                    selectedGoods = data.get(position);

                    for (GoodsInfoBean goodsInfoBean : data) {
                        // Every item whose id equals the tapped one is marked and all others are
                        // cleared. A full notifyDataSetChanged is used because the previous
                        // selection may be anywhere in the grid.
                        if (goodsInfoBean.getId() == selectedGoods.getId()) {
                            goodsInfoBean.setSelect(true);
                        } else {
                            goodsInfoBean.setSelect(false);
                        }
                    }

                    goodsAdapter.notifyDataSetChanged();
                    // The money value is inserted with %s, so a money of "6" reads "确认支付 ¥6".
                    mViewBind.tvOkSubmit.setText(String.format(Locale.CHINA, "确认支付 ¥%s", selectedGoods.getMoney()));
                }
            }
        });

    }

    private void loadUserInfo() {
        // Each call replaces the listener on the shared GetUserInfoUtil instance before
        // requesting. Only a non-null successful result updates the header, and the start and
        // error callbacks do nothing.
        GetUserInfoUtil.getInstance().setListener(new GetUserInfoUtil.LoadDataCallback() {
            @Override
            public void onStartLoad() {

            }

            @Override
            public void onLoadSuc(UserInfoBean userInfoBean) {
                if (userInfoBean == null) {
                    return;
                }

                showUserInfo(userInfoBean.getIntegral());
                LogUtils.log("BuyIntegral", "金币： " + userInfoBean.getIntegral());
            }

            @Override
            public void onError(String msg) {

            }
        }).getUserInfo(false, true);
    }

    @Override
    protected void initViewModel() {
        // The goods list is loaded first because it creates mViewModel and starts reload. The
        // marquee loads on its own and never touches the status view.
        loadGoodsList();
        loadOrdersAd();
    }


    private void loadOrdersAd() {
        // Kept only in this local variable and used for a single request.
        OrdersAdVm ordersAdVm = new OrdersAdVm();

        ordersAdVm.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object o) {
                List<OrdersAdBean> ordersAdBeanList = (List<OrdersAdBean>) o;
                // A null or empty result leaves the marquee untouched.
                if (ordersAdBeanList == null || ordersAdBeanList.size() <= 0) return;

                List<String> marqueeList = new ArrayList<>();
                for (OrdersAdBean ordersAdBean : ordersAdBeanList) {
                    // 昵称来自其他用户，转义后再放入 HTML 文本
                    String content = "用户<font color='#ff4f79'>" + (ordersAdBean.getNickname() == null ? "****" : TextUtils.htmlEncode(ordersAdBean.getNickname())) + "</font>购买了<font color='#ff4f79'>" + ordersAdBean.getGoods_title() + "</font>";
                    marqueeList.add(content);
                }

                OrderMarqueeAdapter marqueeAdapter = new OrderMarqueeAdapter(marqueeList);
                mViewBind.marqueeView.setAdapter(marqueeAdapter);
                mViewBind.marqueeView.startScroll();
            }

            @Override
            public void _onError(int code, String errorMsg) {

            }
        });

        ordersAdVm.refreshData();
    }

    private void loadGoodsList() {
        // A fresh view model replaces any earlier one, and its callback is attached before reload
        // so the response is caught.
        mViewModel = new GetGoodsListVm();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object o) {
                GoodsListBean goodsListBean = (GoodsListBean) o;
                // The content view is shown even when the response object is null.
                mViewBind.statusView.showContent();
                if (goodsListBean != null) {
                    helpQuestionId = goodsListBean.getHelp_q_id();
                    List<GoodsInfoBean> list = goodsListBean.getList();
                    // With at least one item, the first one is preselected so submit works without
                    // a tap. An empty list leaves the selection and the button as they were,
                    // though the adapter still receives it.
                    if (list.size() > 0) {
                        GoodsInfoBean goodsInfoBean = list.get(0);
                        goodsInfoBean.setSelect(true);
                        selectedGoods = goodsInfoBean;
                        mViewBind.tvOkSubmit.setVisibility(View.VISIBLE);
                        mViewBind.tvOkSubmit.setText(String.format(Locale.CHINA, "确认支付 ¥%s", selectedGoods.getMoney()));
                    }

                    goodsAdapter.setNewData(list);
                }
            }

            @Override
            public void _onError(int code, String errorMsg) {
                // Hides the submit button until a later successful load makes it visible again.
                mViewBind.tvOkSubmit.setVisibility(View.INVISIBLE);
                // With a network available, a failed request shows the error view; without one, it
                // shows the no-network view. Both retry through reload.
                if (NetworkUtils.isAvailable(getActivity())) {
                    mViewBind.statusView.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reload();
                        }
                    });
                } else {
                    mViewBind.statusView.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadUserInfo();
                            reload();
                        }
                    });
                }
            }
        });
        reload();
    }

    public void showUserInfo(int jinbi) {
        // Only a logged-in user's avatar, nickname, balance and ID are shown. Otherwise the views
        // keep their layout defaults.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            ImageLoader.getInstance().displayImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(UserInfoSPUtils
                            .getInstance().getQQAvatar()),
                    R.mipmap.img_not_loggin, mViewBind.ivAvatar);
            mViewBind.tvNickname.setText(UserInfoSPUtils.getInstance().getQQNickName());
            // The balance is printed as a plain integer, for example 1500.
            mViewBind.tvIntegral.setText(String.format(Locale.CHINA, "%d", jinbi));
            mViewBind.tvUserId.setText(String.format(Locale.CHINA, "ID: %s", UserInfoSPUtils.getInstance().getUserId()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen returns to the foreground, for example after
        // coming back from the payment desk.
        loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_buy_integral;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok_submit) {
            if (selectedGoods != null) {
                // The goods id is passed as a string, e.g. 12 becomes "12", together with the
                // title, the price and the comeFrom value used when the screen was opened.
                PayDeskActivity.startGoldCoinPay(this, selectedGoods.getId() + "", selectedGoods.getTitle(), selectedGoods.getMoney(), comeFrom);
            }
        }
    }

    //点击标题栏左边按钮
    @Override
    public void onClickLeftBt(View view) {
        finish();
    }

    //点击标题栏右边按钮
    @Override
    public void onClickRightBt(View view) {
        if (helpQuestionId > 0) {
            // Opens the help question whose id came with the goods list.
            RouterHelper.INSTANCE.showQuestionAct(helpQuestionId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
