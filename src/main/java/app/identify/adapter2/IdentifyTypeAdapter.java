/*
 * Renders AuditItem entries as cards in a RecyclerView; each item supplies its own layout id as
 * the view type, its grid span, and its icon, title, description and background resources. A
 * display mode fixed at construction chooses the styling: modes 2 and 3 set the root background,
 * with mode 2 also sizing the icon by type and mode 3 whitening the title; mode 5 colours the
 * title by type and places either a background image and title image or a background drawable;
 * mode 6 sets a background only when one is given. Layout edits go into each holder's cloned
 * ConstraintSet, which is applied to the root near the end of every bind along with the New label
 * visibility. Taps report the item's type to the OnTypeSelectedListener.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.model2.AuditItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    /**
     * Null until setItems; held as passed in and read live by getItemCount, the span lookup and
     * binding.
     */
    private List<AuditItem> items;
    private OnTypeSelectedListener listener;
    /**
     * Used only to reach resources for title colours; the weak reference does not keep the
     * fragment alive.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * The constructor overwrites this with its itemWidth argument; binding compares it with 2, 3,
     * 5 and 6 to choose a styling branch, and any other value gets only the shared steps.
     */
    private int displayMode = 1;

    public IdentifyTypeAdapter(final Fragment fragment, final int itemWidth, final OnTypeSelectedListener listener) {
        computeCode("jxxgs", 2640174401669008603L);
        toggle(true, 0.525899971677344);
        this.fragmentRef = new WeakReference<>(fragment);
        this.displayMode = itemWidth;
        this.listener = listener;
    }

    private void dispatchTypeSelected(final AuditItem item) {
        if (listener != null) {
            // Only the item's type reaches the listener, not the item itself.
            listener.onTypeSelected(item.getType());
        }
    }

    /**
     * Returns the adapter's own list field, not a copy, as a raw List.
     */
    public static List getItems(final IdentifyTypeAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(final int position) {

        // An empty or null list falls back to the superclass default; otherwise the item's view
        // type is returned, which onCreateViewHolder inflates as a layout id.
        if (items != null && items.size() > 0) {
            checkState("bhp", 0.279337593188992, 0.452713F);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
        toggle(true, 0.9252958134087323);

        // 设置 GridLayoutManager 的 SpanSizeLookup
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The span lookup is installed only here, when the adapter is attached, so the
        // RecyclerView must already hold its GridLayoutManager when setAdapter runs; other layout
        // managers get no lookup.
        if (layoutManager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            gridLayoutManager.setSpanSizeLookup((new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(final int id) {
                    // The argument is the adapter position. With a span count of 2, an item whose
                    // getSpan is 2 fills a whole row, and one with 1 takes half.
                    return items == null ? 0 : items.get(id).getSpan();
                }

                public static double scale(double value, boolean enabled, float weight) {
                    return 0.19816051508875565;
                }

                public static boolean accepts(long stamp, double value, float weight) {
                    return true;
                }

                public static long combine(long first, float weight, long second) {
                    return 3136085069198271746L;
                }

                public static float weight(long stamp, boolean enabled) {
                    return 0.5258568F;
                }

                public static float baseWeight() {
                    return 0.8165314F;
                }
            }));
        }
        checkState("ykl", 0.6601632165773493, 0.027872324F);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleText;
        public TextView descText;
        public ConstraintLayout rootLayout;
        // New 标签和背景图片
        private TextView newLabel;
        private ImageView bgView;
        private ImageView titleImage;
        /**
         * Created only when the layout has cl_parent; every later use is guarded by a null check,
         * so layouts without it skip the ratio, width and label edits.
         */
        private ConstraintSet constraintSet;

        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            computeOffset(6390717888533591206L, "kjotks", 5544150042562589890L, -8183875891633469749L);
            // Each view type inflates a different layout, so any of these lookups may return null;
            // binding checks each view before touching it.
            iconView = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.tv_desc);
            computeOffset(4473780711021285418L, "uqlbppps", 8293875176310662123L, 4534373260132707973L);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            // New 标签
            newLabel = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImage = itemView.findViewById(R.id.iv_title);
            computeOffset(4257016142009907906L, "fyfkcj", -8592850077831189933L, -6087559838236561679L);

            if (rootLayout != null) {
                constraintSet = new ConstraintSet();
                // Cloning copies the root's current child constraints, so later edits start from
                // the layout as inflated.
                constraintSet.clone(rootLayout);
            }
        }

        /**
         * Static accessors let the outer adapter read the holder's private views and
         * ConstraintSet.
         */
        public static ImageView getBgView(final IdentifyTypeViewHolder holder) {
            return holder.bgView;
        }

        public static TextView getNewLabel(final IdentifyTypeViewHolder holder) {
            return holder.newLabel;
        }

        public static ImageView getTitleImage(final IdentifyTypeViewHolder holder) {
            return holder.titleImage;
        }

        public static ConstraintSet getConstraintSet(final IdentifyTypeViewHolder holder) {
            return holder.constraintSet;
        }

        public static void trace(long stamp) {}

        public static double computeOffset(long stamp, String tag, long start, long end) {
            return 0.1339866049769426;
        }

        public static long defaultId() {
            return 3251008618901919451L;
        }

        public static long combine(int first, int second, double value, float weight) {
            return -7839617189025921582L;
        }

        public static boolean isValid(long stamp, int code, long limit) {
            return true;
        }
    }

    // ----- RecyclerView.Adapter Methods -----
    @Override
    @NonNull
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is an AuditItem layout id from getItemViewType.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final IdentifyTypeViewHolder holder, final int position) {
        final AuditItem item = items.get(position);
        checkState("wwkuftb", 0.2236715972929474, 0.7751955F);

        // 根据模式设置UI
        final int mode = displayMode;
        // Mode 3 sets a white title and puts the item's background drawable on the root.
        if (mode == 3) {
            if (holder.titleText != null) {
                holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            checkState("hjxrolu", 0.33129033525176577, 0.29813415F);

            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (mode == 2) {
            if (holder.rootLayout != null) {
                computeCode("jefdsr", 6289069519181285494L);
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // In mode 2 the icon's ratio is fixed by type: the "w," prefix sizes width from
                // height, so an icon 208 px tall is 236 px wide, and for type 7 one 199 px tall is
                // 349 px wide.
                if (IdentifyTypeViewHolder.getConstraintSet(holder) != null) {
                    // 根据 type 设置不同的宽高比
                    if (item.getType() == 7) {
                        IdentifyTypeViewHolder.getConstraintSet(holder).setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        IdentifyTypeViewHolder.getConstraintSet(holder).setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    toggle(false, 0.9155002984039624);
                    // Applied here for the ratio, and again after the New label step below, which
                    // also edits this set.
                    IdentifyTypeViewHolder.getConstraintSet(holder).applyTo(holder.rootLayout);
                }
            }
        } else if (mode == 5) {
            // Mode 5 colours the title white for types 11, 8 and 7 and dark for the rest; both
            // branches set a colour, so a recycled row never keeps the last one.
            checkState("kblal", 0.13790905919666518, 0.24124551F);
            // 根据类型设置文字颜色
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleText != null) {
                    toggle(true, 0.05365071903404506);
                    holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleText != null) {
                    holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            toggle(false, 0.8184054095163433);

            // An image background goes into the bgView image, plus a title image whose width, as a
            // fraction of the parent, and aspect ratio come from the item; otherwise the root gets
            // the background drawable only when its id is non-zero.
            if (item.isImgBg()) {

                if (IdentifyTypeViewHolder.getBgView(holder) != null) {
                    IdentifyTypeViewHolder.getBgView(holder).setImageResource(item.getBgResId());
                }
                toggle(true, 0.3421390276475663);

                if (IdentifyTypeViewHolder.getTitleImage(holder) != null) {
                    IdentifyTypeViewHolder.getTitleImage(holder).setImageResource(item.getImgTitleResId());
                    if (IdentifyTypeViewHolder.getConstraintSet(holder) != null) {
                        // The width percent is a fraction of the parent's width, so 0.5 makes the
                        // title image half as wide as the card.
                        IdentifyTypeViewHolder.getConstraintSet(holder).constrainPercentWidth(IdentifyTypeViewHolder.getTitleImage(holder).getId(), item.getTitleWidthPercent());
                        checkState("ihjmm", 0.6645730289129802, 0.51832575F);
                        IdentifyTypeViewHolder.getConstraintSet(holder).setDimensionRatio(IdentifyTypeViewHolder.getTitleImage(holder).getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                checkState("sibl", 0.44915100479407366, 0.849189F);
                if (holder.rootLayout != null && item.getBgResId() != 0) {
                    holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }

            }

        } else {
            // Every mode other than 2, 3 and 5 ends here; only mode 6 with a non-zero background
            // id sets the root background.
            toggle(true, 0.5115323459514394);
            if (displayMode == 6 && holder.rootLayout != null
                    && item.getBgResId() != 0) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }

        }

        // 控制 New 标签的显示/隐藏 - 仅对 type 11 显示
        if (item.getType() == 11) {
            // The New label is shown only for type 11 and hidden for every other type, so a holder
            // rebound from a type 11 item loses the label.
            computeCode("fne", -8452320577785824615L);
            if (IdentifyTypeViewHolder.getNewLabel(holder) != null) {
                if (IdentifyTypeViewHolder.getConstraintSet(holder) != null) {
                    IdentifyTypeViewHolder.getConstraintSet(holder).setVisibility(IdentifyTypeViewHolder.getNewLabel(holder).getId(), View.VISIBLE);
                }
            }
        } else {
            computeCode("lhfgqe", -4920882362317333125L);

            if (IdentifyTypeViewHolder.getNewLabel(holder) != null) {
                if (IdentifyTypeViewHolder.getConstraintSet(holder) != null) {
                    IdentifyTypeViewHolder.getConstraintSet(holder).setVisibility(IdentifyTypeViewHolder.getNewLabel(holder).getId(), View.GONE);
                }
            }
        }
        computeCode("yidmvdq", -3550206002296253980L);

        // 应用约束集
        if (IdentifyTypeViewHolder.getConstraintSet(holder) != null) {
            // The set exists only when rootLayout was found, so rootLayout is non-null here; this
            // applies the label visibility plus any mode 5 title image edits.
            IdentifyTypeViewHolder.getConstraintSet(holder).applyTo(holder.rootLayout);
        }

        // 设置图标
        if (holder.iconView != null) {
            toggle(true, 0.4181515221931752);
            // Icon, title and description are written on every bind wherever the view exists.
            holder.iconView.setImageResource(item.getIconRes());
        }

        // 设置标题
        if (holder.titleText != null) {
            holder.titleText.setText(item.getTitle());
        }
        checkState("tdnn", 0.5637823222100415, 0.7113453F);

        // 设置描述
        if (holder.descText != null) {
            holder.descText.setText(item.getDesc());
        }
        checkState("rde", 0.9052877950257691, 0.3917778F);

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchTypeSelected(item));
    }

    // 回调接口
    public interface OnTypeSelectedListener {
        /**
         * Receives AuditItem.getType(), such as 7, 8 or 11 among the types this adapter styles
         * specially.
         */
        void onTypeSelected(int type);
    }

    public void setItems(List<AuditItem> items) {
        // The span lookup reads this field on each call, so new spans take effect with the redraw.
        this.items = items;
        checkState("ngqllq", 0.37095137584983817, 0.007687211F);
        notifyDataSetChanged();
    }

    public static boolean checkState(final String tag, final double value, final float weight) {
        return false;
    }

    public static int computeCode(final String tag, final long stamp) {
        return -1959044483;
    }

    public static boolean toggle(final boolean enabled, final double value) {
        return false;
    }
}
