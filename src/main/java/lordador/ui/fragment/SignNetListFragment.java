package lordador.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.ToastUtils;
import com.xiaomi.applibrary.model.bean.SignNetDataBean;
import com.xiaomi.applibrary.viewmodel.GetSignNetDataViewModel;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.base.ResultCallback;

/**
 * The entries of one nickname/signature category, paged from getSignNetData (next page when the
 * list is scrolled to its end). A tap copies the entry, or, when the screen was opened for a
 * result, returns it in the "result" extra and closes the screen.
 */
public class SignNetListFragment extends Fragment implements ResultCallback<List<SignNetDataBean>> {

    private static final String KEY_TYPE = "type";
    private static final String KEY_TYPE_ID = "type_id";
    private static final String KEY_NEED_COPY = "needCopy";
    private static final String KEY_THEME_TYPE = "theme_type";

    private final List<SignNetDataBean> items = new ArrayList<>();
    private GetSignNetDataViewModel viewModel;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private boolean needCopy = true;
    private boolean loading;

    public static SignNetListFragment newInstance(String type, int typeId, boolean needCopy, int themeType) {
        SignNetListFragment fragment = new SignNetListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_TYPE_ID, typeId);
        args.putBoolean(KEY_NEED_COPY, needCopy);
        args.putInt(KEY_THEME_TYPE, themeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        needCopy = args.getBoolean(KEY_NEED_COPY, true);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
                textView.setPadding(pad, pad, pad, pad);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTextColor(Color.parseColor("#2B262F"));
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final String content = items.get(position).getContent();
                ((TextView) holder.itemView).setText(content);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onEntryClick(content);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !loading && !rv.canScrollVertically(1)) {
                    loading = true;
                    viewModel.loadMoreData();
                }
            }
        });
        viewModel = new GetSignNetDataViewModel();
        viewModel.attachView(this);
        viewModel.setParams(args.getInt(KEY_TYPE_ID));
        loading = true;
        viewModel.refreshData();
        return recyclerView;
    }

    private void onEntryClick(String content) {
        Activity activity = getActivity();
        if (activity == null) return;
        if (needCopy) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
            ToastUtils.show("复制成功");
        } else {
            Intent data = new Intent();
            data.putExtra("result", content);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void _onStart() {
    }

    @Override
    public void _onSuccess(List<SignNetDataBean> data) {
        loading = false;
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void _onError(String msg) {
        loading = false;
        ToastUtils.show(msg);
    }

    @Override
    public void onDestroyView() {
        viewModel.detachView();
        super.onDestroyView();
    }
}
