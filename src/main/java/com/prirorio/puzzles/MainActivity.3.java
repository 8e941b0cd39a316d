package com.prirorio.puzzles;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.prirorio.puzzles.animations.HiddenShot;
import com.thecode.aestheticdialogs.AestheticDialog;
import com.thecode.aestheticdialogs.DialogAnimation;
import com.thecode.aestheticdialogs.DialogStyle;
import com.thecode.aestheticdialogs.DialogType;

import douglasspgyn.com.github.circularcountdown.CircularCountdown;
import douglasspgyn.com.github.circularcountdown.listener.CircularListener;

import java.io.File;
import java.util.Objects;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class MainActivity extends AppCompatActivity {
    private KonfettiView konfettiView;
    private Button nextstep;
    private ImageView imageViewLayout;
    private Button previousPuzzle;
    private TextView textanswer;
    private CircleProgressBar mLineProgressBar;
    private CircularCountdown circularCountdown;
    private ImageView animation;

    private TextView score;
    private TextView notAnswered;
    private LinearLayout answerCard;
    private TextView answerText;
    private LinearLayout pp1;

    // Current puzzle image index
    int y;
    // Current answer/title text index
    int a;
    private TextView puzzleNumber;
    private TextView titleText;

    private RelativeLayout choice;
    MediaPlayer mediaPlayer;
    /**
     * counterUp, y and a are stepped together by NextPuzzle and PreviousPuzzle. The displayed
     * number, the image and the answer text stay matched only while all three move as one.
     */
    int counterUp;
    private final String TAG;
    private FrameLayout mBannerParentLayout;
    private IronSourceBannerLayout mIronSourceBannerLayout;


    public void CounterAddition() {
        counterUp = counterUp + 1;

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.out_to_top);
        puzzleNumber.startAnimation(animation);
        puzzleNumber.setText("Puzzle " + counterUp+"/75" );
    }

    public void CounterSubtraction() {
        counterUp = counterUp - 1;
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.in_from_top);
        puzzleNumber.startAnimation(animation);
        puzzleNumber.setText("Puzzle " + counterUp+"/75" );
    }


    /**
     * Going forward restarts the countdown, bumps the displayed number, then builds the names
     * p{y}, p{a}ans and titleText{a}. A drawable or string must exist for every index reached.
     * getIdentifier returns 0 for a missing name, and setText(0) throws
     * Resources.NotFoundException.
     */
    public void NextPuzzle() {

        answerText.setVisibility(View.INVISIBLE);
        counDownTimer();
        CounterAddition();

        y++;
        String idname = "p" + y;
        // The last image index hides the forward button. Reaching index 2 is the first point where
        // going back becomes possible.
        if (y == 75) {
            nextstep.setVisibility(View.INVISIBLE);
        }
        if (y == 2) {
            previousPuzzle.setVisibility(View.VISIBLE);
        }
        // The id is resolved and held final before posting, so the delayed runnable shows the
        // image for the index at call time.
        final int imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());

        // Slide the old image out first
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.out_to_left);
        imageViewLayout.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewLayout.setImageResource(imageResourceId);
                // The new image comes in after a short delay so it does not overlap the outgoing one
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_right);
                imageViewLayout.startAnimation(animation);
            }
        }, 800);

        a++;
        String textName = "p" + a + "ans";
        int test = getResources().getIdentifier(textName, "string", getPackageName());
        answerText.setText(test);


        String titleIdName = "titleText" + a;
        int titleId = getResources().getIdentifier(titleIdName, "string", getPackageName());
        titleText.setText(titleId);

    }

    public void PreviousPuzzle() {
        answerText.setVisibility(View.INVISIBLE);
        CounterSubtraction();
        y--;
        String idname = "p" + y;
        int imageResourceId;
        // When stepping back from the last puzzle, the image is also set at once, before the
        // slide-out starts.
        if (y == 74) {
            imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());
            imageViewLayout.setImageResource(imageResourceId);
        } else {
            imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());
        }
        // Slide the old image out first
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.out_to_right);
        imageViewLayout.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewLayout.setImageResource(imageResourceId);
                // The new image comes in after a short delay so it does not overlap the outgoing one
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_left);
                imageViewLayout.startAnimation(animation);
            }
        }, 800);
        a--;
        String textName = "p" + a + "ans";
        // Going back always leaves a later puzzle, so the forward button is shown again.
        nextstep.setVisibility(View.VISIBLE);
        previousPuzzle.setVisibility(View.VISIBLE);
        int test = getResources().getIdentifier(textName, "string", getPackageName());
        answerText.setText(test);

        String titleIdName = "titleText" + a;
        int titleId = getResources().getIdentifier(titleIdName, "string", getPackageName());
        titleText.setText(titleId);

    }


    // The achievement method
    private void ScorePlus() {
        // The unanswered count is taken from the score before the increment, so 74 minus the old
        // score equals 75 minus the new one. For example, a score of 10 shows 64 unanswered and
        // becomes 11, and 75 - 11 is also 64. The score text must hold a plain integer, or
        // parseInt throws NumberFormatException.
        new Handler().postDelayed(() -> {
            int allPuzzles = 74;
            int usedNumber = Integer.parseInt(score.getText().toString());
            int notAnsweredPuzzles = allPuzzles - usedNumber;
            notAnswered.setText(String.valueOf(notAnsweredPuzzles));

            String cntScore = String.valueOf(Integer.parseInt(score.getText().toString()) + 1);
            score.setText(cntScore);
            mLineProgressBar.setProgress(Integer.parseInt(cntScore));
        }, 1000);
    }

    // Ask permission to store Screenshot in the local storage, coming from the user
    private void requestPermission() {
        // Storage permission is asked for at runtime only from API 23 on. Earlier versions grant
        // it at install.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 786);
        }
    }

    // Take a screenshot with the HiddenShot library and share it
    public void TakeScreenshot() {
        Bitmap screenshot = HiddenShot.getInstance().buildShot(this);
        HiddenShot.getInstance().saveShot(this, screenshot, "view");
        // The path is built by hand to match the "view" name given to saveShot. Renaming one needs
        // the other changed too.
        File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/view.jpg");

        // The authority must match the FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        final Uri fileUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.prirorio.puzzles" + ".provider", file);

        if (fileUri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Without this flag, the app chosen from the share sheet cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));

            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(intent, "Choose an app"));
        }

    }

    public void CorrectAnswer() {
        textanswer.setText("");
        Celeberation();
        // The countdown is stopped on a correct answer before the success sound and dialog.
        circularCountdown.stop();
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.success2);
        mediaPlayer.start();
        new AestheticDialog.Builder(this, DialogStyle.FLAT, DialogType.SUCCESS)
                .setTitle("Good Job")
                .setMessage("Go ahead and try more")
                .setCancelable(true)
                .setDarkMode(false)
                .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                .setOnClickListener(AestheticDialog.Builder::dismiss)
                .show();
    }

    public void FalseAnswer() {
        textanswer.setText("");
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.fail1);
        mediaPlayer.start();
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        pp1.startAnimation(animation);
        new AestheticDialog.Builder(this, DialogStyle.FLAT, DialogType.INFO)
                .setTitle("Wrong answer")
                .setMessage("Need help, Ask the doodle!!!")
                .setCancelable(true)
                .setDarkMode(false)
                .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                .setOnClickListener(AestheticDialog.Builder::dismiss)
                .show();
    }

    public void Celeberation() {
        konfettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(100L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                .streamFor(300, 5000L);
    }

    // ALERT DIALOG. Show Answer after ad.

    public void showAnswerAfterAd() {

        new AestheticDialog.Builder(this, DialogStyle.FLAT, DialogType.INFO)
                .setTitle("Need Help!!!")
                .setMessage("")
                .setCancelable(true)
                .setDarkMode(true)
                .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                .setOnClickListener(builder -> {
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                        builder.dismiss();
                    } else {
                        Toast.makeText(MainActivity.this, "Loading answer, please wait", Toast.LENGTH_LONG).show();
                        builder.dismiss();
                    }

                    // The answer card is shown fifteen seconds after the tap in both branches,
                    // whether or not a rewarded video was available.
                    new Handler().postDelayed(() -> {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_left);

                        answerCard.startAnimation(animation);
                        answerText.setVisibility(View.VISIBLE);
                        answerCard.setVisibility(View.VISIBLE);
                    }, 15000);
                })
                .show();

    }

    /**
     * Starts a 30 second countdown. At 25 seconds left the player is warned; at 15 seconds the
     * puzzle image flips and the choice view is hidden. When it finishes a hint dialog is shown.
     */
    public void counDownTimer() {

        // Each threshold check fires on the single tick where the count equals it. At 15 the image
        // squeezes to zero width, and one second later it widens again while the choice view is
        // hidden, so the options vanish while the image is flipped.
        circularCountdown.create(0, 30, 0).listener(new CircularListener() {
            @Override
            public void onTick(int secondsLeft) {
                if (secondsLeft == 25) {
                    Toast.makeText(MainActivity.this, "You are running out of time", Toast.LENGTH_SHORT).show();
                }

                if (secondsLeft == 15) {
                    ObjectAnimator scaleDown;

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    scaleDown = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 1.0f, 0.0f);
                    final ObjectAnimator scaleUp = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 0.0f, 1.0f);

                    scaleDown.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleDown.start();

                    scaleDown.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });

                    // The one-second delay lets the shrink run before the second tap sound, the
                    // hiding of the choice view and the widening start.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                            mediaPlayer.start();
                            choice.setVisibility(View.INVISIBLE);

                            scaleUp.start();
                        }
                    }, 1000);


                }
            }

            @Override
            public void onFinish(boolean isAddTime, int amountTimeAdded) {
                new AestheticDialog.Builder(MainActivity.this, DialogStyle.FLAT, DialogType.INFO)
                        .setTitle("Need Hint!!!")
                        .setMessage("Ask the doodle below")
                        .setCancelable(true)
                        .setDarkMode(false)
                        .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                        .setDuration(3000)
                        .show();
            }
        }).start();
    }


    /**
     * The score is written to default SharedPreferences rather than to the Bundle, under the same
     * "score" key that onPause and onStop use.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        circularCountdown.stop();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String puzzleScore = score.getText().toString();
        editor.putString("score", puzzleScore);
        editor.apply();
    }

    @Override
    protected void onStop() {
        super.onStop();


        circularCountdown.stop();


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String puzzleScore = score.getText().toString();


        editor.putString("score", puzzleScore);

        // The image index is stored as a string under "mContinueString". Whatever reads it back
        // must parse that key as text.
        editor.putString("mContinueString", String.valueOf(y));
        editor.apply();

        Log.d("myTag", puzzleScore);


    }

    @Override
    protected void onPause() {
        super.onPause();

        circularCountdown.stop();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String puzzleScore = score.getText().toString();
        editor.putString("mContinueString", String.valueOf(y));
        editor.putString("score", puzzleScore);
        editor.apply();

        Log.d("myTag", puzzleScore);


    }


    @Override
    public void onBackPressed() {
        circularCountdown.stop();
        IronSource.destroyBanner(mIronSourceBannerLayout);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mContinueString", String.valueOf(y));
        editor.apply();
        finish();
    }

    public void hideStatusBar() {

        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    /**
     * This mutes the device-wide music stream, not only this app's players, so it must be paired
     * with unmute.
     */
    private void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }


    /**
     * bannerListener listen for banner events such as (banner shown, banner loaded, banner dismissed).
     */
    public void createAndloadBanner() {
        mBannerParentLayout = (FrameLayout) findViewById(R.id.ironBanner);
        mIronSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The banner is inserted at index 0 so it sits beneath any other children of the
        // ironBanner frame.
        mBannerParentLayout.addView(mIronSourceBannerLayout, 0, layoutParams);

        if (mIronSourceBannerLayout != null) {
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {

                    Log.d(TAG, "onBannerAdLoaded");
                    // The frame is made visible only once an ad has loaded. A failed load leaves
                    // it in its current visibility.
                    mBannerParentLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    Log.d(TAG, "onBannerAdLoadFailed " + error);
                }

                @Override
                public void onBannerAdClicked() {
                    Log.d(TAG, "onBannerAdClicked");
                }

                @Override
                public void onBannerAdScreenPresented() {
                    Log.d(TAG, "onBannerAdScreenPresented");
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    Log.d(TAG, "onBannerAdScreenDismissed");
                }

                @Override
                public void onBannerAdLeftApplication() {
                    Log.d(TAG, "onBannerAdLeftApplication");
                }
            });

            IronSource.loadBanner(mIronSourceBannerLayout, "DefaultBanner");
        } else {
            Toast.makeText(this, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    public void IronSourceRewarded() {
        // IronSource holds a single rewarded-video listener, so this call replaces any one set
        // earlier.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_left);

                answerCard.startAnimation(animation);

                answerText.setVisibility(View.VISIBLE);
                answerCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
    }

    /**
     * This resumes at the stored y and a without stepping them. Here the unanswered count is 75
     * minus the score, and the countdown is not started.
     */
    public void mContinue() {

        choice.setVisibility(View.INVISIBLE);
        String numberOfPuzzles = "Puzzle " + counterUp + "/75";
        puzzleNumber.setText(numberOfPuzzles);

        int allPuzzles = 75;
        int usedNumber = Integer.parseInt(score.getText().toString());
        int notAnsweredPuzzles = allPuzzles - usedNumber;
        notAnswered.setText(String.valueOf(notAnsweredPuzzles));


        String idname = "p" + y;
        // When resuming at index 2, both buttons are set visible explicitly, since nothing else
        // sets them on this path.
        if (y == 75) {
            nextstep.setVisibility(View.INVISIBLE);
            previousPuzzle.setVisibility(View.VISIBLE);
        }
        if (y == 2) {
            previousPuzzle.setVisibility(View.VISIBLE);
            nextstep.setVisibility(View.VISIBLE);
        }

        final int imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());

        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.out_to_left);
        imageViewLayout.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewLayout.setImageResource(imageResourceId);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_right);
                imageViewLayout.startAnimation(animation);


            }
        }, 800);


        String textName = "p" + a + "ans";
        int test = getResources().getIdentifier(textName, "string", getPackageName());
        answerText.setText(test);


        String titleIdName = "titleText" + a;
        int titleId = getResources().getIdentifier(titleIdName, "string", getPackageName());
        titleText.setText(titleId);

    }




}
