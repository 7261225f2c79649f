package find.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import find.viewmodel.CircleTaoTuLoversViewModel;

/**
 * The lovers' picture sets (Cardimg/cardList of a type, 2 lovers): each pull brings the list anew.
 */
public class CoupleShowFragment extends DynamicListFragment {

    private CircleTaoTuLoversViewModel viewModel;

    public static CoupleShowFragment newInstance(int type, String comeFrom) {
        CoupleShowFragment fragment = new CoupleShowFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TYPE", type);
        args.putString("KEY_COME_FROM", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comeFrom = requireArguments().getString("KEY_COME_FROM");
        viewModel = new CircleTaoTuLoversViewModel();
        viewModel.setParams(requireArguments().getInt("KEY_TYPE"));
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
