package androidx.databinding;

import android.view.View;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

/**
 * What the data-binding compiler generates in the app module: the root of all mappers. It hands
 * on to the app's generated mapper, com.talvalor.evmevex.DataBinderMapperImpl, which collects the
 * modules' mappers. While those can't all be built (each names every binding class of its module),
 * the bindings are found the way the generated mappers find them: from the layout's root tag
 * "layout/<name>_0", the binding class <Name>BindingImpl of a module's databinding package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULES = {
    "com.talvalor.evmevex", "com.priretia.main", "com.evmevex.user", "com.pp.otc",
    "com.priretia.mvvmhabit", "me.goldze.mvvmhabit", "com.zalteren.recordermanager"
  };

  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.talvalor.evmevex.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      addMapper(new ByTagMapper());
    }
  }

  static final class ByTagMapper extends DataBinderMapper {
    private static Constructor<?> binding(String tag, Class<?> arg) {
      if (!tag.startsWith("layout") || !tag.endsWith("_0")) return null;
      String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
      StringBuilder cls = new StringBuilder();
      for (String part : name.split("_")) {
        if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      for (String module : MODULES) {
        try {
          return Class.forName(module + ".databinding." + cls + "BindingImpl")
              .getDeclaredConstructor(DataBindingComponent.class, arg);
        } catch (ReflectiveOperationException ignored) {
          // not this module's layout
        }
      }
      return null;
    }

    private static ViewDataBinding make(Constructor<?> c, DataBindingComponent component, Object views) {
      try {
        return (ViewDataBinding) c.newInstance(component, views);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      Constructor<?> c = tag instanceof String ? binding((String) tag, View.class) : null;
      // A merge layout's binding takes its root views as an array, as the generated mappers pass it.
      if (c == null && tag instanceof String && (c = binding((String) tag, View[].class)) != null) return make(c, component, new View[]{view});
      return c == null ? null : make(c, component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views == null || views.length == 0) return null;
      Object tag = views[0].getTag();
      Constructor<?> c = tag instanceof String ? binding((String) tag, View[].class) : null;
      return c == null ? null : make(c, component, views);
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0")) return 0;
      try {
        return Class.forName("com.talvalor.evmevex.R$layout")
            .getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      } catch (ReflectiveOperationException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      return Collections.emptyList();
    }
  }
}
