/*
 * Screen that shows RecordListFragment inside fl_content under a back button that calls
 * onBackPressed. The static start method launches it with no extras, and it uses no view model of
 * its own.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActRecordBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import home.ui.fragment.RecordListFragment;

public class RecordActivity extends AppBaseActivity<ActRecordBinding, AppBaseViewModel> {

    public static void start(Context context) {
        Intent starter = new Intent(context, RecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_record;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView() {
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        RecordListFragment fragment = RecordListFragment.newInstance();
        // replace swaps out any fragment already in fl_content. commitAllowingStateLoss lets the
        // commit go through even after the activity state has been saved, at the cost of that
        // change possibly not being restored.
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }
}
