package app.glide.config;

/**
 * 同时继承{@link GlideComponentsModule}和{@link GlideOptionsModule}的接口
 */
@Deprecated
public interface LegacyGlideModule extends GlideComponentsModule, GlideOptionsModule {
}
