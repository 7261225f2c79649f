package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/** The stand-ins in stubs/ that draw or keep state, exercised under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubsSmokeTest {

    @Test
    public void commonNavigatorFollowsThePager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(android.view.ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(indicator, new FrameLayout.LayoutParams(600, 100));
        root.addView(pager, new FrameLayout.LayoutParams(600, 600));
        activity.setContentView(root);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText("Tab " + index);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.RED);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setColors(Color.RED);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 600, 700);
        assertEquals(3, navigator.getTitleContainer().getChildCount());
        pager.setCurrentItem(2, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ColorTransitionPagerTitleView third = (ColorTransitionPagerTitleView) navigator.getPagerTitleView(2);
        ColorTransitionPagerTitleView first = (ColorTransitionPagerTitleView) navigator.getPagerTitleView(0);
        assertEquals(Color.RED, third.getCurrentTextColor());
        assertEquals(Color.GRAY, first.getCurrentTextColor());
    }

    @Test
    public void smartRefreshLayoutOfBothVersionsCanBeMade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh());
        layout.finishRefresh();
        new com.scwang.smart.refresh.layout.SmartRefreshLayout(activity).setEnableLoadMore(false);
    }

    @Test
    public void lineChartDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LineChart chart = new LineChart(activity);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 5; i++) entries.add(new Entry(i, i * i));
        LineDataSet set = new LineDataSet(entries, "squares");
        set.setDrawFilled(true);
        chart.setData(new LineData(set));
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(bitmap));
        assertEquals(16f, chart.getData().getYMax(), 0f);
    }

    @Test
    public void imMessagesAreKeptButNotSent() {
        Conversation conversation = Conversation.createSingleConversation("alice");
        Message message = conversation.createSendMessage(new TextContent("hi"));
        JMessageClient.sendMessage(message);
        assertEquals(MessageStatus.send_fail, message.getStatus());
        assertEquals(message, conversation.getLatestMessage());
        assertTrue(JMessageClient.getConversationList().contains(conversation));
        Message copy = Message.fromJson(message.toJson());
        assertEquals("hi", ((TextContent) copy.getContent()).getText());
        assertTrue(JMessageClient.deleteSingleConversation("alice"));
        assertFalse(JMessageClient.getConversationList().contains(conversation));
    }

    @Test
    public void walleReadsNoChannelWithoutOne() {
        assertNull(WalleChannelReader.getChannel(org.robolectric.RuntimeEnvironment.getApplication()));
    }

    @Test
    public void timePickerHandsBackTheDateOnTheWheels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final java.util.Date[] picked = new java.util.Date[1];
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(1980, 0, 1);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(2030, 11, 31);
        com.bigkoo.pickerview.view.TimePickerView picker = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity,
                (date, v) -> picked[0] = date)
                .setRangDate(start, end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        java.util.Calendar chosen = java.util.Calendar.getInstance();
        chosen.set(1999, 4, 17);
        picker.setDate(chosen);
        picker.show();
        assertTrue(picker.isShowing());
        picker.returnData();
        java.util.Calendar got = java.util.Calendar.getInstance();
        got.setTime(picked[0]);
        assertEquals(1999, got.get(java.util.Calendar.YEAR));
        assertEquals(4, got.get(java.util.Calendar.MONTH));
        assertEquals(17, got.get(java.util.Calendar.DAY_OF_MONTH));
        picker.dismiss();
        assertFalse(picker.isShowing());
    }
}
