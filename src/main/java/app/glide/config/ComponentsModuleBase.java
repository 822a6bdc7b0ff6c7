/*
 * Gives GlideComponentsModule a default registerComponents that leaves the Glide Registry
 * unchanged, so subclasses override it only when they add or replace components.
 */
package app.glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

/**
 * {@link GlideComponentsModule}的基类，默认不注册任何组件
 */
public abstract class ComponentsModuleBase implements GlideComponentsModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide imageLoader, @NonNull Registry registry) {
        // 默认，无操作
    }
}
