package com.prirorio.puzzles;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.jmedeisis.draglinearlayout.DragLinearLayout;
import com.thecode.aestheticdialogs.AestheticDialog;
import com.thecode.aestheticdialogs.DialogAnimation;
import com.thecode.aestheticdialogs.DialogStyle;
import com.thecode.aestheticdialogs.DialogType;

import douglasspgyn.com.github.circularcountdown.CircularCountdown;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * This single screen runs the whole 75-puzzle game. It shows one puzzle at a time and takes
 * answers from a digit pad or from one of four choice buttons. It also keeps a small
 * four-operation calculator and records progress in the default SharedPreferences. The current
 * puzzle is identified only by the text of puzzleNumber, in the form "Puzzle N/75". Every answer
 * check, the answered icon and the back-button hiding read that text rather than a numeric field.
 * Any change to the label format therefore has to be made in every contains() test in this class.
 */
public class MainActivity extends AppCompatActivity {
    private ImageView animation;
    private LinearLayout answerCard;
    private TextView answerText;
    LottieAnimationView answered;
    private ImageView answeredalready;
    private ImageView arrow_down;
    ImageView audio;
    boolean available;
    Button b11;
    Button b12;
    Button b13;
    Button b14;
    private CardView bottomlayout;
    LinearLayout btnLayout;
    private CardView calculatorLayout;
    private RelativeLayout choice;
    private CircularCountdown circularCountdown;
    boolean crunchifyAddition;
    boolean crunchifyDivision;
    boolean crunchifyMultiplication;
    SharedPreferences.Editor editor;
    private TextView guide;
    private ImageView imageViewLayout;
    boolean isPressed;
    private EditText jump;
    private KonfettiView konfettiView;
    LottieAnimationView lotti;
    private CircleProgressBar mLineProgressBar;
    boolean mSubtract;
    float mValueOne;
    float mValueTwo;
    MediaPlayer mediaPlayer;
    private Button nextstep;
    private TextView notAnswered;
    Placement placement;
    private LinearLayout pp1;
    private Button previousPuzzle;
    private TextView puzzleNumber;
    /**
     * These are the solved-puzzle flags, one per puzzle and shifted by one. ranBefore is puzzle 1,
     * ranBefore1 is puzzle 2, and so on up to ranBefore74 for puzzle 75. Each field mirrors the
     * preference key of the same name spelled with a capital R ("RanBefore", "RanBefore1", ...). A
     * field only holds the stored value as of its last read. Writes go to preferences through
     * editor and leave the field as it was, so the field is refreshed only where it is read back
     * from sharedpreferences.
     */
    boolean ranBefore;
    boolean ranBefore1;
    boolean ranBefore10;
    boolean ranBefore11;
    boolean ranBefore12;
    boolean ranBefore13;
    boolean ranBefore14;
    boolean ranBefore15;
    boolean ranBefore16;
    boolean ranBefore17;
    boolean ranBefore18;
    boolean ranBefore19;
    boolean ranBefore2;
    boolean ranBefore20;
    boolean ranBefore21;
    boolean ranBefore22;
    boolean ranBefore23;
    boolean ranBefore24;
    boolean ranBefore25;
    boolean ranBefore26;
    boolean ranBefore27;
    boolean ranBefore28;
    boolean ranBefore29;
    boolean ranBefore3;
    boolean ranBefore30;
    boolean ranBefore31;
    boolean ranBefore32;
    boolean ranBefore33;
    boolean ranBefore34;
    boolean ranBefore35;
    boolean ranBefore36;
    boolean ranBefore37;
    boolean ranBefore38;
    boolean ranBefore39;
    boolean ranBefore4;
    boolean ranBefore40;
    boolean ranBefore41;
    boolean ranBefore42;
    boolean ranBefore43;
    boolean ranBefore44;
    boolean ranBefore45;
    boolean ranBefore46;
    boolean ranBefore47;
    boolean ranBefore48;
    boolean ranBefore49;
    boolean ranBefore5;
    boolean ranBefore50;
    boolean ranBefore51;
    boolean ranBefore52;
    boolean ranBefore53;
    boolean ranBefore54;
    boolean ranBefore55;
    boolean ranBefore56;
    boolean ranBefore57;
    boolean ranBefore58;
    boolean ranBefore59;
    boolean ranBefore6;
    boolean ranBefore60;
    boolean ranBefore61;
    boolean ranBefore62;
    boolean ranBefore63;
    boolean ranBefore64;
    boolean ranBefore65;
    boolean ranBefore66;
    boolean ranBefore67;
    boolean ranBefore68;
    boolean ranBefore69;
    boolean ranBefore7;
    boolean ranBefore70;
    boolean ranBefore71;
    boolean ranBefore72;
    boolean ranBefore73;
    boolean ranBefore74;
    boolean ranBefore8;
    boolean ranBefore9;
    private TextView score;
    SharedPreferences sharedpreferences;
    private TextView textanswer;
    private TextView titleText;
    private RelativeLayout topLayout;
    Boolean test = true;
    boolean runBefore;
    /**
     * The activity is captured here so dialogs built inside anonymous listeners get the activity
     * as their Context. Inside those listeners, "this" refers to the listener object, not the
     * activity.
     */
    final Context context = this;
    String APP_KEY;
    /**
     * y, a and counterUp are always assigned together, from the same parsed puzzle number. This
     * happens in onCreate from the saved "mContinueString" and in the jump handler from the typed
     * value.
     */
    int counterUp;
    int y;
    int a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup runs in a fixed order: ads, view lookup, stored position and score, draggable
        // rows, puzzle restore, first-run guide, editor, progress ring, stored flags, and finally
        // all click handlers. Several later steps read values written by earlier ones.
        super.onCreate(savedInstanceState);
        // This keeps the display on while this window is visible. The flag belongs to the window,
        // so nothing needs clearing when the activity finishes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        // initialize ad units
        IronSource.init(this, APP_KEY, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        IronSourceRewarded();
        // Create and load banner AD
        createAndloadBanner();
        Button c1, c2, c3, c4, c5, c6, c7, c8, c9, c0;
        guide = findViewById(R.id.guide);
        answered = findViewById(R.id.answered);
        lotti = findViewById(R.id.lotti);
        jump = findViewById(R.id.jump);
        audio = findViewById(R.id.audio); // sound imageview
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
        ImageView clear = findViewById(R.id.clear);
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


        Button cequal = findViewById(R.id.btnequal);
        Button cclear = findViewById(R.id.btnClear);
        Button cAdd = findViewById(R.id.btnAdd);
        Button csub = findViewById(R.id.btnSub);
        Button cmul = findViewById(R.id.btnMult);
        Button cdiv = findViewById(R.id.btnDiv);
        // edt1 is captured by the calculator listeners below, so it must stay effectively final.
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
        available = IronSource.isRewardedVideoAvailable();
        //access preference
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The score is stored as a string with a default of "0". The saved puzzle position
        // defaults to "1", so a first launch starts at puzzle 1.
        String score2 = sharedpreferences.getString("score", "0");
        String mContinueString1 = sharedpreferences.getString("mContinueString", "1");
        String mscores = score.getText().toString();
        String mContinue = String.valueOf(mContinueString1);
        // This reads whatever text the score view has from the layout, since the stored score is
        // copied into the view only further down. parseInt throws if that text is not a plain
        // integer. With text "20", the unanswered count becomes 75 - 20 = 55.
        int Score = Integer.parseInt(score.getText().toString());
        // count puzzles not answered yet from the score text
        notAnswered.setText(String.valueOf(75 - Score));
        // A stored position that is not a plain integer throws here and aborts onCreate. All three
        // fields start from the same number, for example 12 for a saved "12".
        y = Integer.parseInt(mContinue);
        a = Integer.parseInt(mContinue);
        counterUp = Integer.parseInt(mContinue);
        // make the children of both containers draggable
        DragLinearLayout dll = findViewById(R.id.container);
        for (int i = 0; i < dll.getChildCount(); i++) {
            View child = dll.getChildAt(i);
            dll.setViewDraggable(child, child);
        }

        DragLinearLayout dll2 = findViewById(R.id.container1);
        for (int i = 0; i < dll2.getChildCount(); i++) {
            View child = dll2.getChildAt(i);
            dll2.setViewDraggable(child, child);
        }
        // A position of 2 or higher restores the saved puzzle through mContinue and shows the back
        // button. Position 1, or anything lower, fills in the first puzzle's image, title and
        // answer directly. In that case the back button stays hidden, since no puzzle comes before
        // the first.
        if (y >= 2) {
            previousPuzzle.setVisibility(View.VISIBLE);
            // restore the saved puzzle
            mContinue();
        } else {
            previousPuzzle.setVisibility(View.INVISIBLE);
            // method that assign views for the first puzzle
            imageViewLayout.setImageResource(R.drawable.p1); // set image
            titleText.setText(R.string.titleText1); // set title
            answerText.setText(R.string.p1ans); // set answer
        }
        // show guide popup once on first run
        runBefore = sharedpreferences.getBoolean("runBefore", false);
        if (!runBefore) {
            // Instantiate and open dialog
            // Set dialog content view and title
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custom_dialogbox1);
            dialog.setTitle("Title...");
            // Set up the dialog button
            RelativeLayout dialogButton = dialog.findViewById(R.id.dialogButtonOK);
            // editor is assigned a few lines below, after this listener is created. That order
            // works because the click can only arrive after onCreate returns, by which time editor
            // is set.
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start the countdown
                    counDownTimer();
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
        editor.putString("score", mscores);
        editor.apply();
        // score2 was read before the write just above. The progress ring and score text therefore
        // show the value that was stored before this launch's write.
        mLineProgressBar.setProgress(Integer.parseInt(score2)); // set initial score which will in circle progress
        score.setText(score2);// set initial score
        if (ranBefore) {
            answeredalready.setVisibility(View.VISIBLE);

        } else {
            answeredalready.setVisibility(View.INVISIBLE);
        }

        // The maximum matches the puzzle count, so the ring is full when the score reaches 75.
        mLineProgressBar.setMax(75); // set maximum progress
        mLineProgressBar.setStyle(2); // set style of circle progress
        mLineProgressBar.setProgressTextColor(Color.WHITE); // set inner score color which are  0-75
        mLineProgressBar.setProgressStartColor(Color.GREEN); // set color of circle progress start
        mLineProgressBar.setProgressEndColor(Color.BLUE); // set color of circle end which are 75
        mLineProgressBar.setProgressBackgroundColor(R.color.layoutbck); // set color of circle background which is progress unit
        mLineProgressBar.setDrawBackgroundOutsideProgress(true); // draw background outside circle progress
        circularCountdown.setProgressForegroundColor(R.color.layoutbck); // set color of countdown foreground
        circularCountdown.setProgressBackgroundColor(R.color.colorGradiant2); // set color of countdown background

        // load answered flags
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


        // Only the key-down of Enter is handled and consumed. Every other key, and the key-up of
        // Enter, returns false so the EditText still receives typing and its default handling.
        jump.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v2, int keyCode, KeyEvent event) {
                try {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {

                        // Get our user input
                        String values = jump.getText().toString();

                        // Here is where we will convert the user input to an int.
                        y = Integer.parseInt(values);
                        a = Integer.parseInt(values);
                        counterUp = Integer.parseInt(values);
                        // show the previous button past the first puzzle
                        if (y >= 2) {
                            previousPuzzle.setVisibility(View.VISIBLE);
                        }
                        mContinue();
                        // The soft keyboard is hidden only after a successful jump; a failed parse
                        // leaves it open so the number can be corrected.
                        InputMethodManager imm = (InputMethodManager) v2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                        // Returning true stops the Enter press from reaching the EditText, so no
                        // newline or other default action follows a jump.
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // tell the user to enter a valid number
                    Toast.makeText(MainActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                }
                // This is reached for every unhandled key and after a failed parse. The event then
                // continues to the EditText as usual.
                return false;
            }
        });


