package history.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletia.library.api.Author;
import com.pelletia.library.api.BaseListBean;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.CollectionBoxBean;

import album.main.net.AlbumApiDao;
import history.adapter.CollectionBoxListAdapter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A user's collection boxes (albums) on the user's homepage: loads them page by page and tells the
 * page when a load ends.
 */
public class CollectionBoxFragment extends Fragment {

    public interface CollectionBoxCallback {
        void onRefreshFinished();

        void onNeedRefresh();
    }

    private static final String KEY_USER_ID = "user_id";

    private int userId;
    private int page = 1;
    private Author author;
    private CollectionBoxCallback callback;
    private CollectionBoxListAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CollectionBoxFragment newInstance(int userId) {
        CollectionBoxFragment fragment = new CollectionBoxFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(CollectionBoxCallback callback) {
        this.callback = callback;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public Author getAuthor() {
        return author;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt(KEY_USER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new CollectionBoxListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(page + 1));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    public void refresh() {
        load(1);
    }

    private void load(int requestPage) {
        if (adapter == null) {
            return;
        }
        disposables.add(AlbumApiDao.INSTANCE.getUserAlbumList(userId, 0, requestPage)
                .subscribe(response -> onLoaded(requestPage, response), error -> {
                    adapter.getLoadMoreModule().loadMoreFail();
                    if (callback != null) {
                        callback.onRefreshFinished();
                    }
                }));
    }

    private void onLoaded(int requestPage, BaseResponse<BaseListBean<CollectionBoxBean>> response) {
        BaseListBean<CollectionBoxBean> data = response.getData();
        page = requestPage;
        if (requestPage == 1) {
            adapter.setList(data == null ? null : data.getList());
        } else if (data != null) {
            adapter.addData(data.getList());
        }
        if (data == null || data.getList().isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (callback != null) {
            callback.onRefreshFinished();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
