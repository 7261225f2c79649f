/*
 * Item provider for a multi-type list that shows one image per PelleTiaV5Bean. The bean's
 * image_url is parsed as an integer resource id and passed to Glide, which loads it as an animated
 * GIF when the bean's type flag is true and as a plain image otherwise.
 */
package home508.adapter;

import android.util.Log;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemV5GuangguangBinding;
import com.common.AppContextHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import home508.bean.PelleTiaV5Bean;

public class IPHomeV5Provider extends ItemProvider<PelleTiaV5Bean>{

    /**
     * Reassigned on every bind, so it only ever refers to the binding of the most recently bound
     * holder.
     */
    private ItemV5GuangguangBinding itemV5GuangguangBinding;

    @Override
    public int getLayoutId() {
        return R.layout.item_v5_guangguang;
    }

    @Override
    public void init() {

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, PelleTiaV5Bean bean) {
        itemV5GuangguangBinding= (ItemV5GuangguangBinding) holder.getBinding();
        // Serializes the whole bean with a new Gson instance on every bind, solely for this log
        // line.
        Log.i("dev_alpha","homeGuangGuangBean: onBindViewHolder"+new Gson().toJson(bean));
        if(bean.isType()){
            // image_url must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException. The GIF path caches only the original source data on disk.
            Glide.with(AppContextHolder.getContext()).asGif().load(Integer.valueOf(bean.getImage_url())).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(itemV5GuangguangBinding.ivImage);
        }else{
            Glide.with(AppContextHolder.getContext()).load(Integer.valueOf(bean.getImage_url())).into(itemV5GuangguangBinding.ivImage);
        }

    }

}
