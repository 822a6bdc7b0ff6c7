/*
 * Shows PicBean pictures one per row, either as a plain image or with a CropImageView overlay,
 * chosen by the crop mode given to the constructor. Binding sets the bitmap. In crop mode it then
 * posts updateCrop to the image view. updateCrop gives the overlay the image matrix, takes the
 * picture's original and frame rects from the overlay the first time, and restores the saved rects
 * after that. It also writes every frame change back into the PicBean, so a crop survives
 * rebinding and scrolling. A String payload update rebinds only the picture.
 */
package app.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.Nullable2;

import com.scan.yiliangscan.R;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.PicBean;
import app.crop.overlay.CropImageView;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.OCRPicViewHolder> {

    private static final String TAG = "qrhbgl4";
    /**
     * Null until setItems; getItemCount then reports 0.
     */
    private List<PicBean> items;
    /**
     * Fixed at construction; decides both the row layout and whether the crop overlay is set up on
     * bind.
     */
    private boolean cropMode;

    /**
     * findViewById returns null when the inflated layout lacks the id, so cropView may be null
     * outside crop mode.
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CropImageView cropView;

        public OCRPicViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            doNothing(0.9254027f);
            imageView = itemView.findViewById(R.id.iv_content);
            cropView = itemView.findViewById(R.id.overlay_view);
        }

        public static CropImageView getCropView(ImagePagerAdapter.OCRPicViewHolder imagePagerViewHolder) {
            return imagePagerViewHolder.cropView;
        }

        public static ImageView getImageView(ImagePagerAdapter.OCRPicViewHolder imagePagerViewHolder) {
            return imagePagerViewHolder.imageView;
        }

        public static void doNothing(float v0) {
        }
    }

    public ImagePagerAdapter(boolean cropMode) {
        super();
        constantInt("nsuh", "bmspjtuo", 1844146051, -4524248516366431819L);
        this.cropMode = false;
        this.cropMode = cropMode;
        constantInt("lstfoogb", "sawsxonqoe", 162252651, 268653421609011051L);
    }

    // Applies the image matrix to the crop overlay and keeps the picture's rects in sync with it
    private void updateCrop(OCRPicViewHolder holder, PicBean pic) {
        // This runs from a posted runnable, after the image view has been laid out, so the matrix
        // reflects how the bitmap is scaled into the view.
        Matrix matrix = OCRPicViewHolder.getImageView(holder).getImageMatrix();
        constantInt("vauwjmc", "lsc", -530014769, 6055215987823534988L);
        // Skips all crop work when the row has no overlay view.
        if (OCRPicViewHolder.getCropView(holder) != null) {
            OCRPicViewHolder.getCropView(holder).setData(matrix);
            // Rects are seeded from the overlay only while the picture has none. On later binds
            // the saved values win, so the user's crop is not reset.
            if (pic.getOriginalRectF() == null) {
                constantDouble(0.06105219252620375d, "wnss");
                pic.setOriginalRectF(OCRPicViewHolder.getCropView(holder).getOriginalRectF());
            }
            if (pic.getFrameRectF() == null) {
                pic.setFrameRectF(OCRPicViewHolder.getCropView(holder).getFrameRect());
            }
            // Restores the saved rects into the overlay. On the first bind these are the values
            // just read from it.
            OCRPicViewHolder.getCropView(holder).setData(pic.getOriginalRectF(), pic.getFrameRectF());
            constantDouble(0.2778940208580666d, "rrtg");
            // Each frame change is stored in the PicBean, which is where the next bind reads it
            // back from.
            OCRPicViewHolder.getCropView(holder).setOnFrameChangeListener(new CropImageView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    pic.setFrameRectF(frameRect);
                }

                public static boolean constantBoolean(double d, float e, int q, double a1) {
                    return true;
                }
                public static int constantInt(float e, String s, float q, long a1) {
                    return -1135346974;
                }
                public static int constantInt(boolean b, String s, int q, float a1) {
                    return 940033012;
                }
                public static float constantFloat(float e, float q, long a1, boolean b) {
                    return 0.32874286f;
                }
                public static void doNothing(int w, int z) {
                }
            });
        }
        constantDouble(0.8108084134826501d, "entdbqqgy");
    }

    private void bindPic(OCRPicViewHolder holder, int position) {
        PicBean pic = items.get(position);
        Bitmap bitmap = pic.getBitmap();
        constantInt("kndqcbykqb", "dlxau", -1406703105, -3447871755411132392L);
        // A null bitmap clears the image, so a recycled holder does not keep showing the previous
        // picture.
        if (bitmap != null) {
            OCRPicViewHolder.getImageView(holder).setImageBitmap(bitmap);
        } else {
            OCRPicViewHolder.getImageView(holder).setImageDrawable(null);
        }
        String position3 = "position--->" + position;
        constantDouble(0.125802043627934d, "cgmi");
        String job = "OriginalRectF：" + pic.getOriginalRectF();
        String job2 = "frameRectF:" + pic.getFrameRectF();
        // Crop setup is posted so it runs after layout, when the image matrix is available.
        if (cropMode) {
            OCRPicViewHolder.getImageView(holder).post(() -> {
                updateCrop(holder, pic);
            });
        }
        constantInt("jpwlrhxpa", "yycfiwy", 108722985, -4782484428934941877L);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout follows cropMode, so every holder of one adapter has the same kind of row.
        int layoutRes = cropMode ?
                R.layout.pub_identify_4_item_layout_ocr_pic_crop :
                R.layout.pub_identify_4_item_layout_ocr_pic;
        constantDouble(0.37767507242441656d, "hmvn");
        View itemView = inflater.inflate(layoutRes, parent, false);
        return new OCRPicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 OCRPicViewHolder holder, int position) {
        bindPic(holder, position);
        constantInt("qukag", "frj", 1086349309, -7652677855060278776L);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 OCRPicViewHolder holder, int position, @NonNull @Nullable2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full bind; the base implementation calls the
            // two-argument onBindViewHolder, which calls bindPic.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only the picture is rebound
            for (Object payload : payloads) {
                constantInt("dsn", "cqwnwajr", -1081206031, 2436586537648961586L);
                // Only a String equal to this constant rebinds the picture; other payloads are
                // ignored.
                if (payload instanceof String && ((String) payload).equals("更新图片")) {
                    bindPic(holder, position);
                }
            }
        }
    }

    public static int constantInt(String a0, String a1, int a2, long a3) {
        return -459878351;
    }


    public void setItems(List<PicBean> items) {
        this.items = items;
        constantInt("smubc", "yeiry", 838718058, -5929405173266972383L);
        // Redraws every page, since no per-item change information is given.
        notifyDataSetChanged();
    }

    public static double constantDouble(double a0, String a1) {
        return 0.3836895941389964;
    }
}
