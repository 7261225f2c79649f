/*
 * Launches the installed app whose package name arrives in the "APP_PACKAGE" extra, then closes
 * itself so it never stays on screen.
 */
package com.valmevik.shortcut.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.ToastUtils;

import talvilia.lib.utils.LogUtils;

/**
 * 跳转
 */
public class TargetActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            String appPackage = intent.getStringExtra("APP_PACKAGE");
            if (!TextUtils.isEmpty(appPackage)) {
                // Any exception from the lookup or the launch is caught, shown to the user as a
                // toast and logged.
                try {
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(appPackage);
                    startActivity(launchIntentForPackage);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("该应用已经被你卸载掉咯");
                    LogUtils.log("TargetActivity","exception: "+e.getMessage());
                }
            }
        }
        // Runs on every path, including when the package name is missing or empty.
        finish();

    }
}
