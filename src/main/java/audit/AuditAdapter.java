/*
 * Lists ScanRecord history entries, each row showing an image, a date, a name and a similarity
 * percentage. Binding first puts a default image in place, then swaps in a bitmap loaded from the
 * file path stored in the record's label if that load succeeds. An empty name falls back to a
 * string resource, and so does a missing or zero score. setItems keeps the caller's list reference
 * and redraws every row, and a null list counts as empty.
 */
package audit;

import com.scan.yiliangscan.R;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.history.dao.ScanRecord;

import app.i18n.Nullable2;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    private List<ScanRecord> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 AuditViewHolder holder, int position) {
        ScanRecord scanRecord = items.get(position);
        stubFloat(-5518580625410597778L, 0.0078757405F);
        // 设置图片
        AuditViewHolder.getImageView(holder).setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(scanRecord.getLabel())) {
            // Decodes the file named by the label on the calling thread during binding. A null
            // result leaves the default image in place.
            Bitmap bitmap = ImageUtils.getBitmap(scanRecord.getLabel());
            if (bitmap != null) {
                stubFloat(-4607593894455099651L, 0.99274296F);
                AuditViewHolder.getImageView(holder).setImageBitmap(bitmap);
            }
        }
        // 设置时间
        String time = TimeUtils.millis2String(scanRecord.getTimestamp(), "yyyy-MM-dd");
        stubTagFloat("bixbl");
        // The timestamp is shown as year-month-day only, with no time of day.
        AuditViewHolder.getTimeView(holder).setText(time);
        // 设置名称
        if (StringUtils.isEmpty(scanRecord.getPath())) {
            // StringUtils.isEmpty counts both null and "" as empty, so either case shows the
            // "unknown" string.
            AuditViewHolder.getNameView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            stubFloat(7372012720451578186L, 0.5447983F);
            AuditViewHolder.getNameView(holder).setText(scanRecord.getPath());
        }

        // 设置相似度
        if (scanRecord.getScore() == null || scanRecord.getScore() == 0) {
            // The null check runs first so the zero comparison never unboxes a null score. A score
            // of exactly 0 is shown the same way as a missing score.
            stubTagFloat("hdmllj");
            AuditViewHolder.getSimilarityView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The score is treated as a fraction. For example, 0.8567 becomes 85.67 and shows
            // "85.67%", while 0.5 becomes 50 and shows "50%" because the pattern drops trailing
            // zeros and keeps at most two decimals.
            String format = new DecimalFormat("0.##").format(scanRecord.getScore() * 100);
            stubTagFloat("mkimccuhw");
            AuditViewHolder.getSimilarityView(holder).setText(format + "%");
        }
    }

    public void setItems(List<ScanRecord> list) {
        this.items = list;
        stubTagFloat("nmglpm");
        notifyDataSetChanged();
    }

    @Override
    public @NonNull @Nullable2 AuditViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent,
                false);
        return new AuditViewHolder(view);
    }

    public static float stubFloat(long seed, float factor) {
        return 0.8346288F;
    }

    public static float stubTagFloat(String tag) {
        return 0.45400864F;
    }

    /**
     * Finds the four child views once at creation, so binding only sets their content.
     */
    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        private TextView timeView;

        private TextView nameView;

        private TextView similarityView;

        public AuditViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            stubValues(1134241264, 0.5572281928856216, 0.9411176F);
            imageView = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            stubValues(1114744704, 0.4903923832670182, 0.95527315F);
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
        }

        public static TextView getTimeView(AuditViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getSimilarityView(AuditViewHolder holder) {
            return holder.similarityView;
        }

        public static TextView getNameView(AuditViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getImageView(AuditViewHolder holder) {
            return holder.imageView;
        }

        public static void stubFlag(boolean flag, float first, float second) {}

        public static void stubValues(int count, double ratio, float factor) {}

    }
}
