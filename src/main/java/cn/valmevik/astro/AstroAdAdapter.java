/*
 * Supplies the grid cell view for each ad kept by AstroActivity's filter; it is registered for
 * AdData in a MultiTypeRegistry, and MultiTypeAdapter calls onBindViewHolder once per item.
 */
package cn.valmevik.astro;

import android.content.Context;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemAstroAdBinding;
import com.bumptech.glide.Glide;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

/**
 * Binds one AdData per grid cell, with the icon loaded from getIcon_url into ivAdIcon and the
 * title into tvAdTitle.
 */
public class AstroAdAdapter extends ItemProvider<AstroAdBean.AdData> {

    public AstroAdAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void init() {

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final AstroAdBean.AdData data) {
        // The cast relies on the holder's binding coming from item_astro_ad, the layout returned
        // by getLayoutId.
        final ItemAstroAdBinding binding = (ItemAstroAdBinding) holder.getBinding();

        // The request is tied to the context passed to the constructor, and the icon fades in as
        // it arrives.
        Glide.with(mContext)
                .load(data.getIcon_url())
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                .into(binding.ivAdIcon);

        binding.tvAdTitle.setText(data.getTitle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_astro_ad;
    }

}
