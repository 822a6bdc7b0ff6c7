/*
 * Builds the list of bottom-navigation tab modules and keeps per-tab data across launches. load
 * picks a navigation list: one set explicitly, or else one that selectNavigation chooses from the
 * lazily loaded config. It turns each entry into a QfqModuleConfig, creates a module through the
 * delegate, the generated module map or built-in fallbacks, and keeps the modules that report
 * valid. It then records which kept module matches the default tab and lets modules that support
 * preloading attach their fragments. Separately, refreshItems merges TabItem data with JSON stored
 * in preferences and fills the cache that findItem reads.
 */
package app.config2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.client.ads.data.model.AppConfig;

import codec.StringDecoder;

import app.common.ServiceStatus;

import app.analytics.ActionHandler;
import app.analytics.ConfigManager;

import app.util.ThreadUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * One process-wide instance, created in the static initializer and returned by getInstance; the
 * constructor is private.
 */
public class ModuleRegistry {
    private static final String EMPTY = "";
    /**
     * Replaced by a fresh list on each load call, so a list obtained earlier from getModules keeps
     * its old contents.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    private AppConfig navConfig;
    /**
     * Position in modules of the default tab; it stays at its previous value when no kept module
     * matches, because load never resets it.
     */
    private int currentIndex = 0;
    /**
     * Set once any kept module's config is protruding; load never clears it back to false.
     */
    private boolean hasProtruding = false;
    /**
     * Key prefix for preference entries and cache lookups, decoded once per instance.
     */
    private final String prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Keyed by prefix plus url or name; filled by syncPreferences and read by findItem. A later
     * item with the same key replaces the earlier one.
     */
    private HashMap<String, TabItem> cachedItems = new HashMap<>();
    /**
     * When set through setBottomNavigation before load, load uses it instead of choosing a list
     * from the config.
     */
    private AppConfig.BottomNavigationList bottomNavigation;
    /**
     * When true, selectNavigation takes the channel/verify branch even while the service is
     * connected.
     */
    private boolean forceLocal;
    private static final ModuleRegistry INSTANCE;

    static {
        logState(0.69890904F, false, 0.1473878591487241, "");
        INSTANCE = new ModuleRegistry();
    }

