package com.android.valmevik.lordador.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.android.valmevik.lordador.start.AppTestRunner;
import com.yalantis.ucrop.UCrop;

import lordador.ui.activity.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop step the old version's picture screens go through (CropActivity.startCropForPath): the picture is
 * handed to the crop screen at the asked ratio, and the cropped file's path goes back to the caller.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CropForPathTest {

    @Test
    public void aPictureIsCroppedSquareAndItsPathReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent open = new Intent(app, CropActivity.class)
                .putExtra("type", 3).putExtra("crop", 1).putExtra("path", picture.getPath());
        Activity crop = Robolectric.buildActivity(CropActivity.class, open).setup().get();

        ShadowActivity.IntentForResult toCrop = shadowOf(crop).getNextStartedActivityForResult();
        assertNotNull("the crop screen was opened", toCrop);
        assertEquals(UCrop.REQUEST_CROP, toCrop.requestCode);
        Uri in = toCrop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        assertEquals("content", in.getScheme());
        assertTrue(in.getPath().endsWith("picked.png"));
        assertEquals(1f, toCrop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0f);
        assertEquals(1f, toCrop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0f);

        Uri cropped = toCrop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(crop).receiveResult(toCrop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        assertTrue("the crop page closes", crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(cropped.getPath(), shadowOf(crop).getResultIntent().getStringExtra("KEY_RESULT_PATH"));
    }
}
