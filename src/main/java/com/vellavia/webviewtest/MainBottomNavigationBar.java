/*
 * A custom LinearLayout that inflates a four-tab layout into itself and shows one tab as active by
 * swapping in its pressed icon and green label text. Every constructor runs init, so the child
 * views are found before any public method can use them. Tapping a tab first highlights it and
 * then reports its index to the listener, if one is set. Outside code calls setCurrentItem to
 * highlight a tab without firing the listener. Indices 0 to 3 select both the icon arrays and the
 * four icon and label pairs.
 */
package com.vellavia.webviewtest;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainBottomNavigationBar extends LinearLayout {

    private ImageView iv1, iv2, iv3, iv4;
    private TextView tv1, tv2, tv3, tv4;

    /**
     * Stays null until a listener is set; taps before then only change the highlight.
     */
    private OnBottomNavigationClickListener mListener;

    /**
     * 图标 list
     */
    private int[] imageList = {R.drawable.ic_bottom_navigation_home, R.drawable.ic_bottom_navigation_study,
            R.drawable.ic_bottom_navigation_message, R.drawable.ic_bottom_navigation_mine};

    /**
     * Kept in the same order as imageList, so entry i is the pressed form of tab i's icon.
     */
    private int[] imagePressList = {R.drawable.ic_bottom_navigation_home_pressed, R.drawable.ic_bottom_navigation_study_pressed,
            R.drawable.ic_bottom_navigation_message_pressed, R.drawable.ic_bottom_navigation_mine_pressed};

    public MainBottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public MainBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化 UI 视图
     *
     * @param context context
     */
    private void init(Context context) {
        // Inflating with this view as root attaches the layout's children here, which
        // initChildView needs because findViewById searches this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_navigation_bar, this);
        initChildView();
    }

    /**
     * 设置当前激活的tab
     *
     * @param position 位置
     */
    public void setCurrentItem(int position) {

        // Resets all four tabs first so that at most one stays active; a position outside 0 to 3,
        // such as 4, matches no case and leaves every tab inactive.
        clearViewState();

        switch (position) {
            case 0:
                iv1.setImageResource(imagePressList[position]);
                tv1.setTextColor(Color.parseColor("#1AC884"));
                break;
            case 1:
                iv2.setImageResource(imagePressList[position]);
                tv2.setTextColor(Color.parseColor("#1AC884"));
                break;
            case 2:
                iv3.setImageResource(imagePressList[position]);
                tv3.setTextColor(Color.parseColor("#1AC884"));
                break;
            case 3:
                iv4.setImageResource(imagePressList[position]);
                tv4.setTextColor(Color.parseColor("#1AC884"));
                break;
        }
    }

    /**
     * 设置点击 Item 监听器
     *
     * @param listener 监听器
     */
    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        // Replaces any earlier listener; passing null turns the tap callback off.
        mListener = listener;
    }

    /**
     * 点击 Item 监听器接口
     */
    public interface OnBottomNavigationClickListener {
        /**
         * Receives the tapped tab's index, from 0 to 3 in layout order.
         */
        void onClick(int position);
    }

    /**
     * init child view
     */
    private void initChildView() {
        LinearLayout llBottomNavigation1 = findViewById(R.id.ll_bottom_navigation1);
        LinearLayout llBottomNavigation2 = findViewById(R.id.ll_bottom_navigation2);
        // The third tab's container is a FrameLayout while the others are LinearLayouts, so the
        // variable type must match the layout.
        FrameLayout llBottomNavigation3 = findViewById(R.id.ll_bottom_navigation3);
        LinearLayout llBottomNavigation4 = findViewById(R.id.ll_bottom_navigation4);

        iv1 = findViewById(R.id.iv_bottom_navigation1);
        iv2 = findViewById(R.id.iv_bottom_navigation2);
        iv3 = findViewById(R.id.iv_bottom_navigation3);
        iv4 = findViewById(R.id.iv_bottom_navigation4);

        tv1 = findViewById(R.id.tv_bottom_navigation1);
        tv2 = findViewById(R.id.tv_bottom_navigation2);
        tv3 = findViewById(R.id.tv_bottom_navigation3);
        tv4 = findViewById(R.id.tv_bottom_navigation4);

        // Highlights before calling back, so the bar is updated even when no listener is set.
        llBottomNavigation1.setOnClickListener(view -> {
            setCurrentItem(0);
            if(mListener != null) mListener.onClick(0);
        });

        llBottomNavigation2.setOnClickListener(view -> {
            setCurrentItem(1);
            if(mListener != null) mListener.onClick(1);
        });

        llBottomNavigation3.setOnClickListener(view -> {
            setCurrentItem(2);
            if(mListener != null) mListener.onClick(2);
        });

        llBottomNavigation4.setOnClickListener(view -> {
            setCurrentItem(3);
            if(mListener != null) mListener.onClick(3);
        });
    }

    /**
     * 清空底部 ICON 颜色
     */
    private void clearViewState() {
        // Each icon goes back to its normal drawable, using the same index order as the pressed
        // list.
        iv1.setImageResource(imageList[0]);
        iv2.setImageResource(imageList[1]);
        iv3.setImageResource(imageList[2]);
        iv4.setImageResource(imageList[3]);
        tv1.setTextColor(Color.parseColor("#666666"));
        tv2.setTextColor(Color.parseColor("#666666"));
        tv3.setTextColor(Color.parseColor("#666666"));
        tv4.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 放大动画
     */
    private ScaleAnimation scaleAnimation() {
        // Scales from normal size to 1.1 times about the view's own centre (0.5 of its width and
        // height), so a 40-pixel icon grows to 44 pixels.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1, 1.1f,
                1, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, .5f,
                ScaleAnimation.RELATIVE_TO_SELF, .5f);
        // Keeps the enlarged size after the animation ends instead of snapping back.
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }
}
