/*
 * Hosts a BottomTabView above a fragment container and forwards lookups and selection to it. init
 * loads modules from the registry singleton, hides the bar and clears the container's padding when
 * there are fewer than two modules, and then hands the list to the tab view. Position lookups scan
 * the tabs by url suffix, or by name using the position stored during setData.
 */
package ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.scan.yiliangscan.R;

import app.config2.ModuleRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabPagerLayout extends RelativeLayout {
    
    final private BottomTabView bottomTabView;
    final private ModuleRegistry moduleManager;

    public TabPagerLayout(Context context) {
        this(context, null);
    }

    public TabPagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The registry is fetched at construction, but the tab view holds no modules until init is
        // called.
        moduleManager = ModuleRegistry.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public void init(Context context) {
        moduleManager.load(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // A single module still goes through setData, so it is selected even though the bar is
        // hidden.
        if (null == modules || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0,0, 0);
        }
        // Reads the list from the registry again; setData ignores a null or empty result.
        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int position) {
        return bottomTabView.getModule(position);
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }
    /** 获取当前页下标 */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }
    /** 获取导航切换接口 */
    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    /** 通过名称获取模块 */
    public IQfqModule findModuleByName(String linkUrl) {
        return bottomTabView.getModuleByName(linkUrl);
    }

    /**
     * Suffix match: "tab/home" matches a config url "app/tab/home". Returns the first match, or -1
     * for empty input or no match.
     */
    public int getPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        final int len = getPageSize();
        for (int i = 0; i < len; i++) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }

        return -1;

    }

    public int getPositionByName(String name) {
        // Returns the position stored in the config by setData, or -1 when no module's name
        // matches.
        IQfqModule qfqModule = bottomTabView.getModuleByName(name);
        if (qfqModule != null && qfqModule.getConfig() != null) {
            return qfqModule.getConfig().getTmpPos();
        } else {
            return -1;
        }
    }

    /** 设置当前页 */
    public void setCurPage(int position) {
        // Delegates with click false, so no statistics are reported.
        bottomTabView.setCurPosition(position);
    }
    /** 选中页切换监听 */
    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }


}
