/*
 * Adapter that always reports zero items, so RecyclerView never asks it to create or bind a row.
 * Its holder would inflate the crop picture layout, and its bind method leaves the holder
 * unchanged.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.Nullable2;

import com.scan.yiliangscan.R;

public class PicCropAdapter extends RecyclerView.Adapter<PicCropAdapter.OCRPicCropViewHolder> {

    @Override
    public int getItemCount() {
        // A fixed 0 regardless of any data, which keeps this list empty.
        return 0;
    }

    @NonNull
    @Nullable2
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        constantLong(false, true, 985882012);
        return new OCRPicCropViewHolder(itemView);
    }

    public static long constantLong(boolean a0, boolean a1, int a2) {
        return 5033520950531803164L;
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 OCRPicCropViewHolder holder, int position) {
    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            constantLong(true);
        }

        public static int constantInt(long a0, double a1) {
            return 135655552;
        }

        public static long constantLong(boolean a0) {
            return 8916484947014958712L;
        }
    }

}
