package com.android.valmevik.lordador.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** On first start, the user agreement link of the privacy dialog opens the app's web page on the agreement. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TermsPageTest {

    @Test
    public void theAgreementLinkOpensTheAgreementInTheWebPage() throws Exception {
        StartHarness.backend();
        Activity main = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(main), "btn_agree") != null, 15000));
        TextView terms = linkText(StartHarness.topWindow(main), "《用户协议》");
        assertNotNull("the dialog names the agreement", terms);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Spanned text = (Spanned) terms.getText();
        int at = text.toString().indexOf("《用户协议》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);

        Intent[] open = new Intent[1];
        assertTrue("a page opens", StartHarness.waitFor(() ->
                (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals("com.pelletia.library.webView.WebViewActivity", open[0].getComponent().getClassName());
        Activity page = Robolectric.buildActivity(Class.forName(open[0].getComponent().getClassName())
                .asSubclass(Activity.class), open[0]).create().start().postCreate(null).get();
        // (on resume the page then asks the loaded page to refresh itself, by script)
        WebView web = page.findViewById(page.getResources().getIdentifier("webview", "id", page.getPackageName()));
        assertEquals("https://www.app.example/secrets/android_agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The shown TextView whose text holds a link with this text. */
    private static TextView linkText(View v, String link) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText() instanceof Spanned
                && ((TextView) v).getText().toString().contains(link)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = linkText(((ViewGroup) v).getChildAt(i), link);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
