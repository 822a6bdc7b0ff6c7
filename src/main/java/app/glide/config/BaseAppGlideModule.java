/*
 * Abstract base for an app-level Glide module: inherits a registerComponents that does nothing,
 * leaves GlideBuilder options unchanged, and reports manifest parsing as enabled.
 */
package app.glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * app模块的基类；默认不修改配置，并启用清单解析
 */
public abstract class BaseAppGlideModule extends ComponentsModuleBase
        implements GlideOptionsModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 默认，无操作
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
