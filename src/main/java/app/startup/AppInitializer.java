package app.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import com.quatadex.displaycl.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Initializes components which require custom initialization.
 * <p>
 * The {@link AppInitializer} uses an application {@link Bundle} to discover and initialize
 * components.
 *
 */
public final class AppInitializer {

  public static volatile AppInitializer sInstance;
  public static final Object sLock = new Object();

  public final Context mContext;
  public final HashSet<Class<?>> mDiscovered;
  public final HashMap<Class<?>, Object> mInitialized;

  /**
   * Retrieves an instance of {@link AppInitializer}.
   *
   * @param context Any context; its application context is kept.
   */
  public static AppInitializer getInstance(Context context) {
    // The volatile field and the second null check inside the lock ensure that two threads both
    // seeing null on the first check still create only one instance, and that others see it fully
    // built.
    if (sInstance == null) {
      synchronized (sLock) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public AppInitializer(Context context) {
    mContext = context.getApplicationContext();
    mDiscovered = new HashSet<>();
    mInitialized = new HashMap<>();

  }

  /**
   * Only keys whose string value equals the startup resource string, and whose class implements
   * Initializer, are collected. A null bundle does nothing, and an unknown class name is rethrown
   * wrapped in StartupException.
   */
  public final void discoverInitializers(Bundle data) {
    String startupValue = mContext.getString(R.string.androidx_startup);
    if (data != null) {
      try {
        HashSet<Class<?>> initializing = new HashSet<>();
        Set<String> keys = data.keySet();
        for (String key : keys) {
          String value = data.getString(key, null);
          if (startupValue.equals(value)) {
            Class<?> clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              mDiscovered.add(clazz);
            }
          }
        }
        // A component already created as another's dependency returns its cached result here
        // instead of being built again.
        for (Class<?> component : mDiscovered) {
          initializeComponent(component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  public final Object initializeComponent(Class<?> component, HashSet<Class<?>> initializing) {
    boolean tracing = Trace.isEnabled();
    try {
      if (tracing) {
        Trace.beginSection(component.getSimpleName());
      }
      // A component still in the initializing set is being built higher up this call chain, so
      // reaching it again means a dependency cycle.
      if (initializing.contains(component)) {
        throw new IllegalStateException(
            String.format("Cannot initialize %s. Cycle detected.", component.getName())
        );
      }
      Object result;
      if (!mInitialized.containsKey(component)) {
        initializing.add(component);

        try {
          Constructor<?> ctor = component.getDeclaredConstructor();
          Initializer<?> instance = (Initializer<?>) ctor.newInstance();
          List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();

          // Dependencies are created before this component's create(), so create() can rely on
          // them being in mInitialized.
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> dependency : dependencies) {
              if (!mInitialized.containsKey(dependency)) {
                initializeComponent(dependency, initializing);
              }
            }
          }
          result = instance.create(mContext);
          // The component leaves the initializing set only after create() succeeds. Any failure is
          // rethrown wrapped in StartupException.
          initializing.remove(component);
          mInitialized.put(component, result);
        } catch (Throwable throwable) {
          throw new StartupException(throwable);
        }

      } else {
        result = mInitialized.get(component);
      }
      return result;
    } finally {
      // The section is ended whether or not tracing was enabled.
      Trace.endSection();
    }
  }
}
