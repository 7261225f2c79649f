package cn.valmevik.mine.ui.activity;

import android.view.View;

import com.android.nineton.elfinapp.R;

import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;

import find.bean.DynamicInfo;
import find.ui.activity.CircleReportActivity;

class CreativeClassActivity$6 extends ViewConvertListener
  {
    DynamicInfo dynamicInfo;
    CreativeClassActivity activity;

    @Override
    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog)
    {
      holder.getView(R.id.tv_no_interest).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          CreativeClassActivity$6.this.activity.notInterestVM.setParams(CreativeClassActivity$6.this.dynamicInfo.getId());
          CreativeClassActivity$6.this.activity.notInterestVM.getData();
          dialog.dismissAllowingStateLoss();
        }
      });
      holder.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          CircleReportActivity.start(CreativeClassActivity$6.this.activity.getActivity(), 3, CreativeClassActivity$6.this.dynamicInfo.getId());
          dialog.dismissAllowingStateLoss();
        }
      });
      holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          dialog.dismissAllowingStateLoss();
        }
      });
    }
  }
