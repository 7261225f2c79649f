/*
 * Shows one horoscope period (today, tomorrow, week, month or year) for a sign from an
 * AstroDataBean. newInstance puts the period code and bean into the arguments bundle. initView
 * reads them back and runs initViewDisplay, which sets labels and hides rows. onActCreated then
 * runs initDataDisplay to fill values, date text and four luck sections. Both display methods read
 * the luckType and astroData fields, so those must be set first. updateDisplay repeats both steps
 * with a new period or bean on a view that is already bound.
 */
package cn.valmevik.astro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.AstroLuckSectionBinding;
import com.android.nineton.elfinapp.databinding.FragAstroContentBinding;
import com.xiaomi.applibrary.base.AppBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AstroContentFragment extends AppBaseFragment<FragAstroContentBinding, AstroViewModel> {

    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    private final static String KEY_LUCKY_TYPE = "KEY_LUCKY_TYPE";
    private final static String KEY_ASTRO_DATA = "KEY_ASTRO_DATA";

    /**
     * Period codes used by both switch statements. A value outside 0 to 4 matches no case, so
     * nothing is relabelled or filled.
     */
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_TOMORROW = 1;
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_MONTH = 3;
    public static final int TYPE_YEAR = 4;

    /**
     * The TYPE_TOMORROW default is replaced in initView. If the key is missing, Bundle.getInt
     * gives 0, which is TYPE_TODAY.
     */
    private int luckType = TYPE_TOMORROW;
    private AstroDataBean astroData;

    public static AstroContentFragment newInstance(int luckType, AstroDataBean astroData) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LUCKY_TYPE, luckType);
        bundle.putSerializable(KEY_ASTRO_DATA, astroData);
        AstroContentFragment fragment = new AstroContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns without storing anything while mViewBind is null. In that case initView later uses
     * the original arguments instead of these values.
     */
    public void updateDisplay(int luckType, AstroDataBean astroData) {
        if (mViewBind == null)
            return;

        this.luckType = luckType;
        this.astroData = astroData;
        initViewDisplay();
        initDataDisplay();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_astro_content;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        luckType = getArguments().getInt(KEY_LUCKY_TYPE);
        astroData = (AstroDataBean) getArguments().getSerializable(KEY_ASTRO_DATA);
        initViewDisplay();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActCreated() {
        // Fills values into the cells that initViewDisplay labelled. It needs astroData and the
        // chosen period object to be non-null.
        initDataDisplay();
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    private void initViewDisplay() {
        // Day periods label all four cells. The week period relabels three cells and hides the
        // fourth. Month and year hide both index rows, so only the luck sections remain.
        switch (luckType) {
            case TYPE_TODAY:
            case TYPE_TOMORROW:
                mViewBind.indexLabelFirst.setText("\u5546\u8c08\u6307\u6570");
                mViewBind.indexLabelSecond.setText("\u5e78\u8fd0\u989c\u8272");
                mViewBind.indexLabelThird.setText("\u5e78\u8fd0\u6570\u5b57");
                mViewBind.indexLabelFourth.setText("\u901f\u914d\u661f\u5ea7");
                break;

            case TYPE_WEEK:
                mViewBind.indexLabelFirst.setText("\u5e78\u8fd0\u989c\u8272");
                mViewBind.indexLabelSecond.setText("\u5e78\u8fd0\u661f\u5ea7");
                mViewBind.indexLabelThird.setText("\u63d0\u9632\u661f\u5ea7");
                mViewBind.indexItemFourth.setVisibility(View.GONE);
                break;

            case TYPE_MONTH:
            case TYPE_YEAR:
                mViewBind.indexRowTop.setVisibility(View.GONE);
                mViewBind.indexRowBottom.setVisibility(View.GONE);
                break;
        }
    }

    private void initDataDisplay() {
        // Stays null when luckType matches no case, and the date text is then left as it was.
        String dateStr = null;
        switch (luckType) {
            case TYPE_TODAY:
                // The four day values fill the cells in the same order as the TYPE_TODAY labels:
                // business index, color, number, couple.
                mViewBind.indexValueFirst.setText(astroData.getYunshi_today().getBusi_index());
                mViewBind.indexValueSecond.setText(astroData.getYunshi_today().getColor());
                mViewBind.indexValueThird.setText(astroData.getYunshi_today().getNumber());
                mViewBind.indexValueFourth.setText(astroData.getYunshi_today().getCouple());
                setLuckDisplay(astroData.getYunshi_today());

                dateStr = getDateFormat(System.currentTimeMillis(), "MM.dd E");
                break;

            case TYPE_TOMORROW:
                mViewBind.indexValueFirst.setText(astroData.getYunshi_tomorrow().getBusi_index());
                mViewBind.indexValueSecond.setText(astroData.getYunshi_tomorrow().getColor());
                mViewBind.indexValueThird.setText(astroData.getYunshi_tomorrow().getNumber());
                mViewBind.indexValueFourth.setText(astroData.getYunshi_tomorrow().getCouple());
                setLuckDisplay(astroData.getYunshi_tomorrow());

                // Adds 86,400,000 ms (24*60*60*1000, which still fits in an int) before
                // formatting. "MM.dd E" gives two-digit month and day plus a weekday name in the
                // default locale.
                dateStr = getDateFormat(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "MM.dd E");
                break;

            case TYPE_WEEK:
                // The week object fills only three cells (color, luck, beware), matching the three
                // labels kept for TYPE_WEEK.
                mViewBind.indexValueFirst.setText(astroData.getYunshi_week().getColor());
                mViewBind.indexValueSecond.setText(astroData.getYunshi_week().getLuck());
                mViewBind.indexValueThird.setText(astroData.getYunshi_week().getBeware());
                setLuckDisplay(astroData.getYunshi_week());

                dateStr = getDateFormat(System.currentTimeMillis(), "MM.dd E");
                break;

            case TYPE_MONTH:
                setLuckDisplay(astroData.getYunshi_month());

                // The two-digit month, for example "03", is followed by a fixed suffix character,
                // giving three characters in total.
                dateStr = getDateFormat(System.currentTimeMillis(), "MM") + "\u6708";
                break;

            case TYPE_YEAR:
                setLuckDisplay(astroData.getYunshi_year());

                dateStr = getDateFormat(System.currentTimeMillis(), "yyyy") + "\u5e74";
                break;
        }

        // Skips the null left by an unmatched type and the empty string that getDateFormat returns
        // on failure.
        if (!TextUtils.isEmpty(dateStr) && dateStr.length() > 1)
            mViewBind.dateText.setText(dateStr);
    }

    /**
     * Fills the four luck sections in a fixed order. Each gets a fixed title, text from the
     * matching getter passed through replaceBr, and a rating from the matching _level getter with
     * its own icon family.
     */
    private void setLuckDisplay(AstroDataBean.YunshiBase yunshiBase) {
        mViewBind.luckAll.titleText.setText("\u7efc\u5408\u8fd0\u52bf");
        mViewBind.luckAll.contentText.setText(replaceBr(yunshiBase.getAll()));
        setLuckLevel(mViewBind.luckAll, yunshiBase.getAll_level(), "star");

        mViewBind.luckLove.titleText.setText("\u7231\u60c5\u8fd0\u52bf");
        mViewBind.luckLove.contentText.setText(replaceBr(yunshiBase.getLove()));
        setLuckLevel(mViewBind.luckLove, yunshiBase.getLove_level(), "love");

        mViewBind.luckFinance.titleText.setText("\u8d22\u5bcc\u8fd0\u52bf");
        mViewBind.luckFinance.contentText.setText(replaceBr(yunshiBase.getFinance()));
        setLuckLevel(mViewBind.luckFinance, yunshiBase.getFinance_level(), "money");

        mViewBind.luckCareer.titleText.setText("\u4e8b\u4e1a\u5b66\u4e1a");
        mViewBind.luckCareer.contentText.setText(replaceBr(yunshiBase.getCareer()));
        setLuckLevel(mViewBind.luckCareer, yunshiBase.getCareer_level(), "book");
    }

    /**
     * Looks up a filled and an empty icon for the type; an unknown type leaves both ids at 0. It
     * then shows level filled icons out of five. Switching on a null level throws
     * NullPointerException.
     */
    private void setLuckLevel(AstroLuckSectionBinding binding, String level, String type) {
        int resLevel = 0;
        switch ("astro_level_" + type) {
            case "astro_level_star":
                resLevel = R.mipmap.astro_level_star;
                break;
            case "astro_level_love":
                resLevel = R.mipmap.astro_level_love;
                break;
            case "astro_level_money":
                resLevel = R.mipmap.astro_level_money;
                break;
            case "astro_level_book":
                resLevel = R.mipmap.astro_level_book;
                break;
        }
        int resLevelNo = 0;
        switch ("astro_level_" + type + "_no") {
            case "astro_level_star_no":
                resLevelNo = R.mipmap.astro_level_star_no;
                break;
            case "astro_level_love_no":
                resLevelNo = R.mipmap.astro_level_love_no;
                break;
            case "astro_level_money_no":
                resLevelNo = R.mipmap.astro_level_money_no;
                break;
            case "astro_level_book_no":
                resLevelNo = R.mipmap.astro_level_book_no;
                break;
        }

        // Reset all five icons to empty first, so a lower level shown after a higher one leaves no
        // stale filled icons.
        binding.levelIconFifth.setImageResource(resLevelNo);
        binding.levelIconFourth.setImageResource(resLevelNo);
        binding.levelIconThird.setImageResource(resLevelNo);
        binding.levelIconSecond.setImageResource(resLevelNo);
        binding.levelIconFirst.setImageResource(resLevelNo);

        // The cases deliberately fall through. For "3", icons three, two and one are filled and
        // four and five stay empty. Any value other than "1" to "5" leaves all five empty.
        switch (level) {
            case "5":
                binding.levelIconFifth.setImageResource(resLevel);
            case "4":
                binding.levelIconFourth.setImageResource(resLevel);
            case "3":
                binding.levelIconThird.setImageResource(resLevel);
            case "2":
                binding.levelIconSecond.setImageResource(resLevel);
            case "1":
                binding.levelIconFirst.setImageResource(resLevel);
                break;
        }
    }

    /**
     * The order matters: real newlines are removed first, then "<br/>" becomes a newline and
     * "<br>" is dropped. For example, "a\nb<br/>c<br>d" becomes "ab\ncd". A null s throws
     * NullPointerException.
     */
    private String replaceBr(String s) {
        return s.replace("\n", "").replace("<br/>", "\n").replace("<br>", "");
    }

    /**
     * Builds a new SimpleDateFormat each call, using the default locale and time zone. An invalid
     * pattern throws IllegalArgumentException, which is caught here and turned into "".
     */
    private String getDateFormat(long time, String format) {
        try {
            SimpleDateFormat sdf = new java.text.SimpleDateFormat(format);
            java.util.Date date = new java.util.Date(time);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
