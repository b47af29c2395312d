/*
 * Robolectric tests for LianXiActivity's question screen, each run against a StubServer started in
 * setUp and stopped in tearDown. setUp opens the activity on category 1 through open, which
 * returns only once three pages exist and the third has a view. The page and text helpers read
 * views from those pages, so every test depends on that wait. The tests click options and the
 * submit view, then check the answer text and its colour, the settings stored in BaseApp's model,
 * the picture dialog, and the toast shown for a category the server does not know.
 */
package com.ixvafen.ykwy.activity;

import static com.ixvafen.ykwy.Support.chooseSetting;
import static com.ixvafen.ykwy.Support.click;
import static com.ixvafen.ykwy.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.Support;
import com.ixvafen.ykwy.base.BaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Held only so tearDown can stop it after each test.
     */
    private StubServer server;
    private LianXiActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Support.startServer();
        activity = open(LianXiActivity.class);
    }

    /** Opens cls, the practice or the exam, on category 1, once its three pages are shown. */
    static <A extends LianXiActivity> A open(Class<A> cls) throws InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("title", "药学综合知识").putExtra("assortId", "1");
        // setup() drives the activity through create, start and resume, and visible() makes its
        // window visible so clicks reach the views.
        A opened = Robolectric.buildActivity(cls, start).setup().visible().get();
        // The pages appear asynchronously, so the activity is returned only after three exist and
        // the last has built its view; reading a page earlier could give a null view.
        waitFor(() -> opened.pages.size() == 3 && opened.pages.get(2).getView() != null);
        return opened;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Index 0 to 2 in these tests, one page per question.
     */
    private View page(int i) {
        return activity.pages.get(i).getView();
    }

    private TextView text(int page, int id) {
        return (TextView) page(page).findViewById(id);
    }

    /**
     * Gives a packed ARGB int, the same form getCurrentTextColor returns, so the two compare
     * directly.
     */
    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void practicePagesThroughTheQuestionsAndIsHandedInOnTheLast() {
        assertEquals(0, LianXiActivity.isover);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("" + (i + 1), text(i, R.id.tv_index).getText().toString());
            assertEquals("/3", text(i, R.id.tv_all).getText().toString());
        }
        // On question 1, B shows in theme_color and A (in the next test) in theme_red, so the
        // colour marks a right or wrong answer.
        click(page(0).findViewById(R.id.ll_b));
        assertEquals("B", text(0, R.id.tv_false).getText().toString());
        assertEquals(color(R.color.theme_color), text(0, R.id.tv_false).getCurrentTextColor());

        // Submitting on the last page hands in the whole practice, which sets the static isover to
        // 1 and shows the analysis on earlier pages too.
        click(page(2).findViewById(R.id.ll_b));
        click(page(2).findViewById(R.id.tv_submit));
        assertEquals(1, LianXiActivity.isover);
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.ll_jiexi).getVisibility());
        assertEquals(View.GONE, page(0).findViewById(R.id.tv_submit).getVisibility());
        // Once handed in, clicking another option leaves the recorded answer B unchanged.
        click(page(0).findViewById(R.id.ll_a));
        assertEquals("B", text(0, R.id.tv_false).getText().toString());
    }

    @Test
    public void answersAreGradedByTheOptionsStatus() {
        click(page(0).findViewById(R.id.ll_a));
        assertEquals("A", text(0, R.id.tv_false).getText().toString());
        assertEquals(color(R.color.theme_red), text(0, R.id.tv_false).getCurrentTextColor());

        // Question 2 is multiple choice: submitting with one option only raises the toast, and
        // adding C lets the submit go through.
        click(page(1).findViewById(R.id.ll_a));
        click(page(1).findViewById(R.id.tv_submit));
        assertEquals("本题为多选题，至少选择两个选项", ShadowToast.getTextOfLatestToast());
        click(page(1).findViewById(R.id.ll_c));
        click(page(1).findViewById(R.id.tv_submit));
        // Chosen options are joined with commas in letter order; A,C is right here, while A,B on
        // question 3 is shown as wrong.
        assertEquals("A,C", text(1, R.id.tv_false).getText().toString());
        assertEquals(color(R.color.theme_color), text(1, R.id.tv_false).getCurrentTextColor());

        click(page(2).findViewById(R.id.ll_a));
        click(page(2).findViewById(R.id.ll_b));
        click(page(2).findViewById(R.id.tv_submit));
        assertEquals("A,B", text(2, R.id.tv_false).getText().toString());
        assertEquals(color(R.color.theme_red), text(2, R.id.tv_false).getCurrentTextColor());
    }

    @Test
    public void theSettingsSwitchRecitationAndNightModeAndTheTextSize() {
        assertEquals(View.GONE, page(0).findViewById(R.id.ll_jiexi).getVisibility());
        // The index picks a settings entry: 1 recitation, 0 night mode, 2 text size, as the
        // asserts after each call show.
        chooseSetting(activity, 1);
        assertEquals("yes", BaseApp.getModel().getBeiti());
        // Recitation mode shows the analysis before any answer is given.
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.ll_jiexi).getVisibility());

        chooseSetting(activity, 0);
        assertEquals("night", BaseApp.getModel().getMoshi());
        assertEquals(color(R.color.theme_night_bg),
                ((ColorDrawable) page(0).findViewById(R.id.snack_fragment).getBackground()).getColor());
        assertEquals(color(R.color.theme_night_text), text(0, R.id.tv_timu).getCurrentTextColor());

        chooseSetting(activity, 2);
        assertEquals(18, BaseApp.getModel().getTextSize());
        // getTextSize returns pixels, so dividing by scaledDensity gives sp again; checking page 2
        // shows the size reaches pages other than the first.
        assertEquals(18f, text(1, R.id.tv_timu).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void aPictureOpensFullScreenAndClosesOnATap() throws Exception {
        // The dialog's pager fills its picture asynchronously, so both its child view and that
        // view's drawable are awaited before the closing tap.
        click(page(0).findViewById(R.id.iv_timu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.gallery01);
        waitFor(() -> pager.getChildCount() == 1);
        ImageView picture = (ImageView) pager.getChildAt(0);
        waitFor(() -> picture.getDrawable() != null);
        click(picture);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anUnknownCategoryShowsTheServersMessageAndNoPages() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LianXiActivity.class)
                .putExtra("title", "?").putExtra("assortId", "9");
        // Built directly instead of through open, whose wait for three pages would never be met
        // here.
        LianXiActivity unknown = Robolectric.buildActivity(LianXiActivity.class, start).setup().visible().get();
        // The toast carries the server's message for the unknown assortId 9, and no page is
        // created.
        waitFor(() -> "该分类不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unknown.pages.isEmpty());
    }
}
