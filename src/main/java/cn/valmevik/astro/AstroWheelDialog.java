/*
 * A centered dialog whose wheel lists sign names and starts at the sign passed to newInstance.
 * Finishing a scroll stores the chosen sign in astroIndex. Confirm hands that value to the
 * listener and dismisses the dialog; cancel only dismisses. setAstroSelectListener must be called
 * before confirm can be pressed, because onClick calls mListener directly.
 */
package cn.valmevik.astro;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.DialogAstroWheelBinding;

import talvilia.lib.widget.dialog.BaseNiceDialog;
import talvilia.lib.utils.LogUtils;

/**
 * 星座选择
 */
public class AstroWheelDialog extends BaseNiceDialog {

    private final static String KEY_ASTRO_INDEX = "KEY_ASTRO_INDEX";
    private DialogAstroWheelBinding mBinding;
    /**
     * Holds an entry of AstroConstant.getAstroList(), not a wheel position. If the value is not in
     * that list, indexOf gives -1 to setDefault.
     */
    private String astroIndex;

    public static AstroWheelDialog newInstance(String astroIndex) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ASTRO_INDEX, astroIndex);
        AstroWheelDialog fragment = new AstroWheelDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog_CenterDialogStyle);
        setCancelable(true);

        // Read in onCreate, which runs before onCreateView, so initView sees the starting value.
        astroIndex = getArguments().getString(KEY_ASTRO_INDEX);
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Sized in onStart, when the dialog window exists: full screen width and MATCH_PARENT
        // height.
        getDialog().getWindow().setLayout(metrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_astro_wheel, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.wheelView.setData(AstroConstant.getAstroNameList());
        // Assumes the name list and the id list share one order, so wheel position i maps to
        // getAstroList().get(i).
        mBinding.wheelView.setDefault(AstroConstant.getAstroList().indexOf(astroIndex));

        mBinding.wheelView.setOnSelectListener(new CustomWheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                LogUtils.log(id + "+" + text);
                // Only endSelect updates the stored value; selecting just logs. Confirming without
                // scrolling returns the starting value.
                astroIndex = (String) AstroConstant.getAstroList().get(id);
            }

            @Override
            public void selecting(int id, String text) {
                LogUtils.log(id + "+" + text);
            }
        });

        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("\u9009\u62e9\u661f\u5ea7: " + astroIndex);
                mListener.onAstroSelected(astroIndex);
                // Dismissing with state loss allowed avoids an IllegalStateException if the host
                // state has already been saved.
                dismissAllowingStateLoss();
            }
        });
        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


    public interface AstroSelectListener {
        void onAstroSelected(String astroIndex);
    }

    private AstroSelectListener mListener;

    public void setAstroSelectListener(AstroSelectListener listener) {
        mListener = listener;
    }

}
