// The pretty-QR maker's drawing (PrettyQrCreateModel, zxing) read back by its scanner (NewQrUtils): a made code must
// stay readable whatever the style adds. Native graphics, so the drawn pixels are real.
package com.android.valmevik.lordador.qr;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import module.pretty_qr.java.xjl.prettyqr.model.PrettyQrCreateModel;
import xjl.prettyqr.bean.QrCodeStyle;
import xjl.prettyqr.utils.NewQrUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrettyQrCodeTest {

    /** A coloured code with a logo over its middle, made at the width its style asks for, reads back as its text. */
    @Test
    public void madeCodeWithLogoReadsBack() {
        QrCodeStyle style = new QrCodeStyle();
        style.setWidth(400);
        style.setCode_color("#2B5F9E");
        MutableLiveData<Bitmap> made = new PrettyQrCreateModel().makeQrCodeBitmap(RuntimeEnvironment.getApplication(),
                "愿往后余生 https://example.org/qr", style, android.R.drawable.star_big_on, "");
        assertTrue("the code is drawn", StartHarness.waitFor(() -> made.getValue() != null, 10000));

        Bitmap code = made.getValue();
        assertEquals(400, code.getWidth());
        byte[] frame = NewQrUtils.INSTANCE.getBitmapYUVBytes(code);
        assertEquals("愿往后余生 https://example.org/qr", NewQrUtils.INSTANCE.scanQrCode(frame, code.getWidth(),
                code.getHeight(), 0, 0, code.getWidth(), code.getHeight()));
    }
}