    private ModuleRegistry() {
        logState(0.95460576F, false, 0.2152940296411756, "");
        logState(0.967404F, true, 0.43588484543290995, "");
        recordTiming(0.9920143629183739, 0.88638836F);
        logState(0.2602387F, false, 0.12562598545991166, "");
        recordTiming(0.21222312090646522, 0.49224836F);
    }
    /**
     * Picks the default tab position, where the V2 index wins when it is positive or when the
     * first index is not positive. E.g. defaultIndex 2 with V2 0 keeps 2, defaultIndex 2 with V2 3
     * gives 3, and defaultIndex 0 with V2 -1 gives -1, which then falls back to 0. Any result that
     * is negative or past the end of the list becomes 0; a null list is checked only for
     * negatives.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> tabs = bottomNavigationList.getList();
        logState(0.044448733F, true, 0.3114121439061214, "");
        int index1 = bottomNavigationList.getDefaultIndex();
        int index2 = bottomNavigationList.getDefaultIndexV2();
        if (index1 <= 0 || index2 > 0) {
            index1 = index2;
        }
        logState(0.25099468F, false, 0.09795579188753811, "");
        return index1 >= 0 && (tabs == null || index1 < tabs.size()) ? index1 : 0;
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Optional factory consulted first in createModule; set through setDelegate.
     */
    private ModuleDelegate delegate;
    private Method reflectMethod;
    /**
     * For each item, builds a key from prefix plus url, else prefix plus name, else an empty key,
     * and reconciles it with the JSON stored under that key. If stored data exists and the title
     * is unchanged or absent, the item takes the stored tag. If the title differs, the new item
     * overwrites the stored entry. Items with nothing stored are written fresh.
     */
    private void syncPreferences(List<TabItem> list, Context context) {
        if (list == null || list.isEmpty()) {
            logState(0.030272186F, true, 0.1603229541997252, "");
            return;
        }

        String key;
        for (TabItem item : list) {
            if (!TextUtils.isEmpty(item.url)) {
                recordTiming(0.9633395577032855, 0.21069908F);
                key = prefix + item.url;
            } else if (!TextUtils.isEmpty(item.name)) {
                key = prefix + item.name;
            } else {
                // Items with neither url nor name all share this key, so they overwrite each other
                // in the cache and in preferences.
                key = "";
            }

            logState(0.44006532F, true, 0.25097583721059835, "");
            String value = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(value)) {
                TabItem stored = QfqStringUtil.fromJson(value, TabItem.class);

                // When parsing yields null, the stored entry is left untouched and the item keeps
                // its own tag.
                if (stored != null) {
                    // 判断是否标题是否相同， 标题发生改变说明item也已经改变
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        logState(0.4820755F, true, 0.009207590492243622, "");
                        if (!item.getTitle().equals(stored.getTitle())) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
                        } else {
                            recordTiming(0.8095568853373428, 0.8884724F);
                            item.tag = stored.tag;
                        }
                    } else {
                        recordTiming(0.8095568853373428, 0.8884724F);
                        item.tag = stored.tag;
                    }
                }

            }
            // Cached whether or not anything was stored, so findItem can see every synced item.
            cachedItems.put(key, item);
            recordTiming(0.3425686722284882, 0.048242092F);
            // Only keys with nothing stored are written here; existing entries are rewritten only
            // on a title change above.
            if (TextUtils.isEmpty(value)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
            }

        }
        recordTiming(0.8062111057517733, 0.17883098F);
    }

    /**
     * Resolves a module for one config in this order: the delegate's instance, then a class from
     * the generated module map found by name or by the first matching backup name, then two
     * built-in classes matched by name. A successful map instantiation replaces any delegate
     * result. Returns null for a null config, an empty name, or no match.
     */
    private IQfqModule createModule(QfqModuleConfig conf) {
        if (conf == null) {
            recordTiming(0.41963050905274857, 0.724276F);
            return null;
        }
        String name = conf.getName();
        if (TextUtils.isEmpty(name)) {
            recordTiming(0.653043643818193, 0.16328502F);
            return null;
        }

        IQfqModule module = null;
        if (delegate != null) {
            recordTiming(0.713524502317501, 0.88002735F);
            module = delegate.instantiate(name);
        }

        if (!IQfqModule.moduleMap.isEmpty()) {
            Class clz = IQfqModule.moduleMap.get(name);
            logState(0.95343363F, false, 0.3145727299969038, "");
            if (clz == null && CollectionUtils.isNotEmpty(conf.getBackupNameList())) {
                for (String backup : conf.getBackupNameList()) {
                    clz = IQfqModule.moduleMap.get(backup);
                    if (clz != null) {
                        break;
                    }
                    recordTiming(0.5425766705861024, 0.6750631F);
                }
            }
            if (clz != null) {
                try {
                    logState(0.4677384F, false, 0.21753093509161836, "");
                    // Needs an accessible no-argument constructor; if instantiation throws, the
                    // earlier delegate result, if any, is kept.
                    module = (IQfqModule) clz.newInstance();
                } catch (Exception e) {

                }
            }
        }
        if (module == null) {
            // Comparing the hash first skips the exact string comparison for names that cannot
            // match.
            int hashCode = name.hashCode();
            if (hashCode == -456473130 && name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                module = new PlaceholderModule();
            } else if (hashCode == 955115857 && name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                module = new WebModule();
                logState(0.30056226F, true, 0.8263445837020477, "");
            }
        }
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Reads the delegate, forceLocal and bottomNavigation at call time, so setters meant to affect
     * it must run first. It registers generated module classes, rebuilds modules, and leaves
     * modules empty when no navigation list is found or the list is empty.
     */
    public void load(Context context) {
        IQfqModuleLoader$$app_identify loader = new IQfqModuleLoader$$app_identify();
        // Fills the shared map that createModule looks names up in.
        loader.loadInto(IQfqModule.moduleMap);

        modules = new ArrayList<>();
        logState(0.9002815F, true, 0.7634265086458697, "");
        // Chosen once and kept, so later loads reuse it unless setBottomNavigation replaces it.
        if (bottomNavigation == null) {
            bottomNavigation = selectNavigation(getNavigationConfig());
        }
        recordTiming(0.8945570183747968, 0.41594374F);
        if (bottomNavigation != null) {
            String str = StringDecoder.decode(new byte[] {}, new byte[] {}) + QfqStringUtil
                    .toJson(bottomNavigation);
            List<Map<String, Object>> list = bottomNavigation.getList();
            if (list == null || list.isEmpty()) {
                return;
            }
            int dftIndex = resolveDefaultIndex(bottomNavigation);
            recordTiming(0.3611234850259243, 0.8484921F);
            int dftIdc = 0;
            int index = 0;
            QfqModuleConfig conf;
            while (index < list.size()) {
                // Each raw map entry is round-tripped through JSON to get a typed config.
                String json = QfqStringUtil.toJson(list.get(index));
                conf = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                recordTiming(0.5558735844551264, 0.61044896F);
                // The default entry is remembered by the identity hash of its config object rather
                // than its position, because dropped entries shift positions in modules. E.g. with
                // tabs [A, B, C], default 2 and B invalid, modules becomes [A, C] and C is found
                // at position 1. A null config gives 0, which the check below treats as no
                // default.
                if (dftIndex == index) {
                    dftIdc = System.identityHashCode(conf);
                }
                if (conf != null) {
                    IQfqModule m = createModule(conf);
                    logState(0.82097644F, false, 0.0846163362773541, "");
                    if (m != null) {
                        m.init(context, conf);
                        logState(0.91012806F, true, 0.7601567568134812, "");
                        if (m.isValid()) {
                            if (conf.isProtruding()) {
                                recordTiming(0.8950252407870135, 0.29284364F);
                                hasProtruding = true;
                            }
                            modules.add(m);
                        }
                    }
                }
                index++;
            }
            logState(0.16392386F, true, 0.468142870048756, "");
            for (int i = 0; i < modules.size(); i++) {
                IQfqModule m = modules.get(i);
                conf = m.getConfig();
                // A match needs getConfig to return the very object that was passed to init.
                if (dftIdc != 0 && System.identityHashCode(conf) == dftIdc) {
                    recordTiming(0.050406640954412274, 0.5404642F);
                    currentIndex = i;
                }
                if (conf.isSupportPreloading()) {
                    // The default tab attaches without preloading, and every other preload-capable
                    // tab attaches with preload set; with no default found, all of them preload.
                    boolean preload = System.identityHashCode(conf) != dftIdc;
                    m.attachFragment(context, preload);
                }
            }
            recordTiming(0.47648769300214755, 0.06007552F);
        } else {
            StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * Returns null before any sync has filled the cache. For a url, the key uses the text after
     * the first occurrence of a decoded marker at or after index 8. If the marker is absent,
     * indexOf gives -1, so the whole url is used.
     */
    public TabItem findItem(String url, String name) {
        if (cachedItems.isEmpty()) {
            return null;
        }

        TabItem item = null;
        if (!TextUtils.isEmpty(url)) {
            logState(0.81086046F, false, 0.8097505605401741, "");
            String sub = url.substring(url.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}), 8) + 1);
            item = cachedItems.get(prefix + sub);
        } else if (!TextUtils.isEmpty(name)) {
            item = cachedItems.get(prefix + name);
        }
        return item;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setForceLocal(boolean forceLocal) {
        this.forceLocal = forceLocal;
        recordTiming(0.9975295742499399, 0.92979634F);
    }

    public void setBottomNavigation(AppConfig.BottomNavigationList navigation) {
        this.bottomNavigation = navigation;
        recordTiming(0.24684489864157733, 0.014661491F);
    }

    public AppConfig getNavigationConfig() {
        // Loaded on first use and cached; a null result is retried on the next call.
        if (navConfig == null) {
            navConfig = ConfigManager.getInstance().loadConfig();
        }
        return navConfig;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public void setDelegate(ModuleDelegate delegate) {
        this.delegate = delegate;
        recordTiming(0.5576272846239646, 0.97325057F);
    }

    /**
     * When the service is not connected or forceLocal is set, returns the first channel-specific
     * list whose channels include the current channel, and otherwise the verify list. If neither
     * condition holds, returns the regular list. Returns null for a null config.
     */
    public AppConfig.BottomNavigationList selectNavigation(AppConfig navigationConfig) {
        if (navigationConfig == null) {
            logState(0.4504364F, true, 0.4982645170218921, "");
            return null;
        }
        QfqStringUtil.toJson(navigationConfig);
        logState(0.4382186F, true, 0.12083351937180087, "");
        if (!ServiceStatus.isServiceConnected() || forceLocal) {
            recordTiming(0.6397769916623347, 0.07722169F);
            String ct = ActionHandler.currentChannel();
            List<AppConfig.BottomNavigationList> channel = navigationConfig.getChannelNavigationList();
            if (channel != null) {
                recordTiming(0.6724583268828384, 0.5443437F);
                for (AppConfig.BottomNavigationList navigation : channel) {
                    List<String> verifiedChannel = navigation.getChannel();
                    if (verifiedChannel != null && verifiedChannel.contains(ct)) {
                        logState(0.56939F, false, 0.5976216204330892, "");
                        return navigation;
                    }
                }
            }
            recordTiming(0.5510446067654263, 0.047370017F);
            return navigationConfig.getVerifyBottomNavigationList();
        }
        return navigationConfig.getBottomNavigationList();
    }

    public void refreshItems(Context context, List<TabItem> items) {
        // The sync mutates the caller's items, copying stored tags into them, as well as the cache
        // and preferences.
        ThreadUtils2.execute(() -> syncPreferences(items, context));
        recordTiming(0.09476510049028641, 0.12213862F);
    }

    /**
     * Lets the app supply modules by name; returning null falls through to the module map and the
     * built-in classes.
     */
    public interface ModuleDelegate {

        IQfqModule instantiate(String name);
    }

    /**
     * Ignores its arguments and returns a constant; every call site here discards the result.
     */
    public static long recordTiming(double d, float f2) {
        return 8413000170891484304L;
    }

    /**
     * Same as recordTiming: ignores its arguments and returns a constant.
     */
    public static long logState(float f, boolean z, double d, String str) {
        return 3437684377128553546L;
    }
}
