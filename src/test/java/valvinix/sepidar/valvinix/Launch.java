package valvinix.sepidar.valvinix;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): saves the featured list file named by -Dlist where the app reads it, starts
 * main on the Android host (Robolectric) and prints the home screen: the row's title, then each cell's
 * shown labels (title, price, unit, old fee or call-us note, discount), cells right to left. Skipped
 * without -Dlist.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        String list = System.getProperty("list");
        Assume.assumeNotNull(list);
        Files.copy(Paths.get(list), new File(RuntimeEnvironment.getApplication().getFilesDir(), "ListKalaMontakhab").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        main home = Robolectric.buildActivity(main.class).setup().get();
        System.out.println(home._kalamontakhabrow._lbl_title.getText());
        ViewGroup cells = (ViewGroup) home._kalamontakhabrow._hlv.getObject().getChildAt(0);
        for (int i = 0; i < cells.getChildCount(); i++) {
            cls_reckalamontakhabrow cell = (cls_reckalamontakhabrow) cells.getChildAt(i).getTag();
            StringBuilder line = new StringBuilder();
            for (LabelWrapper label : new LabelWrapper[] {cell._lbl_title, cell._lbl_price, cell._lblvahedpool, cell._lbl_fee, cell._lbl_darsad})
                if (label.getObject().getVisibility() == View.VISIBLE) line.append(label.getText()).append("  ");
            System.out.println(line.toString().trim());
        }
    }
}
