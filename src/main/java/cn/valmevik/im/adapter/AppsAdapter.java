/*
 * Backs a list or grid widget with one row per AppBean, showing the bean's icon as the row
 * background and its function name as text. Rows are recycled through a ViewHolder kept in each
 * row's tag, and every bound row gets a click listener that acts only for the entry whose name is
 * exactly "图片".
 */
package cn.valmevik.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import im.main.bean.AppBean;

import com.android.valmevik.lordador.R;
import com.common.ToastUtils;

import java.util.ArrayList;

public class AppsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts as an empty list so the adapter shows zero rows when the constructor gets null. A
     * non-null list is kept by reference, so changes the caller makes to it appear after the
     * adapter is notified.
     */
    private ArrayList<AppBean> mDdata = new ArrayList<AppBean>();
    private LayoutInflater inflater;

    public AppsAdapter(Context mContext, ArrayList<AppBean> mDdata) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        if (mDdata != null) {
            this.mDdata = mDdata;
        }
    }

    /**
     * Caches a row's two child views so recycled rows skip findViewById. It is stored as the row's
     * tag when the row is first inflated.
     */
    class ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
    }

    @Override
    public int getCount() {
        return mDdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mDdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries a holder here, because every row inflated above gets
            // one before it is returned.
            holder = (ViewHolder) convertView.getTag();
        }
        final AppBean appBean = mDdata.get(position);
        if (appBean != null) {
            holder.iv_icon.setBackgroundResource(appBean.getIcon());
            holder.tv_name.setText(appBean.getFuncName());


            // A fresh listener is set on every bind, so a recycled row reacts to the bean now at
            // its position, not the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appBean.getFuncName().equals("图片")) {
                        ToastUtils.show("图片点击");
                    }


                }
            });
        }

        return convertView;
    }

}
