package com.android.valmevik.lordador.start;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The page of a main-screen tab whose part is not in the build yet (see ShadowLogisticsCenter). */
public class MissingPartFragment extends Fragment {

    public static final String TEXT = "此标签页的模块尚未接入";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(TEXT);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        text.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        return text;
    }
}
