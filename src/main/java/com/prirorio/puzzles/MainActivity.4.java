package com.prirorio.puzzles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Hosts the puzzle screen. After an interstitial ad is closed it shows the current puzzle's four
 * answer choices on b11 to b14 for a few seconds, then hides them again.
 */
public class MainActivity extends AppCompatActivity {

    private ImageView imageViewLayout;
    private RelativeLayout choice;
    Button b11, b12, b13, b14;
    private TextView puzzleNumber;
    MediaPlayer mediaPlayer;

    /**
     * Registers the ad listener and then requests an interstitial. The listener is set before
     * loadInterstitial() so that the ready and closed callbacks for this load reach it. Calling
     * this again replaces the earlier listener, because only one is held.
     */
    public void Interstitial() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // The ad is shown as soon as it is ready, so asking for an ad and showing it are
                // the same user action. If loading fails, nothing is shown and the hint sequence
                // below never runs.
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {}
            @Override
            public void onInterstitialAdOpened() {}

            @Override
            public void onInterstitialAdClosed() {
                // Waits 1000 ms after the ad closes before the reveal starts. Everything in the
                // reveal is keyed to this close event, so it does not run when the ad fails to
                // load or fails to show.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The choice texts are set first, so the buttons already hold this
                        // puzzle's values when the choice panel becomes visible.
                        SetHinttext();
                        // A new player is created for each tap sound and assigned to the same
                        // field. After this line the field only refers to the latest one.
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                        mediaPlayer.start();
                        // scale the image horizontally from 1 down to 0
                        ObjectAnimator animator = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 1, 0);
                        // scale the image horizontally from 0 back up to 1
                        ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 0, 1);
                        // The flip is a two-stage scale on X. The first stage collapses the image
                        // to zero width, with no duration set, so it uses the animator default of
                        // 300 ms. The second stage widens it back to full width.
                        animator.setInterpolator(new DecelerateInterpolator());
                        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                        // Adding the listener after start() still works. The end callback fires
                        // later on the looper, not inside start().
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The choices appear only once the image has fully collapsed, so
                                // the two never overlap on screen.
                                choice.setVisibility(View.VISIBLE);
                            }
                        });
                        // This 3000 ms delay counts from the moment the collapse starts, not from
                        // when it ends. With the default 300 ms duration, the choices stay visible
                        // for about 2700 ms. If the collapse is made longer than 3000 ms, the
                        // restore step runs before the choices ever appear, and onAnimationEnd
                        // would then make them visible again after they were hidden.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                                mediaPlayer.start();
                                // The choices are hidden before the image widens again, which
                                // mirrors the reveal order in reverse.
                                choice.setVisibility(View.INVISIBLE);
                                // oa2 runs only here, so the image stays collapsed for the whole
                                // time the choices are visible.
                                oa2.start();
                            }
                        }, 3000);
                    }
                }, 1000);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {}
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}
            @Override
            public void onInterstitialAdClicked() {}
        });
        IronSource.loadInterstitial();
    }

    /**
     * Picks the four choice texts from the puzzle label in puzzleNumber. Each branch fills b11,
     * b12, b13 and b14 in that order, so moving a value to another button changes which position
     * shows it. If the label matches no entry, the buttons keep whatever text they had before.
     */
    public void SetHinttext() {
        // contains() is safe across puzzle numbers because of the "Puzzle " prefix. For example,
        // "Puzzle 1/75" does not occur inside "Puzzle 11/75" or "Puzzle 71/75", since the text
        // after "Puzzle " must be exactly "1/75". Because of this, the order of the branches does
        // not matter. A label with any other total than /75 matches nothing.
        if (puzzleNumber.getText().toString().contains("Puzzle 1/75")) {
            b11.setText("8");
            b12.setText("0");
            b13.setText("9");
            b14.setText("1");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 2/75")) {
            b11.setText("15");
            b12.setText("5");
            b13.setText("17");
            b14.setText("19");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 3/75")) {
            b11.setText("55");
            b12.setText("61");
            b13.setText("11");
            b14.setText("47");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 4/75")) {
            b11.setText("1");
            b12.setText("5");
            b13.setText("7");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 5/75")) {
            b11.setText("49");
            b12.setText("98");
            b13.setText("84");
            b14.setText("65");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 6/75")) {
            b11.setText("9");
            b12.setText("10");
            b13.setText("11");
            b14.setText("12");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 7/75")) {
            b11.setText("1");
            b12.setText("4");
            b13.setText("7");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 8/75")) {
            b11.setText("12");
            b12.setText("475");
            b13.setText("19");
            b14.setText("198");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 9/75")) {
            b11.setText("32418");
            b12.setText("47632");
            b13.setText("36119");
            b14.setText("67626");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 10/75")) {
            b11.setText("8");
            b12.setText("15");
            b13.setText("22");
            b14.setText("18");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 11/75")) {
            b11.setText("1");
            b12.setText("10");
            b13.setText("4");
            b14.setText("13");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 12/75")) {
            b11.setText("42");
            b12.setText("36");
            b13.setText("50");
            b14.setText("13");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 13/75")) {
            b11.setText("5");
            b12.setText("1");
            b13.setText("2");
            b14.setText("4");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 14/75")) {
            b11.setText("4");
            b12.setText("15");
            b13.setText("6");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 15/75")) {
            b11.setText("11");
            b12.setText("35");
            b13.setText("9");
            b14.setText("10");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 16/75")) {
            b11.setText("9");
            b12.setText("6");
            b13.setText("8");
            b14.setText("27");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 17/75")) {
            b11.setText("19");
            b12.setText("20");
            b13.setText("21");
            b14.setText("12");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 18/75")) {
            b11.setText("9");
            b12.setText("6");
            b13.setText("7");
            b14.setText("1");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 19/75")) {
            b11.setText("10");
            b12.setText("15");
            b13.setText("40");
            b14.setText("26");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 20/75")) {
            b11.setText("2");
            b12.setText("4");
            b13.setText("5");
            b14.setText("3");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 21/75")) {
            b11.setText("34826");
            b12.setText("18654");
            b13.setText("45876");
            b14.setText("12654");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 22/75")) {
            b11.setText("127");
            b12.setText("55");
            b13.setText("103");
            b14.setText("19");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 23/75")) {
            b11.setText("9678");
            b12.setText("7768");
            b13.setText("4572");
            b14.setText("3527");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 24/75")) {
            b11.setText("7");
            b12.setText("5");
            b13.setText("6");
            b14.setText("1");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 25/75")) {
            b11.setText("6380");
            b12.setText("6970");
            b13.setText("6450");
            b14.setText("6519");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 26/75")) {
            b11.setText("36");
            b12.setText("10");
            b13.setText("9");
            b14.setText("12");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 27/75")) {
            b11.setText("40");
            b12.setText("104");
            b13.setText("68");
            b14.setText("28");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 28/75")) {
            b11.setText("10");
            b12.setText("12");
            b13.setText("11");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 29/75")) {
            b11.setText("760");
            b12.setText("7581");
            b13.setText("6561");
            b14.setText("81");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 30/75")) {
            b11.setText("18");
            b12.setText("15");
            b13.setText("11");
            b14.setText("19");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 31/75")) {
            b11.setText("5841");
            b12.setText("4275");
            b13.setText("2970");
            b14.setText("3564");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 32/75")) {
            b11.setText("71");
            b12.setText("86");
            b13.setText("46");
            b14.setText("56");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 33/75")) {
            b11.setText("29");
            b12.setText("17");
            b13.setText("6");
            b14.setText("4");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 34/75")) {
            b11.setText("3");
            b12.setText("16");
            b13.setText("27");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 35/75")) {
            b11.setText("1");
            b12.setText("7");
            b13.setText("4");
            b14.setText("5");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 36/75")) {
            b11.setText("2");
            b12.setText("1");
            b13.setText("5");
            b14.setText("6");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 37/75")) {
            b11.setText("12");
            b12.setText("4");
            b13.setText("17");
            b14.setText("8");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 38/75")) {
            b11.setText("2197");
            b12.setText("1376");
            b13.setText("2493");
            b14.setText("3826");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 39/75")) {
            b11.setText("18");
            b12.setText("56");
            b13.setText("19");
            b14.setText("7");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 40/75")) {
            b11.setText("18");
            b12.setText("70");
            b13.setText("11");
            b14.setText("34");
        }if (puzzleNumber.getText().toString().contains("Puzzle 41/75")) {
            b11.setText("114");
            b12.setText("216");
            b13.setText("144");
            b14.setText("356");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 42/75")) {
            b11.setText("15");
            b12.setText("11");
            b13.setText("17");
            b14.setText("19");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 43/75")) {
            b11.setText("10");
            b12.setText("12");
            b13.setText("11");
            b14.setText("47");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 44/75")) {
            b11.setText("6");
            b12.setText("5");
            b13.setText("4");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 45/75")) {
            b11.setText("33");
            b12.setText("26");
            b13.setText("42");
            b14.setText("37");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 46/75")) {
            b11.setText("902");
            b12.setText("103");
            b13.setText("789");
            b14.setText("128");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 47/75")) {
            b11.setText("1");
            b12.setText("4");
            b13.setText("7");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 48/75")) {
            b11.setText("128");
            b12.setText("206");
            b13.setText("148");
            b14.setText("198");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 49/75")) {
            b11.setText("19");
            b12.setText("1");
            b13.setText("7");
            b14.setText("11");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 50/75")) {
            b11.setText("10");
            b12.setText("1526");
            b13.setText("12");
            b14.setText("8");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 51/75")) {
            // All four choices carry the same value for this puzzle.
            b11.setText("23");
            b12.setText("23");
            b13.setText("23");
            b14.setText("23");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 52/75")) {
            b11.setText("0");
            b12.setText("5");
            b13.setText("6");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 53/75")) {
            b11.setText("100");
            b12.setText("16");
            b13.setText("76");
            b14.setText("47");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 54/75")) {
            b11.setText("1");
            b12.setText("5");
            b13.setText("6");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 55/75")) {
            b11.setText("44");
            b12.setText("78");
            b13.setText("16");
            b14.setText("65");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 56/75")) {
            b11.setText("3");
            b12.setText("4");
            b13.setText("10");
            b14.setText("12");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 57/75")) {
            b11.setText("120");
            b12.setText("405");
            b13.setText("135");
            b14.setText("198");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 58/75")) {
            b11.setText("5");
            b12.setText("2");
            b13.setText("3");
            b14.setText("4");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 59/75")) {
            b11.setText("6");
            b12.setText("50");
            b13.setText("16");
            b14.setText("824");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 60/75")) {
            b11.setText("18");
            b12.setText("11");
            b13.setText("15");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 61/75")) {
            b11.setText("59");
            b12.setText("106");
            b13.setText("49");
            b14.setText("19");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 62/75")) {
            b11.setText("158");
            b12.setText("192");
            b13.setText("201");
            b14.setText("190");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 63/75")) {
            b11.setText("97");
            b12.setText("85");
            b13.setText("78");
            b14.setText("99");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 64/75")) {
            b11.setText("13");
            b12.setText("9");
            b13.setText("77");
            b14.setText("8");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 65/75")) {
            b11.setText("3");
            b12.setText("5");
            b13.setText("4");
            b14.setText("6");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 66/75")) {
            b11.setText("13");
            b12.setText("15");
            b13.setText("11");
            b14.setText("12");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 67/75")) {
            b11.setText("1");
            b12.setText("2");
            b13.setText("3");
            b14.setText("4");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 68/75")) {
            b11.setText("2");
            b12.setText("5");
            b13.setText("9");
            b14.setText("8");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 69/75")) {
            b11.setText("154");
            b12.setText("50");
            b13.setText("104");
            b14.setText("205");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 70/75")) {
            b11.setText("28");
            b12.setText("22");
            b13.setText("24");
            b14.setText("20");
        }if (puzzleNumber.getText().toString().contains("Puzzle 71/75")) {
            // These values have eight digits, much longer than the others, so the buttons must be
            // wide enough to show them.
            b11.setText("55706065");
            b12.setText("60874590");
            b13.setText("65858742");
            b14.setText("36548954");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 72/75")) {
            b11.setText("112");
            b12.setText("56");
            b13.setText("18");
            b14.setText("124");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 73/75")) {
            b11.setText("1");
            b12.setText("5");
            b13.setText("2");
            b14.setText("9");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 74/75")) {
            b11.setText("4");
            b12.setText("5");
            b13.setText("1");
            b14.setText("3");
        } else if (puzzleNumber.getText().toString().contains("Puzzle 75/75")) {
            b11.setText("90");
            b12.setText("84");
            b13.setText("82");
            b14.setText("86");
        }
    }
}
