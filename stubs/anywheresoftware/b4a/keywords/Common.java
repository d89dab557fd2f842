/*
 * Stand-in for B4A's keywords class Common (served by no registry): the static keywords the app
 * calls, on real Android screens, activities, bitmaps, logs and toasts.
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ObjectWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final FileKeywords File = new FileKeywords();
    public static final RegexKeywords Regex = new RegexKeywords();

    public static class FileKeywords {
        public String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class RegexKeywords {
        public String[] Split(String pattern, String text) {
            return java.util.regex.Pattern.compile(pattern).split(text);
        }
    }

    private static DisplayMetrics screen(BA ba) {
        return ba.context.getResources().getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * screen(ba).widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * screen(ba).heightPixels);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** Starts the activity whose Class is given. */
    public static void StartActivity(BA ba, Object activity) {
        // Only a Class works here, and the activity starts at once; B4A's StartActivity also takes
        // an activity name or an Intent, and it starts the activity when the message queue is next
        // free.
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String file) throws IOException {
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file)
                : new FileInputStream(new java.io.File(dir, file))) {
            ObjectWrapper<Bitmap> bitmap = new ObjectWrapper<>();
            bitmap.setObject(BitmapFactory.decodeStream(in));
            return bitmap;
        }
    }

    public static void LogImpl(String id, String text, int colour) {
        Log.i("B4A", text);
    }

    public static Exception LastException(BA ba) {
        return ba.lastException;
    }

    public static String NumberFormat(double number, int minInts, int maxFracs) {
        return NumberFormat2(number, minInts, maxFracs, 0, true);
    }

    public static String NumberFormat2(double number, int minInts, int maxFracs, int minFracs, boolean grouping) {
        java.text.NumberFormat format = java.text.NumberFormat.getInstance();
        format.setMinimumIntegerDigits(minInts);
        format.setMaximumFractionDigits(maxFracs);
        format.setMinimumFractionDigits(minFracs);
        format.setGroupingUsed(grouping);
        return format.format(number);
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
