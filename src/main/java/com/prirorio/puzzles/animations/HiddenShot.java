package com.prirorio.puzzles.animations;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a screenshot of an activity and saves it as a JPEG under Pictures/ on external storage.
 */
public class HiddenShot {
    private static HiddenShot instance;

    public static HiddenShot getInstance() {
        if (instance == null) {
            instance = new HiddenShot();
        }
        return instance;
    }

    /**
     * Draws the activity's window, from its root view, into a new bitmap of the same size.
     */
    public Bitmap buildShot(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap to Pictures/{name}.jpg on external storage, making the folder when it is
     * missing.
     */
    public void saveShot(Context context, Bitmap image, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".jpg"))) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("HiddenShot", "Could not save " + name, e);
        }
    }
}
