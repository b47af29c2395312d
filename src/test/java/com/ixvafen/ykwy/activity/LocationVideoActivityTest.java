/*
 * Checks that a stored video, kept with its leading bytes flipped by ToolsUtils.encrypt, is
 * flipped back while the player screen shows it and hidden again when the screen pauses, and that
 * both ways back close the screen.
 */
package com.ixvafen.ykwy.activity;

import static com.ixvafen.ykwy.Support.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.ixvafen.ykwy.beans.VideoBean;
import com.ixvafen.ykwy.utils.ToolsUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class LocationVideoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private byte[] original;
    private File video;
    private ActivityController<LocationVideoActivity> controller;

    /** A downloaded video, stored hidden, with a cover path that does not exist. */
    @Before
    public void setUp() throws Exception {
        // 4096 bytes from a fixed seed, more than the 1024 that encrypt flips, so the tail stays
        // as written and every run sees the same data.
        original = new byte[4096];
        new Random(7).nextBytes(original);
        video = folder.newFile("lesson.mp4");
        Files.write(video.toPath(), original);
        ToolsUtils.encrypt(video.getPath());
        VideoBean bean = new VideoBean();
        bean.locationVideo = video.getPath();
        // The cover path points into the folder at a file that is never created, so no cover can
        // load.
        bean.imagepath = new File(folder.getRoot(), "missing.jpg").getPath();
        controller = Robolectric.buildActivity(LocationVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationVideoActivity.class).putExtra("videoBean", bean));
    }

    private byte[] bytes() throws Exception {
        return Files.readAllBytes(video.toPath());
    }

    /** Starts the screen and waits until the worker has made the file readable and the player is set up. */
    private LocationVideoActivity open() throws Exception {
        LocationVideoActivity activity = controller.setup().get();
        waitFor(() -> activity.detailPlayer.getUrl() != null);
        return activity;
    }

    @Test
    public void theVideoIsReadableWhileShownAndHiddenAgainAfterwards() throws Exception {
        assertFalse(Arrays.equals(original, bytes()));
        // Only create() runs here, so the loading dialog can be seen before the worker finishes
        // and gives the player its url.
        LocationVideoActivity activity = controller.create().get();
        assertTrue(activity.dialogloading.isShowing());
        waitFor(() -> activity.detailPlayer.getUrl() != null);
        controller.start().resume();
        assertArrayEquals(original, bytes());
        assertEquals("file://" + video.getPath(), activity.detailPlayer.getUrl());
        assertFalse(activity.dialogloading.isShowing());
        // Child 0 of the player is taken as its cover view; the missing file leaves it without a
        // drawable.
        assertNull(((ImageView) activity.detailPlayer.getChildAt(0)).getDrawable());

        controller.pause();
        // Pausing hides the file again; one more flip restores the original, which shows that the
        // pause flipped the same bytes exactly once.
        assertFalse(Arrays.equals(original, bytes()));
        ToolsUtils.encrypt(video.getPath());
        assertArrayEquals(original, bytes());
    }

    @Test
    public void thePlayersBackAndTheBackKeyCloseTheScreen() throws Exception {
        LocationVideoActivity activity = open();
        activity.detailPlayer.back.performClick();
        assertTrue(activity.isFinishing());

        // An ActivityController drives a single activity, so a new one is built from the same
        // intent for the back-key case.
        controller = Robolectric.buildActivity(LocationVideoActivity.class, activity.getIntent());
        activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
