package com.prirorio.puzzles;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.model.Placement;

import douglasspgyn.com.github.circularcountdown.CircularCountdown;

import nl.dionsegijn.konfetti.KonfettiView;

public class MainActivity extends AppCompatActivity {
    Placement placement;

    private IronSourceBannerLayout mIronSourceBannerLayout;

    private FrameLayout mBannerParentLayout;
    String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    // for screenshot

    private static final int REQUEST_WRITE_PERMISSION = 786;
    // logcat

    Boolean test = true;
    private final String TAG = "MainActivity";


    float mValueOne,mValueTwo;
    boolean
            crunchifyAddition,
            mSubtract,
            crunchifyMultiplication,
            crunchifyDivision;






    /**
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
     * Holds the activity itself, so it is valid only as long as this activity is.
     */
    final Context context = this;
    private TextView
            score,
            notAnswered,
            textanswer;



    private ImageView
            animation,
            imageViewLayout,
            arrow_down,
            answeredalready;

    ImageView audio;

    private RelativeLayout
        topLayout,
        choice;

    private TextView puzzleNumber,titleText,answerText,guide;

    private CardView bottomlayout;
    private Button previousPuzzle,nextstep;

    Button b11,b12,b13,b14;

    private KonfettiView konfettiView;

    private LinearLayout pp1,
            answerCard;

    LinearLayout btnLayout;

    private CircularCountdown circularCountdown;

    private CircleProgressBar mLineProgressBar;

    private EditText jump;
    private CardView calculatorLayout;

    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    MediaPlayer mediaPlayer;

    boolean available;
    boolean isPressed;

    int counterUp = 1;
    int y = 1;
    int a = 1;
    LottieAnimationView lotti,answered;




    /**
     * Runs after the user answers a runtime permission request. The screenshot is taken here only
     * once write access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Passing the result to the superclass lets fragments hosted by this activity receive
        // their own permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // This matches only when the request was made with this same code. Any other code
            // falls through without action.
            case REQUEST_WRITE_PERMISSION:
                // The grant array is empty when the permission dialog is interrupted, so its
                // length is checked before index 0 is read. Only the first result counts, and a
                // denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TakeScreenshot();
                }
                break;
            default:
                break;
        }
    }





}
