/*
 * Runs the app on Robolectric with a saved list of two featured products and checks the home row,
 * the full list it opens and the product screen a cell opens. The setup writes the list file into
 * the app's files folder before main is built, because main reads that list while it is being
 * created. The setup then keeps the row's cell container, so each test can reach a cell's labels
 * through the view's tag. An activity that a click starts is only recorded by Robolectric, so the
 * tests build it themselves from the recorded intent.
 */
package valvinix.sepidar.valvinix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;


import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private main home;
    private ViewGroup cells;

    @Before
    public void startWithTwoFeaturedProducts() throws Exception {
        File list = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ListKalaMontakhab");
        Files.write(list.toPath(), ("[{\"FldN_Kala\":\"Tea\",\"FldFee\":\"1000\",\"FldFeeBadAzTakhfif\":\"800\",\"FldFeeCall\":\"0\",\"FldLink\":\"\",\"FldTozihat\":\"Black tea\"},"
                + "{\"FldN_Kala\":\"Rice\",\"FldFee\":\"2500\",\"FldFeeBadAzTakhfif\":\"0\",\"FldFeeCall\":\"0\",\"FldLink\":\"\",\"FldTozihat\":\"\"}]").getBytes("UTF-8"));
        home = Robolectric.buildActivity(main.class).setup().get();
        // The first child of the row's list view holds one child view per cell, in record order.
        cells = (ViewGroup) home._kalamontakhabrow._hlv.getObject().getChildAt(0);
    }

    private cls_reckalamontakhabrow cell(int position) {
        return (cls_reckalamontakhabrow) cells.getChildAt(position).getTag();
    }

    @Test
    public void homeShowsTheFeaturedRowRightToLeftAndMoreOpensTheList() {
        assertEquals("محصولات منتخب", home._kalamontakhabrow._lbl_title.getText());
        assertEquals(2, cells.getChildCount());
        assertEquals("Tea", cell(0)._lbl_title.getText());
        // Tea is discounted, so its price shows the discounted fee 800, not 1000.
        assertEquals("800", cell(0)._lbl_price.getText());
        assertEquals("Rice", cell(1)._lbl_title.getText());
        // Rice has a discounted fee of 0, so its full fee 2500 shows, grouped as 2,500.
        assertEquals("2,500", cell(1)._lbl_price.getText());
        // The row runs right to left: the first record's cell lies to the right of the second's.
        assertTrue(cells.getChildAt(0).getLeft() > cells.getChildAt(1).getLeft());

        home.findViewById(R.id.lblmore).performClick();
        // The More label starts the full list; the test builds that activity from the recorded
        // intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        act_listkalamontakhab list = Robolectric.buildActivity(act_listkalamontakhab.class, intent).setup().get();
        ViewGroup cards = (ViewGroup) list._hlv.getObject().getChildAt(0);
        assertEquals(2, cards.getChildCount());
        // The cards keep the saved order, so Rice is the second card.
        assertEquals("Rice", ((cls_reckalagroupitem) cards.getChildAt(1).getTag())._lbl_title.getText());
    }

    @Test
    public void aCellTapOpensTheProductWithItsDescription() throws Exception {
        // Tapping a cell's background panel starts act_showkala for that cell's record.
        cell(0)._pnl_bk.getObject().performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        act_showkala product = Robolectric.buildActivity(act_showkala.class, intent).setup().get();
        // act_showkala titles itself with the record's name and fills the description block from
        // it.
        assertEquals("Tea", product.getTitle().toString());
        assertEquals("Black tea", product._showkala3._lbl_tozihat.getText());
    }
}
