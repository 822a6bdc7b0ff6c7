/*
 * Unlike the library's screen, which scans live from the camera with ML Kit, this stub never opens
 * the camera and finishes after one pick, passing ScanLauncher code 0 with the text in a one-item
 * list, 1 with an error message when no code is read, or 2 when the pick is cancelled.
 */
package com.maning.mlkitscanner.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import scan.ScanLauncher;

/**
 * Stand-in for the ML Kit scanner library's scan screen: asks for a picture (album), reads the QR
 * or bar code in it with ZXing and reports the text (or an error) to ScanLauncher's callback.
 */
public class ScanPreviewActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            ScanLauncher.deliver(2, null);
        } else {
            String text = decode(data.getData());
            Intent result = new Intent();
            if (text != null) {
                ArrayList<String> list = new ArrayList<>();
                list.add(text);
                result.putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", list);
                ScanLauncher.deliver(0, result);
            } else {
                result.putExtra("INTENT_KEY_RESULT_ERROR", "No code found in the picture");
                ScanLauncher.deliver(1, result);
            }
        }
        finish();
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return null;
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            return new MultiFormatReader().decode(binary, hints).getText();
        } catch (NotFoundException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
