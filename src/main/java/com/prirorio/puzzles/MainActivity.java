/*
 * Drives the puzzle screen from one activity: onCreate binds the views, restores the saved score
 * and position from the default preferences and attaches the click handlers. An answer comes
 * either as digits typed into textanswer and checked by go, or as the label of a choice button. A
 * match stores that puzzle's RanBefore key, raises the score once through ScorePlus and runs
 * CorrectAnswer. NextPuzzle, PreviousPuzzle and mContinue keep counterUp, y and a in step and load
 * image, title and answer from resource names built from them. Ad callbacks reveal the answer card
 * or the choice buttons; onPause and onStop save score and position, and onBackPressed saves the
 * position.
 */
package com.prirorio.puzzles;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.jmedeisis.draglinearlayout.DragLinearLayout;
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

/**
 * This single screen runs the whole 75-puzzle game. It shows one puzzle at a time and takes
 * answers from a digit pad or from one of four choice buttons. It also keeps a small
 * four-operation calculator and records progress in the default SharedPreferences. The current
 * puzzle is identified only by the text of puzzleNumber, in the form "Puzzle N/75". Every answer
 * check, the answered icon and the back-button hiding read that text rather than a numeric field.
 * Any change to the label format therefore has to be made in every contains() test in this class.
 *
 * Hosts the puzzle screen. After an interstitial ad is closed it shows the current puzzle's four
 * answer choices on b11 to b14 for a few seconds, then hides them again.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate with the SDK's placement info for "DefaultRewardedVideo", the same
     * placement name that showAnswerAfterAd asks the SDK to show.
     */
    Placement placement;

    /**
     * Banner view made by createAndloadBanner near the top of onCreate and handed to
     * IronSource.destroyBanner in onBackPressed. It exists before the back button can be pressed
     * because onCreate creates it first.
     */
    private IronSourceBannerLayout mIronSourceBannerLayout;

    /**
     * Frame from the layout that hosts the banner. The banner listener turns it VISIBLE once an ad
     * has loaded; until then it keeps whatever visibility the layout gives it.
     */
    private FrameLayout mBannerParentLayout;
    /**
     * Passed to IronSource.init at the top of onCreate, before any banner, rewarded video or
     * interstitial call is made.
     */
    String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    // for screenshot

    private static final int REQUEST_WRITE_PERMISSION = 786;
    // logcat

    Boolean test = true;
    /**
     * Log tag used only by the banner callbacks; onPause and onStop log the score under "myTag"
     * instead.
     */
    private final String TAG = "MainActivity";


    /**
     * Calculator operands. An operator button parses edt1 into mValueOne and empties the field,
     * and equals parses the new text into mValueTwo. Typing 12, pressing +, typing 3 and pressing
     * = leaves mValueOne at 12.0 and mValueTwo at 3.0.
     */
    float mValueOne,mValueTwo;
    /**
     * Pending-operation flags, one per operator button. Equals tests them in the order addition,
     * subtraction, multiplication, division and clears each one it acts on. If more than one is
     * set, every set branch runs on the same two operands and the text of the last one is what
     * stays in edt1.
     */
    boolean
            mAddition,
            mSubtract,
            mMultiplication,
            mDivision;


    /**
     * These are the solved-puzzle flags, one per puzzle and shifted by one. ranBefore is puzzle 1,
     * ranBefore1 is puzzle 2, and so on up to ranBefore74 for puzzle 75. Each field mirrors the
     * preference key of the same name spelled with a capital R ("RanBefore", "RanBefore1", ...). A
     * field only holds the stored value as of its last read. Writes go to preferences through
     * editor and leave the field as it was, so the field is refreshed only where it is read back
     * from sharedpreferences.
     *
     * Each of these flags starts false as a Java field default. Only runBefore is set explicitly.
     */
    boolean runBefore = false,ranBefore,ranBefore1,ranBefore2,ranBefore3,ranBefore4,ranBefore5
            ,ranBefore6,ranBefore7,ranBefore8,ranBefore9,ranBefore10,ranBefore11,ranBefore12,
            ranBefore13,ranBefore14,ranBefore15,ranBefore16,ranBefore17,ranBefore18,ranBefore19,ranBefore20,
            ranBefore21,ranBefore22,ranBefore23,ranBefore24,ranBefore25,ranBefore26,ranBefore27,ranBefore28,
            ranBefore29,ranBefore30,ranBefore31,ranBefore32,ranBefore33,ranBefore34,ranBefore35,ranBefore36,
            ranBefore37,ranBefore38,ranBefore39,ranBefore40,ranBefore41,ranBefore42,ranBefore43,ranBefore44,
            ranBefore45,ranBefore46,ranBefore47,ranBefore48,ranBefore49,ranBefore50,ranBefore51,ranBefore52,
            ranBefore53,ranBefore54,ranBefore55,ranBefore56,ranBefore57,ranBefore58,ranBefore59,ranBefore60,
            ranBefore61,ranBefore62,ranBefore63,ranBefore64,ranBefore65,ranBefore66,ranBefore67,ranBefore68,
            ranBefore69,ranBefore70,ranBefore71,ranBefore72,ranBefore73,ranBefore74
            ;

    /**
     * The activity is captured here so dialogs built inside anonymous listeners get the activity
     * as their Context. Inside those listeners, "this" refers to the listener object, not the
     * activity.
     *
     * Holds the activity itself, so it is valid only as long as this activity is.
     */
    final Context context = this;
    /**
     * score holds the running score as text and is the value that ScorePlus, mContinue and the
     * lifecycle saves parse or store. notAnswered shows how many puzzles are left, and textanswer
     * collects the digits typed on the answer pad for go to parse.
     */
    private TextView
            score,
            notAnswered,
            textanswer;


    /**
     * imageViewLayout shows the current puzzle drawable and is the view that the slide and flip
     * animations act on. answeredalready is the marker shown when the current puzzle's solved flag
     * is true, and arrow_down switches between calculator and puzzle panels.
     */
    private ImageView
            animation,
            imageViewLayout,
            arrow_down,
            answeredalready;

    /**
     * Sound toggle; its background image is swapped on each click to show whether the music stream
     * is muted.
     */
    ImageView audio;

    /**
     * topLayout is hidden while the calculator is open. choice holds the four choice buttons: the
     * interstitial-close path shows it, while navigation, mContinue and the countdown hide it.
     */
    private RelativeLayout
        topLayout,
        choice;

    /**
     * puzzleNumber carries the "Puzzle N/75" label that answer checks, the answered marker and
     * SetHinttext read. titleText and answerText hold the current puzzle's strings, and guide
     * reopens the guide dialog.
     */
    private TextView puzzleNumber,titleText,answerText,guide;

    /**
     * Its isShown() result is what the arrow handler tests to decide whether to open or close the
     * calculator.
     */
    private CardView bottomlayout;
    /**
     * Navigation buttons. NextPuzzle, PreviousPuzzle, mContinue and the jump handler set their
     * visibility so previous is hidden on puzzle 1 and next on puzzle 75.
     */
    private Button previousPuzzle,nextstep;

    /**
     * Choice buttons. SetHinttext writes their labels and their own click handlers read them back
     * with Integer.parseInt, so a label has to hold integer text before its button is tapped.
     */
    Button b11,b12,b13,b14;

    /**
     * Target of Celebration's confetti stream, which is sized from this view's width.
     */
    private KonfettiView konfettiView;

    /**
     * pp1 is shaken by FalseAnswer. answerCard is the answer panel revealed after a rewarded video
     * or the showAnswerAfterAd delay, and hidden again on navigation.
     */
    private LinearLayout pp1,
            answerCard;

    LinearLayout btnLayout;

    /**
     * Started through countDownTimer from the guide dialogs and NextPuzzle. It is stopped on a
     * correct answer, on a help request and by onPause, onStop, onSaveInstanceState and
     * onBackPressed.
     */
    private CircularCountdown circularCountdown;

    /**
     * Circular score display with a maximum of 75. Its progress is set to the stored score at
     * launch and raised by each ScorePlus.
     */
    private CircleProgressBar mLineProgressBar;

    /**
     * Field for a puzzle number; pressing Enter in it jumps straight to that puzzle through
     * mContinue.
     */
    private EditText jump;
    /**
     * Calculator panel, shown and hidden by the arrow_down handler, always in the opposite state
     * to topLayout and bottomlayout.
     */
    private CardView calculatorLayout;

    /**
     * Default SharedPreferences of the application. It holds "score", "mContinueString", the
     * lower-case "runBefore" guide key and the "RanBefore" solved keys.
     */
    SharedPreferences sharedpreferences;
    /**
     * One editor reused by the first-run dialog and every answer handler. It is assigned in
     * onCreate after the first-run dialog is shown, which works because the dialog's button
     * listener only runs on a later click.
     */
    SharedPreferences.Editor editor;

    /**
     * Holds the most recently created sound player. Each sound creates a fresh MediaPlayer that
     * releases itself on completion, so this field is overwritten without stopping an earlier
     * player that is still playing.
     */
    MediaPlayer mediaPlayer;

    /**
     * Snapshot of rewarded video availability taken once in onCreate; showAnswerAfterAd asks the
     * SDK again at click time instead of reading it.
     */
    boolean available;
    /**
     * False while sound is on. The first tap mutes and shows audio_no, the next unmutes and shows
     * audio, and so on alternately.
     */
    boolean isPressed;

    /**
     * y, a and counterUp are always assigned together, from the same parsed puzzle number. This
     * happens in onCreate from the saved "mContinueString" and in the jump handler from the typed
     * value.
     *
     * counterUp, y and a are stepped together by NextPuzzle and PreviousPuzzle. The displayed
     * number, the image and the answer text stay matched only while all three move as one.
     */
    int counterUp = 1;
    // Current puzzle image index
    int y = 1;
    // Current answer/title text index
    int a = 1;
    /**
     * lotti opens the help dialog whose click loads and shows the hint interstitial.
     */
    LottieAnimationView lotti,answered;

    /**
     * Setup order matters here. The ad SDK is initialised before the rewarded listener and the
     * banner use it, the views are bound before preferences are read, and the score view is filled
     * before mContinue runs, since mContinue parses the score text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inflates the layout; every findViewById below depends on it having run first.
        setContentView(R.layout.activity_main);

        // initialize ad units
        IronSource.init(this, APP_KEY, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        // Registers the rewarded video listener right after init, so a reward earned later reveals
        // the answer card.
        IronSourceRewarded();
        // Create and load banner AD
        createAndloadBanner();
        // Calculator digit buttons stay local because only their listeners below use them.
        Button c1, c2, c3, c4, c5, c6, c7, c8, c9, c0;
        guide = findViewById(R.id.guide);
        answered = findViewById(R.id.answered);
        lotti = findViewById(R.id.lotti);
        jump = findViewById(R.id.jump);
        audio = findViewById(R.id.audio); // sound imageview
        // Its text is the puzzle identity that every check reads; mContinue or the puzzle-1 branch
        // below gives it its first value for this launch.
        puzzleNumber = findViewById(R.id.puzzleNumber); // puzzle number idenifier
        Button showAnswerbtn = findViewById(R.id.showAnswerbtn);
        Button askForhelpBtn = findViewById(R.id.askforHelp);
        pp1 = findViewById(R.id.pp1);
        titleText = findViewById(R.id.titleText);
        answerText = findViewById(R.id.answerText);
        answerCard = findViewById(R.id.answerCard);

        // buttons
        nextstep = findViewById(R.id.nextPuzzle);
        previousPuzzle = findViewById(R.id.previousPuzzle);
        score = findViewById(R.id.scoresss);
        mLineProgressBar = findViewById(R.id.line_progress);
        circularCountdown = findViewById(R.id.circularCountdown);

        // answer digits
        btnLayout = findViewById(R.id.btnLayout);
        Button b1 = findViewById(R.id.b1);
        Button b2 = findViewById(R.id.b2);
        Button b3 = findViewById(R.id.b3);
        Button b4 = findViewById(R.id.b4);
        Button b5 = findViewById(R.id.b5);
        Button b6 = findViewById(R.id.b6);
        Button b7 = findViewById(R.id.b7);
        Button b8 = findViewById(R.id.b8);
        Button b9 = findViewById(R.id.b9);
        Button b0 = findViewById(R.id.b0);
        // Clears the typed answer in textanswer, not the calculator display.
        ImageView clear = findViewById(R.id.clear);
        // The four choice buttons are fields rather than locals because SetHinttext writes their
        // labels from outside onCreate.
        b11 = findViewById(R.id.b11);
        b12 = findViewById(R.id.b12);
        b13 = findViewById(R.id.b13);
        b14 = findViewById(R.id.b14);

        // calculator buttons
        c1 = findViewById(R.id.c1);
        c2 = findViewById(R.id.c2);
        c3 = findViewById(R.id.c3);
        c4 = findViewById(R.id.c4);
        c5 = findViewById(R.id.c5);
        c6 = findViewById(R.id.c6);
        c7 = findViewById(R.id.c7);
        c8 = findViewById(R.id.c8);
        c9 = findViewById(R.id.c9);
        c0 = findViewById(R.id.c0);


        // Calculator operation buttons; their listeners share mValueOne, mValueTwo and the four
        // operation flags.
        Button cequal = findViewById(R.id.btnequal);
        Button cclear = findViewById(R.id.btnClear);
        Button cAdd = findViewById(R.id.btnAdd);
        Button csub = findViewById(R.id.btnSub);
        Button cmul = findViewById(R.id.btnMult);
        Button cdiv = findViewById(R.id.btnDiv);
        // Calculator display. It is local and effectively final, so the calculator listeners
        // capture it directly.
        EditText edt1 = findViewById(R.id.edt1);
        calculatorLayout = findViewById(R.id.calculatorlayout);
        topLayout = findViewById(R.id.topLayout);
        bottomlayout = findViewById(R.id.bottomlayout);
        arrow_down = findViewById(R.id.arrow_down);
        imageViewLayout = findViewById(R.id.image_view_layout);


        answeredalready = findViewById(R.id.answeredalready);
        notAnswered = findViewById(R.id.notAnswered);
        konfettiView = findViewById(R.id.viewKonfetti);
        textanswer = findViewById(R.id.textanwer);

        choice = findViewById(R.id.choice);
        Button go = findViewById(R.id.go);
        // setting rewarded video
        placement = IronSource.getRewardedVideoPlacementInfo("DefaultRewardedVideo");
        // Read once here; the value is not refreshed when the SDK later finishes loading a video.
        available = IronSource.isRewardedVideoAvailable();
        //access preference
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The default "0" gives a fresh install a score of 0.
        String score2 = sharedpreferences.getString("score", "0");
        // The default "1" opens puzzle 1 on a first launch. Later values are whatever onPause,
        // onStop or onBackPressed stored from y.
        String mContinueString1 = sharedpreferences.getString("mContinueString", "1");
        // The stored score goes into the score view first, so mscores, this count and mContinue
        // below all read it. parseInt throws if that text is not a plain integer. With a stored
        // "20", the unanswered count becomes 75 - 20 = 55.
        score.setText(score2);// set initial score
        String mscores = score.getText().toString();
        int Score = Integer.parseInt(score.getText().toString());
        // count puzzles not answered yet from the score text
        notAnswered.setText(String.valueOf(75 - Score));
        // All three counters get the same stored number. With "12", the label, the drawable p12
        // and the strings p12ans and titleText12 all refer to the same puzzle.
        y = Integer.parseInt(mContinueString1);
        a = Integer.parseInt(mContinueString1);
        counterUp = Integer.parseInt(mContinueString1);
        // make the children of both containers draggable
        DragLinearLayout dll = findViewById(R.id.container);
        // Each child is made its own drag handle, so the whole item can be picked up and
        // reordered.
        for (int i = 0; i < dll.getChildCount(); i++) {
            View child = dll.getChildAt(i);
            dll.setViewDraggable(child, child);
        }

        // Second draggable container, set up the same way as the first.
        DragLinearLayout dll2 = findViewById(R.id.container1);
        for (int i = 0; i < dll2.getChildCount(); i++) {
            View child = dll2.getChildAt(i);
            dll2.setViewDraggable(child, child);
        }
        // From puzzle 2 onward the saved position is rebuilt by mContinue. On puzzle 1 the image,
        // title and answer are set directly, without the slide animation that mContinue plays.
        if (y >= 2) {
            previousPuzzle.setVisibility(View.VISIBLE);
            // restore the saved puzzle
            mContinue();
        } else {
            // Nothing lies before puzzle 1, so the previous button is hidden.
            previousPuzzle.setVisibility(View.INVISIBLE);
            // method that assign views for the first puzzle
            imageViewLayout.setImageResource(R.drawable.p1); // set image
            titleText.setText(R.string.titleText1); // set title
            answerText.setText(R.string.p1ans); // set answer
        }
        // show guide popup once on first run
        runBefore = sharedpreferences.getBoolean("runBefore", false);
        // The guide key is lower-case "runBefore", separate from puzzle 1's "RanBefore" key
        // because preference keys are case-sensitive. On later launches nothing in onCreate starts
        // the countdown; it starts with the next NextPuzzle or a guide dialog click.
        if (!runBefore) {
            // Instantiate and open dialog
            // Set dialog content view and title
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custom_dialogbox1);
            dialog.setTitle("Title...");
            // Set up the dialog button
            RelativeLayout dialogButton = dialog.findViewById(R.id.dialogButtonOK);
            // The countdown begins only when the first-run guide is confirmed, and the flag is
            // stored at that same moment. If the dialog is closed any other way, the flag stays
            // unset and the guide appears again on the next launch.
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start the countdown
                    countDownTimer();
                    // Close dialog
                    dialog.dismiss();

                    // remember that the guide was shown
                    editor.putBoolean("runBefore", true);
                    editor.apply();
                }
            });
            dialog.show();
        }

        // store current score
        editor = sharedpreferences.edit();
        // Writes back the score just read, unchanged. Every answer handler later puts its keys
        // through this same editor.
        editor.putString("score", mscores);
        editor.apply();
        // score2 was read before the write just above. The progress ring, like the score text,
        // therefore shows the value that was stored before this launch's write.
        mLineProgressBar.setProgress(Integer.parseInt(score2)); // set initial score which will in circle progress
        if (ranBefore) {
            answeredalready.setVisibility(View.VISIBLE);

        } else {
            answeredalready.setVisibility(View.INVISIBLE);
        }

        // Progress runs from 0 to 75, one step per puzzle.
        mLineProgressBar.setMax(75); // set maximum progress
        mLineProgressBar.setStyle(2); // set style of circle progress
        mLineProgressBar.setProgressTextColor(Color.WHITE); // set inner score color which are  0-75
        mLineProgressBar.setProgressStartColor(Color.GREEN); // set color of circle progress start
        mLineProgressBar.setProgressEndColor(Color.BLUE); // set color of circle end which are 75
        mLineProgressBar.setProgressBackgroundColor(ContextCompat.getColor(this, R.color.layoutbck)); // set color of circle background which is progress unit
        mLineProgressBar.setDrawBackgroundOutsideProgress(true); // draw background outside circle progress
        circularCountdown.setProgressForegroundColor(R.color.layoutbck); // set color of countdown foreground
        circularCountdown.setProgressBackgroundColor(R.color.colorGradiant2); // set color of countdown background

        // load answered flags
        loadAnsweredFlags();


        // Handles Enter in the jump field. A number from 1 to 75 moves all three counters there,
        // sets the navigation buttons and rebuilds the screen through mContinue.
        jump.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v2, int keyCode, KeyEvent event) {
                try {
                    // Only the key-down of Enter is acted on; every other key returns false so the
                    // EditText still receives it.
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {

                        // Get our user input
                        String values = jump.getText().toString();

                        // Here is where we will convert the user input to an int. Only puzzles 1
                        // to 75 exist, so any other number gets the same toast as text.
                        if (Integer.parseInt(values) < 1 || Integer.parseInt(values) > 75) {
                            // Thrown on purpose so an out-of-range number reaches the same catch
                            // and toast as non-numeric text. "80" and "abc" both end in the toast,
                            // and so does an empty field, which parseInt rejects.
                            throw new NumberFormatException(values);
                        }
                        // Set together so the label, image and strings that mContinue loads all
                        // point at the same puzzle.
                        y = Integer.parseInt(values);
                        a = Integer.parseInt(values);
                        counterUp = Integer.parseInt(values);
                        // show the previous button past the first puzzle and the next one
                        // before the last, as NextPuzzle and PreviousPuzzle do
                        previousPuzzle.setVisibility(y >= 2 ? View.VISIBLE : View.INVISIBLE);
                        nextstep.setVisibility(y == 75 ? View.INVISIBLE : View.VISIBLE);
                        // mContinue rewrites the label, so answer checks, hints and the answered
                        // marker read the new puzzle number from here on.
                        mContinue();
                        // The keyboard is hidden only after a valid jump; after the toast it stays
                        // open for another try.
                        InputMethodManager imm = (InputMethodManager) v2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                        // Returning true consumes Enter so the field does not also process it.
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // tell the user to enter a valid number
                    Toast.makeText(MainActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                }
                // Reached for other keys, for the key-up of Enter and after the toast.
                return false;
            }
        });


        // toggle sound
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPressed starts false, so the first tap takes the else branch and mutes.
                if (isPressed) {
                    //set image for when button is not pressed
                    v.setBackgroundResource(R.drawable.audio);
                    unmute();
                } else {
                    // set image for when button is pressed
                    v.setBackgroundResource(R.drawable.audio_no);
                    mute();
                }
                // Flipped after the branch, so the field describes the state the tap just
                // produced.
                isPressed = !isPressed;

            }
        });

        // Guide dialog on demand. Unlike the first-run dialog it stores nothing, and confirming it
        // restarts the countdown.
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instantiate and open dialog
                // Set dialog content view and title
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_dialogbox1);
                dialog.setTitle("Title...");
                // Set up the dialog button
                RelativeLayout dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // continue with timer when close dialog
                        countDownTimer();
                        // Close dialog
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // set calculator part
        // Method to Calculate answers
        // btn1-btn9,clear & all operations
        c1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new player for the tap sound and lets it release itself when
                // playback ends. The same three lines play the tap in most handlers below.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // Appends the digit to the current text, so pressing 1 then 2 shows "12"; nothing
                // limits the length.
                edt1.setText(edt1.getText() + "1");
            }
        });
        c2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "2");
            }
        });
        c3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "3");
            }
        });
        c4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "4");
            }
        });
        c5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "5");
            }
        });
        c6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "6");
            }
        });
        c7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "7");
            }
        });
        c8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "8");
            }
        });
        c9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "9");
            }
        });

        c0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                edt1.setText(edt1.getText() + "0");
            }
        });

        // Pressing + stores the current text as the first operand and empties the field for the
        // second. An empty or non-numeric field makes parseFloat throw, and the catch turns that
        // into a toast before the flag is set.
        cAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // add
                    if (edt1 == null) {

                        edt1.setText("");
                    } else {
                        // Concatenating with "" turns the Editable into a String; "12.5" becomes
                        // 12.5f.
                        mValueOne = Float.parseFloat(edt1.getText() + "");
                        mAddition = true;
                        // Emptying the field lets the second operand be typed from scratch.
                        edt1.setText(null);

                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, "Enter a number first", Toast.LENGTH_SHORT).show();
                }
            }
        });

        csub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // sub
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // Same as addition: the field becomes the first operand, and a failed parse
                    // leaves mSubtract as it was.
                    mValueOne = Float.parseFloat(edt1.getText() + "");
                    mSubtract = true;
                    edt1.setText(null);
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, "Enter a number first", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cmul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // mul
                    mValueOne = Float.parseFloat(edt1.getText() + "");
                    mMultiplication = true;
                    edt1.setText(null);
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, "Enter a number first", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cdiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // division
                    mValueOne = Float.parseFloat(edt1.getText() + "");
                    mDivision = true;
                    edt1.setText(null);
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, "Enter a number first", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // equal
        cequal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equals parses the field as the second operand and applies the pending operation.
                // With no flag set, the field keeps its text. If the parse fails, the toast shows
                // and the flags stay set for the next try.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                try {
                    // result
                    mValueTwo = Float.parseFloat(edt1.getText() + "");

                    if (mAddition == true) {
                        // The float sum is computed before the string concatenation, so 12 + 3
                        // shows "15.0", with the trailing .0 that float-to-string conversion
                        // gives.
                        edt1.setText(mValueOne + mValueTwo + "");
                        mAddition = false;
                    }

                    if (mSubtract == true) {
                        edt1.setText(mValueOne - mValueTwo + "");
                        mSubtract = false;
                    }


                    if (mMultiplication == true) {
                        edt1.setText(mValueOne * mValueTwo + "");
                        mMultiplication = false;
                    }

                    if (mDivision == true) {
                        // Float division does not throw: 5 / 0 shows "Infinity", 0 / 0 shows "NaN"
                        // and 1 / 3 shows "0.33333334".
                        edt1.setText(mValueOne / mValueTwo + "");
                        mDivision = false;
                    }
                } catch (NumberFormatException e) {
                    // tell the user to enter correct numbers
                    Toast.makeText(MainActivity.this, "Please enter correct numbers", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // all clear
        cclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // Clears only the display. mValueOne and any set flag keep their values, so a
                // pending operation still applies at the next equals.
                edt1.setText("");
            }
        });


        // Method to Enter answers
        // btn1-btn9,clear &go
        // join all the digits
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // Digits are appended as text and go later parses the whole string. "007" is read
                // as 7, and more digits than an int holds, such as "99999999999", make parseInt
                // throw into go's toast.
                textanswer.setText(textanswer.getText() + "1");
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "2");
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "3");
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "4");
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "5");
            }
        });

        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "6");
            }
        });
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "7");
            }
        });
        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "8");
            }
        });
        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "9");
            }
        });

        b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                textanswer.setText(textanswer.getText() + "0");
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // Empties the typed answer so a new one can be entered from the start.
                textanswer.setText("");
            }
        });
        // show answer after an ad
        showAnswerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // The answer card is revealed through the dialog's ad path, not here.
                showAnswerAfterAd();
            }
        });
        // ask for help
        askForhelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // The screenshot is taken only from onRequestPermissionsResult when the request is
                // granted. Below API 23 requestPermission asks nothing, so this button produces no
                // screenshot there.
                requestPermission();
            }
        });

        // arrow to toggle the calculator
        arrow_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // isShown() is true only while the view and all its ancestors are visible. The
                // first branch opens the calculator and the second closes it.
                if (bottomlayout.isShown()) {
                    Animation animationSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    calculatorLayout.startAnimation(animationSlideUp);
                    Animation animationSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    bottomlayout.startAnimation(animationSlideDown);
                    Animation animationSlideHidden = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.out_to_top);
                    topLayout.startAnimation(animationSlideHidden);
                    // Clears the arrow's background so only the up-arrow image is drawn.
                    arrow_down.setBackgroundDrawable(null);
                    arrow_down.setImageResource(R.drawable.arrow_up);
                    // The calculator takes over while topLayout and bottomlayout become INVISIBLE;
                    // the other branch restores the opposite state and the down arrow.
                    calculatorLayout.setVisibility(View.VISIBLE);
                    topLayout.setVisibility((View.INVISIBLE));
                    bottomlayout.setVisibility((View.INVISIBLE));

                } else if (!bottomlayout.isShown()) {
                    Animation animationSlideHidden = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    calculatorLayout.startAnimation(animationSlideHidden);
                    Animation animationSlideShow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_top);
                    topLayout.startAnimation(animationSlideShow);
                    Animation animationSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    bottomlayout.startAnimation(animationSlideUp);
                    calculatorLayout.setVisibility(View.INVISIBLE);
                    topLayout.setVisibility((View.VISIBLE));
                    bottomlayout.setVisibility((View.VISIBLE));
                    arrow_down.setImageResource(R.drawable.arrow_down);

                }
            }
        });
        // show hint
        lotti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // method to show Hint
                SetHinttext();
                // stop countdown
                circularCountdown.stop();
                // The countdown is stopped before the dialog opens, so time does not run out while
                // the player decides on help.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // helper dialog that shows an ad when clicked
                new AestheticDialog.Builder(MainActivity.this, DialogStyle.FLAT, DialogType.INFO)
                        .setTitle("Need Help!!!")
                        .setMessage("Options on your ways after few seconds")
                        .setCancelable(true).setDarkMode(false).setGravity(Gravity.CENTER)
                        .setAnimation(DialogAnimation.SHRINK)
                        .setOnClickListener(dialog -> {
                            // Interstitial registers its listener and starts a load. The ad is
                            // shown from onInterstitialAdReady, and its close callback fills the
                            // choice buttons and flashes them.
                            Interstitial();
                            dialog.dismiss();
                        })
                        .show();
            }

        });

        // Handles a tap on the first choice. Only puzzles whose right value SetHinttext puts on
        // b11 are listed; any other puzzle, or a label that differs, falls through to FalseAnswer.
        b11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the answer; SetHinttext must have filled it with integer text
                // before this parse.
                int ans = Integer.parseInt(b11.getText().toString());
                loadAnsweredFlags();
                // A branch needs both the puzzle label and the value. For puzzle 3 SetHinttext
                // puts "55" on b11, so tapping it matches here; the same tap on puzzle 4 finds no
                // branch and ends in FalseAnswer.
                if ((puzzleNumber.getText().toString().contains("Puzzle 3/75")) && (ans == 55)) {
                    // The flag guards the score. The first correct answer stores RanBefore2 and
                    // calls ScorePlus; a later correct answer to the same puzzle skips both and
                    // only plays CorrectAnswer.
                    if (!ranBefore2) {
                        editor.putBoolean("RanBefore2", true);
                        editor.apply();
                        // ScorePlus updates the score a second later, by which time the key is
                        // already in preferences.
                        ScorePlus();
                    }
                    // Runs for every correct answer, whether or not it was scored.
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 5/75")) && (ans == 49)) {
                    if (!ranBefore4) {
                        editor.putBoolean("RanBefore4", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 8/75")) && (ans == 12)) {
                    if (!ranBefore7) {
                        editor.putBoolean("RanBefore7", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 12/75")) && (ans == 42)) {
                    if (!ranBefore11) {
                        editor.putBoolean("RanBefore11", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 14/75")) && (ans == 4)) {
                    if (!ranBefore13) {
                        editor.putBoolean("RanBefore13", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 15/75")) && (ans == 11)) {
                    if (!ranBefore14) {
                        editor.putBoolean("RanBefore14", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 20/75")) && (ans == 2)) {
                    if (!ranBefore19) {
                        editor.putBoolean("RanBefore19", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 21/75")) && (ans == 34826)) {
                    // Larger values still fit an int, so 34826 parses from the label without
                    // overflow.
                    if (!ranBefore20) {
                        editor.putBoolean("RanBefore20", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 25/75")) && (ans == 6380)) {
                    if (!ranBefore24) {
                        editor.putBoolean("RanBefore24", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 28/75")) && (ans == 10)) {
                    if (!ranBefore27) {
                        editor.putBoolean("RanBefore27", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 33/75")) && (ans == 29)) {
                    if (!ranBefore32) {
                        editor.putBoolean("RanBefore32", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 37/75")) && (ans == 12)) {
                    if (!ranBefore36) {
                        editor.putBoolean("RanBefore36", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 43/75")) && (ans == 10)) {
                    if (!ranBefore42) {
                        editor.putBoolean("RanBefore42", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 52/75")) && (ans == 0)) {
                    if (!ranBefore51) {
                        editor.putBoolean("RanBefore51", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 55/75")) && (ans == 44)) {
                    if (!ranBefore54) {
                        editor.putBoolean("RanBefore54", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 59/75")) && (ans == 6)) {
                    if (!ranBefore58) {
                        editor.putBoolean("RanBefore58", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 61/75")) && (ans == 59)) {
                    if (!ranBefore60) {
                        editor.putBoolean("RanBefore60", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 65/75")) && (ans == 3)) {
                    if (!ranBefore64) {
                        editor.putBoolean("RanBefore64", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 66/75")) && (ans == 13)) {
                    if (!ranBefore65) {
                        editor.putBoolean("RanBefore65", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 69/75")) && (ans == 154)) {
                    if (!ranBefore68) {
                        editor.putBoolean("RanBefore68", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 71/75")) && (ans == 55706065)) {
                    // 55706065 is well below the int maximum of 2147483647, so Integer.parseInt
                    // reads the label directly.
                    if (!ranBefore70) {
                        editor.putBoolean("RanBefore70", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 72/75")) && (ans == 112)) {
                    if (!ranBefore71) {
                        editor.putBoolean("RanBefore71", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else {
                    // Any puzzle not listed above, or a label that differs from the listed value,
                    // counts as wrong.
                    FalseAnswer();
                }
            }
        });
        // Second choice button, listing the puzzles whose right value SetHinttext places on b12.
        b12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same precondition as the first button: the label must hold integer text from
                // SetHinttext.
                int ans = Integer.parseInt(b12.getText().toString());
                loadAnsweredFlags();
                // Puzzle 1's answer is 0, the value SetHinttext gives b12. Puzzle 1 stores the
                // unnumbered "RanBefore" key.
                if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ans == 0)) {
                    if (!ranBefore) {
                        editor.putBoolean("RanBefore", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 2/75")) && (ans == 17)) {
                    // With the labels SetHinttext gives puzzle 2, b12 reads "5", so this branch
                    // matches only when b12's label holds 17. The b13 handler lists the same
                    // puzzle and value.
                    if (!ranBefore1) {
                        editor.putBoolean("RanBefore1", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 7/75")) && (ans == 4)) {
                    if (!ranBefore6) {
                        editor.putBoolean("RanBefore6", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 9/75")) && (ans == 47632)) {
                    if (!ranBefore8) {
                        editor.putBoolean("RanBefore8", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 11/75")) && (ans == 10)) {
                    if (!ranBefore10) {
                        editor.putBoolean("RanBefore10", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 13/75")) && (ans == 1)) {
                    if (!ranBefore12) {
                        editor.putBoolean("RanBefore12", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 19/75")) && (ans == 15)) {
                    if (!ranBefore18) {
                        editor.putBoolean("RanBefore18", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 26/75")) && (ans == 10)) {
                    if (!ranBefore25) {
                        editor.putBoolean("RanBefore25", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 31/75")) && (ans == 4275)) {
                    if (!ranBefore30) {
                        editor.putBoolean("RanBefore30", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 32/75")) && (ans == 86)) {
                    if (!ranBefore31) {
                        editor.putBoolean("RanBefore31", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 34/75")) && (ans == 16)) {
                    if (!ranBefore33) {
                        editor.putBoolean("RanBefore33", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 35/75")) && (ans == 7)) {
                    if (!ranBefore34) {
                        editor.putBoolean("RanBefore34", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 36/75")) && (ans == 1)) {
                    if (!ranBefore35) {
                        editor.putBoolean("RanBefore35", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 41/75")) && (ans == 216)) {
                    if (!ranBefore40) {
                        editor.putBoolean("RanBefore40", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 42/75")) && (ans == 11)) {
                    if (!ranBefore41) {
                        editor.putBoolean("RanBefore41", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 47/75")) && (ans == 4)) {
                    if (!ranBefore46) {
                        editor.putBoolean("RanBefore46", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 53/75")) && (ans == 16)) {
                    if (!ranBefore52) {
                        editor.putBoolean("RanBefore52", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 56/75")) && (ans == 4)) {
                    if (!ranBefore55) {
                        editor.putBoolean("RanBefore55", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 57/75")) && (ans == 405)) {
                    if (!ranBefore56) {
                        editor.putBoolean("RanBefore56", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 60/75")) && (ans == 11)) {
                    if (!ranBefore59) {
                        editor.putBoolean("RanBefore59", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 64/75")) && (ans == 9)) {
                    if (!ranBefore63) {
                        editor.putBoolean("RanBefore63", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 68/75")) && (ans == 5)) {
                    if (!ranBefore67) {
                        editor.putBoolean("RanBefore67", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else {
                    FalseAnswer();
                }

            }
        });

        // Third choice button, listing the puzzles whose right value SetHinttext places on b13.
        b13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Parsed the same way as the other choice buttons.
                int ans = Integer.parseInt(b13.getText().toString());
                loadAnsweredFlags();
                // For puzzle 2 SetHinttext puts "17" on b13, so a tap on the right choice reaches
                // this branch.
                if ((puzzleNumber.getText().toString().contains("Puzzle 2/75")) && (ans == 17)) {
                    if (!ranBefore1) {
                        editor.putBoolean("RanBefore1", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 4/75")) && (ans == 7)) {
                    if (!ranBefore3) {
                        editor.putBoolean("RanBefore3", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 6/75")) && (ans == 11)) {
                    if (!ranBefore5) {
                        editor.putBoolean("RanBefore5", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 16/75")) && (ans == 8)) {
                    if (!ranBefore15) {
                        editor.putBoolean("RanBefore15", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 18/75")) && (ans == 7)) {
                    if (!ranBefore17) {
                        editor.putBoolean("RanBefore17", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 22/75")) && (ans == 103)) {
                    if (!ranBefore21) {
                        editor.putBoolean("RanBefore21", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 24/75")) && (ans == 6)) {
                    if (!ranBefore23) {
                        editor.putBoolean("RanBefore23", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 27/75")) && (ans == 68)) {
                    if (!ranBefore26) {
                        editor.putBoolean("RanBefore26", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 29/75")) && (ans == 6561)) {
                    if (!ranBefore28) {
                        editor.putBoolean("RanBefore28", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 30/75")) && (ans == 11)) {
                    if (!ranBefore29) {
                        editor.putBoolean("RanBefore29", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 39/75")) && (ans == 19)) {
                    if (!ranBefore38) {
                        editor.putBoolean("RanBefore38", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 40/75")) && (ans == 11)) {
                    if (!ranBefore39) {
                        editor.putBoolean("RanBefore39", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 44/75")) && (ans == 4)) {
                    if (!ranBefore43) {
                        editor.putBoolean("RanBefore43", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 46/75")) && (ans == 789)) {
                    if (!ranBefore45) {
                        editor.putBoolean("RanBefore45", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 48/75")) && (ans == 148)) {
                    if (!ranBefore47) {
                        editor.putBoolean("RanBefore47", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 50/75")) && (ans == 12)) {
                    if (!ranBefore49) {
                        editor.putBoolean("RanBefore49", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 54/75")) && (ans == 6)) {
                    if (!ranBefore53) {
                        editor.putBoolean("RanBefore53", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 62/75")) && (ans == 201)) {
                    if (!ranBefore61) {
                        editor.putBoolean("RanBefore61", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 70/75")) && (ans == 24)) {
                    if (!ranBefore69) {
                        editor.putBoolean("RanBefore69", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 73/75")) && (ans == 2)) {
                    if (!ranBefore72) {
                        editor.putBoolean("RanBefore72", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 75/75")) && (ans == 82)) {
                    if (!ranBefore74) {
                        // Puzzle 75 stores the highest key, "RanBefore74".
                        editor.putBoolean("RanBefore74", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else {
                    FalseAnswer();
                }

            }
        });
        // Fourth choice button, listing the puzzles whose right value SetHinttext places on b14.
        b14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ans = Integer.parseInt(b14.getText().toString());
                loadAnsweredFlags();
                // For puzzle 10 SetHinttext puts "18" on b14, which this branch accepts.
                if ((puzzleNumber.getText().toString().contains("Puzzle 10/75")) && (ans == 18)) {
                    if (!ranBefore9) {
                        editor.putBoolean("RanBefore9", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 17/75")) && (ans == 12)) {
                    if (!ranBefore16) {
                        editor.putBoolean("RanBefore16", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 23/75")) && (ans == 3527)) {
                    if (!ranBefore22) {
                        editor.putBoolean("RanBefore22", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 38/75")) && (ans == 3826)) {
                    if (!ranBefore37) {
                        editor.putBoolean("RanBefore37", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 45/75")) && (ans == 37)) {
                    if (!ranBefore44) {
                        editor.putBoolean("RanBefore44", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 49/75")) && (ans == 11)) {
                    if (!ranBefore48) {
                        editor.putBoolean("RanBefore48", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 58/75")) && (ans == 4)) {
                    if (!ranBefore57) {
                        editor.putBoolean("RanBefore57", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 63/75")) && (ans == 99)) {
                    if (!ranBefore62) {
                        editor.putBoolean("RanBefore62", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 67/75")) && (ans == 4)) {
                    if (!ranBefore66) {
                        editor.putBoolean("RanBefore66", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else if ((puzzleNumber.getText().toString().contains("Puzzle 74/75")) && (ans == 3)) {
                    if (!ranBefore73) {
                        editor.putBoolean("RanBefore73", true);
                        editor.apply();
                        ScorePlus();
                    }
                    CorrectAnswer();
                } else {
                    FalseAnswer();
                }

            }
        });

        // Checks the typed answer against each puzzle's value. Unlike the choice buttons it lists
        // all 75 puzzles, so it is the path for a puzzle that has no choice branch.
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int ans;
                try {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // Empty text makes parseInt throw into the toast below. Leading zeros are
                    // dropped, so "007" matches puzzle 4's 7.
                    ans = Integer.parseInt(textanswer.getText().toString());
                    // Every flag is re-read first, so a puzzle recorded since onCreate is not
                    // scored a second time.
                    loadAnsweredFlags();

                    // contains works as an exact match for this label format: the "Puzzle " prefix
                    // and "/75" suffix keep "Puzzle 1/75" from matching "Puzzle 11/75" or "Puzzle
                    // 21/75". At most one branch can match, and only its value is accepted.
                    if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ans == 0)) {
                        if (!ranBefore) {
                            editor.putBoolean("RanBefore", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 2/75")) && (ans == 17)) {
                        if (!ranBefore1) {
                            editor.putBoolean("RanBefore1", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 3/75")) && (ans == 55)) {
                        if (!ranBefore2) {
                            editor.putBoolean("RanBefore2", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 4/75")) && (ans == 7)) {
                        if (!ranBefore3) {
                            editor.putBoolean("RanBefore3", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 5/75")) && (ans == 49)) {
                        if (!ranBefore4) {
                            editor.putBoolean("RanBefore4", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 6/75")) && (ans == 11)) {
                        if (!ranBefore5) {
                            editor.putBoolean("RanBefore5", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 7/75")) && (ans == 4)) {
                        if (!ranBefore6) {
                            editor.putBoolean("RanBefore6", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 8/75")) && (ans == 12)) {
                        if (!ranBefore7) {
                            editor.putBoolean("RanBefore7", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 9/75")) && (ans == 47632)) {
                        if (!ranBefore8) {
                            editor.putBoolean("RanBefore8", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 10/75")) && (ans == 18)) {
                        if (!ranBefore9) {
                            editor.putBoolean("RanBefore9", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 11/75")) && (ans == 10)) {
                        if (!ranBefore10) {
                            editor.putBoolean("RanBefore10", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 12/75")) && (ans == 42)) {
                        if (!ranBefore11) {
                            editor.putBoolean("RanBefore11", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 13/75")) && (ans == 1)) {
                        if (!ranBefore12) {
                            editor.putBoolean("RanBefore12", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 14/75")) && (ans == 4)) {
                        if (!ranBefore13) {
                            editor.putBoolean("RanBefore13", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 15/75")) && (ans == 11)) {
                        if (!ranBefore14) {
                            editor.putBoolean("RanBefore14", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 16/75")) && (ans == 8)) {
                        if (!ranBefore15) {
                            editor.putBoolean("RanBefore15", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 17/75")) && (ans == 12)) {
                        if (!ranBefore16) {
                            editor.putBoolean("RanBefore16", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 18/75")) && (ans == 7)) {
                        if (!ranBefore17) {
                            editor.putBoolean("RanBefore17", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 19/75")) && (ans == 15)) {
                        if (!ranBefore18) {
                            editor.putBoolean("RanBefore18", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 20/75")) && (ans == 2)) {
                        if (!ranBefore19) {
                            editor.putBoolean("RanBefore19", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 21/75")) && (ans == 34826)) {
                        if (!ranBefore20) {
                            editor.putBoolean("RanBefore20", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 22/75")) && (ans == 103)) {
                        if (!ranBefore21) {
                            editor.putBoolean("RanBefore21", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 23/75")) && (ans == 3527)) {
                        if (!ranBefore22) {
                            editor.putBoolean("RanBefore22", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 24/75")) && (ans == 6)) {
                        if (!ranBefore23) {
                            editor.putBoolean("RanBefore23", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 25/75")) && (ans == 6380)) {
                        if (!ranBefore24) {
                            editor.putBoolean("RanBefore24", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 26/75")) && (ans == 10)) {
                        if (!ranBefore25) {
                            editor.putBoolean("RanBefore25", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 27/75")) && (ans == 68)) {
                        if (!ranBefore26) {
                            editor.putBoolean("RanBefore26", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 28/75")) && (ans == 10)) {
                        if (!ranBefore27) {
                            editor.putBoolean("RanBefore27", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 29/75")) && (ans == 6561)) {
                        if (!ranBefore28) {
                            editor.putBoolean("RanBefore28", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 30/75")) && (ans == 11)) {
                        if (!ranBefore29) {
                            editor.putBoolean("RanBefore29", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 31/75")) && (ans == 4275)) {
                        if (!ranBefore30) {
                            editor.putBoolean("RanBefore30", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();

                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 32/75")) && (ans == 86)) {
                        if (!ranBefore31) {
                            editor.putBoolean("RanBefore31", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 33/75")) && (ans == 29)) {
                        if (!ranBefore32) {
                            editor.putBoolean("RanBefore32", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 34/75")) && (ans == 16)) {
                        if (!ranBefore33) {
                            editor.putBoolean("RanBefore33", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 35/75")) && (ans == 7)) {
                        if (!ranBefore34) {
                            editor.putBoolean("RanBefore34", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 36/75")) && (ans == 1)) {
                        if (!ranBefore35) {
                            editor.putBoolean("RanBefore35", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 37/75")) && (ans == 12)) {
                        if (!ranBefore36) {
                            editor.putBoolean("RanBefore36", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 38/75")) && (ans == 3826)) {
                        if (!ranBefore37) {
                            editor.putBoolean("RanBefore37", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 39/75")) && (ans == 19)) {
                        if (!ranBefore38) {
                            editor.putBoolean("RanBefore38", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 40/75")) && (ans == 11)) {
                        if (!ranBefore39) {
                            editor.putBoolean("RanBefore39", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 41/75")) && (ans == 216)) {
                        if (!ranBefore40) {
                            editor.putBoolean("RanBefore40", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 42/75")) && (ans == 11)) {
                        if (!ranBefore41) {
                            editor.putBoolean("RanBefore41", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 43/75")) && (ans == 10)) {
                        if (!ranBefore42) {
                            editor.putBoolean("RanBefore42", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 44/75")) && (ans == 4)) {
                        if (!ranBefore43) {
                            editor.putBoolean("RanBefore43", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 45/75")) && (ans == 37)) {
                        if (!ranBefore44) {
                            editor.putBoolean("RanBefore44", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 46/75")) && (ans == 789)) {
                        if (!ranBefore45) {
                            editor.putBoolean("RanBefore45", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 47/75")) && (ans == 4)) {
                        if (!ranBefore46) {
                            editor.putBoolean("RanBefore46", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 48/75")) && (ans == 148)) {
                        if (!ranBefore47) {
                            editor.putBoolean("RanBefore47", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 49/75")) && (ans == 11)) {
                        if (!ranBefore48) {
                            editor.putBoolean("RanBefore48", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 50/75")) && (ans == 12)) {
                        if (!ranBefore49) {
                            editor.putBoolean("RanBefore49", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 51/75")) && (ans == 45725)) {
                        // Puzzle 51 is listed here only. SetHinttext labels all four choices "23"
                        // for it and no choice handler has a branch for it, so a choice tap on
                        // puzzle 51 ends in FalseAnswer; only 45725 typed here scores it.
                        if (!ranBefore50) {
                            editor.putBoolean("RanBefore50", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 52/75")) && (ans == 0)) {
                        // Puzzle 52, like puzzle 1, accepts 0.
                        if (!ranBefore51) {
                            editor.putBoolean("RanBefore51", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 53/75")) && (ans == 16)) {
                        if (!ranBefore52) {
                            editor.putBoolean("RanBefore52", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 54/75")) && (ans == 6)) {
                        if (!ranBefore53) {
                            editor.putBoolean("RanBefore53", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 55/75")) && (ans == 44)) {
                        if (!ranBefore54) {
                            editor.putBoolean("RanBefore54", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 56/75")) && (ans == 4)) {
                        if (!ranBefore55) {
                            editor.putBoolean("RanBefore55", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 57/75")) && (ans == 405)) {
                        if (!ranBefore56) {
                            editor.putBoolean("RanBefore56", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 58/75")) && (ans == 4)) {
                        if (!ranBefore57) {
                            editor.putBoolean("RanBefore57", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 59/75")) && (ans == 6)) {
                        if (!ranBefore58) {
                            editor.putBoolean("RanBefore58", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 60/75")) && (ans == 11)) {
                        if (!ranBefore59) {
                            editor.putBoolean("RanBefore59", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 61/75")) && (ans == 59)) {
                        if (!ranBefore60) {
                            editor.putBoolean("RanBefore60", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 62/75")) && (ans == 201)) {
                        if (!ranBefore61) {
                            editor.putBoolean("RanBefore61", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 63/75")) && (ans == 99)) {
                        if (!ranBefore62) {
                            editor.putBoolean("RanBefore62", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 64/75")) && (ans == 9)) {
                        if (!ranBefore63) {
                            editor.putBoolean("RanBefore63", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 65/75")) && (ans == 3)) {
                        if (!ranBefore64) {
                            editor.putBoolean("RanBefore64", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 66/75")) && (ans == 13)) {
                        if (!ranBefore65) {
                            editor.putBoolean("RanBefore65", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 67/75")) && (ans == 4)) {
                        if (!ranBefore66) {
                            editor.putBoolean("RanBefore66", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 68/75")) && (ans == 5)) {
                        if (!ranBefore67) {
                            editor.putBoolean("RanBefore67", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 69/75")) && (ans == 154)) {
                        if (!ranBefore68) {
                            editor.putBoolean("RanBefore68", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 70/75")) && (ans == 24)) {
                        if (!ranBefore69) {
                            editor.putBoolean("RanBefore69", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 71/75")) && (ans == 55706065)) {
                        if (!ranBefore70) {
                            editor.putBoolean("RanBefore70", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 72/75")) && (ans == 112)) {
                        if (!ranBefore71) {
                            editor.putBoolean("RanBefore71", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 73/75")) && (ans == 2)) {
                        if (!ranBefore72) {
                            editor.putBoolean("RanBefore72", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 74/75")) && (ans == 3)) {
                        if (!ranBefore73) {
                            editor.putBoolean("RanBefore73", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 75/75")) && (ans == 82)) {
                        if (!ranBefore74) {
                            editor.putBoolean("RanBefore74", true);
                            editor.apply();
                            ScorePlus();
                        }
                        CorrectAnswer();
                    } else {
                        // A number that is not the current puzzle's value shakes the panel and
                        // clears the entry through FalseAnswer.
                        FalseAnswer();
                    }
                } catch (NumberFormatException e) {
                    // tell the user to enter correct numbers
                    Toast.makeText(MainActivity.this, "Please enter correct numbers", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // show next puzzle
        nextstep.setOnClickListener(view -> {
            // Choices from an earlier hint are hidden before the new puzzle shows.
            choice.setVisibility(View.INVISIBLE);
            // NextPuzzle runs first, so the label that the answered check below reads already
            // names the new puzzle.
            NextPuzzle();
            // The typed answer belongs to the old puzzle, so it is cleared.
            textanswer.setText("");
            test = true;
            Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.out_to_left);
            // The slide-out plays only when the card is on screen; the card is hidden either way.
            if (answerCard.isShown()) {
                answerCard.startAnimation(animSlideDown);
            }
            answerCard.setVisibility(View.INVISIBLE);

            // load AD
            IronSourceRewarded();
            // add sound
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // show already answered icon
            if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ranBefore)) {
                // Tests the solved flag of the puzzle now shown, so arriving on puzzle 5 reads
                // ranBefore4. The fields hold the values from the last loadAnsweredFlags call.
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 2/75")) && (ranBefore1)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 3/75")) && (ranBefore2)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 4/75")) && (ranBefore3)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 5/75")) && (ranBefore4)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 6/75")) && (ranBefore5)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 7/75")) && (ranBefore6)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 8/75")) && (ranBefore7)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 9/75")) && (ranBefore8)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 10/75")) && (ranBefore9)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 11/75")) && (ranBefore10)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 12/75")) && (ranBefore11)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 13/75")) && (ranBefore12)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 14/75")) && (ranBefore13)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 15/75")) && (ranBefore14)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 16/75")) && (ranBefore15)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 17/75")) && (ranBefore16)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 18/75")) && (ranBefore17)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 19/75")) && (ranBefore18)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 20/75")) && (ranBefore19)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 21/75")) && (ranBefore20)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 22/75")) && (ranBefore21)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 23/75")) && (ranBefore22)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 24/75")) && (ranBefore23)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 25/75")) && (ranBefore24)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 26/75")) && (ranBefore25)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 27/75")) && (ranBefore26)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 28/75")) && (ranBefore27)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 29/75")) && (ranBefore28)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 30/75")) && (ranBefore29)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 31/75")) && (ranBefore30)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 32/75")) && (ranBefore31)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 33/75")) && (ranBefore32)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 34/75")) && (ranBefore33)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 35/75")) && (ranBefore34)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 36/75")) && (ranBefore35)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 37/75")) && (ranBefore36)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 38/75")) && (ranBefore37)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 39/75")) && (ranBefore38)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 40/75")) && (ranBefore39)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 41/75")) && (ranBefore40)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 42/75")) && (ranBefore41)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 43/75")) && (ranBefore42)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 44/75")) && (ranBefore43)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 45/75")) && (ranBefore44)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 46/75")) && (ranBefore45)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 47/75")) && (ranBefore46)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 48/75")) && (ranBefore47)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 49/75")) && (ranBefore48)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 50/75")) && (ranBefore49)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 51/75")) && (ranBefore50)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 52/75")) && (ranBefore51)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 53/75")) && (ranBefore52)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 54/75")) && (ranBefore53)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 55/75")) && (ranBefore54)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 56/75")) && (ranBefore55)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 57/75")) && (ranBefore56)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 58/75")) && (ranBefore57)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 59/75")) && (ranBefore58)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 60/75")) && (ranBefore59)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 61/75")) && (ranBefore60)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 62/75")) && (ranBefore61)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 63/75")) && (ranBefore62)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 64/75")) && (ranBefore63)) {
                answeredalready.setVisibility(View.VISIBLE);

            } else if ((puzzleNumber.getText().toString().contains("Puzzle 64/75")) && (ranBefore63)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 65/75")) && (ranBefore64)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 66/75")) && (ranBefore65)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 67/75")) && (ranBefore66)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 68/75")) && (ranBefore67)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 69/75")) && (ranBefore68)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 70/75")) && (ranBefore69)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 71/75")) && (ranBefore70)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 72/75")) && (ranBefore71)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 73/75")) && (ranBefore72)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 74/75")) && (ranBefore73)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 75/75")) && (ranBefore74)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else {
                // No flag is set for the shown puzzle, so the marker is hidden.
                answeredalready.setVisibility(View.INVISIBLE);
            }
        });
        // show previous puzzle
        previousPuzzle.setOnClickListener(view -> {
            // Choices from an earlier hint are hidden, as in the next handler.
            choice.setVisibility(View.INVISIBLE);
            // load AD
            IronSourceRewarded();
            // add sound
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // The answer card is hidden at once here, without the slide-out the next handler
            // plays.
            answerCard.setVisibility(View.INVISIBLE);
            // PreviousPuzzle makes both navigation buttons visible, so the puzzle-1 check has to
            // come after it.
            PreviousPuzzle();
            // Arriving on puzzle 1 hides the previous button again, because nothing lies before
            // it.
            if ((puzzleNumber.getText().toString().contains("Puzzle 1/75"))) {
                previousPuzzle.setVisibility(View.INVISIBLE);
            }
            // show already answered icon
            if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ranBefore)) {
                // Same mapping as in the next handler: shown puzzle N reads the flag numbered N
                // minus one.
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 2/75")) && (ranBefore1)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 3/75")) && (ranBefore2)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 4/75")) && (ranBefore3)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 5/75")) && (ranBefore4)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 6/75")) && (ranBefore5)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 7/75")) && (ranBefore6)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 8/75")) && (ranBefore7)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 9/75")) && (ranBefore8)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 10/75")) && (ranBefore9)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 11/75")) && (ranBefore10)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 12/75")) && (ranBefore11)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 13/75")) && (ranBefore12)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 14/75")) && (ranBefore13)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 15/75")) && (ranBefore14)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 16/75")) && (ranBefore15)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 17/75")) && (ranBefore16)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 18/75")) && (ranBefore17)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 19/75")) && (ranBefore18)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 20/75")) && (ranBefore19)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 21/75")) && (ranBefore20)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 22/75")) && (ranBefore21)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 23/75")) && (ranBefore22)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 24/75")) && (ranBefore23)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 25/75")) && (ranBefore24)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 26/75")) && (ranBefore25)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 27/75")) && (ranBefore26)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 28/75")) && (ranBefore27)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 29/75")) && (ranBefore28)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 30/75")) && (ranBefore29)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 31/75")) && (ranBefore30)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 32/75")) && (ranBefore31)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 33/75")) && (ranBefore32)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 34/75")) && (ranBefore33)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 35/75")) && (ranBefore34)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 36/75")) && (ranBefore35)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 37/75")) && (ranBefore36)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 38/75")) && (ranBefore37)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 39/75")) && (ranBefore38)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 40/75")) && (ranBefore39)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 41/75")) && (ranBefore40)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 42/75")) && (ranBefore41)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 43/75")) && (ranBefore42)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 44/75")) && (ranBefore43)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 45/75")) && (ranBefore44)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 46/75")) && (ranBefore45)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 47/75")) && (ranBefore46)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 48/75")) && (ranBefore47)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 49/75")) && (ranBefore48)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 50/75")) && (ranBefore49)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 51/75")) && (ranBefore50)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 52/75")) && (ranBefore51)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 53/75")) && (ranBefore52)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 54/75")) && (ranBefore53)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 55/75")) && (ranBefore54)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 56/75")) && (ranBefore55)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 57/75")) && (ranBefore56)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 58/75")) && (ranBefore57)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 59/75")) && (ranBefore58)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 60/75")) && (ranBefore59)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 61/75")) && (ranBefore60)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 62/75")) && (ranBefore61)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 63/75")) && (ranBefore62)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 64/75")) && (ranBefore63)) {
                answeredalready.setVisibility(View.VISIBLE);

            } else if ((puzzleNumber.getText().toString().contains("Puzzle 64/75")) && (ranBefore63)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 65/75")) && (ranBefore64)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 66/75")) && (ranBefore65)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 67/75")) && (ranBefore66)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 68/75")) && (ranBefore67)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 69/75")) && (ranBefore68)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 70/75")) && (ranBefore69)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 71/75")) && (ranBefore70)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 72/75")) && (ranBefore71)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 73/75")) && (ranBefore72)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 74/75")) && (ranBefore73)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else if ((puzzleNumber.getText().toString().contains("Puzzle 75/75")) && (ranBefore74)) {
                answeredalready.setVisibility(View.VISIBLE);
            } else {
                answeredalready.setVisibility(View.INVISIBLE);
            }

        });
    }

    /**
     * Advances the label by one, so 7 becomes "Puzzle 8/75". It sets no upper limit itself;
     * NextPuzzle hides the next button on 75, which keeps that button from taking the label past
     * 75.
     */
    public void CounterAddition() {
        counterUp = counterUp + 1;

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.out_to_top);
        puzzleNumber.startAnimation(animation);
        puzzleNumber.setText("Puzzle " + counterUp+"/75" );
    }

    /**
     * Moves the label back by one, so 8 becomes "Puzzle 7/75". The previous button is hidden on
     * puzzle 1, which keeps it from reaching 0.
     */
    public void CounterSubtraction() {
        counterUp = counterUp - 1;
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.in_from_top);
        puzzleNumber.startAnimation(animation);
        puzzleNumber.setText("Puzzle " + counterUp+"/75" );
    }


    /**
     * Steps to the following puzzle. It hides the answer, restarts the countdown, advances
     * counterUp through CounterAddition, then y for the image and a for the title and answer
     * strings, so all three end one higher.
     */
    public void NextPuzzle() {

        // The answer text is hidden first so the old puzzle's answer does not stay on screen
        // beside the new one.
        answerText.setVisibility(View.INVISIBLE);
        // Each forward step restarts the countdown through countDownTimer for the new puzzle.
        countDownTimer();
        // CounterAddition moves counterUp and rewrites the label before y and a move.
        CounterAddition();

        y++;
        // Drawable names are p followed by the number, so y of 8 looks up p8.
        String idname = "p" + y;
        // Reaching 75 hides next and reaching 2 shows previous; for other numbers both buttons
        // stay as they were.
        if (y == 75) {
            nextstep.setVisibility(View.INVISIBLE);
        }
        if (y == 2) {
            previousPuzzle.setVisibility(View.VISIBLE);
        }
        // getIdentifier returns 0 when no drawable has that name.
        final int imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());

        // Slide the old image out first
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.out_to_left);
        // The outgoing image slides left now; the new one is set and slid in from the right 800 ms
        // later.
        imageViewLayout.startAnimation(animation);
        // The no-argument Handler posts to this main-thread looper. If next is tapped twice within
        // 800 ms, both runnables run in turn and the later image stays.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // imageResourceId is final so the runnable can capture it.
                imageViewLayout.setImageResource(imageResourceId);
                // The new image comes in after a short delay so it does not overlap the outgoing one
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_right);
                imageViewLayout.startAnimation(animation);
            }
        }, 800);

        a++;
        // String names are p plus the number plus ans, and titleText plus the number, so a of 8
        // gives p8ans and titleText8.
        String textName = "p" + a + "ans";
        int answerId = getResources().getIdentifier(textName, "string", getPackageName());
        // setText with a resource id needs that string to exist; an id of 0 makes TextView throw
        // Resources.NotFoundException.
        answerText.setText(answerId);


        String titleIdName = "titleText" + a;
        int titleId = getResources().getIdentifier(titleIdName, "string", getPackageName());
        titleText.setText(titleId);

    }

    /**
     * Mirror of NextPuzzle that steps counterUp, y and a back by one. Unlike NextPuzzle it does
     * not restart the countdown.
     */
    public void PreviousPuzzle() {
        answerText.setVisibility(View.INVISIBLE);
        CounterSubtraction();
        // y drops right after the label, keeping the two in step.
        y--;
        String idname = "p" + y;
        int imageResourceId;
        // Stepping back from 75 to 74 also sets the image at once, before the slide-out; other
        // steps only swap it inside the delayed runnable. Both branches look up the same name.
        if (y == 74) {
            imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());
            imageViewLayout.setImageResource(imageResourceId);
        } else {
            imageResourceId = getResources().getIdentifier(idname, "drawable", getPackageName());
        }
        // Slide the old image out first
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.out_to_right);
        // Slides out to the right and brings the new image in from the left after 800 ms, the
        // reverse of NextPuzzle.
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
        // a drops together with y, so the strings match the image.
        a--;
        String textName = "p" + a + "ans";
        // Both buttons are made visible after any step back; the previous handler hides previous
        // again when the label shows puzzle 1.
        nextstep.setVisibility(View.VISIBLE);
        previousPuzzle.setVisibility(View.VISIBLE);
        int answerId = getResources().getIdentifier(textName, "string", getPackageName());
        answerText.setText(answerId);

        String titleIdName = "titleText" + a;
        int titleId = getResources().getIdentifier(titleIdName, "string", getPackageName());
        titleText.setText(titleId);

    }


    // The achievement method
    private void ScorePlus() {
        // Runs one second later on the main thread and reads the score text at that moment. Two
        // calls in the same second still count 20, 21, 22 in turn.
        new Handler().postDelayed(() -> {
            // 74 rather than 75 because the count is taken from the score before the increment
            // below. With score 20, notAnswered becomes 74 - 20 = 54, which equals 75 minus the
            // new score 21.
            int allPuzzles = 74;
            // Parses the score text, so that text must stay a plain integer; the lifecycle saves
            // store it unchanged.
            int usedNumber = Integer.parseInt(score.getText().toString());
            int notAnsweredPuzzles = allPuzzles - usedNumber;
            notAnswered.setText(String.valueOf(notAnsweredPuzzles));

            // The new score goes to both the text and the progress ring; the text is what onPause
            // and onStop save.
            String cntScore = String.valueOf(Integer.parseInt(score.getText().toString()) + 1);
            score.setText(cntScore);
            mLineProgressBar.setProgress(Integer.parseInt(cntScore));
        }, 1000);
    }

    /**
     * Reads every solved-puzzle flag back from preferences. onCreate calls it, and go and the four
     * choice buttons before they check an answer. That way a puzzle recorded since onCreate, by
     * go or by a choice button, counts as answered there and is not scored a second time.
     * SharedPreferences.apply() updates the in-memory map at once and writes to disk later. So a
     * value put a moment ago is already visible to these reads, even if the disk write has not
     * finished.
     */
    private void loadAnsweredFlags() {
        ranBefore = sharedpreferences.getBoolean("RanBefore", false);
        ranBefore1 = sharedpreferences.getBoolean("RanBefore1", false);
        ranBefore2 = sharedpreferences.getBoolean("RanBefore2", false);
        ranBefore3 = sharedpreferences.getBoolean("RanBefore3", false);
        ranBefore4 = sharedpreferences.getBoolean("RanBefore4", false);
        ranBefore5 = sharedpreferences.getBoolean("RanBefore5", false);
        ranBefore6 = sharedpreferences.getBoolean("RanBefore6", false);
        ranBefore7 = sharedpreferences.getBoolean("RanBefore7", false);
        ranBefore8 = sharedpreferences.getBoolean("RanBefore8", false);
        ranBefore9 = sharedpreferences.getBoolean("RanBefore9", false);
        ranBefore10 = sharedpreferences.getBoolean("RanBefore10", false);
        ranBefore11 = sharedpreferences.getBoolean("RanBefore11", false);
        ranBefore12 = sharedpreferences.getBoolean("RanBefore12", false);
        ranBefore13 = sharedpreferences.getBoolean("RanBefore13", false);
        ranBefore14 = sharedpreferences.getBoolean("RanBefore14", false);
        ranBefore15 = sharedpreferences.getBoolean("RanBefore15", false);
        ranBefore16 = sharedpreferences.getBoolean("RanBefore16", false);
        ranBefore17 = sharedpreferences.getBoolean("RanBefore17", false);
        ranBefore18 = sharedpreferences.getBoolean("RanBefore18", false);
        ranBefore19 = sharedpreferences.getBoolean("RanBefore19", false);
        ranBefore20 = sharedpreferences.getBoolean("RanBefore20", false);
        ranBefore21 = sharedpreferences.getBoolean("RanBefore21", false);
        ranBefore22 = sharedpreferences.getBoolean("RanBefore22", false);
        ranBefore23 = sharedpreferences.getBoolean("RanBefore23", false);
        ranBefore24 = sharedpreferences.getBoolean("RanBefore24", false);
        ranBefore25 = sharedpreferences.getBoolean("RanBefore25", false);
        ranBefore26 = sharedpreferences.getBoolean("RanBefore26", false);
        ranBefore27 = sharedpreferences.getBoolean("RanBefore27", false);
        ranBefore28 = sharedpreferences.getBoolean("RanBefore28", false);
        ranBefore29 = sharedpreferences.getBoolean("RanBefore29", false);

        ranBefore30 = sharedpreferences.getBoolean("RanBefore30", false);
        ranBefore31 = sharedpreferences.getBoolean("RanBefore31", false);
        ranBefore32 = sharedpreferences.getBoolean("RanBefore32", false);
        ranBefore33 = sharedpreferences.getBoolean("RanBefore33", false);
        ranBefore34 = sharedpreferences.getBoolean("RanBefore34", false);
        ranBefore35 = sharedpreferences.getBoolean("RanBefore35", false);
        ranBefore36 = sharedpreferences.getBoolean("RanBefore36", false);
        ranBefore37 = sharedpreferences.getBoolean("RanBefore37", false);
        ranBefore38 = sharedpreferences.getBoolean("RanBefore38", false);
        ranBefore39 = sharedpreferences.getBoolean("RanBefore39", false);

        ranBefore40 = sharedpreferences.getBoolean("RanBefore40", false);
        ranBefore41 = sharedpreferences.getBoolean("RanBefore41", false);
        ranBefore42 = sharedpreferences.getBoolean("RanBefore42", false);
        ranBefore43 = sharedpreferences.getBoolean("RanBefore43", false);
        ranBefore44 = sharedpreferences.getBoolean("RanBefore44", false);
        ranBefore45 = sharedpreferences.getBoolean("RanBefore45", false);
        ranBefore46 = sharedpreferences.getBoolean("RanBefore46", false);
        ranBefore47 = sharedpreferences.getBoolean("RanBefore47", false);
        ranBefore48 = sharedpreferences.getBoolean("RanBefore48", false);
        ranBefore49 = sharedpreferences.getBoolean("RanBefore49", false);
        ranBefore50 = sharedpreferences.getBoolean("RanBefore50", false);
        ranBefore51 = sharedpreferences.getBoolean("RanBefore51", false);
        ranBefore52 = sharedpreferences.getBoolean("RanBefore52", false);
        ranBefore53 = sharedpreferences.getBoolean("RanBefore53", false);
        ranBefore54 = sharedpreferences.getBoolean("RanBefore54", false);
        ranBefore55 = sharedpreferences.getBoolean("RanBefore55", false);
        ranBefore56 = sharedpreferences.getBoolean("RanBefore56", false);
        ranBefore57 = sharedpreferences.getBoolean("RanBefore57", false);
        ranBefore58 = sharedpreferences.getBoolean("RanBefore58", false);
        ranBefore59 = sharedpreferences.getBoolean("RanBefore59", false);

        ranBefore60 = sharedpreferences.getBoolean("RanBefore60", false);
        ranBefore61 = sharedpreferences.getBoolean("RanBefore61", false);
        ranBefore62 = sharedpreferences.getBoolean("RanBefore62", false);
        ranBefore63 = sharedpreferences.getBoolean("RanBefore63", false);
        ranBefore64 = sharedpreferences.getBoolean("RanBefore64", false);
        ranBefore65 = sharedpreferences.getBoolean("RanBefore65", false);
        ranBefore66 = sharedpreferences.getBoolean("RanBefore66", false);
        ranBefore67 = sharedpreferences.getBoolean("RanBefore67", false);
        ranBefore68 = sharedpreferences.getBoolean("RanBefore68", false);
        ranBefore69 = sharedpreferences.getBoolean("RanBefore69", false);
        ranBefore70 = sharedpreferences.getBoolean("RanBefore70", false);
        ranBefore71 = sharedpreferences.getBoolean("RanBefore71", false);
        ranBefore72 = sharedpreferences.getBoolean("RanBefore72", false);
        ranBefore73 = sharedpreferences.getBoolean("RanBefore73", false);
        ranBefore74 = sharedpreferences.getBoolean("RanBefore74", false);
    }

    // Ask permission to store Screenshot in the local storage, coming from the user
    private void requestPermission() {
        // Runtime permission requests exist from API 23; on older versions the method returns
        // without asking and without any callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_WRITE_PERMISSION,
            // which takes the screenshot when the permission is granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
        }
    }

    // Take a screenshot with the HiddenShot library and share it
    public void TakeScreenshot() {
        // Captures the activity's screen into a bitmap, then saves it under the name "view".
        Bitmap screenshot = HiddenShot.getInstance().buildShot(this);
        HiddenShot.getInstance().saveShot(this, screenshot, "view");
        // This path has to match where saveShot writes the "view" image, or the share points at a
        // different file.
        File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/view.jpg");

        // The authority string must match a FileProvider declared for this package, and the file
        // must lie under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        final Uri fileUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.prirorio.puzzles" + ".provider", file);

        if (fileUri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Grants the receiving app read access to the content URI for this share.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the provider for this URI.
            intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));

            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // The chooser lets the player pick the app that receives the image.
            startActivity(Intent.createChooser(intent, "Choose an app"));
        }

    }

    /**
     * Feedback for a correct answer, run whether or not the answer was scored. It stops the
     * countdown, so the time-out dialog does not follow a solve.
     */
    public void CorrectAnswer() {
        // Clears the typed entry so the next attempt starts empty.
        textanswer.setText("");
        Celebration();
        circularCountdown.stop();
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.success2);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        // The dialog dismisses itself on click; nothing else happens when it closes.
        new AestheticDialog.Builder(this, DialogStyle.FLAT, DialogType.SUCCESS)
                .setTitle("Good Job")
                .setMessage("Go ahead and try more")
                .setCancelable(true)
                .setDarkMode(false)
                .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                .setOnClickListener(AestheticDialog.Builder::dismiss)
                .show();
    }

    /**
     * Feedback for a wrong answer. The countdown keeps running, so the player can try again within
     * the same time.
     */
    public void FalseAnswer() {
        textanswer.setText("");
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.fail1);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        // Shakes the puzzle panel pp1.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        pp1.startAnimation(animation);
        // Points the player at the help doodle, which opens the hint path.
        new AestheticDialog.Builder(this, DialogStyle.FLAT, DialogType.INFO)
                .setTitle("Wrong answer")
                .setMessage("Need help, Ask the doodle!!!")
                .setCancelable(true)
                .setDarkMode(false)
                .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                .setOnClickListener(AestheticDialog.Builder::dismiss)
                .show();
    }

    public void Celebration() {
        // Streams 300 particles a second for 5 seconds from a line just above the view that
        // reaches 50 px past each side, in any direction, at speeds from 1 to 5.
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

        // Help dialog whose click shows the rewarded video when one is loaded and otherwise a
        // waiting toast. In both cases the answer card is revealed 15 seconds later, whether or
        // not a reward arrives; onRewardedVideoAdRewarded can reveal it sooner.
        new AestheticDialog.Builder(this, DialogStyle.FLAT, DialogType.INFO)
                .setTitle("Need Help!!!")
                .setMessage("")
                .setCancelable(true)
                .setDarkMode(true)
                .setGravity(Gravity.CENTER).setAnimation(DialogAnimation.SHRINK)
                .setOnClickListener(builder -> {
                    // Asks the SDK at click time rather than reading the available field set at
                    // launch.
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                        builder.dismiss();
                    } else {
                        Toast.makeText(MainActivity.this, "Loading answer, please wait", Toast.LENGTH_LONG).show();
                        // The toast tells the player the answer is coming; the delayed runnable
                        // below still reveals it.
                        builder.dismiss();
                    }

                    // Scheduled after both branches, so the answer appears after 15000 ms even if
                    // no video played.
                    new Handler().postDelayed(() -> {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_from_left);

                        answerCard.startAnimation(animation);
                        answerText.setVisibility(View.VISIBLE);
                        // The card slides in from the left and the answer text is shown inside it.
                        answerCard.setVisibility(View.VISIBLE);
                    }, 15000);
                })
                .show();

    }

    /**
     * Starts a 30 second countdown. At 25 seconds left the player is warned; at 15 seconds the
     * puzzle image flips and the choice view is hidden. When it finishes a hint dialog is shown.
     */
    public void countDownTimer() {

        // Each call creates the countdown on the same view with a new listener and starts it.
        // onTick drives the warning and the image flip, and onFinish shows the hint dialog.
        circularCountdown.create(0, 30, 0).listener(new CircularListener() {
            @Override
            public void onTick(int secondsLeft) {
                // One toast when 25 seconds remain.
                if (secondsLeft == 25) {
                    Toast.makeText(MainActivity.this, "You are running out of time", Toast.LENGTH_SHORT).show();
                }

                // At 15 seconds the puzzle image squeezes to zero width. One second later the
                // choices are hidden and the image widens back.
                if (secondsLeft == 15) {
                    ObjectAnimator scaleDown;

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // Animating scaleX from 1 to 0 makes the image look turned edge-on, and 0 to 1
                    // turns it back.
                    scaleDown = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 1.0f, 0.0f);
                    // final so the delayed runnable can start it.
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

                    // The one-second delay gives the scale-down time before the image widens
                    // again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                            mediaPlayer.start();
                            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                            // Hides any choices shown by an earlier hint before the image
                            // reappears.
                            choice.setVisibility(View.INVISIBLE);

                            scaleUp.start();
                        }
                    }, 1000);


                }
            }

            @Override
            public void onFinish(boolean isAddTime, int amountTimeAdded) {
                // When the time runs out the player is pointed at the help doodle; nothing is
                // scored or moved.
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
     * Stops the countdown and saves the score text when the system saves instance state; the
     * position is saved by onPause and onStop.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        circularCountdown.stop();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String puzzleScore = score.getText().toString();
        // Only the score is stored here.
        editor.putString("score", puzzleScore);
        editor.apply();
    }

    /**
     * Repeats onPause's save of score and position, so both keys are current whichever of the two
     * callbacks ran last.
     */
    @Override
    protected void onStop() {
        super.onStop();


        circularCountdown.stop();


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String puzzleScore = score.getText().toString();


        editor.putString("score", puzzleScore);

        // The position is stored from y. y moves together with counterUp and a, so it is the shown
        // puzzle number that onCreate restores.
        editor.putString("mContinueString", String.valueOf(y));
        editor.apply();

        Log.d("myTag", puzzleScore);


    }

    /**
     * onPause comes before onStop in the lifecycle, so score and position are written here first
     * and onStop writes the same keys again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        circularCountdown.stop();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String puzzleScore = score.getText().toString();
        // Same keys as onStop: the position from y and the score text.
        editor.putString("mContinueString", String.valueOf(y));
        editor.putString("score", puzzleScore);
        editor.apply();

        Log.d("myTag", puzzleScore);


    }


    /**
     * Back leaves for HomeActivity: it stops the countdown, destroys the banner, starts
     * HomeActivity, saves the position and finishes. The score is written afterwards by the
     * onPause and onStop that finishing brings.
     */
    @Override
    public void onBackPressed() {
        circularCountdown.stop();
        IronSource.destroyBanner(mIronSourceBannerLayout);
        // HomeActivity is started before finish, so the player lands on it when this screen
        // closes.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under "mContinueString", which onCreate reads as the starting puzzle on the next
        // launch.
        editor.putString("mContinueString", String.valueOf(y));
        editor.apply();
        finish();
    }

    /**
     * From API 19, hides the status and navigation bars and lets the layout use the full screen.
     * With IMMERSIVE_STICKY the bars reappear briefly on a swipe from the edge and then hide
     * again.
     */
    public void hideStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
     * Mutes STREAM_MUSIC through AudioManager, the stream that the tap and result sounds made by
     * MediaPlayer.create play on by default.
     */
    private void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    /**
     * Reverses mute for the same stream.
     */
    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }


    /**
     * bannerListener listen for banner events such as (banner shown, banner loaded, banner dismissed).
     */
    public void createAndloadBanner() {
        // Creates the banner and adds it to the ironBanner frame. It then attaches a listener that
        // reveals the frame on load and logs the other events, and loads the "DefaultBanner"
        // placement.
        mBannerParentLayout = findViewById(R.id.ironBanner);
        mIronSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Inserted at index 0 with MATCH_PARENT in both directions, so it fills the frame beneath
        // any other children.
        mBannerParentLayout.addView(mIronSourceBannerLayout, 0, layoutParams);

        if (mIronSourceBannerLayout != null) {
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {

                    Log.d(TAG, "onBannerAdLoaded");
                    // The frame appears only after a successful load; a failed load is just
                    // logged.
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

            // Loads the "DefaultBanner" placement into the layout created above.
            IronSource.loadBanner(mIronSourceBannerLayout, "DefaultBanner");
        } else {
            Toast.makeText(this, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    public void IronSourceRewarded() {
        // Only the reward callback acts; the other callbacks are left empty. The method is called
        // again on each navigation step and registers the same behaviour each time.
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
                // A completed reward slides the answer card in from the left and shows the answer
                // text.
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
     * Shows the puzzle named by counterUp, y and a as they stand, without stepping them. onCreate
     * uses it to restore a saved position and the jump field uses it to move.
     */
    public void mContinue() {

        // Choices from an earlier hint are hidden, since their labels belong to a previous puzzle.
        choice.setVisibility(View.INVISIBLE);
        // Rewrites the label from counterUp; every later answer check reads it.
        String numberOfPuzzles = "Puzzle " + counterUp + "/75";
        puzzleNumber.setText(numberOfPuzzles);

        // Here the score is not being raised, so the count is 75 minus it: a score of 20 leaves
        // 55.
        int allPuzzles = 75;
        int usedNumber = Integer.parseInt(score.getText().toString());
        int notAnsweredPuzzles = allPuzzles - usedNumber;
        notAnswered.setText(String.valueOf(notAnsweredPuzzles));


        String idname = "p" + y;
        // On 75, next is hidden and previous shown; on 2, both are shown. The jump handler sets
        // both buttons itself before calling this.
        if (y == 75) {
            nextstep.setVisibility(View.INVISIBLE);
            previousPuzzle.setVisibility(View.VISIBLE);
        }
        if (y == 2) {
            previousPuzzle.setVisibility(View.VISIBLE);
            nextstep.setVisibility(View.VISIBLE);
        }

        // Same drawable lookup and 800 ms slide as NextPuzzle, but for y as it is.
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


        // a is used unchanged, so the strings come from the same number as the image.
        String textName = "p" + a + "ans";
        int answerId = getResources().getIdentifier(textName, "string", getPackageName());
        answerText.setText(answerId);


        String titleIdName = "titleText" + a;
        int titleId = getResources().getIdentifier(titleIdName, "string", getPackageName());
        titleText.setText(titleId);

    }


    /**
     * Registers an interstitial listener and starts a load. The ad is shown as soon as it is
     * ready; once it is closed, the choice buttons get this puzzle's labels and are flashed behind
     * an image flip.
     */
    public void Interstitial() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Each Interstitial call loads again, and this ready callback shows whatever has
                // loaded.
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {}
            @Override
            public void onInterstitialAdOpened() {}

            // The close callback waits one second, then relabels the choices and flips the image
            // out.
            @Override
            public void onInterstitialAdClosed() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Labels are refreshed from the puzzle label as it reads now.
                        SetHinttext();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                        // scale the image horizontally from 1 down to 0
                        ObjectAnimator animator = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 1, 0);
                        // scale the image horizontally from 0 back up to 1
                        ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageViewLayout, "scaleX", 0, 1);
                        // The squeeze decelerates to zero width; the widening accelerates and then
                        // decelerates.
                        animator.setInterpolator(new DecelerateInterpolator());
                        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                        // choice becomes visible only when the image has squeezed to zero width,
                        // so the buttons appear in its place.
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                choice.setVisibility(View.VISIBLE);
                            }
                        });
                        // Three seconds after the flip began, choice is hidden and the image
                        // widens back.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                                mediaPlayer.start();
                                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                choice.setVisibility(View.INVISIBLE);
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
        // The load starts after the listener is set, so the ready callback reaches this listener.
        IronSource.loadInterstitial();
    }

    /**
     * Writes the four choice labels for the puzzle named in the label; one of them equals the
     * value the matching choice handler accepts. A puzzle with no branch keeps the labels it had
     * before.
     */
    public void SetHinttext() {
        if (puzzleNumber.getText().toString().contains("Puzzle 1/75")) {
            // Puzzle 1: the right value 0 goes on b12, matching the b12 handler.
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
            // This if starts a new chain, but the label names one puzzle, so at most one branch
            // across the three chains matches.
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
            // All four labels read 23 for puzzle 51, and no choice handler lists that puzzle.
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
            // Eight-digit labels still fit an int for the choice handlers' parseInt.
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

    /**
     * Handles the storage permission result. The screenshot is taken only when the request code
     * matches and the first result is granted; a denial, or an empty result array from a cancelled
     * request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TakeScreenshot();
                }
                break;
            default:
                break;
        }
    }


}
