/*
 * Context wrapper that builds its own theme on demand and can serve resources from an override
 * configuration. getResources creates and caches the Resources once. getTheme builds the theme
 * from those resources, copying the base context's theme and applying themeResId. getSystemService
 * hands out a LayoutInflater cloned for this context. overrideConfig has to be set before the
 * first getResources call, because the cached Resources are never rebuilt.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;

/**
 * A {@link ContextWrapper} that allows you to modify the theme from what is in the
 * wrapped context.
 */
public class ThemedContextWrapper extends ContextWrapper {
   public int themeResId;
   public Resources.Theme theme;
   public LayoutInflater layoutInflater;
   public Resources baseResources;
   public Configuration overrideConfig;
   /**
    * Shared by all instances; on API 26 and up it is created once as a blank Configuration with
    * fontScale 0, and overrides are compared against it.
    */
   public static Configuration defaultConfig = null;

   public ThemedContextWrapper() {
      super(null);
   }

   public ThemedContextWrapper(Context base, int themeResId) {
      super(base);
      this.themeResId = themeResId;
   }

   @Override
   public void attachBaseContext(Context newBase) {
      super.attachBaseContext(newBase);
   }

   @Override
   public AssetManager getAssets() {
      return getResources().getAssets();
   }

   @Override
   public Resources getResources() {
      if (baseResources == null) {
         if (overrideConfig != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               if (defaultConfig == null) {
                  defaultConfig = new Configuration();
                  defaultConfig.fontScale = 0.0f;
               }
               // An override equal to that blank configuration changes nothing, so the base
               // resources are reused.
               if (overrideConfig.equals(defaultConfig)) {
                  baseResources = super.getResources();
               } else {
                  baseResources = ConfigContextHelper.createConfigContext(this, overrideConfig).getResources();
               }
            } else {
               baseResources = ConfigContextHelper.createConfigContext(this, overrideConfig).getResources();
            }
         } else {
            baseResources = super.getResources();
         }
      }
      return baseResources;
   }

   @Override
   public Object getSystemService(String name) {
      if (LAYOUT_INFLATER_SERVICE.equals(name)) {
         if (layoutInflater == null) {
            // Clone the inflater so that it is bound to this context
            layoutInflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
         }
         return layoutInflater;
      }
      // Every other service comes from the base context.
      return getBaseContext().getSystemService(name);
   }

   @Override
   public Resources.Theme getTheme() {
      if (theme != null) {
         return theme;
      }
      // A zero id falls back to Theme_AppCompat_Light before the theme is built.
      if (themeResId == 0) {
         themeResId = Styles.Theme_AppCompat_Light;
      }
      applyThemeStyle();
      return theme;
   }

   @Override
   public void setTheme(int resId) {
      // An unchanged id is ignored, so the same style is not applied twice.
      if (themeResId != resId) {
         themeResId = resId;
         applyThemeStyle();
      }
   }

   public final void applyThemeStyle() {
      // The first call creates the theme from this wrapper's resources and copies the base theme
      // into it. Later calls layer the style on the existing theme, with force true so it
      // overrides attributes already set.
      if (theme == null) {
         theme = getResources().newTheme();
         Resources.Theme baseTheme = getBaseContext().getTheme();
         if (baseTheme != null) {
            theme.setTo(baseTheme);
         }
      }
      theme.applyStyle(themeResId, true);
   }

   public static class ConfigContextHelper {
      public static Context createConfigContext(ThemedContextWrapper contextWrapper, Configuration overrideConfig) {
         return contextWrapper.createConfigurationContext(overrideConfig);
      }
   }
}
