/*
 * Briefly lives to catch a link action: it keeps the link's control parameters from the intent,
 * registers with EventBus and calls finish right away. If an event with code 33 arrives before
 * onDestroy unregisters, it passes the stored parameters to LinkedMeActionUtils.
 */
package lordador.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velmetia.EventMessage;
import com.microquation.linkedme.android.util.LinkProperties;

import talvilia.lib.utils.LogUtils;

import lordador.ui.util.LinkedMeActionUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiddleActivity extends AppCompatActivity {

    private HashMap<String, String> controlParams;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("zzs", "MiddleActivity Oncreate");
        // controlParams stays null when the intent has no link properties, and actionTo then
        // receives null.
        if (getIntent() != null) {
            LinkProperties lmLinkProperties = (LinkProperties) getIntent().getParcelableExtra("lmLinkProperties");
            if (lmLinkProperties!=null) {
                controlParams = lmLinkProperties.getControlParams();
            }
        }
        EventBus.getDefault().register(this);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收本程序发出的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpEvent(EventMessage<Integer> event) {
        // Events with any other code are ignored.
        if (event.getCode() == 33) {
            LinkedMeActionUtils.getInstance().actionTo(this, controlParams);
        }
    }

}
