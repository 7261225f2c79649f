package talvilia.lib.titlebar;

import android.graphics.Typeface;
import android.view.View;

/**
 * What a title bar shows: title, left and right buttons (icon or text), colours (resource ids) and
 * which parts are visible.
 */
public class TitleBarItem {
    private CharSequence title;
    private int titleColor;
    private Typeface titleTypeface;
    private int titleVisibility = View.VISIBLE;
    private int leftIcon;
    private CharSequence leftText;
    private int leftVisibility = View.VISIBLE;
    private int rightIcon;
    private CharSequence rightText;
    private int rightTextColor;
    private int rightVisibility = View.VISIBLE;
    private int rightTextVisibility = View.VISIBLE;
    private int rightIconVisibility = View.VISIBLE;
    private int dividerVisibility = View.VISIBLE;
    private int backgroundColor;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
    }

    public int getTitleVisibility() {
        return titleVisibility;
    }

    public void setTitleVisibility(int titleVisibility) {
        this.titleVisibility = titleVisibility;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public CharSequence getLeftText() {
        return leftText;
    }

    public void setLeftText(CharSequence leftText) {
        this.leftText = leftText;
    }

    public int getLeftVisibility() {
        return leftVisibility;
    }

    public void setLeftVisibility(int leftVisibility) {
        this.leftVisibility = leftVisibility;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public CharSequence getRightText() {
        return rightText;
    }

    public void setRightText(CharSequence rightText) {
        this.rightText = rightText;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public int getRightVisibility() {
        return rightVisibility;
    }

    public void setRightVisibility(int rightVisibility) {
        this.rightVisibility = rightVisibility;
    }

    public void setRightVisible(boolean visible) {
        this.rightVisibility = visible ? View.VISIBLE : View.GONE;
    }

    public int getRightTextVisibility() {
        return rightTextVisibility;
    }

    public void setRightTextVisibility(int rightTextVisibility) {
        this.rightTextVisibility = rightTextVisibility;
    }

    public int getRightIconVisibility() {
        return rightIconVisibility;
    }

    public void setRightIconVisibility(int rightIconVisibility) {
        this.rightIconVisibility = rightIconVisibility;
    }

    public int getDividerVisibility() {
        return dividerVisibility;
    }

    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
