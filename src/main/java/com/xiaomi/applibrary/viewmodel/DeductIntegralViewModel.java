package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.model.bean.UserInfoBean;

import talvilia.lib.base.ResultCallback;

/**
 * The coin deduction of a paid save: the page attaches the callback that hears the user's record after
 * coins were taken (the page then keeps the new balance).
 */
public class DeductIntegralViewModel extends AppBaseRxViewModel<ResultCallback<UserInfoBean>> {
}
