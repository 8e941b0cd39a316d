/*
 * Exercises the tools around the puzzle through their views: the arrow that swaps in the
 * calculator, the calculator keys, the speaker, the guide, the countdown, the ask-for-help share
 * and dragging the pad row. Timed tests step the main looper's clock by exact amounts, so each
 * check pins a moment, such as the warning toast at 5 seconds or the Need Hint dialog at 30.5.
 * Robolectric shadows supply what the asserts read back: media player states, the audio manager's
 * mute, started activities and requested permissions.
 */
package com.prirorio.puzzles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Jobs 7 to 11 and 15: calculator, sound, guide, countdown, ask for help, drag. */
public class ToolsTest extends PuzzleTest {

    /**
     * Clicks each key in order, and each click runs the looper's pending tasks before the next.
     */
    void calculate(int... keys) {
        for (int key : keys) {
            click(key);
        }
    }

    @Test
    public void arrowSwapsThePuzzleForTheCalculator() {
        launchAfterGuide();
        click(R.id.arrow_down);
        assertEquals(View.VISIBLE, view(R.id.calculatorlayout).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.topLayout).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.bottomlayout).getVisibility());
        assertEquals(R.drawable.arrow_up, imageOf(R.id.arrow_down));
        // 1, 2, plus, 3 and equals give 12 + 3, shown as the double 15.0.
        calculate(R.id.c1, R.id.c2, R.id.btnAdd, R.id.c3, R.id.btnequal);
        assertEquals("15.0", text(R.id.edt1));
        // Holds the activity's current tap MediaPlayer; five seconds later it must be in END, the
        // state that follows release().
        MediaPlayer tap = activity.mediaPlayer;
        idle(5);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tap).getState());

        click(R.id.arrow_down);
        assertEquals(View.INVISIBLE, view(R.id.calculatorlayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.topLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.bottomlayout).getVisibility());
        assertEquals(R.drawable.arrow_down, imageOf(R.id.arrow_down));
    }

    @Test
    public void calculatorOperationsEmptyOperandsAndClear() {
        launchAfterGuide();
        // Each result carries into the next step: 9 - 4 = 5.0, then times 6 = 30.0, then divided
        // by 8 = 3.75. After clear, 7, 0, plus, 5 starts afresh and gives 75.0.
        calculate(R.id.c9, R.id.btnSub, R.id.c4, R.id.btnequal);
        assertEquals("5.0", text(R.id.edt1));
        calculate(R.id.btnMult, R.id.c6, R.id.btnequal);
        assertEquals("30.0", text(R.id.edt1));
        calculate(R.id.btnDiv, R.id.c8, R.id.btnequal);
        assertEquals("3.75", text(R.id.edt1));
        calculate(R.id.btnClear, R.id.c7, R.id.c0, R.id.btnAdd, R.id.c5, R.id.btnequal);
        assertEquals("75.0", text(R.id.edt1));

        calculate(R.id.btnClear);
        assertEquals("", text(R.id.edt1));
        // With edt1 empty, every operator key gives the same toast, and the reset keeps one key's
        // toast from passing for the next key's.
        for (int operator : new int[] {R.id.btnAdd, R.id.btnSub, R.id.btnMult, R.id.btnDiv}) {
            ShadowToast.reset();
            click(operator);
            assertEquals("Enter a number first", ShadowToast.getTextOfLatestToast());
        }
        // Equals with nothing entered gives a different toast from the operator keys.
        click(R.id.btnequal);
        assertEquals("Please enter correct numbers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakerMutesAndUnmutesMusic() {
        launchAfterGuide();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Each tap toggles the music stream's mute and swaps the background between audio_no and
        // audio.
        click(R.id.audio);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.audio_no, shadowOf(view(R.id.audio).getBackground()).getCreatedFromResId());
        click(R.id.audio);
        assertEquals(false, audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.audio, shadowOf(view(R.id.audio).getBackground()).getCreatedFromResId());
    }

    @Test
    public void guideReopensAndItsOkRestartsTheCountdown() {
        launchAfterGuide();
        // The lotti dialog is dismissed first, then ten seconds pass, so any toast from the first
        // countdown has already come before the reset. The toast read afterwards must therefore
        // come from the countdown started by the guide's OK.
        click(R.id.lotti);
        clickDialogButton();
        idle(10);
        ShadowToast.reset();
        click(R.id.guide);
        clickDialogButton();
        idle(5);
        assertEquals("You are running out of time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownWarnsFlipsHidesChoicesAndAsksForHint() {
        launchAfterGuide();
        // Nothing at 4 seconds, and the warning at 5.
        idle(4);
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(1);
        assertEquals("You are running out of time", ShadowToast.getTextOfLatestToast());
        // The choices are forced visible so the countdown can be seen hiding them.
        view(R.id.choice).setVisibility(View.VISIBLE);
        idle(10);
        idleMillis(500);
        // Timeline: at 15.5 seconds the image's scaleX is near 0, mid-flip, and the choices still
        // show; at 16.5 they are hidden; at 17.5 the scale is back to 1.
        assertEquals(0f, view(R.id.image_view_layout).getScaleX(), 0.01f);
        assertEquals(View.VISIBLE, view(R.id.choice).getVisibility());
        idle(1);
        assertEquals(View.INVISIBLE, view(R.id.choice).getVisibility());
        idle(1);
        assertEquals(1f, view(R.id.image_view_layout).getScaleX(), 0.01f);
        // No dialog up to 29.5 seconds, Need Hint!!! at 30.5, and none again by 33.5.
        idle(12);
        assertEquals("", dialogText());
        idle(1);
        assertTrue(dialogText().startsWith("Need Hint!!!|"));
        idle(3);
        assertEquals("", dialogText());
    }

    @Test
    public void askForHelpSharesAScreenshotOnceAllowed() throws IOException {
        launchAfterGuide();
        click(R.id.askforHelp);
        // The first requested permission must be WRITE_EXTERNAL_STORAGE, and the request code is
        // kept so the test can answer that same request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // the system's permission screen
        shadowOf(activity).getNextStartedActivity();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // When denied, no activity is started.
        activity.onRequestPermissionsResult(requestCode, permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());

        // When granted, the screenshot lands at Pictures/view.jpg, the path HiddenShot.saveShot
        // uses for the name view. Its first two bytes are FF D8, the JPEG start-of-image marker.
        activity.onRequestPermissionsResult(requestCode, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        File shot = new File(Environment.getExternalStorageDirectory(), "Pictures/view.jpg");
        byte[] start = new byte[2];
        try (FileInputStream in = new FileInputStream(shot)) {
            assertEquals(2, in.read(start));
        }
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, start);
        // The share is a chooser wrapping ACTION_SEND, whose stream is a content URI from the
        // app's provider authority, with read permission granted to the receiver.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals("com.prirorio.puzzles.provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void padButtonsDragIntoAnotherOrder() {
        launchAfterGuide();
        ViewGroup row = view(R.id.container);
        View first = row.getChildAt(0);
        View second = row.getChildAt(1);
        // The touch starts at the centre of the first button and moves in two steps, 50 ms apart,
        // to three quarters along the second button, past its centre, then lifts.
        float y = first.getTop() + first.getHeight() / 2f;
        float from = first.getLeft() + first.getWidth() / 2f;
        float to = second.getLeft() + second.getWidth() * 0.75f;
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, to, y, 0));
        // The buttons swap places and nothing is typed, so a drag does not count as a tap.
        assertEquals(second, row.getChildAt(0));
        assertEquals(first, row.getChildAt(1));
        assertEquals("", text(R.id.textanwer));
    }
}
