/*
 * Shows a list of certificate entries in a RecyclerView, one row per CertificateInfo, with a
 * description line and a content line. setCertificates swaps in a new list and triggers a full
 * rebind. onCreateViewHolder inflates the row layout, and the view holder looks up both text views
 * once. onBindViewHolder then fills those text views by position.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.model2.CertificateInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.NotNull;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.CertificateResultViewHolder> {

    /**
     * Null until setCertificates is first called with a non-null list; getItemCount reports 0 in
     * that state.
     */
    private List<CertificateInfo> certificates;

    @Override
    public int getItemCount() {
        return certificates == null ? 0 : certificates.size();
    }

    @NonNull
    @NotNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        CertificateResultViewHolder resultBaseInfoViewHolder = new CertificateResultViewHolder(view);

        return resultBaseInfoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CertificateResultViewHolder holder, int position) {
        CertificateInfo certificateInfo = certificates.get(position);

        if (certificateInfo != null) {
            if (!StringUtils.isEmpty(certificateInfo.getDesc())) {
                holder.descView.setText(certificateInfo.getDesc());
            } else {
                holder.descView.setText("");
            }
            // Empty or null content shows a fixed placeholder text instead of a blank line, unlike
            // the description above, which is left empty.
            if (!StringUtils.isEmpty(certificateInfo.getContent())) {
                holder.contentView.setText(certificateInfo.getContent());
            } else {
                holder.contentView.setText("未知");
            }
        }
    }

    public void setCertificates(List<CertificateInfo> certificates) {
        // A null argument is ignored, so the previous list and its rows stay on screen.
        if (certificates != null) {
            this.certificates = certificates;
            notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so the outer adapter can read the private text view fields directly when
     * binding.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
