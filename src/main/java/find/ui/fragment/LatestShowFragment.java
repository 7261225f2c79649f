package find.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import find.bean.DynamicListResultInfo;
import find.viewmodel.CircleHomepageNewViewModel;
import talvilia.lib.base.ResultCallback;

/**
 * A circle's newest posts (Circle/getNewestTopic): a page ends at the start_time the answer gives,
 * from which the next page is asked.
 */
public class LatestShowFragment extends DynamicListFragment {

    private CircleHomepageNewViewModel viewModel;
    private int circleId;
    private long startTime;
    private boolean refreshing;

    /** taoTu: the picture-set circle (12); its list comes from the same call. */
    public static LatestShowFragment newInstance(int circleId, boolean taoTu, String comeFrom) {
        LatestShowFragment fragment = new LatestShowFragment();
        Bundle args = new Bundle();
        args.putInt("arg_circle_id", circleId);
        args.putString("KEY_COME_FROM", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comeFrom = requireArguments().getString("KEY_COME_FROM");
        circleId = requireArguments().getInt("arg_circle_id");
        viewModel = new CircleHomepageNewViewModel();
        viewModel.attachView(new ResultCallback<DynamicListResultInfo>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(DynamicListResultInfo data) {
                if (data != null) {
                    startTime = data.getStart_time();
                }
                onLoaded(data == null ? null : data.getCircle_con_list(), refreshing);
            }

            @Override
            public void _onError(String msg) {
                onLoadFailed();
            }
        });
    }

    @Override
    protected void load(boolean refresh) {
        refreshing = refresh;
        viewModel.setParams(circleId, refresh ? 0 : startTime);
        viewModel.getData();
    }

    @Override
    protected boolean pages() {
        return true;
    }

    @Override
    public void onDestroy() {
        viewModel.detachView();
        super.onDestroy();
    }
}
