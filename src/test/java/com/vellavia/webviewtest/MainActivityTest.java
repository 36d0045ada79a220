/*
 * Robolectric tests that launch MainActivity and check that its four-page ViewPager and bottom
 * navigation bar stay in step, in both directions. Each test gets a freshly set-up activity from
 * launch(). Tabs, icons, labels, drawables and strings are matched by index through parallel
 * arrays. assertShowsPage checks the pager's current item, that the page fragment is resumed and
 * that its root TextView shows the tab's string, while assertHighlighted checks every tab's icon
 * resource and label colour.
 */
package com.vellavia.webviewtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * All six arrays are parallel: index i in each one refers to tab i, so their order must match
     * the pager's page order.
     */
    private static final int[] TABS = {R.id.ll_bottom_navigation1, R.id.ll_bottom_navigation2,
            R.id.ll_bottom_navigation3, R.id.ll_bottom_navigation4};
    private static final int[] ICONS = {R.id.iv_bottom_navigation1, R.id.iv_bottom_navigation2,
            R.id.iv_bottom_navigation3, R.id.iv_bottom_navigation4};
    private static final int[] LABELS = {R.id.tv_bottom_navigation1, R.id.tv_bottom_navigation2,
            R.id.tv_bottom_navigation3, R.id.tv_bottom_navigation4};
    private static final int[] NORMAL = {R.drawable.ic_bottom_navigation_home, R.drawable.ic_bottom_navigation_study,
            R.drawable.ic_bottom_navigation_message, R.drawable.ic_bottom_navigation_mine};
    private static final int[] PRESSED = {R.drawable.ic_bottom_navigation_home_pressed,
            R.drawable.ic_bottom_navigation_study_pressed, R.drawable.ic_bottom_navigation_message_pressed,
            R.drawable.ic_bottom_navigation_mine_pressed};
    private static final int[] TEXTS = {R.string.tab_home, R.string.tab_study, R.string.tab_message, R.string.tab_mine};

    private MainActivity activity;
    private ViewPager pager;
    private MainBottomNavigationBar bar;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        pager = activity.findViewById(R.id.vp_content);
        bar = activity.findViewById(R.id.bottom_navigation);
    }

    @Test
    public void startsOnFirstPageWithFirstTabHighlighted() {
        assertEquals(4, pager.getAdapter().getCount());
        assertShowsPage(0);
        assertTrue(page(0) instanceof MainFragment1);
        assertHighlighted(0);
    }

    @Test
    public void tappingTabHighlightsItAndShowsItsPage() {
        // Positions are visited out of sequence and end on 0, so each tap moves the highlight off
        // a tab that was pressed and onto another.
        for (int position : new int[]{2, 1, 3, 0}) {
            activity.findViewById(TABS[position]).performClick();
            assertHighlighted(position);
            assertShowsPage(position);
        }
    }

    @Test
    public void swipingPagerHighlightsMatchingTab() {
        // The page changes without touching the bar, so this checks the pager-to-bar direction
        // only.
        pager.setCurrentItem(3);
        assertHighlighted(3);
    }

    @Test
    public void barResetsOutOfRangeAndTapsWithoutListener() {
        // Position 4 is one past the last tab (0 to 3), so the bar is expected to clear every
        // highlight; -1 tells assertHighlighted that no tab is pressed.
        bar.setCurrentItem(4);
        assertHighlighted(-1);

        // With no listener set, a tap still highlights the tab in the bar, but the pager stays on
        // page 0.
        bar.setOnBottomNavigationClickListener(null);
        activity.findViewById(TABS[2]).performClick();
        assertHighlighted(2);
        assertEquals(0, pager.getCurrentItem());
    }

    private Fragment page(int position) {
        // The cast throws ClassCastException unless the pager's adapter is a FragmentPagerAdapter.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private void assertShowsPage(int position) {
        assertEquals(position, pager.getCurrentItem());
        Fragment fragment = page(position);
        assertTrue(fragment.isResumed());
        assertEquals(activity.getString(TEXTS[position]), ((TextView) fragment.getView()).getText().toString());
    }

    /** Checks that only the tab at position (none for -1) shows its pressed icon and colour. */
    private void assertHighlighted(int position) {
        for (int i = 0; i < 4; i++) {
            boolean on = i == position;
            ImageView icon = activity.findViewById(ICONS[i]);
            // The Robolectric shadow reports the resource id the drawable was created from, which
            // is compared with the pressed or normal icon.
            assertEquals((on ? PRESSED : NORMAL)[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            TextView label = activity.findViewById(LABELS[i]);
            assertEquals(Color.parseColor(on ? "#1AC884" : "#666666"), label.getCurrentTextColor());
        }
    }
}
