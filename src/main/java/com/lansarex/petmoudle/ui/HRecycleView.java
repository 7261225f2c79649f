/*
 * Horizontal pet strip for one tab, where each card is a third of the screen width after fixed
 * margins are taken off. setDatas hands the tab's pet list to the inner adapter, and the adapter
 * binds each pet to a view holder. The holder loads the cover, name, stars and use count. Tapping
 * a card asks PetDownloader to use that pet unless it is already downloading or already current.
 */
package com.lansarex.petmoudle.ui;

import pet.module.core.download.PetDownloader;
import pet.module.core.util.CurrentPetStore;
import pet.module.core.util.DisplayUtils;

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

public class HRecycleView extends RecyclerView{
    /**
     * The last tab given to setDatas; its pets list is the one the adapter shows.
     */
    public TabBean.Tab selectedTab;
    public PetHorizontalAdapter adapter;

    public boolean pendingRefresh;
    /**
     * Width of one card in pixels; it must be set before the adapter creates holders, because each
     * holder's constructor reads it.
     */
    public int itemWidth;
    public HRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public HRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public final void initRecyclerView(Context context) {
        // The screen width minus 16dp and 28dp of padding, divided by three; for example, if dp2px
        // gives 48 and 84 on a 1080-pixel screen, each card is (1080-48-84)/3 = 316 pixels wide.
        itemWidth = (DisplayUtils.getScreenWidth(context) -
                DisplayUtils.dp2px(context,16f) - DisplayUtils.dp2px(context, 16 + 12f)) / 3;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        adapter = new PetHorizontalAdapter();
        adapter.setHasStableIds(true);
        setAdapter(adapter);
    }

    public void setDatas(TabBean.Tab tab){
        this.selectedTab = tab;
        // When the adapter already holds this same list instance, only a full rebind is needed;
        // otherwise the list is swapped in, and setPets rebinds all rows too.
        if(adapter.pets == this.selectedTab.pets){
            adapter.notifyDataSetChanged();
        } else {
            adapter.setPets(this.selectedTab.pets);
        }
    }

    public class PetHorizontalAdapter extends RecyclerView.Adapter<PetHorizontalViewHolder>{
        public List<PetBean> pets;

        public PetHorizontalAdapter(){
            this.pets = new ArrayList<>();
        }
        @Override
        public void onBindViewHolder(@NonNull PetHorizontalViewHolder holder, int position) {
            holder.bind(pets.get(position));
        }

        @NonNull
        @Override
        public PetHorizontalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with no parent drops the layout root's own params, which the holder then
            // replaces with the fixed-width ones.
            return new PetHorizontalViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.grid_pet_view, null)
            );
        }

        public void setPets(List<PetBean> pets){
            this.pets = pets;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return pets.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are the positions, so a row keeps its id after reordering only if its index
            // stays the same.
            return position;
        }
    }

    public class PetHorizontalViewHolder extends RecyclerView.ViewHolder{

        public ImageView iconView;
        public TextView nameView;

        public TextView likeView;
        public StarWidget starWidget;

        public PetHorizontalViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(R.id.icon);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.likeView = (TextView) itemView.findViewById(R.id.like);
            this.starWidget = (StarWidget) itemView.findViewById(R.id.star);
            // The height wraps while the width is fixed to a third of the
            // usable space.
            ViewGroup.LayoutParams params = new LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
        }

        public void bind(PetBean bean){
            // DiskCacheStrategy.ALL keeps both the original image and the resized version on disk.
            Glide.with(itemView.getContext())
                    .load(bean.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iconView);
            nameView.setText(bean.name);
            // The same star value goes in as both arguments.
            starWidget.setStar(bean.star, bean.star);
            // X人使用
            likeView.setText(itemView.getContext().getResources().getString(R.string.use_count,
                    TextUtils.isEmpty(bean.favorite_count) ? "没" : bean.favorite_count));

            // The listener is replaced on each bind, so a recycled holder always acts on the bean
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on a pet that is downloading and not current does nothing; a tap on
                    // the current pet only shows a toast.
                    if (!PetDownloader.getInstance().isDownloading(bean.zip)
                            && !bean.code.equals(CurrentPetStore.getInstance(itemView.getContext()).getCurrentCode())) {
                        PetDownloader.getInstance().usePet(itemView.getContext(), bean);
                    } else if (bean.code.equals(CurrentPetStore.getInstance(itemView.getContext()).getCurrentCode())) {
                        Toast.makeText(itemView.getContext(), "使用中", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
