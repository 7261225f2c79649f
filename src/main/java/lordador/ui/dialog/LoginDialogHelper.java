package lordador.ui.dialog;

import android.content.Context;
import android.view.View;

import com.pelletia.library.arouter.RouterHelper;

import lordador.cqyv3.ConfirmDialogHelper;

/**
 * The older screens' prompt when a feature needs VIP: a question whose confirm opens the VIP
 * purchase page (comeFrom tells that page which feature sent the user); cancel only closes it.
 */
public class LoginDialogHelper {

    private LoginDialogHelper() {
    }

    /** context: a FragmentActivity. */
    public static void showVipDialog(Context context, final String comeFrom) {
        ConfirmDialogHelper.showConfirmDialog(context, "开通会员即可使用该功能", "去开通", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.INSTANCE.showBuyVipActivity(comeFrom, "");
            }
        });
    }
}
