/*
 * Covers the main screen's category list against the StubServer, the same list with no server, and
 * the buttons of a category screen and the catalogue, which need no server. Started screens are
 * read with getNextStartedActivity, which removes each intent it returns, so each assertion sees
 * the intent of the click just before it.
 */
package com.ixvafen.ykwy.activity;

import static com.ixvafen.ykwy.Support.click;
import static com.ixvafen.ykwy.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.Support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * Assumes each row of the list is itself a TextView.
     */
    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    @Test
    public void theMainScreenListsTheCategoriesAndOpensOne() throws Exception {
        StubServer server = Support.startServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycle_view);
            // The list fills only when the asynchronous reply arrives, so the test polls until the
            // three expected rows are laid out.
            waitFor(() -> list.getChildCount() == 3);
            assertEquals("中药学专业知识", text(list, 1));
            click(list.getChildAt(1));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectCenterActivity.class.getName(), intent.getComponent().getClassName());
            // The started intent is turned into a real activity to check that its title extra
            // becomes the screen title; row 1 carries assortId "2".
            SelectCenterActivity center = Robolectric.buildActivity(SelectCenterActivity.class, intent).setup().get();
            assertEquals("中药学专业知识", center.getTitle().toString());
            assertEquals("2", intent.getStringExtra("assortId"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownTheListStaysEmptyAndAMessageShows() throws Exception {
        // No server is started, so the request fails, SubscriberRes gets no reply and shows its
        // connection-failure toast, and nothing reaches the list.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycle_view)).getChildCount());
    }

    @Test
    public void aCategoryOpensPracticeExamAndTheCatalogue() {
        // Started directly with its extras; the three buttons only start screens, so no server is
        // needed.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectCenterActivity.class)
                .putExtra("title", "药学综合知识").putExtra("assortId", "1");
        SelectCenterActivity activity = Robolectric.buildActivity(SelectCenterActivity.class, start).setup().get();
        // Practice forwards both assortId and title, while for the exam only assortId is checked.
        click(activity.findViewById(R.id.tv_lianxi));
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(LianXiActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("1", practice.getStringExtra("assortId"));
        assertEquals("药学综合知识", practice.getStringExtra("title"));
        click(activity.findViewById(R.id.tv_kaoshi));
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(LianXiActivitys.class.getName(), exam.getComponent().getClassName());
        assertEquals("1", exam.getStringExtra("assortId"));
        click(activity.findViewById(R.id.tv_menu));
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCatalogueShowsTwoListsOfFourRows() {
        // The catalogue builds its entries itself, so the rows are counted right after setup with
        // no waiting.
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("课程目录", activity.getTitle().toString());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycle_view_buy)).getChildCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycle_view_no)).getChildCount());
    }
}
