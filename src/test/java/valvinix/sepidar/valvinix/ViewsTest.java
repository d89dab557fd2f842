/*
 * Builds each item view on a bare Robolectric activity, feeds it records made here, and checks its
 * labels, visibility, text spans and the activity that a tap starts. Most views are made with
 * _initialize on the shared BA and then filled with _show_data; the comment row and the
 * description block take their record in _initialize. Each view's root panel is reached through
 * the sub GETPANEL, and started activities are read back from the activity's shadow. The last two
 * tests cover _loadimage, served by a local HTTP server, and _loadItems, which reads the app's
 * files folder.
 */
package valvinix.sepidar.valvinix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private Activity activity;
    private BA ba;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bare activity is the events target; building the BA also sets BA.applicationContext,
        // which the stub's DipToCurrent, LoadBitmap and ToastMessageShow read.
        ba = new BA(activity, activity);
    }

    /**
     * A product record with an empty link and description; the fees are given as strings, and the
     * views parse them as numbers.
     */
    static mcode._adapterlistkala kala(String name, String fee, String discounted, String call) {
        mcode._adapterlistkala kala = new mcode._adapterlistkala();
        kala.FldN_Kala = name;
        kala.FldFee = fee;
        kala.FldFeeBadAzTakhfif = discounted;
        kala.FldFeeCall = call;
        kala.FldLink = "";
        kala.FldTozihat = "";
        return kala;
    }

    /**
     * Each view here gives its root panel through the sub GETPANEL rather than through a field.
     */
    private View panel(BA.SubDelegator view) throws Exception {
        return ((PanelWrapper) view.callSub("GETPANEL", null, null)).getObject();
    }

    /**
     * Each call takes out the next intent the activity was asked to start, so two clicks need two
     * calls.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void productCardShowsDiscountedPlainAndCallUsRecordsAndOpensTheProduct() throws Exception {
        cls_reckalagroupitem card = new cls_reckalagroupitem();
        card._initialize(ba);
        mcode._adapterlistkala discounted = kala("Tea", "1000", "800", "0");
        // For a discounted record the price label shows FldFeeBadAzTakhfif, and the old fee 1000
        // is struck through.
        card._show_data(discounted);
        assertEquals("Tea", card._lbl_title.getText());
        assertEquals("800", card._lbl_price.getText());
        assertEquals(mcode._vahedpool, card._lblvahedpool.getText());
        Spanned fee = (Spanned) card._lbl_fee.getObject().getText();
        assertEquals("1,000", fee.toString());
        assertEquals(1, fee.getSpans(0, fee.length(), StrikethroughSpan.class).length);
        assertEquals(-7895161, fee.getSpans(0, fee.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        // 1000 down to 800 is 200 off, that is 20 percent, shown as %20.
        assertEquals("%20", card._lbl_darsad.getText());
        assertEquals(View.VISIBLE, card._lbl_darsad.getObject().getVisibility());
        // Even with an empty link, the image view ends up with a drawable.
        assertNotNull(card._img_kala.getObject().getDrawable());

        // A discounted fee of 0 means no discount: the full fee shows as 25,000, and the old fee
        // and percent labels are gone.
        card._show_data(kala("Rice", "25000", "0", "0"));
        assertEquals("25,000", card._lbl_price.getText());
        assertEquals(View.GONE, card._lbl_fee.getObject().getVisibility());
        assertEquals(View.GONE, card._lbl_darsad.getObject().getVisibility());

        // FldFeeCall 1 puts the call-us note in the fee label and hides the price and its unit.
        card._show_data(kala("Oil", "5000", "0", "1"));
        assertEquals("لطفا تماس بگیرید", card._lbl_fee.getText());
        assertEquals(View.VISIBLE, card._lbl_fee.getObject().getVisibility());
        assertEquals(View.GONE, card._lbl_price.getObject().getVisibility());
        assertEquals(View.GONE, card._lblvahedpool.getObject().getVisibility());

        // Showing a priced record again brings back the price and unit, so each _show_data undoes
        // what an earlier record hid; a reused card depends on this.
        card._show_data(discounted);
        assertEquals(View.VISIBLE, card._lbl_price.getObject().getVisibility());
        assertEquals(View.VISIBLE, card._lblvahedpool.getObject().getVisibility());
        // A tap stores this same record in act_showkala._selectedkala, which that activity reads
        // when it is created, and then starts it.
        panel(card).performClick();
        assertEquals(act_showkala.class.getName(), started().getComponent().getClassName());
        assertSame(discounted, act_showkala._selectedkala);
    }

    @Test
    public void aNonNumericFeeIsCaughtAndLogged() throws Exception {
        cls_reckalagroupitem card = new cls_reckalagroupitem();
        card._initialize(ba);
        // Neither abc nor x parses: the NumberFormatException is kept in the card's BA rather than
        // thrown, and the image is left disabled.
        card._show_data(kala("Bad", "abc", "x", "0"));
        assertTrue(card.ba.lastException instanceof NumberFormatException);
        assertFalse(card._img_kala.getObject().isEnabled());
    }

    @Test
    public void featuredCellShowsADiscountedRecordAndOpensTheProduct() throws Exception {
        cls_reckalamontakhabrow cell = new cls_reckalamontakhabrow();
        cell._initialize(ba);
        mcode._adapterlistkala item = kala("Tea", "2000", "1500", "0");
        // A call-us record comes first, so the discounted record after it must bring the price and
        // unit back.
        cell._show_data(kala("Oil", "5000", "0", "1"));
        cell._show_data(item);
        // 2000 down to 1500: the price is 1,500, the old fee is 2,000, and 500 off 2000 is %25.
        assertEquals("1,500", cell._lbl_price.getText());
        assertEquals(View.VISIBLE, cell._lbl_price.getObject().getVisibility());
        assertEquals(View.VISIBLE, cell._lblvahedpool.getObject().getVisibility());
        assertEquals("2,000", cell._lbl_fee.getText());
        assertEquals("%25", cell._lbl_darsad.getText());
        panel(cell).performClick();
        assertEquals(act_showkala.class.getName(), started().getComponent().getClassName());
        assertSame(item, act_showkala._selectedkala);
    }

    @Test
    public void categoryCellShowsTheGroupAndOpensItsList() throws Exception {
        cls_recdastebandi cell = new cls_recdastebandi();
        cell._initialize(ba, 300);
        mcode._adapterlistgroohkala group = new mcode._adapterlistgroohkala();
        group.FldN_S_GroohKala = "Drinks";
        group.FldLink = " ab ";
        cell._show_data(group);
        assertEquals("Drinks", cell._lbl_title.getText());
        // Even with this link the image view has a drawable.
        assertNotNull(cell._img_kala.getObject().getDrawable());
        panel(cell).performClick();
        Intent intent = started();
        // act_listkaladefault reads this static in onCreate for its title, so the static must be
        // set before that activity is built.
        assertSame(group, act_listkaladefault._kalagroup);
        Activity list = Robolectric.buildActivity(act_listkaladefault.class, intent).setup().get();
        assertEquals("Drinks", list.getTitle().toString());
    }

    @Test
    public void orderLineMultipliesTheFeeByTheCountAndHidesItsActions() throws Exception {
        cls_recrizfactoritem line = new cls_recrizfactoritem();
        line._initialize(ba);
        mcode._adapterlistsefareshriz item = new mcode._adapterlistsefareshriz();
        item.FldN_Kala = "Tea";
        item.FldFee = "1000";
        item.FldFeeBadAzTakhfif = "0";
        item.FldTedadKol = "2";
        item.FldTedadKarton = "12";
        item.FldTedadJoz = "3";
        item.FldLink = "";
        line._show_data(item);
        assertEquals("Tea", line._lbl_title.getText());
        // 27,000 is the fee 1000 times 27, which matches FldTedadKol × FldTedadKarton +
        // FldTedadJoz, that is 2 × 12 + 3.
        assertEquals("27,000", line._lbl_price.getText());
        assertEquals("2", line._lbltedadkol.getText());
        assertEquals("3", line._lbltedadjoz.getText());
        // The order line shows neither the next action nor the remove action.
        assertEquals(View.GONE, line._lblnext.getObject().getVisibility());
        assertEquals(View.GONE, line._lblremove.getObject().getVisibility());
        // With a discounted fee of 900, the same 27 gives 24,300, so the discounted fee takes the
        // place of the full fee.
        item.FldFeeBadAzTakhfif = "900";
        line._show_data(item);
        assertEquals("24,300", line._lbl_price.getText());
        assertNotNull(panel(line));
    }

    @Test
    public void commentRowShowsAReadOnlyRatingAndReports() throws Exception {
        mcode._adapterlistcomments comment = new mcode._adapterlistcomments();
        comment.CommentText = "Good";
        comment.CommentDate = "1403/01/02";
        comment.CommenterName = "Ali";
        comment.Rate = "3.5";
        cls_showkala2 row = new cls_showkala2();
        row._initialize(ba, comment);
        assertEquals("Good", row._lbl_comments.getText());
        assertEquals("1403/01/02", row._lbl_date.getText());
        assertEquals("Ali", row._lbl_username.getText());
        // Rate 3.5 becomes the bar's rating, and the bar is disabled, so the rating can't be
        // changed.
        assertEquals(3.5f, row._ratingbar1.getObject().getRating(), 0);
        assertFalse(row._ratingbar1.getObject().isEnabled());
        // The background panel takes the height of the inner panel.
        assertEquals(row._pnl_1.getHeight(), row._pnl_bk.getHeight());
        panel(row);
        // The report button shows this fixed notice as a toast.
        row._btnreport.getObject().performClick();
        assertEquals("گزارش محتوای نامناسب برای این پیام ارسال گردید.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void descriptionBlockPutsTheThemedButtonUnderTheText() throws Exception {
        mcode._adapterlistkala item = kala("Tea", "1", "0", "0");
        item.FldTozihat = "Black tea from the north";
        cls_showkala3 block = new cls_showkala3();
        block._initialize(ba, item);
        assertEquals("Black tea from the north", block._lbl_tozihat.getText());
        // The button's text takes the theme colour TopPanelBackColor from mcode.
        assertEquals(mcode._themecolors.TopPanelBackColor, ((android.widget.TextView) block._btn_showfulltext.getObject()).getCurrentTextColor());
        // The button starts exactly where the text ends, and the block ends at the button's
        // bottom.
        assertEquals(block._lbl_tozihat.getTop() + block._lbl_tozihat.getHeight(), block._btn_showfulltext.getTop());
        assertEquals(block._btn_showfulltext.getTop() + block._btn_showfulltext.getHeight(), block._pnl_bk.getHeight());
        assertTrue(block._getpanelheight() > 0);
        // Initialized again with an empty description, the block's height is 0.
        block._initialize(ba, kala("Empty", "1", "0", "0"));
        assertEquals(0, block._getpanelheight());
    }

    @Test
    public void anImageLinkIsDownloadedIntoTheView() throws Exception {
        byte[] png = Files.readAllBytes(new File("src/main/assets/nothing2.png").toPath());
        // Port 0 lets the system pick a free port; every path answers with the asset PNG.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            cls_recdastebandi cell = new cls_recdastebandi();
            cell._initialize(ba, 300);
            mcode._adapterlistgroohkala group = new mcode._adapterlistgroohkala();
            group.FldN_S_GroohKala = "Drinks";
            // The link holds two addresses joined by a comma; the second one, on port 1, is not
            // served by this test.
            group.FldLink = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png,http://127.0.0.1:1/b.png";
            cell._show_data(group);
            ImageView image = cell._img_kala.getObject();
            // Up to 250 waits of 20 ms, about 5 seconds in all; idling the main looper runs the
            // setBitmap that _loadimage posts there from its own thread.
            for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());
        } finally {
            // The server is stopped with no delay, whether or not the image arrived.
            server.stop(0);
        }
    }

    @Test
    public void savedListsComeBackAsRecordsInOrder() throws Exception {
        // No file has been saved yet, so the result is an empty list rather than an error.
        assertEquals(0, mycode._loadItems(ba, "ListKalaMontakhab").getSize());
        Files.write(new File(activity.getFilesDir(), "ListKalaMontakhab").toPath(),
                "[{\"FldN_Kala\":\"Tea\",\"FldFee\":1000},{\"FldN_Kala\":\"Rice\"}]".getBytes("UTF-8"));
        List items = mycode._loadItems(ba, "ListKalaMontakhab");
        assertEquals(2, items.getSize());
        assertEquals("Tea", ((mcode._adapterlistkala) items.Get(0)).FldN_Kala);
        // The JSON number 1000 comes back as the string 1000, because each field is read with
        // getString.
        assertEquals("1000", ((mcode._adapterlistkala) items.Get(0)).FldFee);
        assertEquals("Rice", ((mcode._adapterlistkala) items.Get(1)).FldN_Kala);
        // Rice has no FldFee key, so that field stays null.
        assertNull(((mcode._adapterlistkala) items.Get(1)).FldFee);
    }
}