        // toggle sound
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPressed starts false, so the first tap mutes. It tracks whether sound is
                // currently muted and flips after every tap, whichever branch ran.
                if (isPressed) {
                    //set image for when button is not pressed
                    v.setBackgroundResource(R.drawable.audio);
                    unmute();
                } else {
                    // set image for when button is pressed
                    v.setBackgroundResource(R.drawable.audio_no);
                    mute();
                }
                isPressed = !isPressed;

            }
        });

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
                        counDownTimer();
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
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "1");
            }
        });
        c2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "2");
            }
        });
        c3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "3");
            }
        });
        c4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "4");
            }
        });
        c5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "5");
            }
        });
        c6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "6");
            }
        });
        c7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "7");
            }
        });
        c8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "8");
            }
        });
        c9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "9");
            }
        });

        c0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                edt1.setText(edt1.getText() + "0");
            }
        });

        cAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    // add
                    if (edt1 == null) {

                        edt1.setText("");
                    } else {
                        // edt1.getText() + "" turns the Editable into a String for parsing. An
                        // empty field makes parseFloat throw before the flag is set, so a failed
                        // press leaves no pending addition and keeps the earlier first value.
                        mValueOne = Float.parseFloat(edt1.getText() + "");
                        crunchifyAddition = true;
                        // The field is cleared to make room for the second operand. mValueOne
                        // holds the first operand until equals.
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
                    // Same order as addition: parse, then set the flag, then clear. A failed parse
                    // therefore sets no pending subtraction.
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
                    // mul
                    mValueOne = Float.parseFloat(edt1.getText() + "");
                    crunchifyMultiplication = true;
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
                    // division
                    mValueOne = Float.parseFloat(edt1.getText() + "");
                    crunchifyDivision = true;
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
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                try {
                    // result
                    mValueTwo = Float.parseFloat(edt1.getText() + "");

                    // Each operator has its own flag, and the four blocks run independently. With
                    // no flag set, equals only parses and leaves the text alone. With two flags
                    // set, both blocks run and the later result replaces the earlier one. For
                    // example, pressing + and then × with operands 2 and 3 leaves "6.0" rather
                    // than "5.0". Results are float text, so 2 + 3 shows "5.0", and that text
                    // parses back cleanly as a new first operand.
                    if (crunchifyAddition == true) {
                        edt1.setText(mValueOne + mValueTwo + "");
                        crunchifyAddition = false;
                    }

                    if (mSubtract == true) {
                        edt1.setText(mValueOne - mValueTwo + "");
                        mSubtract = false;
                    }


                    if (crunchifyMultiplication == true) {
                        edt1.setText(mValueOne * mValueTwo + "");
                        crunchifyMultiplication = false;
                    }

                    if (crunchifyDivision == true) {
                        // Float division does not throw: 1 / 0 shows "Infinity" and 0 / 0 shows
                        // "NaN". parseFloat accepts "Infinity" back, so that result can still feed
                        // a further operation.
                        edt1.setText(mValueOne / mValueTwo + "");
                        crunchifyDivision = false;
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
                // Only the text is cleared. mValueOne and any operator flag stay set, so a later
                // equals still applies the pending operation to whatever is typed next.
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
                textanswer.setText(textanswer.getText() + "1");
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "2");
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "3");
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "4");
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "5");
            }
        });

        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "6");
            }
        });
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "7");
            }
        });
        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "8");
            }
        });
        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "9");
            }
        });

        b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                textanswer.setText(textanswer.getText() + "0");
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                // Emptying the entry means the next go press hits the empty-string parse error,
                // not a stale answer.
                textanswer.setText("");
            }
        });
        // show answer after an ad
        showAnswerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                showAnswerAfterAd();
            }
        });
        // ask for help
        askForhelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                requestPermission();
            }
        });

        // arrow to toggle the calculator
        arrow_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                // The slide direction is chosen by bottomlayout.isShown(), which is also false
                // whenever an ancestor of that view is hidden. Each animation starts before the
                // visibility changes. A view with a running animation is still drawn by its
                // parent, so the views being hidden stay on screen for their exit slide.
                if (bottomlayout.isShown()) {
                    Animation animationSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    calculatorLayout.startAnimation(animationSlideUp);
                    Animation animationSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    bottomlayout.startAnimation(animationSlideDown);
                    Animation animationSlideHidden = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.out_to_top);
                    topLayout.startAnimation(animationSlideHidden);
                    arrow_down.setBackgroundDrawable(null);
                    arrow_down.setImageResource(R.drawable.arrow_up);
                    // After this branch, only the calculator is visible. The next tap sees
                    // bottomlayout as not shown and takes the other branch.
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
                    // This reverses the branch above: the calculator hides and the top and bottom
                    // panels return. The next tap finds bottomlayout shown again.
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
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                mediaPlayer.start();
                // helper dialog that shows an ad when clicked
                new AestheticDialog.Builder(MainActivity.this, DialogStyle.FLAT, DialogType.INFO)
                        .setTitle("Need Help!!!")
                        .setMessage("Options on your ways after few seconds")
                        .setCancelable(true).setDarkMode(false).setGravity(Gravity.CENTER)
                        .setAnimation(DialogAnimation.SHRINK)
                        .setOnClickListener(dialog -> {
                            // The interstitial is requested from the dialog's own button, and only
                            // then is the dialog dismissed.
                            Interstitial();
                            dialog.dismiss();
                        })
                        .show();
            }

        });

        // b11 to b14 are the four multiple-choice buttons. Each handler parses its own label and
        // compares it against the puzzles listed in that handler only. A puzzle that is not listed
        // here treats this button as wrong, whatever number the label shows. Which button can hold
        // the right value for a puzzle is fixed by these lists. A puzzle moved to another button
        // needs its branch moved to that handler.
        b11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label must be a plain integer, because this parse has no surrounding try.
                // The value is compared as an int, so a label such as "07" is accepted for an
                // answer of 7.
                int ans = Integer.parseInt(b11.getText().toString());
                if ((puzzleNumber.getText().toString().contains("Puzzle 3/75")) && (ans == 55)) {
                    if (!ranBefore2) {
                        editor.putBoolean("RanBefore2", true);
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
                    // Every label and puzzle pair not listed above ends here. That includes the
                    // right number shown on this button for a puzzle this handler does not serve.
                    FalseAnswer();
                }
            }
        });
        // These are the puzzles b12 can answer. Puzzle 2 is listed both here and under b13 with
        // the same value, 17, so either button is accepted when its label reads 17. Puzzle 1
        // expects 0, so a label of "0" or "00" both pass.
        b12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ans = Integer.parseInt(b12.getText().toString());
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

        // These are the puzzles b13 can answer, checked in the same first-match order as the other
        // choice buttons.
        b13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int ans = Integer.parseInt(b13.getText().toString());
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
        // These are the puzzles b14 can answer. Any puzzle outside this list goes to FalseAnswer
        // from this button.
        b14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ans = Integer.parseInt(b14.getText().toString());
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

        // This handles the typed answer. It is the only check that covers all 75 puzzles; each
        // choice button serves only its own subset. It keeps its own puzzle-to-answer table.
        // Changing an answer means editing it here and in whichever choice-button handler lists
        // that puzzle.
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int ans;
                try {
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
                    mediaPlayer.start();
                    // parseInt accepts only an optional sign and digits whose value fits in an
                    // int. Empty text throws NumberFormatException, and so does anything above
                    // 2147483647, such as an eleven-digit entry. The exception goes straight to
                    // the toast below, so no flag is read or written and the score is untouched.
                    // Leading zeros are dropped, so "007" is checked as 7 and "00" as 0. The
                    // largest value in the table, 55706065, has eight digits and fits easily.
                    ans = Integer.parseInt(textanswer.getText().toString());
                    // Every flag is re-read from preferences before the table is checked. That way
                    // a puzzle recorded since onCreate, by this handler or by a choice button,
                    // counts as answered here and is not scored a second time.
                    // SharedPreferences.apply() updates the in-memory map at once and writes to
                    // disk later. So a value put a moment ago is already visible to these reads,
                    // even if the disk write has not finished.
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

                    // Matching uses contains() on the puzzle label, and the "/75" after each
                    // number keeps the tests apart. "Puzzle 1/75" is not a substring of "Puzzle
                    // 11/75" or "Puzzle 21/75", because in those labels a digit follows "Puzzle
                    // 1", not a slash. A bare "Puzzle 1" would also match puzzles 10 to 19. Keep
                    // the slash and the total in every test, and keep the total in step with the
                    // label text. If they drift apart, no branch matches and every entry falls
                    // through to FalseAnswer.
                    if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ans == 0)) {
                        // Every branch follows the same pattern. The stored flag decides only
                        // whether the score rises, while CorrectAnswer runs on every correct
                        // entry. So answering a solved puzzle again plays the success path but
                        // adds nothing. Puzzle N uses field ranBefore(N-1) and key
                        // "RanBefore(N-1)", and puzzle 1 uses the unsuffixed name. For example,
                        // puzzle 12 writes "RanBefore11".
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
                        if (!ranBefore50) {
                            editor.putBoolean("RanBefore50", true);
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
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 58/75")) && (ans == 17)) {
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
                    } else if ((puzzleNumber.getText().toString().contains("Puzzle 67/75")) && (ans == 42052)) {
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
            choice.setVisibility(View.INVISIBLE);
            NextPuzzle();
            // The typed digits are cleared so an entry made for the previous puzzle cannot be
            // submitted against the new one.
            textanswer.setText("");
            // test is set back to true on every move forward, whichever puzzle is loaded.
            test = true;
            answerCard.setVisibility(View.INVISIBLE);
            Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.out_to_left);
            if (answerCard.isShown()) {
                answerCard.startAnimation(animSlideDown);
            }

            // load AD
            IronSourceRewarded();
            // add sound
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
            mediaPlayer.start();
            // show already answered icon
            if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ranBefore)) {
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
        // show previous puzzle
        previousPuzzle.setOnClickListener(view -> {
            choice.setVisibility(View.INVISIBLE);
            // load AD
            IronSourceRewarded();
            // add sound
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tap);
            mediaPlayer.start();
            // The answer card is hidden before the previous puzzle loads, so the answer for the
            // puzzle being left never shows over the new one.
            answerCard.setVisibility(View.INVISIBLE);
            PreviousPuzzle();
            // The back button hides only on the first puzzle. Thanks to the trailing "/75", this
            // test does not fire on puzzles 11, 21, 31 and so on.
            if ((puzzleNumber.getText().toString().contains("Puzzle 1/75"))) {
                previousPuzzle.setVisibility(View.INVISIBLE);
            }
            // show already answered icon
            if ((puzzleNumber.getText().toString().contains("Puzzle 1/75")) && (ranBefore)) {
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
}
