/*
 * Hosts four fragments in a ViewPager and keeps the custom bottom bar in step with it in both
 * directions. Swiping to a page highlights the matching tab, and tapping a tab jumps to its page
 * without animation. The fragment list is built once in onCreate and shared with the inner
 * adapter, which reads it by index, so list order decides tab order.
 */
package com.vellavia.webviewtest;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private MainBottomNavigationBar navigationBar;

    private ViewPager vpContent;
    /**
     * Owned by the activity and read by the adapter; index i must be the page for bar tab i, with
     * indices 0 to 3.
     */
    private List<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 创建视图
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MainFragment1());
        mFragmentList.add(new MainFragment2());
        mFragmentList.add(new MainFragment3());
        mFragmentList.add(new MainFragment4());

        // 底部栏
        navigationBar = findViewById(R.id.bottom_navigation);

        // 主界面区域
        vpContent = findViewById(R.id.vp_content);
        // With this behavior only the visible fragment reaches the resumed state, while the other
        // pages are held at started.
        vpContent.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the page changes by swipe as well as by tab tap.
                navigationBar.setCurrentItem(position);
            }
        });

        // Highlights tab 0 to match the pager's starting page.
        navigationBar.setCurrentItem(0);
        navigationBar.setOnBottomNavigationClickListener(position -> {
            // Passing false jumps straight to the page; the pager's page listener then highlights
            // the same tab again.
            vpContent.setCurrentItem(position, false);
        });
    }



    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position runs from 0 to getCount() - 1, so it indexes the shared list directly.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }
}
