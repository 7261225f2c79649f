package com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.KnowMeAdapter;
import com.common.ToastUtils;
import com.entity.KnowMe;
import com.presenter.KnowMePresenter;

import java.util.List;

import talvilia.lib.base.ResultCallback;

/**
 * One page of the like lists: the users who like the logged-in user's card (type 1) or the mutual
 * likes (type 2).
 */
public class KnowMeFragment extends Fragment {

    private static final String KEY_TYPE = "type";

    private KnowMeAdapter adapter;
    private KnowMePresenter presenter;

    public static KnowMeFragment newInstance(int type) {
        KnowMeFragment fragment = new KnowMeFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private int type() {
        return getArguments() == null ? 1 : getArguments().getInt(KEY_TYPE, 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new KnowMeAdapter(type());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new KnowMePresenter();
        presenter.attachView(new ResultCallback<List<KnowMe>>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(List<KnowMe> data) {
                if (adapter != null && data != null) {
                    adapter.setList(data);
                }
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }
        });
        presenter.setType(type());
        presenter.getData();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroyView();
    }
}
