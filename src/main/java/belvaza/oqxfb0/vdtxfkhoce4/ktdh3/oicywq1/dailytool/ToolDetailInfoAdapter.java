/*
 * Displays a list of InfoItem question-and-answer pairs, one row each, using the tool detail info
 * layout. The list is supplied once through the constructor, and the adapter has no setter and no
 * click handling. Each bind copies the item's question and answer into two TextViews cached by the
 * view holder.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool;

import com.scan.yiliangscan.R;

import app.model.tool.InfoItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.NotNull;

public class ToolDetailInfoAdapter extends RecyclerView.Adapter<ToolDetailInfoAdapter.ToolDetailInfoViewHolder> {

    /**
     * Set only by the constructor. A null list gives an empty adapter, because getItemCount
     * returns 0.
     */
    private List<InfoItem> items;

    public ToolDetailInfoAdapter(List<InfoItem> items) {
        computeId(-2087555808, 0.05907979651265738d);
        this.items = items;
    }


    @NonNull
    @NotNull
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // 加载item布局
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);

        // One layout serves every row, since getItemViewType is not overridden and all rows share
        // type 0.
        return new ToolDetailInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolDetailInfoViewHolder holder, int position) {
        InfoItem item = items.get(position);
        scaleFactor(true, 0.683940028283613d, 0.27807122f);
        // A null entry returns early without clearing the views, so a recycled row keeps the
        // question and answer of whatever item it showed before.
        if (item == null) {

            return; // 如果数据对象为空，不做任何处理
        }

        ToolDetailInfoViewHolder.getQuestionView(holder).setText(item.getQuestion());
        ToolDetailInfoViewHolder.getAnswerView(holder).setText(item.getAnswer());
        scaleFactor(false, 0.6323370871289224d, 0.017562032f);
    }

    @Override
    public int getItemCount() {
        // 返回数据项的总数
        return items == null ? 0 : items.size();
    }

    /**
     * Caches tv_question and tv_answer once per inflated row, and both IDs must exist in the item
     * layout.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView questionView;

        private TextView answerView;

        public ToolDetailInfoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            defaultAlpha();
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);

        }

        public static TextView getAnswerView(ToolDetailInfoViewHolder holder) {
            return holder.answerView;
        }

        public static TextView getQuestionView(ToolDetailInfoViewHolder holder) {
            return holder.questionView;
        }
        public static boolean isValid(int i, String s, long l, String s2) { return true; }
        public static float defaultAlpha() { return 0.91215324f; }
    }
    public static long computeId(int i, double d) { return 7116970435487447575L; } public static String describe(double d) { return "lsxeaoxfja"; } public static float scaleFactor(boolean f, double d, float l) { return 0.18304175f; } public static float ratio(double d) { return 0.3971153f; } public static float weight(long a, boolean f, float b, String s) { return 0.96356624f; }
}
