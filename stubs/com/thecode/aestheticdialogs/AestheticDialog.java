package com.thecode.aestheticdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small working replacement for the AestheticDialogs library, which no registry here serves: a
 * dialog with a title, a message and one button, in the colour of its type, dark or light.
 */
public class AestheticDialog {

    /** Called by the dialog's button with the builder that showed the dialog. */
    public interface OnDialogClickListener {
        void onClick(Builder dialog);
    }

    public static class Builder {
        private final Activity activity;
        private final DialogType dialogType;
        private String title = "";
        private String message = "";
        private boolean cancelable = true;
        private boolean darkMode;
        private int gravity = Gravity.CENTER;
        private DialogAnimation dialogAnimation;
        private long duration;
        private OnDialogClickListener onClickListener = Builder::dismiss;
        private Dialog dialog;

        /**
         * The dialogStyle argument is ignored in this stub, whereas the AestheticDialogs library
         * builds a different dialog layout for each style.
         */
        public Builder(Activity activity, DialogStyle dialogStyle, DialogType dialogType) {
            this.activity = activity;
            this.dialogType = dialogType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDarkMode(boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimation(DialogAnimation dialogAnimation) {
            this.dialogAnimation = dialogAnimation;
            return this;
        }

        /** The dialog dismisses itself this many milliseconds after it shows. */
        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOnClickListener(OnDialogClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public void show() {
            int accent = dialogType == DialogType.SUCCESS ? Color.rgb(46, 125, 50) : Color.rgb(21, 101, 192);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.setBackgroundColor(darkMode ? Color.rgb(48, 48, 48) : Color.WHITE);

            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(accent);
            layout.addView(titleView);

            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setTextColor(darkMode ? Color.WHITE : Color.rgb(33, 33, 33));
            layout.addView(messageView);

            Button button = new Button(activity);
            button.setText("OK");
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(accent);
            button.setOnClickListener(v -> onClickListener.onClick(this));
            layout.addView(button);

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.getWindow().setGravity(gravity);
            dialog.show();
            if (dialogAnimation == DialogAnimation.SHRINK) {
                ScaleAnimation shrink = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                shrink.setDuration(300);
                layout.startAnimation(shrink);
            }
            if (duration > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, duration);
            }
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
