package find.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import find.viewmodel.CircleIndexDynamicRecommendViewModel;

/**
 * A circle's hot posts (Circle/getRecommentTopic for the circle): each pull brings a fresh set.
 */
public class RecommendShowFragment extends DynamicListFragment {

    private CircleIndexDynamicRecommendViewModel viewModel;

    /** taoTu: the picture-set circle (12); its list comes from the same call. */
    public static RecommendShowFragment newInstance(int circleId, boolean taoTu, String comeFrom) {
        RecommendShowFragment fragment = new RecommendShowFragment();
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
        viewModel = new CircleIndexDynamicRecommendViewModel();
        viewModel.setParams(requireArguments().getInt("arg_circle_id"));
        viewModel.attachView(wholeListCallback());
    }

    @Override
    protected void load(boolean refresh) {
        viewModel.getData();
    }

    @Override
    protected boolean pages() {
        return false;
    }

    @Override
    public void onDestroy() {
        viewModel.detachView();
        super.onDestroy();
    }
}
