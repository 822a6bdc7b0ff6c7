package app.glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * 提供自定义配置的接口，不修改注册表
 */
@Deprecated
public interface GlideOptionsModule {
    /**
     * 用于修改配置的回调
     */
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
