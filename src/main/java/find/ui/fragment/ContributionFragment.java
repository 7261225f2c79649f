package find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import find.adapter.ContributionAdapter;
import io.reactivex.disposables.Disposable;
import lordador.ui.widget.StatusViewLayout;
import mine.main.net.ContributionBean;
import mine.main.net.MineApiDao;
import mine.main.net.UserContributionBean;

/**
 * A user's contribution ranking (who gave the user the most), one tab of the older home page: type says which
 * ranking, as the contribution API takes it. The page loads when shown; refresh() loads it again, and the
 * listener hears each time a load has ended.
 */
public class ContributionFragment extends Fragment {

    public interface ContributionRefreshListener {
        void onRefreshFinished();
    }

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_USER_ID = "KEY_USER_ID";

    private int type;
    private int userId;
    private ContributionRefreshListener listener;
    private StatusViewLayout statusLayout;
    private ContributionAdapter adapter;
    private Disposable request;

    public static ContributionFragment newInstance(int type, int userId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_USER_ID, userId);
        ContributionFragment fragment = new ContributionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ContributionRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
            userId = getArguments().getInt(KEY_USER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        statusLayout = new StatusViewLayout(inflater.getContext());
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new ContributionAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        statusLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return statusLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh(true);
    }

    /**
     * Loads the ranking again; showLoading covers the list with the loading state meanwhile (a pull to refresh
     * has its own). Before the page has a view there is nothing to load into: it loads when shown.
     */
    public void refresh(boolean showLoading) {
        if (statusLayout == null) {
            return;
        }
        if (showLoading) {
            statusLayout.showLoading();
        }
        if (request != null) {
            request.dispose();
        }
        request = MineApiDao.INSTANCE.getContributionInfo(userId, type).subscribe(response -> {
            UserContributionBean data = response.getData();
            if (response.getCode() == 200 && data != null) {
                List<ContributionBean> list = data.getList() == null ? new ArrayList<>() : new ArrayList<>(data.getList());
                adapter.setList(list);
                if (list.isEmpty()) {
                    statusLayout.showEmpty();
                } else {
                    statusLayout.showContent();
                }
            } else {
                statusLayout.showError(v -> refresh(true), response.getMsg());
            }
            onLoadEnded();
        }, error -> {
            statusLayout.showNetworkError(v -> refresh(true));
            onLoadEnded();
        });
    }

    private void onLoadEnded() {
        if (listener != null) {
            listener.onRefreshFinished();
        }
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        statusLayout = null;
        super.onDestroyView();
    }
}
