package com.valmevik.box.corelibrary.arouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.pelletia.library.arouter.RouterHelper;
import com.pelletia.library.custom.UserInfoExt;

/**
 * ARouter's login gate (priority 10, registered in ARouter$$Interceptors$$alibrary): a route whose
 * extras carry the NEED_LOGIN flag opens the login page instead while nobody is signed in; every
 * other route goes on. No route in the route tables sets that flag.
 */
@Interceptor(priority = 10, name = "login")
public class LoginInterceptor implements IInterceptor {

    /** The @Route(extras = ...) bit that marks a page as signed-in only. */
    public static final int NEED_LOGIN = 1;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        int extra = postcard.getExtra();
        if (extra != Integer.MIN_VALUE && (extra & NEED_LOGIN) != 0 && !UserInfoExt.INSTANCE.isLogin()) {
            RouterHelper.INSTANCE.showLoginPage();
            callback.onInterrupt(new IllegalStateException("login required: " + postcard.getPath()));
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
