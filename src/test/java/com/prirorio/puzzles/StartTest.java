/*
 * Runs the very first launch with empty preferences: builds HomeActivity, saves its picture, then
 * goes through launch(). It checks MainActivity's opening state with the guide dialog showing, and
 * the countdown that starts once the guide is dismissed.
 */
package com.prirorio.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 1, start: the launcher's HomeActivity, its button, MainActivity on puzzle 1. Run alone it
 * also writes target/screens/home.png and main.png, pictures of the two screens.
 */
public class StartTest extends PuzzleTest {

    @Test
    public void launcherOpensPuzzleOneWithGuideOnFirstRun() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        savePicture(home, "home");
        launch();

        assertEquals("Puzzle 1/75", text(R.id.puzzleNumber));
        assertEquals(R.drawable.p1, imageOf(R.id.image_view_layout));
        assertEquals(activity.getString(R.string.titleText1), text(R.id.titleText));
        assertEquals("0", text(R.id.scoresss));
        assertEquals("75", text(R.id.notAnswered));
        // The bitwise AND is non-zero only when the window carries FLAG_KEEP_SCREEN_ON.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // In the IronSource stub this is true only after an init call that named REWARDED_VIDEO,
        // so the launch must make one.
        assertTrue(IronSource.isRewardedVideoAvailable());
        assertEquals(View.INVISIBLE, view(R.id.previousPuzzle).getVisibility());

        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide.findViewById(R.id.dialogButtonOK));
        assertTrue(guide.isShowing());
        savePicture(activity, "main");
        // Dismissing the guide starts the countdown, and its warning toast must have come by five
        // seconds.
        clickDialogButton();
        idle(5);
        assertEquals("You are running out of time", ShadowToast.getTextOfLatestToast());
    }
}
