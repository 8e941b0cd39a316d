/*
 * Checks what MainActivity stores in the default shared preferences and what a fresh launch reads
 * back. It stores the score under score and the current puzzle under mContinueString, both as
 * strings. It also covers the back key and the banner frame. Each launch() builds a new
 * HomeActivity and MainActivity, so a test can overwrite stored values between launches and see
 * which ones the next launch uses.
 */
package com.prirorio.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;

/** Jobs 12 to 14: progress kept, back, banner; and the stored score and puzzle on a new launch. */
public class ProgressTest extends PuzzleTest {

    @Test
    public void pauseAndStopKeepScoreAndPuzzleForTheNextLaunch() {
        launchAfterGuide();
        answer("0");
        idle(1);
        click(R.id.nextPuzzle);
        // Pause alone must already have stored score 1 and puzzle 2.
        controller.pause();
        assertEquals("1", prefs().getString("score", null));
        assertEquals("2", prefs().getString("mContinueString", null));
        // The values are overwritten before stop and read back as 1 and 2 afterwards, which shows
        // that stop writes them again as well.
        prefs().edit().putString("score", "0").putString("mContinueString", "1").commit();
        controller.stop();
        assertEquals("1", prefs().getString("score", null));
        assertEquals("2", prefs().getString("mContinueString", null));

        launch();
        assertEquals("Puzzle 2/75", text(R.id.puzzleNumber));
        assertEquals(activity.getString(R.string.titleText2), text(R.id.titleText));
        assertEquals("1", text(R.id.scoresss));
        assertEquals("74", text(R.id.notAnswered));
        assertEquals(View.VISIBLE, view(R.id.previousPuzzle).getVisibility());
    }

    @Test
    public void newLaunchCountsNotAnsweredFromTheStoredScore() {
        // A stored score of 10 gives not answered 65, that is 75 minus 10, and the launch writes
        // the 10 back unchanged.
        prefs().edit().putBoolean("runBefore", true).putString("score", "10").commit();
        launch();
        assertEquals("10", text(R.id.scoresss));
        assertEquals("65", text(R.id.notAnswered));
        assertEquals("10", prefs().getString("score", null));

        // The puzzle to open comes from mContinueString, here 30, while the score stays 10.
        prefs().edit().putString("score", "10").putString("mContinueString", "30").commit();
        launch();
        assertEquals("Puzzle 30/75", text(R.id.puzzleNumber));
        assertEquals("10", text(R.id.scoresss));
        assertEquals("65", text(R.id.notAnswered));
    }

    @Test
    public void jumpShowsPreviousAndNextByTheSameRule() {
        launchAfterGuide();
        jump("5");
        jump("1");
        assertEquals(View.INVISIBLE, view(R.id.previousPuzzle).getVisibility());
        jump("75");
        assertEquals(View.INVISIBLE, view(R.id.nextPuzzle).getVisibility());
        jump("10");
        assertEquals(View.VISIBLE, view(R.id.nextPuzzle).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.previousPuzzle).getVisibility());
    }

    @Test
    public void backStoresThePuzzleRemovesTheBannerAndOpensHome() {
        launchAfterGuide();
        click(R.id.nextPuzzle);
        // Back must store puzzle 2, start HomeActivity, finish, and empty the banner frame. Thirty
        // seconds later no dialog is showing, so no countdown outlives the activity.
        activity.onBackPressed();
        assertEquals("2", prefs().getString("mContinueString", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(0, ((FrameLayout) view(R.id.ironBanner)).getChildCount());
        idle(30);
        assertEquals("", dialogText());
    }

    @Test
    public void bannerLoadsIntoItsFrameAndShows() {
        launch();
        FrameLayout frame = view(R.id.ironBanner);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The frame's first child must be the banner layout that the stub's createBanner returns.
        assertTrue(frame.getChildAt(0) instanceof IronSourceBannerLayout);
    }
}
