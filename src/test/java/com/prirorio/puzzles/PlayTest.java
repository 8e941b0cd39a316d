/*
 * Drives MainActivity through PuzzleTest's helpers: launch past the guide, tap views, type into
 * jump, and move the main looper's clock. After each step it reads view text, visibility and
 * drawable resource ids. Robolectric starts every test with empty preferences, so a test that
 * needs a stored value commits it before launching. Many checks come after an idle call because
 * the test expects the change only once clock time has passed. For example, the score reads 0
 * right after a right answer and 1 a second later.
 */
package com.prirorio.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;

import nl.dionsegijn.konfetti.KonfettiView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 6: navigate, jump, typed answer, hint with choices, show answer. */
public class PlayTest extends PuzzleTest {

    @Test
    public void nextAndPreviousChangeThePuzzleTogether() {
        // Committed before launch, so the MainActivity started next already finds it in the
        // preferences.
        prefs().edit().putBoolean("RanBefore1", true).commit();
        launchAfterGuide();
        click(R.id.nextPuzzle);
        // A second of main-looper clock lets timed work run before the new puzzle's views are
        // read.
        idle(1);
        assertEquals("Puzzle 2/75", text(R.id.puzzleNumber));
        assertEquals(R.drawable.p2, imageOf(R.id.image_view_layout));
        assertEquals(activity.getString(R.string.titleText2), text(R.id.titleText));
        assertEquals(activity.getString(R.string.p2ans), text(R.id.answerText));
        assertEquals(View.VISIBLE, view(R.id.previousPuzzle).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.answeredalready).getVisibility());

