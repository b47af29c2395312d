/*
 * Drives the exam screen against the StubServer: answering and grading, refused picks, handing in
 * for the review, and the day/night setting. setUp opens a fresh screen through PracticeTest.open,
 * pages are the screen's fragments whose views the helpers search, and topics are the questions as
 * loaded. Settings are picked by index through Support.chooseSetting.
 */
package com.ixvafen.ykwy.activity;

import static com.ixvafen.ykwy.Support.chooseSetting;
import static com.ixvafen.ykwy.Support.click;
import static com.ixvafen.ykwy.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.Support;
import com.ixvafen.ykwy.fragment.PlaceholderFragmentss;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private StubServer server;
    private LianXiActivitys activity;

    @Before
    public void setUp() throws Exception {
        server = Support.startServer();
        activity = PracticeTest.open(LianXiActivitys.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View view(int page, int id) {
        return activity.pages.get(page).getView().findViewById(id);
    }

    private String text(int page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    /**
     * Two overloads: with a page, the text color a view shows; with one id, the color resource it
     * is compared to.
     */
    private int color(int page, int id) {
        return ((TextView) view(page, id)).getCurrentTextColor();
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void examAnswersAreGradedKeptAndRecordedByTheServer() throws Exception {
        assertEquals(0, LianXiActivitys.isover);
        assertEquals("0", activity.topics.get(0).times);
        // Page 0's right answer is B, as the review test shows, so this pick is graded in
        // theme_color and the explanation opens.
        click(view(0, R.id.ll_b));
        click(view(0, R.id.tv_submit));
        assertEquals("B", text(0, R.id.tv_false));
        assertEquals(color(R.color.theme_color), color(0, R.id.tv_false));
        assertEquals(View.VISIBLE, view(0, R.id.ll_jiexi).getVisibility());

        // Page 1 takes several picks; A and B together are graded wrong and shown in theme_red.
        click(view(1, R.id.ll_a));
        click(view(1, R.id.ll_b));
        click(view(1, R.id.tv_submit));
        assertEquals(color(R.color.theme_red), color(1, R.id.tv_false));
        assertEquals("B", activity.topics.get(0).myanswer);
        assertEquals(activity.topics.get(1).myanswer, text(1, R.id.tv_false));

        // The answers reach the server asynchronously, so the screen is reopened until it reports
        // one attempt each, rated 100 for the right answer and 0 for the wrong one. The checked
        // exception is wrapped because BooleanSupplier cannot throw it.
        waitFor(() -> {
            try {
                LianXiActivitys again = PracticeTest.open(LianXiActivitys.class);
                return "1".equals(again.topics.get(0).times) && "1".equals(again.topics.get(1).times)
                        && again.topics.get(0).right == 100 && again.topics.get(1).right == 0;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void anEmptySubmitAndARecitationPickAreRefused() {
        // Page 2 submitted with nothing picked, then page 1 with a single pick, each give their
        // own toast.
        click(view(2, R.id.tv_submit));
        assertEquals("至少选择一个选项", ShadowToast.getTextOfLatestToast());
        click(view(1, R.id.ll_a));
        click(view(1, R.id.tv_submit));
        assertEquals("本题为多选题，至少选择两个选项", ShadowToast.getTextOfLatestToast());
        // Item 1 switches to recitation mode; a pick is then refused, and the explanation is
        // already shown.
        chooseSetting(activity, 1);
        click(view(0, R.id.ll_a));
        assertEquals("当前为背题模式，无需作答", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(0, R.id.ll_jiexi).getVisibility());
    }

    @Test
    public void handingInShowsTheReviewOfTheAnswers() {
        click(view(0, R.id.ll_a));
        click(view(0, R.id.tv_submit));
        // Item 4 hands in: isover becomes 1 and each page becomes a PlaceholderFragmentss review
        // showing the given and the right answer.
        chooseSetting(activity, 4);
        assertEquals(1, LianXiActivitys.isover);
        assertTrue(activity.pages.get(0) instanceof PlaceholderFragmentss);
        assertEquals("A", text(0, R.id.tv_false));
        assertEquals("B", text(0, R.id.tv_true));
        assertEquals(View.VISIBLE, view(0, R.id.tv_false).getVisibility());
        assertEquals("阿司匹林有解热、镇痛和抗炎作用。", text(0, R.id.tv_jiexi));
        // Page 2 was never answered, so its wrong-answer field is gone and only the right answer B
        // shows.
        assertEquals(View.GONE, view(2, R.id.tv_false).getVisibility());
        assertEquals("B", text(2, R.id.tv_true));
    }

    @Test
    public void dayAndNightRepaintTheExamAndTheReview() {
        // Item 0 toggles night mode, so a second pick returns to day; tv_all is checked too, so
        // both texts are repainted. The same is repeated on the review pages after handing in.
        chooseSetting(activity, 0);
        assertEquals(color(R.color.theme_night_text), color(0, R.id.tv_title));
        chooseSetting(activity, 0);
        assertEquals(color(R.color.theme_blacker), color(0, R.id.tv_title));
        assertEquals(color(R.color.theme_blacker), color(0, R.id.tv_all));
        chooseSetting(activity, 4);
        chooseSetting(activity, 0);
        assertEquals(color(R.color.theme_night_text), color(1, R.id.tv_title));
        chooseSetting(activity, 0);
        assertEquals(color(R.color.theme_blacker), color(1, R.id.tv_title));
        assertEquals(color(R.color.theme_blacker), color(1, R.id.tv_all));
    }
}
