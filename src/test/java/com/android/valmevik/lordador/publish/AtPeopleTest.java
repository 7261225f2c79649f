package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;


import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.api.AtSomeOneBean;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import publish.main.mvp.ui.activity.GetAtPeopleActivity;

/**
 * The publish page's @: the people to mention are the ones the user follows and their fans; a name searched for
 * narrows them; the one tapped is mentioned in the text.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AtPeopleTest {

    @Test
    public void aFanFoundByNameIsMentioned() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13600136010");
        Store.User me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        Store.User followed = backend.store().loginByUuid("at-followed", 1, 1, 2, "小北", "");
        Store.User fan = backend.store().loginByUuid("at-fan", 1, 1, 2, "阿南", "");
        backend.store().loginByUuid("at-stranger", 1, 1, 2, "小西", "");
        ImRoutes.follow(backend.store(), me, followed);
        ImRoutes.follow(backend.store(), fan, me);
        Activity page = PublishSteps.openAvatarPublishPage(backend);
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "tvAt"));
        ShadowActivity.IntentForResult at = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(GetAtPeopleActivity.class.getName(), at.intent.getComponent().getClassName());
        Activity people = Robolectric.buildActivity(GetAtPeopleActivity.class, at.intent).setup().get();
        View root = people.getWindow().getDecorView();
        // each row fills the list: scroll to each name
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> StartHarness.reveal(root, "小北") != null && StartHarness.reveal(root, "阿南") != null, 15000));
        assertNull("not followed, no fan", StartHarness.reveal(root, "小西"));
        // the list's end asked for the next page: an empty one, which ends the list
        StartHarness.waitFor(() -> false, 1000);
        assertTrue(backend.calls().toString(), backend.calls().stream().filter(c -> c.endsWith("/getFans")).count() <= 2);

        ((EditText) StartHarness.find(root, "etSearch")).setText("南");
        StartHarness.tap(StartHarness.find(root, "tvSearch"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.reveal(root, "小北") == null, 15000));
        StartHarness.tap(StartHarness.rowOf(StartHarness.reveal(root, "阿南")));
        assertTrue(people.isFinishing());
        shadowOf(page).receiveResult(at.intent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals("@阿南 ", ((EditText) StartHarness.find(page.getWindow().getDecorView(), "editInputContent"))
                .getText().toString());
    }

    @Test
    public void aMentionBeforeOtherWordsColoursOnlyItself() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13600136011");
        Activity page = PublishSteps.openAvatarPublishPage(backend);
        EditText text = (EditText) StartHarness.find(page.getWindow().getDecorView(), "editInputContent");
        text.setText("真好看 下次再来");
        text.setSelection(0);
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "tvAt"));
        ShadowActivity.IntentForResult at = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(at.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_AT_DATA", new AtSomeOneBean("阿南", 7)));
        assertEquals("@阿南 真好看 下次再来", text.getText().toString());
        ForegroundColorSpan[] spans = text.getText().getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("@阿南 ", text.getText().subSequence(text.getText().getSpanStart(spans[0]),
                text.getText().getSpanEnd(spans[0])).toString());
    }
}
