/*
 * Builds and manages a row of bottom navigation tabs, one per module. setData reads the registry's
 * protruding flag and current index, sizes the bar, and then, for each module, creates or reuses a
 * cached TabHolder, binds its icon, colors, sizes and click handlers, and adds it. Every click
 * path ends in selectModule, which deselects the old module, selects the new one, notifies the
 * listener, rebinds both tabs and moves curPageIndex. Red dots and tip popups come from the
 * registry's TabItem entries: they are drawn when the window gains focus, and cleared when their
 * tab is selected. clipEnabled starts true, and one module's ext map can turn it off, which
 * changes the layout chosen for each tab and how it is sized.
 */
package ads.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scan.yiliangscan.R;

import app.config2.TabItem;
import app.config2.ModuleRegistry;

import app.ui.TipPopup;

import codec.StringDecoder;

import app.common.DisplayUtils;
import app.common.ServiceStatus;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabView extends LinearLayout {
    // 当前显示的页面索引
    private int curPageIndex = 0;
    // 加载的所有模块
    private List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener onTabSelectedListener;

    // 缓存
    private final SparseArray<TabHolder> tabHolders = new SparseArray<>();
    /** 是否凸出模式 */
    private boolean isLargeStyle;
    /** 是否剔除子view边界 */
    private boolean  clipEnabled;

    /**
     * Pixel height that onMeasure forces on the bar: 72dp in protruding mode, 49dp otherwise.
     */
    private int tabHeight;
    /**
     * Created lazily by showBadge; while it is still null, gaining window focus redraws the dots.
     */
    private SparseArray<TipPopup> badges;

    /**
     * Fires only when the page actually changes; action-1 tabs and taps on the current tab never
     * reach it.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }



    /**
     * Used by the delayed post in updateDotView so the popup is shown (animate true) rather than
     * dismissed.
     */
    private void showBadgeDelayed(int position, TabItem item) {
        showBadge(position, item, true);
    }

    /**
     * A null or empty list is ignored and leaves the existing tabs. Style and height are set
     * before any tab is inflated, and old views are removed before the loop adds the new ones.
     */
    public void setData(List<IQfqModule> mods) {
        if (mods == null || mods.isEmpty()) {
            return;
        }

        isLargeStyle = ModuleRegistry.getInstance().isProtruding();
        curPageIndex = ModuleRegistry.getInstance().getCurrentIndex();
        updateTabHeight();
        modules = mods;
        removeAllViews();

        for (int i = 0; i < mods.size(); ++i) {

            // 无边框模式
            if(clipEnabled) {
                // The check stops once clipEnabled is false, so only the first module whose ext
                // holds an explicit false under the decoded key switches clipping off; a missing
                // value keeps clipping on.
                Map<String, Object> moduleExt = mods.get(i).getConfig().getExt();
                if(moduleExt != null) {
                    Boolean configuredValue = (Boolean)moduleExt.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(configuredValue != null && !configuredValue) {
                        clipEnabled = false;
                        ((ViewGroup)this.getParent()).setClipChildren(false);
                        // String.valueOf turns a missing value into "null", which parseColorSafe
                        // maps to 0.
                        this.setBackgroundColor(parseColorSafe(String.valueOf(moduleExt.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }


            // 首次选中
            if (curPageIndex == i) {
                // On load, only the module at the registry's current index is told it is selected,
                // with click false; statistics are sent only while the service is connected.
                IQfqModule module = mods.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceStatus.isServiceConnected()) {
                    module.statistics(false);
                }
            }
            // Records each module's position in its config; TabPagerLayout.getPositionByName reads
            // it back.
            mods.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is always replaced by tabHeight with EXACTLY, so parent layout params
        // cannot change the bar's height; the width spec passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateTabHeight() {
        if (isLargeStyle) {
            tabHeight = DisplayUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49.0F);
        }
    }

    /**
     * Returns 0 for empty or unparseable input; for example "#FF0000" gives 0xFFFF0000, while
     * "red1" gives 0.
     */
    private int parseColorSafe(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return 0;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Returns null outside 0..size-1. Protruding modules always get the protruding layout; other
     * modules get the clipped or no-clip layout, depending on clipEnabled at the moment of first
     * inflation. A cached holder keeps its layout.
     */
    private TabHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabHolder holder = tabHolders.get(position);

        if (holder == null) {
            View root;

            if (config.isProtruding()) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                // 裁剪
                if(clipEnabled) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }

            holder = new TabHolder(root);
            // Cached so that refreshTab can later rebind the same views.
            tabHolders.append(position, holder);
        }

        return holder;
    }

    /**
     * Does nothing for positions that addTab never created.
     */
    private void refreshTab(int position) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            return;
        }

        bindTabView(holder, position);
    }

    /**
     * Selected styling follows module.isShowing(), not curPageIndex, so the module must be told
     * its new state before this runs.
     */
    private void bindTabView(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean useTint = config.isUseIconTint();

        String iconUrl;
        // When tinting is on and there is no selected image, the normal image is tinted with the
        // selected color. For example, with tint on and an empty selected image, the normal image
        // is shown in the selected color.
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();
            if (useTint && TextUtils.isEmpty(iconUrl)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            }else{
                holder.iconView.setImageTintList(null);
            }

            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            // Unselected tabs show the normal image, tinted with the normal color only when
            // tinting is on.
            iconUrl = config.getNormalImg();
            holder.iconView.setImageTintList(
                    useTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null
            );
            holder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }

        // 不裁剪模式下处理高度和字体大小
        if (!clipEnabled) {
            // In no-clip mode, the selected tab grows to 66dp with 16dp text and a 48x44dp icon;
            // other tabs wrap their content, with 12dp text and a 32dp square icon. Icon
            // constraints change only when the root is a ConstraintLayout.
            ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();

            if (module.isShowing()) {
                params.height = DisplayUtils.dpToPx(getContext(), 66.0F);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.iconView.getId(),
                            DisplayUtils.dpToPx(getContext(), 48.0F));
                    holder.constraints.constrainHeight(holder.iconView.getId(),
                            DisplayUtils.dpToPx(getContext(), 44.0F));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = DisplayUtils.dpToPx(getContext(), 32.0F);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.iconView.getId(), size);
                    holder.constraints.constrainHeight(holder.iconView.getId(), size);
                }
            }

            // Setting the params back makes the new height take effect in the next layout pass.
            holder.rootView.setLayoutParams(params);
            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.rootView);
            }
        }
        // 加载图标
        QfqImageUtil.load(holder.iconView, iconUrl, 0,0,0, R.drawable.icon_default_tab);
        // 设置背景和点击事件
        if (config.isProtruding()) {
            // Protruding tabs stay transparent and take clicks on the icon and the title; other
            // tabs take clicks on the content container. Each bind replaces the earlier listeners,
            // and every route calls selectTab.
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onIconClick(position, v));
            holder.titleView.setOnClickListener(v -> onTextClick(position, v));
        } else {
            // 裁剪模式下设置背景
            if(clipEnabled) {
                holder.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onContainerClick(position, v));

        }

        holder.titleView.setText(config.getTitle());
    }

    private void onTextClick(int position, View v) {
        selectTab(position);
    }

    private void onIconClick(int position, View view) {
        selectTab(position);
    }

    /**
     * Every click route passes click true, which turns on statistics reporting.
     */
    private void selectTab(int position) {
        selectModule(position, true);
    }

    private void updateRedDot(int position, QfqModuleConfig config) {
        // Runs after a tab is selected. If the registry item is visible and the config shows dots,
        // it hides the dot and clears its tag, dismisses any tip popup, and, for cached items,
        // stores the item as JSON under a decoded prefix plus a key.
        TabItem item = ModuleRegistry.getInstance().findItem(config.getUrl(), config.getName());
        if (item != null && item.visible && config.isShowTabDot()) {

            if (item.tag != null) {
                // 有没有红点有的话设置不显示
                setDotState(position, GONE);
                item.tag = null;
            }

            // 关闭提示弹窗
            if (!TextUtils.isEmpty(item.icon)) {
                showBadge(position, item, false);
            }

            // 保存到本地
            if (item.cached) {
                // The key falls back to the name; for example, an empty url and the name "home"
                // give the key "home".
                String key = TextUtils.isEmpty(item.url) ? item.name : item.url;
                QfqPreferencesUtil.putString(this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                        QfqStringUtil.toJson(item));
            }
        }
    }

    private void updateDotView(int position, TabHolder holder) {
        // Called for each cached holder when the window gains focus.
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabItem tabItem = ModuleRegistry.getInstance().findItem(config.getUrl(), config.getName());

        // 设置层级
        if (holder != null && holder.rootView != null) {
            // Later tabs get a lower z; for example, position 2 gets z -2, so earlier tabs draw
            // above later ones where they overlap.
            holder.rootView.setZ(-position);
        }

        // 设置红点
        if (tabItem != null && config.isShowTabDot()) {
            // 显示红点
            if (tabItem.tag != null) {
                // A non-null tag shows the dot with the tag as its text. badge and subtitle are
                // resource names, resolved to a drawable and an animation; an id of 0 is skipped,
                // and exceptions are printed and ignored.
                holder.dotView.setText(tabItem.tag);

                if (holder.constraints != null) {
                    holder.constraints.setVisibility(holder.dotView.getId(), VISIBLE);
                    holder.constraints.applyTo((ConstraintLayout) holder.rootView);
                }

                if (!StringUtils.isEmpty(tabItem.badge)) {
                    try {
                        final int id = QfqResourceUtil.getDrawableId(getContext(), tabItem.badge);
                        if (id != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(id));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } // end if
                if (!StringUtils.isEmpty(tabItem.subtitle)) {
                    try {
                        final int id = QfqResourceUtil.getAnimId(getContext(), tabItem.subtitle);
                        if(id != 0) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), id);
                            if(anim != null) {
                                holder.dotView.startAnimation(anim);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } // end if

            // 红点尺寸
            if (holder.constraints != null) {
                // Preloadable items get a fixed decoded ratio with height 0, so the ratio sets the
                // size; other items clear the ratio and wrap their content.
                if (tabItem.preloadable) {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    holder.constraints.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraints.constrainHeight(holder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // 应用
                holder.constraints.applyTo((ConstraintLayout) holder.rootView);
            }

            // 延迟显示提示弹窗
            if (!TextUtils.isEmpty(tabItem.icon)) {
                // Shows the popup 500 ms later, after the dot layout has been applied; the post
                // runs on the dot view.
                holder.dotView.postDelayed(() -> showBadgeDelayed(position, tabItem), 500);
            }
        }
    }

    private void onContainerClick(int position, View v) {
        selectTab(position);
    }

    private void selectModule(int position, boolean click) {
        // Position must be within 0..size-1. Tabs with no title and no images are rejected. Action
        // 1 only notifies the module and never switches pages. Reselecting the current tab does
        // nothing.
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        // 标签其中一项不为空才可执行
        if (TextUtils.isEmpty(config.getTitle())
                && TextUtils.isEmpty(config.getNormalImg())
                && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        boolean bServiceConnected = ServiceStatus.isServiceConnected();

        // 该动作不切换页面
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, click);

            if (click && bServiceConnected) {
                module.statistics(true);
            }

            return;
        }

        if (curPageIndex == position) {
            return;
        }

        // The old module must hear it is hidden before refreshTab, because bindTabView reads
        // isShowing().
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);
        module.onModuleSelected(getContext(), true, click);


        if(onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }

        if (click && bServiceConnected) {
            module.statistics(true);
        }

        // Rebinding after onModuleSelected(true) makes the tab show the selected styling; the red
        // dot is cleared only after curPageIndex has moved.
        refreshTab(position);
        curPageIndex = position;
        updateRedDot(position, config);
    }

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Until setData runs, isLargeStyle is still false, so the height starts at 49dp.
        clipEnabled = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs only while no badge popup exists; after showBadge has run once, later focus gains
        // skip the dot refresh.
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                updateDotView(i, tabHolders.get(i));
            }
        }
    }

    public void setCurPosition(int position) {
        // Programmatic selection with click false: no statistics are sent, but the listener still
        // fires when the page changes.
        selectModule(position, false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }
    public IQfqModule getModule(int index) {
        // Returns null for an out-of-range index instead of throwing.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }
    public IQfqModule getModuleByName(String linkUrl) {
        // Compares against config.getName(); the first match wins, and empty input or no match
        // returns null.
        if (TextUtils.isEmpty(linkUrl)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && linkUrl.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }



    /** 添加到bottomTab */
    public void addTab(int position) {
        // Out-of-range positions are ignored.
        TabHolder holder = getOrCreateHolder(position);
        if (holder == null) {
            return;
        }

        bindTabView(holder, position);
        addView(holder.rootView);
    }

    public static class TabHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraints;

        /**
         * Views are found by fixed ids, so every tab layout must contain them. The ConstraintSet
         * is cloned only for ConstraintLayout roots and serves as the base that later edits change
         * and reapply.
         */
        public TabHolder(View root) {
            rootView = root;
            iconView = root.findViewById(R.id.iv_icon);
            titleView = root.findViewById(R.id.tv_name);
            contentView = root.findViewById(R.id.content);
            dotView = root.findViewById(R.id.view_dot);
            if (root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) rootView);
            }
        }
    }

    /**
     * 显示消息
     */
    public void showBadge(int position, TabItem item, boolean animate) {
        // Keeps one popup per position. Its text is set only when the popup is created, so a
        // dismiss, which also removes it, lets the next call build a fresh popup from the current
        // item.
        TabHolder holder = tabHolders.get(position);
        if (holder == null) return;

        if (badges == null) {
            badges = new SparseArray<>();
        }
        TipPopup popup = badges.get(position);
        if (popup == null) {
            popup = new TipPopup(getContext(), item.enabled).setText(item.icon);
            badges.put(position, popup);
        }

        if (animate) {
            popup.show(holder.rootView);
        } else {
            popup.dismiss();
            badges.remove(position);
        }
    }

    public void setDotState(int position, int state) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) return;

        // Any state other than VISIBLE, INVISIBLE included, becomes GONE, and a running dot
        // animation is cancelled first.
        if (state != VISIBLE && holder.dotView.getAnimation() != null) {
            holder.dotView.getAnimation().cancel();
        }
        if (holder.constraints != null) {
            holder.constraints.setVisibility(holder.dotView.getId(), state == VISIBLE ? VISIBLE : GONE);
            holder.constraints.applyTo((ConstraintLayout) holder.rootView);
        }
    }

    public void selectTabWithNotify(int position, boolean notify) {
        // notify is passed as the click flag, so true reports statistics the same way a user tap
        // does.
        selectModule(position, notify);
    }
}
