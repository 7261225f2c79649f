package com.android.valmevik.lordador.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.blankj.utilcode.util.GsonUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelletia.library.api.TodoListBean;
import com.pelletia.library.api.WidgetBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import widget.main.WidgetExtKt;
import widget.main.mvp.ui.activity.WidgetEditActivity;
import widget.main.widget.Template24View;

/** The widget editor's edit items through the app's code, against the backend replacement. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetEditTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Opens the editor on a template (KEY_FROM 1), as the recommend list does. */
    private static WidgetEditActivity open(String json) {
        WidgetBean bean = GsonUtils.fromJson(json, WidgetBean.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WidgetEditActivity.class)
                .putExtra("KEY_DATA", bean).putExtra("KEY_FROM", 1);
        return Robolectric.buildActivity(WidgetEditActivity.class, i).setup().get();
    }

    private static View item(WidgetEditActivity a) {
        RecyclerView list = (RecyclerView) StartHarness.find(a.getWindow().getDecorView(), "recyclerView");
        StartHarness.idleFor(50);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theCoupleWidgetPairsQueriesAndCancels() throws Exception {
        Store.User me = MyWidgetsTest.signIn(backend, "edit-pair-me");
        Store.User other = backend.store().loginByUuid("edit-pair-other", 1, 2, 1, null, null);
        int mine = MyWidgetsTest.saveWidget(backend, me, 12);
        int theirs = MyWidgetsTest.saveWidget(backend, other, 12);
        WidgetEditActivity a = open("{\"comp_id\":12,\"unit_id\":23,\"size\":1,\"id\":" + mine + "}");

        ((EditText) StartHarness.find(item(a), "edtCode")).setText(String.valueOf(other.id));
        StartHarness.find(item(a), "tvStatePair").performClick();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> a.getBean().getMatch().getStatus() == 1, 20000));
        assertEquals("配对中", ((TextView) StartHarness.find(item(a), "tv2")).getText().toString());

        MyWidgetsTest.call(backend, other, "POST", "component/match", "user_id=" + me.id + "&user_widget_id=" + theirs);
        StartHarness.find(item(a), "tvQuery").performClick();
        assertTrue(StartHarness.waitFor(() -> a.getBean().getMatch().getStatus() == 2, 10000));
        assertEquals("已配对", ((TextView) StartHarness.find(item(a), "tv2")).getText().toString());

        StartHarness.find(item(a), "tvStatePair").performClick();
        assertTrue(StartHarness.waitFor(a::isFinishing, 10000));
        assertTrue(backend.answers().contains("POST /component/cancel-match -> 200"));
    }

    @Test
    public void theStickyNoteTakesRandomWordsAndTheColourBackgroundsLoad() {
        MyWidgetsTest.signIn(backend, "edit-note");
        WidgetEditActivity a = open("{\"comp_id\":31,\"unit_id\":25,\"size\":1}");
        assertTrue(StartHarness.waitFor(() -> a.getBgAdapter().getData().size() == 3, 10000));

        StartHarness.find(item(a), "mRandomTv").performClick();
        assertTrue(StartHarness.waitFor(() -> a.getBean().getContent() != null && !a.getBean().getContent().isEmpty(), 10000));
        assertTrue(a.getBean().getContent(), a.getBean().getContent().matches("去做吧|再等等|顺其自然"));
        StartHarness.idleFor(100);
        assertEquals(a.getBean().getContent(), ((TextView) StartHarness.find(item(a), "mInputContentEt")).getText().toString());
    }

    /** The to-do widget's row of the given position: its list measured with unbounded height, all rows laid out. */
    private static View todoRow(WidgetEditActivity a, int position) {
        RecyclerView rows = (RecyclerView) StartHarness.find(item(a), "rv");
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aToDoRowEditAndTheTomorrowSwitchKeepEachOther() {
        MyWidgetsTest.signIn(backend, "edit-todo");
        WidgetEditActivity a = open("{\"comp_id\":52,\"unit_id\":27,\"size\":1}");
        ((EditText) StartHarness.find(todoRow(a, 0), "edt")).setText("买牛奶");
        ((SwitchButton) StartHarness.find(item(a), "sbGoon")).setChecked(false);
        TodoListBean todos = Template24View.Companion.todoJson2Bean(a.getBean().getContent());
        assertEquals("买牛奶", todos.getList().get(0).getContent());

        ((EditText) StartHarness.find(todoRow(a, 1), "edt")).setText("跑步");
        todos = Template24View.Companion.todoJson2Bean(a.getBean().getContent());
        assertEquals("跑步", todos.getList().get(1).getContent());
        assertFalse(todos.isTomorrowGoon());
    }

    @Test
    public void anAddedToDoRowDeletedWithADoubleTapGoesOnce() {
        MyWidgetsTest.signIn(backend, "edit-todo-del");
        WidgetEditActivity a = open("{\"comp_id\":52,\"unit_id\":27,\"size\":1}");
        StartHarness.find(item(a), "view").performClick();
        View delete = StartHarness.find(todoRow(a, 4), "ivDel");
        delete.performClick();
        delete.performClick();
        assertEquals(4, Template24View.Companion.todoJson2Bean(a.getBean().getContent()).getList().size());
    }

    @Test
    public void theEditorListsTheBackgroundsAndBordersAndABorderIsChosen() {
        MyWidgetsTest.signIn(backend, "edit-border");
        WidgetEditActivity a = open("{\"comp_id\":31,\"unit_id\":25,\"size\":1}");
        assertTrue(StartHarness.waitFor(() -> a.getBgAdapter().getData().size() == 3, 10000));
        View footer = a.getAdapter().getFooterLayout();
        RecyclerView bgs = footer.findViewById(a.getResources().getIdentifier("recyclerViewBg", "id", a.getPackageName()));
        RecyclerView borders = footer.findViewById(a.getResources().getIdentifier("recyclerViewBorder", "id", a.getPackageName()));
        assertEquals(3, bgs.getAdapter().getItemCount());
        assertEquals("no border, a colour, nine borders", 11, borders.getAdapter().getItemCount());
        // the first border of the list (after "none" and "colour") is tapped
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> border =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) borders.getAdapter();
        border.getOnItemClickListener().onItemClick(border, borders, 2);
        assertEquals(1, a.getBean().getBorder_type());
        assertEquals("1", a.getBean().getBorder());
    }

    @Test
    public void theShortcutWidgetTakesAPickedFastCode() {
        MyWidgetsTest.signIn(backend, "edit-fast");
        WidgetEditActivity a = open("{\"comp_id\":41,\"unit_id\":21,\"size\":1,\"selectTag\":2,\"content\":"
                + "\"{\\\"schemeList\\\":[{},{},{},{}]}\"}");
        StartHarness.find(item(a), "mRootView").performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(a), "tvOk") != null, 10000));
        View dialog = StartHarness.topWindow(a);
        RecyclerView codes = (RecyclerView) StartHarness.find(dialog, "rv");
        codes.measure(0, 0);
        codes.layout(0, 0, 1080, 1920);
        StartHarness.idleFor(100);
        codes.measure(0, 0);
        codes.layout(0, 0, 1080, 1920);
        codes.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartHarness.find(dialog, "tvOk").performClick();
        StartHarness.idleFor(100);
        assertEquals("微信扫一扫", WidgetExtKt.parseSchemeList(a.getBean().getContent()).getSchemeList().get(1).getSchemeName());
        assertEquals("微信扫一扫", ((TextView) StartHarness.find(item(a), "tvName")).getText().toString());
    }

    @Test
    public void aToDoWidgetOfTwoItemsShowsItsRows() {
        MyWidgetsTest.signIn(backend, "edit-todo");
        WidgetEditActivity a = open("{\"comp_id\":51,\"unit_id\":27,\"size\":1,\"content\":"
                + "\"{\\\"list\\\":[{\\\"content\\\":\\\"买菜\\\"},{\\\"content\\\":\\\"跑步\\\"}]}\"}");
        StartHarness.idleFor(100);
        View top = StartHarness.find(a.getWindow().getDecorView(), "template");
        assertEquals("跑步", ((TextView) StartHarness.find(top, "tvContent2")).getText().toString());
        assertEquals("", ((TextView) StartHarness.find(top, "tvContent3")).getText().toString());
    }

    @Test
    public void aBirthdayWidgetOnTheBirthdayShowsNoDaysLeftAndTheAge() {
        MyWidgetsTest.signIn(backend, "edit-birthday");
        java.util.Calendar born = java.util.Calendar.getInstance();
        born.add(java.util.Calendar.YEAR, -72);
        born.set(java.util.Calendar.HOUR_OF_DAY, 12);
        WidgetEditActivity a = open("{\"comp_id\":52,\"unit_id\":7,\"size\":1,\"content\":"
                + "\"{\\\"target\\\":" + born.getTimeInMillis() + "}\"}");
        StartHarness.idleFor(100);
        View top = StartHarness.find(a.getWindow().getDecorView(), "template");
        assertEquals("0", ((TextView) StartHarness.find(top, "tvDay")).getText().toString());
        assertEquals("年龄:72岁", ((TextView) StartHarness.find(top, "tvAge")).getText().toString());
    }

    @Test
    public void oneOfMyWidgetsReadBackFromTheServerTakesAnEditedTitle() throws Exception {
        Store.User me = MyWidgetsTest.signIn(backend, "edit-title");
        int mine = MyWidgetsTest.saveWidget(backend, me, 12);
        WidgetBean bean = GsonUtils.fromJson("{\"comp_id\":12,\"unit_id\":4,\"size\":1,\"id\":" + mine + "}", WidgetBean.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WidgetEditActivity.class)
                .putExtra("KEY_DATA", bean).putExtra("KEY_FROM", 2);
        WidgetEditActivity a = Robolectric.buildActivity(WidgetEditActivity.class, i).setup().get();
        // the server's copy (it carries the template's name) replaces the edit list's item
        assertTrue(StartHarness.waitFor(() -> "纪念日".equals(a.getBean().getName()), 10000));
        EditText title = (EditText) StartHarness.find(item(a), "edt2");
        StartHarness.idleFor(50);
        title.setText("我们的纪念日");
        StartHarness.idleFor(400);
        assertEquals("我们的纪念日", a.getBean().getDesc());
    }

    @Test
    public void aStartPickedAfterTheSavedEndOfATimeRangeIsRefused() {
        MyWidgetsTest.signIn(backend, "edit-range");
        long end = System.currentTimeMillis() - 86_400_000L;
        long start = end - 86_400_000L;
        WidgetEditActivity a = open("{\"comp_id\":12,\"unit_id\":9,\"size\":1,\"content\":"
                + "\"{\\\"startTime\\\":" + start + ",\\\"target\\\":" + end + "}\"}");
        StartHarness.find(item(a), "viewSpace1").performClick();
        // the picker opens at now, a day after the saved end
        StartHarness.withText(a.getWindow().getDecorView(), "完成").performClick();
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(start, WidgetExtKt.parseDoubleTime(a.getBean().getContent()).getStartTimeSafe());
    }
}
