/*
 * Vertical pet list for one tab, where setDatas swaps the tab's pets into the inner adapter and
 * each row is bound by its holder. A row shows the cover, name, description, an action label, the
 * use count, stars and a growth tag. The action label follows PetDownloader and CurrentPetStore:
 * downloading, in use, or use now. Tapping a row starts using the pet through performUse only when
 * it is neither downloading nor current.
 */
package com.lansarex.petmoudle.ui;

import pet.module.core.download.PetDownloader;
import pet.module.core.util.CurrentPetStore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lansarex.petmoudle.R;
import com.lansarex.petmoudle.network.PetBean;
import com.lansarex.petmoudle.network.TabBean;
import com.lansarex.petmoudle.widget.StarWidget;

import java.util.ArrayList;
import java.util.List;

public class VRecycleView extends RecyclerView {
    public PetVerticalAdapter adapter;
    public boolean hasHeader;
    public boolean isLoading;
    public boolean autoPlay;

    public VRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public VRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public final void initRecyclerView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        adapter = new PetVerticalAdapter();
        adapter.setHasStableIds(true);
        setAdapter(adapter);
    }

    public void setDatas(TabBean.Tab tab) {
        // Unlike the horizontal strip, this always replaces the list and rebinds every row, even
        // when it is the same list instance.
        adapter.setPets(tab.pets);
    }

    public class PetVerticalAdapter extends RecyclerView.Adapter<PetVerticalViewHolder> {
        public List<PetBean> pets;

        public PetVerticalAdapter() {
            this.pets = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(@NonNull PetVerticalViewHolder holder, int position) {
            holder.bind(pets.get(position));
        }

        @NonNull
        @Override
        public PetVerticalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // No parent is passed, so the row keeps no params from the layout root, and the
            // RecyclerView supplies default ones.
            return new PetVerticalViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vertival_pet_view, null)
            );
        }

        public void setPets(List<PetBean> pets) {
            this.pets = pets;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return pets.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so ids are stable only as long as the list order does not
            // change.
            return position;
        }
    }

    public class PetVerticalViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public TextView detailView;
        public TextView actionView;

        public TextView priceView;

        public StarWidget starWidget;
        public TextView growthView;

        public PetVerticalViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(R.id.icon);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.detailView = (TextView) itemView.findViewById(R.id.detail);
            this.actionView = (TextView) itemView.findViewById(R.id.action);
            this.priceView = (TextView) itemView.findViewById(R.id.price);
            this.starWidget = (StarWidget) itemView.findViewById(R.id.star_widget);
            this.growthView = (TextView) itemView.findViewById(R.id.chengzhang);
        }

        public void bind(PetBean bean) {
            Glide.with(itemView.getContext())
                .load(bean.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(iconView);
            nameView.setText(bean.name);

            // A null or empty description falls back to a fixed placeholder text.
            detailView.setText(TextUtils.isEmpty(bean.description) ? "暂无该宠物描述" : bean.description);

            // The download check comes first, so a pet that is both downloading and current shows
            // the downloading label.
            if(PetDownloader.getInstance().isDownloading(bean.zip)){
                actionView.setText("下载中...");
            } else if(bean.code.equals(
                    CurrentPetStore.getInstance(itemView.getContext()).getCurrentCode())){
                // 使用中
                actionView.setText("使用中");
            } else {
                actionView.setText("立即使用");
            }
            // X人使用
            priceView.setText(getResources().getString(R.string.use_count,
                    TextUtils.isEmpty(bean.favorite_count) ? "没" : bean.favorite_count));

            // The growth tag appears only at two stars or more; for example, star 1 hides it and
            // star 2 shows it.
            growthView.setVisibility(bean.star > 1 ? View.VISIBLE : View.GONE);
            starWidget.setStar(bean.star, bean.star);

            // The label is set at bind time only, so it changes after a tap once the adapter is
            // rebound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PetDownloader.getInstance().isDownloading(bean.zip)
                            && !bean.code.equals(CurrentPetStore.getInstance(itemView.getContext()).getCurrentCode())) {
                        performUse(bean);
                    } else if (bean.code.equals(CurrentPetStore.getInstance(itemView.getContext()).getCurrentCode())) {
                        Toast.makeText(itemView.getContext(), "使用中", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Hands the pet to PetDownloader, which decides whether to download it or apply it.
         */
        public final void performUse(PetBean bean){
            PetDownloader.getInstance().usePet(itemView.getContext(), bean);
        }
    }
}
