package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.filter.ShaderFilter;
import app.history.dao.LocationBean;
import app.identify.error.IdentifyError;
import app.toolkit.MemoryCache;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CountObjectResultBean;
import info.DefaultAdInfoSource;
import qrcode.CreateQrCodeActivity;

/** QR maker round trip, the count answer's boxes, the thermal colour scale. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCountTest {

    /** QR maker: the text handed over by the QR tab is shown as a QR image that reads back to it. */
    @Test
    public void qrMakerShowsACodeThatReadsBackToTheText() throws Exception {
        String text = "https://example.org/qr?id=42 二维码";
        MemoryCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", text);
        CreateQrCodeActivity screen = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] px = new int[w * h];
        qr.getPixels(px, 0, w, 0, 0, w, h);
        String read = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        assertEquals(text, read);
    }

    /** Count: the Baidu count answer becomes one box per located object; an error answer is an IdentifyError. */
    @Test
    public void countAnswerGivesBoxesAndErrorsRaise() throws Exception {
        CountObjectResultBean result = new DefaultAdInfoSource().parse("{\"log_id\":7,\"results\":["
                + "{\"location\":{\"left\":10,\"top\":20,\"width\":30,\"height\":40},\"name\":\"rebar\",\"score\":0.9},"
                + "{\"name\":\"rebar\",\"score\":0.5}]}");
        List<LocationBean> boxes = result.getLocationList();
        assertEquals(1, boxes.size());
        assertEquals(10, boxes.get(0).getLeft());
        assertEquals(40, boxes.get(0).getHeight());
        try {
            new DefaultAdInfoSource().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            throw new AssertionError("no error");
        } catch (IdentifyError e) {
            assertEquals(110, e.getError_code());
        }
    }

    /** Thermal filter: dark stays cold (black), mid grey is green, white is hot (white). */
    @Test
    public void thermalScaleRunsFromColdToHot() {
        assertEquals(Color.BLACK, ShaderFilter.thermalColor(Color.BLACK));
        assertEquals(Color.WHITE, ShaderFilter.thermalColor(Color.WHITE));
        int mid = ShaderFilter.thermalColor(Color.rgb(102, 102, 102));
        assertTrue(Color.green(mid) > 200 && Color.red(mid) < 60 && Color.blue(mid) < 60);
    }
}