        click(R.id.previousPuzzle);
        idle(1);
        assertEquals("Puzzle 1/75", text(R.id.puzzleNumber));
        assertEquals(R.drawable.p1, imageOf(R.id.image_view_layout));
        assertEquals(activity.getString(R.string.titleText1), text(R.id.titleText));
        // On the first puzzle the previous arrow is hidden with INVISIBLE, not disabled, and
        // answeredalready is hidden too.
        assertEquals(View.INVISIBLE, view(R.id.previousPuzzle).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.answeredalready).getVisibility());

        // From 74, one tap on next reaches 75, the last puzzle, where the next arrow is hidden. No
        // idle is needed here because click already runs the looper's pending tasks.
        jump("74");
        click(R.id.nextPuzzle);
        assertEquals("Puzzle 75/75", text(R.id.puzzleNumber));
        assertEquals(View.INVISIBLE, view(R.id.nextPuzzle).getVisibility());
    }

    @Test
    public void jumpLoadsTheTypedPuzzleAndRefusesText() {
        launchAfterGuide();
        jump("12");
        assertEquals("Puzzle 12/75", text(R.id.puzzleNumber));
        assertEquals(R.drawable.p12, imageOf(R.id.image_view_layout));
        assertEquals(activity.getString(R.string.titleText12), text(R.id.titleText));

        // Text, 0 and 76 all fall outside 1..75, and each must give the same toast and leave
        // puzzle 12 on screen.
        jump("twelve");
        assertEquals("Please enter valid number", ShadowToast.getTextOfLatestToast());
        assertEquals("Puzzle 12/75", text(R.id.puzzleNumber));
        for (String outside : new String[] {"0", "76"}) {
            // Clearing the recorded toast makes each pass check the toast from its own jump, not
            // one left by the pass before.
            ShadowToast.reset();
            jump(outside);
            assertEquals("Please enter valid number", ShadowToast.getTextOfLatestToast());
            assertEquals("Puzzle 12/75", text(R.id.puzzleNumber));
        }
    }

    @Test
    public void rightTypedAnswerScoresCelebratesAndStopsTheCountdown() {
        launchAfterGuide();
        // Tapping 0 and then go is the right answer to puzzle 1; showAnswerAfterTheRewardedVideo
        // reads the same 0 from answerText.
        answer("0");
        assertTrue(dialogText().startsWith("Good Job|"));
        assertTrue(((KonfettiView) view(R.id.viewKonfetti)).isActive());
        assertEquals("0", text(R.id.scoresss));
        idle(1);
        assertEquals("1", text(R.id.scoresss));
        assertEquals("74", text(R.id.notAnswered));
        // Thirty more seconds later the Good Job dialog is still the latest one showing, so no
        // countdown dialog has replaced it; this is how the test tells that the countdown stopped.
        idle(30);
        assertTrue(dialogText().startsWith("Good Job|"));

        // the digit pad takes the value that the choices take
        for (String puzzle : new String[] {"58", "67"}) {
            jump(puzzle);
            answer("4");
            assertTrue(dialogText().startsWith("Good Job|"));
        }
    }

    @Test
    public void typedAnswersWrongEmptyAndAgain() {
        launchAfterGuide();
        click(R.id.b7);
        // performClick on its own skips click's looper idle, so the animation on pp1 is read
        // before any queued task can run.
        view(R.id.go).performClick();
        assertNotNull(view(R.id.pp1).getAnimation());
        assertTrue(dialogText().startsWith("Wrong answer|"));
        assertEquals("", text(R.id.textanwer));

        // With the field empty, go gives a toast instead of judging the answer.
        click(R.id.go);
        assertEquals("Please enter correct numbers", ShadowToast.getTextOfLatestToast());

        click(R.id.b1);
        click(R.id.clear);
        // A right 0 followed by 00 still ends at score 1 and not answered 74, so the puzzle is
        // counted only once.
        answer("0");
        answer("00");
        idle(2);
        assertEquals("1", text(R.id.scoresss));
        assertEquals("74", text(R.id.notAnswered));
    }

    /** The doodle, its dialog's button, the ad, and a second after it closes the choices. */
    void showChoices() {
        // The IronSource stub runs the ad's callbacks as posted main-looper tasks. Idling lets
        // them finish, and the further 1.5 seconds is the wait before the choices are read.
        click(R.id.lotti);
        assertTrue(dialogText().startsWith("Need Help!!!|"));
        clickDialogButton();
        idle(1);
        idleMillis(500);
    }

    @Test
    public void hintShowsThisPuzzlesChoicesAfterTheAd() {
        launchAfterGuide();
        jump("2");
        showChoices();
        assertEquals(View.VISIBLE, view(R.id.choice).getVisibility());
        // Puzzle 2's choices read 15, 5, 17 and 19, and the third one, b13, is right.
        assertEquals("15|5|17|19", text(R.id.b11) + "|" + text(R.id.b12) + "|" + text(R.id.b13) + "|" + text(R.id.b14));
        click(R.id.b13);
        assertTrue(dialogText().startsWith("Good Job|"));
        idle(1);
        assertEquals("1", text(R.id.scoresss));
        idle(2);
        assertEquals(View.INVISIBLE, view(R.id.choice).getVisibility());
    }

    @Test
    public void choicesWrongAndTheSameRightOneTwiceScoresOnce() {
        launchAfterGuide();
        showChoices();
        click(R.id.b11);
        assertTrue(dialogText().startsWith("Wrong answer|"));

        // b12 is puzzle 1's right choice; opening the choices again and tapping it a second time
        // leaves the score at 1.
        click(R.id.b12);
        idle(1);
        showChoices();
        click(R.id.b12);
        idle(1);
        assertEquals("1", text(R.id.scoresss));
        assertEquals("74", text(R.id.notAnswered));
    }

    @Test
    public void showAnswerAfterTheRewardedVideo() {
        launchAfterGuide();
        click(R.id.showAnswerbtn);
        assertTrue(dialogText().startsWith("Need Help!!!|"));
        clickDialogButton();
        // The stub runs the rewarded video through rewarded and closed in one posted task, so the
        // answer card shows as soon as the dialog button's idle ends.
        assertEquals(View.VISIBLE, view(R.id.answerCard).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.answerText).getVisibility());
        assertEquals("0", text(R.id.answerText));
    }

    @Test
    public void showAnswerWithNoVideoWaitsFifteenSeconds() {
        launchAfterGuide();
        // Calling init again without REWARDED_VIDEO makes the stub report no rewarded video
        // available, which sends show answer into its toast-and-wait path.
        IronSource.init(activity, activity.APP_KEY, IronSource.AD_UNIT.INTERSTITIAL);
        click(R.id.showAnswerbtn);
        clickDialogButton();
        assertEquals("Loading answer, please wait", ShadowToast.getTextOfLatestToast());
        // The card is still hidden at 14 seconds and shows at 15, which pins the wait to between
        // those two times.
        idle(14);
        assertEquals(View.INVISIBLE, view(R.id.answerCard).getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, view(R.id.answerCard).getVisibility());
    }
}
